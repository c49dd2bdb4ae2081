/*
 * Click handler that confirms leaving the app: it closes the exit dialog, gives haptic feedback,
 * then finishes the launcher activity.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    ExitClickListener(LauncherActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View arg0) {
    	activity.exitDialog.dismiss();
    	LauncherActivity.performHapticFeedback(activity);
    	activity.finish();
    }
}
