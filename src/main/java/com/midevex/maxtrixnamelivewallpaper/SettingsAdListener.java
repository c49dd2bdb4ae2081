/*
 * Ad callback for the settings page: it shows the page's interstitial as soon as the ad reports
 * loaded, and ignores load failures.
 */
package com.midevex.maxtrixnamelivewallpaper;

import com.google.android.gms.ads.AdListener;

final class SettingsAdListener extends AdListener {
    final SettingsPage page;

    SettingsAdListener(SettingsPage s) {
        page = s;
    }

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		
	}

	@Override
	public final void onAdLoaded() {
		if (page.interstitialAd != null && page.interstitialAd.isLoaded()) {
			page.interstitialAd.show();
		}
	}

}
