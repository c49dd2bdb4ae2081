/*
 * Radio-group handler that stores the checked button's label under direction.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/*
 * For selecting text direction.
 */
final class DirectionSelectedListener implements RadioGroup.OnCheckedChangeListener {

	final SettingsPage activity;
	DirectionSelectedListener(SettingsPage settingsPage)
	{
		activity=settingsPage;
	}
	
	@Override
	public final void onCheckedChanged(RadioGroup rg, int checkedId)
	{
		activity.directionButton=(RadioButton)activity.findViewById(checkedId);
		// The stored value is the button's visible text, which SettingsPage.onCreate compares with
		// Vertical ignoring case; it is only put, and written when the save button commits.
		String direction=activity.directionButton.getText().toString();
		activity.prefsEditor.putString("direction", direction);
	}
	
}
