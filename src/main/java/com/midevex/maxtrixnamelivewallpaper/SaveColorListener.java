package com.midevex.maxtrixnamelivewallpaper;

import android.graphics.Color;
import android.view.View;

/*
 * Saving color picker selected color in preference.
 */
final class SaveColorListener implements View.OnClickListener {

	/**
	 * Stages the last picked RGB channels in the editor; they persist only when save commits.
	 */
	final SettingsPage activity;
	
	SaveColorListener(SettingsPage settingsPage)
	{
		activity=settingsPage;
	}
	
	
	@Override
	public final void onClick(View v){
		activity.colorDialog.dismiss();
		// Opening the picker reports the saved colour to onColorChanged, so saving unchanged keeps it.
		activity.colorView.setBackgroundColor(Color.rgb(activity.pickedRed, activity.pickedGreen, activity.pickedBlue));	
		activity.prefsEditor.putInt("red", activity.pickedRed);
		activity.prefsEditor.putInt("green", activity.pickedGreen);
		activity.prefsEditor.putInt("blue", activity.pickedBlue);										
	}
}
