/*
 * Cancel path of the colour picker: closes the dialog and resets the swatch to colorValue, the
 * colour set when the picker opened, without touching preferences.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.view.View;

/*
 * Color picker dismiss.
 */
final class DismissColorPickerListener implements View.OnClickListener {

	final SettingsPage activity;
	DismissColorPickerListener(SettingsPage settingsPage)
	{
		activity=settingsPage;
	}
	
	@Override
	public final void onClick(View v){
		
		activity.colorDialog.dismiss();
		activity.colorView.setBackgroundColor(activity.colorValue);
		
	}
}
