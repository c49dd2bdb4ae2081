/* Stand-in for Google Analytics (Play services): keeps trackers and reports, sends nothing. */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private final List<Tracker> trackers = new ArrayList<Tracker>();
	private final Set<Activity> startedActivities = new HashSet<Activity>();

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public synchronized Tracker newTracker(int configResId) {
		// The resource ID is only kept and is never read as tracker configuration, unlike the real
		// library, which builds the tracker from that XML resource.
		Tracker tracker = new Tracker(configResId);
		trackers.add(tracker);
		return tracker;
	}

	public List<Tracker> getTrackers() {
		return trackers;
	}

	public void reportActivityStart(Activity activity) {
		startedActivities.add(activity);
	}

	public void reportActivityStop(Activity activity) {
		startedActivities.remove(activity);
	}

	/** Whether the activity was reported started and not since stopped. */
	public boolean isReportedStarted(Activity activity) {
		return startedActivities.contains(activity);
	}
}
