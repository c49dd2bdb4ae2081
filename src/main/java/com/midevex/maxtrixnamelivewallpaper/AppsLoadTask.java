/*
 * Background task that parses a fixed remote app-list XML feed with AppListParser, then starts an
 * AppTagsLoadTask once it finishes.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.os.AsyncTask;

final class AppsLoadTask extends AsyncTask<String, Integer, Boolean> {
    final LauncherActivity activity;

    AppsLoadTask(LauncherActivity act) {
        activity = act;
    }

	@Override
	protected final Boolean doInBackground(String... params) {
		try {
			AppListParser appListParser = new AppListParser();
			appListParser
					.parseXmlData("http://publisher.example/apps.xml");
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	protected final void onPostExecute(final Boolean success) {
		super.onPostExecute(success);
		try {
			// This runs whatever doInBackground returned, so the tag feed is fetched even when the
			// app list failed.
			new AppTagsLoadTask(activity).execute("");
		} catch (Exception e) {

		}
	}
}
