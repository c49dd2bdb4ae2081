/*
 * Click handler that closes the launcher's exit dialog and keeps the activity running, unlike
 * ExitClickListener.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    DismissClickListener(LauncherActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View arg0) {
        activity.exitDialog.dismiss();	
    }
}
