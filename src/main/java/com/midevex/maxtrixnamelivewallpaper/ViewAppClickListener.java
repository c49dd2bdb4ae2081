/*
 * Tap handler in the save dialog that opens the promoted app's link with ACTION_VIEW, leaving the
 * system to choose what handles it.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ViewAppClickListener implements View.OnClickListener
{

	final SaveButtonListener saveListener;
	
	ViewAppClickListener(SaveButtonListener listener)
	{
		saveListener=listener;
	}
	
	
	/**
	 * Reads entry 0 of LauncherActivity.installedApps, the same entry whose name the dialog shows.
	 */
	@Override
	public final void onClick(View v) {
		
		/*
		 * Open the link of the promoted app
		 */
		saveListener.activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(LauncherActivity.installedApps.get(0).getAppUrl())));
		
		
	}

}
