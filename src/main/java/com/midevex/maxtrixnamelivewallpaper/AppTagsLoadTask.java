/*
 * Background task that runs an AppTagParser over a fixed remote XML feed, then logs the size of
 * LauncherActivity.installedApps back on the UI thread.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.os.AsyncTask;
import android.util.Log;

final class AppTagsLoadTask extends AsyncTask<String, Integer, Boolean> {
    final LauncherActivity activity;

    AppTagsLoadTask(LauncherActivity act) {
        activity = act;
    }

	@Override
	protected final Boolean doInBackground(String... params) {
		try {
			AppTagParser appTagParser = new AppTagParser();
			appTagParser
					.parseXmlData("http://publisher.example/apptags.xml");
			// The Boolean only tells whether parsing threw; any exception turns into false.
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	protected final void onPostExecute(final Boolean success) {
		super.onPostExecute(success);
		try {
			Log.e("", "size: "
					+ LauncherActivity.installedApps.size());
		} catch (Exception e) {

		}
	}
}
