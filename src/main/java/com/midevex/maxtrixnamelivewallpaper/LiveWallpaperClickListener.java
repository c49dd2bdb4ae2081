/*
 * Click handler that gives haptic feedback and opens the system's live wallpaper chooser, where
 * the user can pick a live wallpaper.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;

final class LiveWallpaperClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    LiveWallpaperClickListener(LauncherActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View arg0) {
    	LauncherActivity.performHapticFeedback(activity);
		Intent wallpaperIntent = new Intent(
				WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		activity.startActivity(wallpaperIntent);

    }
}
