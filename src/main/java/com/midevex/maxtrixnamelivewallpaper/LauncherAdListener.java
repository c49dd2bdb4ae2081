/*
 * Ad callback for the launcher: it shows the activity's ad as soon as the ad reports loaded, and
 * ignores load failures.
 */
package com.midevex.maxtrixnamelivewallpaper;

import com.google.android.gms.ads.AdListener;

final class LauncherAdListener extends AdListener {
    final LauncherActivity activity;

    LauncherAdListener(LauncherActivity act) {
        activity = act;
    }

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		
	}

	@Override
	public final void onAdLoaded() {
		if (activity.ad != null && activity.ad.isLoaded()) {
			activity.ad.show();
		}
	}
}
