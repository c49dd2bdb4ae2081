package com.midevex.maxtrixnamelivewallpaper;

import android.view.View;

/**
 * The launcher's third button opens the same exit dialog as Back.
 */
final class ThirdButtonListener implements View.OnClickListener {
    final LauncherActivity activity;

    ThirdButtonListener(LauncherActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View arg0) {
    	// Going through onBackPressed means any change to Back also changes what this button does.
    	LauncherActivity.performHapticFeedback(activity);
    	activity.onBackPressed();
    }
}
