/*
 * Stores the chosen traffic spinner position under traffic in the page's shared editor.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.view.View;
import android.widget.AdapterView;

/*
 * For selecting traffic
 */
final class TrafficSelectedListener implements AdapterView.OnItemSelectedListener
{
	final SettingsPage activity;
	TrafficSelectedListener(SettingsPage settingsPage)
	{
		activity=settingsPage;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,int position, long id) 
	{
		// The raw position is saved, and onCreate selects it again on the next visit; nothing is
		// written until the save button commits.
		activity.prefsEditor.putInt("traffic", position);		 
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0)
	{
		
	}

}
