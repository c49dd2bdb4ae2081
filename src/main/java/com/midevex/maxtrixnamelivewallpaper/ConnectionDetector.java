/*
 * Reports whether the device has an active network that is also connected, asking the system
 * connectivity service afresh on every call rather than caching an answer.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected active network.
 */
public final class ConnectionDetector {
	private final Context context;

	public ConnectionDetector(Context ctx) {
		context = ctx;
	}

	public final boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// With no active network the service gives null, which counts as offline instead of
		// throwing.
		return info != null && info.isConnected();
	}
}
