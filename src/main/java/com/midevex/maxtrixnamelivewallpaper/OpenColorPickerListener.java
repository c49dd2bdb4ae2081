/*
 * Opens the colour picker showing the saved colour.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.graphics.Color;
import android.view.View;

/*
 * Opening the color picker dialog.
 */
final class OpenColorPickerListener implements View.OnClickListener {

	final SettingsPage activity;
	OpenColorPickerListener(SettingsPage settingsPage)
	{
		activity=settingsPage;
	}
	
	@Override
	public final void onClick(View v){
		// Missing components default to 0, 255, 0, pure green, as in onCreate; this value is also
		// what cancelling restores.
		activity.colorValue=Color.rgb(activity.prefs.getInt("red", 0),activity.prefs.getInt("green", 255), activity.prefs.getInt("blue", 0));
		activity.colorDialog.c.setColor(activity.colorValue);
		activity.colorDialog.b.setColor(activity.colorValue);
		// Each of the dialog's three members is given the colour before show, so the dialog opens
		// on the saved one.
		activity.colorDialog.a.setColor(activity.colorValue,true);
		activity.colorDialog.show();
		
	}
}
