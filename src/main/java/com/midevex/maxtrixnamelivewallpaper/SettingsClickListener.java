/*
 * Click handler that gives haptic feedback, then opens SettingsPage as a new activity on top of
 * the launcher.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.content.Intent;
import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
	    final LauncherActivity activity;

	    SettingsClickListener(LauncherActivity act) {
	        activity = act;
	    }

	    @Override
	    public final void onClick(View arg0) {
	    	LauncherActivity.performHapticFeedback(activity);
			Intent myIntent = new Intent(activity, SettingsPage.class);
			activity.startActivity(myIntent);
	    }
}
