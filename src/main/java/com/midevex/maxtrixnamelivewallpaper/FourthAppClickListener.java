package com.midevex.maxtrixnamelivewallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click handler that opens the fourth entry of LauncherActivity.apps, cast to AppItem, as a VIEW
 * intent on its URL; it does nothing if the list is null or shorter than four.
 */
final class FourthAppClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    FourthAppClickListener(LauncherActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View arg0) {
		if (LauncherActivity.apps != null && LauncherActivity.apps.size() >= 4) {
	    	activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AppItem) LauncherActivity.apps.get(3)).getAppUrl())));
		}
    }
}
