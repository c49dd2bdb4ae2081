/*
 * Holds one listed app's picture, name and link; AppListParser fills one per <app> element, and
 * the finished items go into LauncherActivity.apps.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.graphics.Bitmap;

public final class AppItem {

	
	private Bitmap image;
	private String appName,appUrl;
	
	public final String getAppName() {
		return appName;
	}
	public final String getAppUrl() {
		return appUrl;
	}
	public final Bitmap getImage() {
		return image;
	}
	public final void setAppName(String appName) {
		this.appName = appName;
	}
	public final void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}
	public final void setImage(Bitmap image) {
		this.image = image;
	}
	
	
	
}
