/*
 * Static counters shared across the app; SettingsPage.onResume reads and cycles resumeCount.
 */
package com.midevex.maxtrixnamelivewallpaper;

public final class AdCounter {

	public static int resumeCount = 0, launches = 0;
}
