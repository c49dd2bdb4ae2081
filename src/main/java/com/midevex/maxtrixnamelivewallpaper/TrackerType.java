package com.midevex.maxtrixnamelivewallpaper;

/**
 * Enumeration that lists all the trackers.
 */
public enum TrackerType {
	APP_TRACKER,
	GLOBAL_TRACKER,
	ECOMMERCE_TRACKER
}
