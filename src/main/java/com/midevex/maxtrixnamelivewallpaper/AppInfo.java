/*
 * Plain mutable holder pairing an app's name with its URL; both values stay null until their
 * setters are called.
 */
package com.midevex.maxtrixnamelivewallpaper;

public final class AppInfo {
    private String appName;
    private String appUrl;

    public final String getAppName() {
		return appName;
	}

	public final void setAppName(String appName) {
		this.appName = appName;
	}

	public final String getAppUrl() {
		return appUrl;
	}

	public final void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

}
