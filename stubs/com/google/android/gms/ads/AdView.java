/* Stand-in for Google Play services ads: shows no ad and uses no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain, empty view where a banner would be. */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}
}
