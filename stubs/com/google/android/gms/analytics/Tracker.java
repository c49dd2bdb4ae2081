/* Stand-in for Google Analytics (Play services): keeps trackers and reports, sends nothing. */
package com.google.android.gms.analytics;

public class Tracker {
	private final int configResId;

	Tracker(int configResId) {
		this.configResId = configResId;
	}

	/** The XML resource the tracker was configured from. */
	public int getConfigResId() {
		return configResId;
	}
}
