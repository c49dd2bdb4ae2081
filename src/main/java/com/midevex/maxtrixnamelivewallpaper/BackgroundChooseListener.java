package com.midevex.maxtrixnamelivewallpaper;

import android.view.View;

/*************
 * 
 * Listener for choosing a gallery or camera image to be displayed as 
 * theme background for wallpaper.
 * *******************/
final class BackgroundChooseListener implements View.OnClickListener {

	/**
	 * Opens the gallery or camera chooser for the background.
	 */
	final SettingsPage activity;
	BackgroundChooseListener(SettingsPage settingsPage)
	{
		activity=settingsPage;
	}
	
	@Override
	public final void onClick(View v) {

		activity.chooseOptions();

	}

}
