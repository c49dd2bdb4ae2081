/* Stand-in for Google Play services ads: shows no ad and uses no network. */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize();
}
