/*
 * Robolectric tests of the launcher activity, each run against a local feed server started through
 * PublisherFeed. The launch helper starts that server, sets up the activity and then waits until
 * the feed has filled the static app lists, so the assertions see parsed data. The static lists
 * and the launch count are cleared before each test, and the server is stopped after it, so one
 * test's feed results cannot decide the next test's outcome. The tests cover button scaling, the
 * three buttons, parsing a normal feed and a broken one, the exit dialog online and offline, and
 * the ad and analytics lifecycle.
 */
package com.midevex.maxtrixnamelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import publisher.PublisherFeed;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherActivityTest {
	/**
	 * Server for the current test. It stays null until launch runs, so stopFeed checks for null
	 * before stopping it.
	 */
	private HttpServer feed;

	@Before
	public void reset() {
		// Without clearing these, the previous test's lists would remain, and waitForFeed would
		// return at once because installedApps would already be non-null.
		LauncherActivity.apps = null;
		LauncherActivity.installedApps = null;
		AdCounter.launches = 0;
	}

	@After
	public void stopFeed() {
		if (feed != null) {
			// A zero delay stops the server immediately, without waiting for open exchanges to
			// finish.
			feed.stop(0);
		}
	}

	private ActivityController<LauncherActivity> launch(Path feedFolder) throws Exception {
		// With a folder, the proxy serves the apps.xml and apptags.xml written into it; without
		// one, it serves its own feed.
		feed = feedFolder == null ? PublisherFeed.startAsProxy() : PublisherFeed.startAsProxy(feedFolder);
		// setup drives the activity through create, start and resume before any assertion reads
		// it.
		ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
		// Runs the main looper until installedApps is set or the wait gives up, so the static
		// lists are final before they are read.
		LauncherStart.waitForFeed();
		return controller;
	}

	private static Dialog clickAndGetDialog(LauncherActivity activity, int id) {
		activity.findViewById(id).performClick();
		// getLatestDialog returns the dialog most recently shown in this run, which is the one the
		// click just opened.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void opensWithEnlargedButtonsPulseConnectivityAndTracker() throws Exception {
		LauncherActivity activity = launch(null).get();
		ImageButton button = activity.findViewById(R.id.button);
		int scaled = ((BitmapDrawable) button.getDrawable()).getBitmap().getWidth();
		int original = ((BitmapDrawable) activity.getDrawable(R.drawable.button_wallpaper)).getBitmap().getWidth();
		// On this xhdpi screen the button image is scaled by 1280/800. For an image 100 px wide
		// that is round(160.0) = 160 px, and the layout width must match it.
		assertEquals(Math.round(original * 1280f / 800), scaled);
		assertEquals(scaled, ((LinearLayout.LayoutParams) button.getLayoutParams()).width);
		assertEquals(Animation.INFINITE, activity.pulseAnimation.getRepeatCount());
		// Robolectric's default connectivity has a connected active network, so the launcher
		// starts in the online state.
		assertTrue(activity.online);
		assertEquals(R.xml.app_tracker, GoogleAnalytics.getInstance(activity).getTrackers().get(0).getConfigResId());
	}

	@Test
	@Config(qualifiers = "w320dp-h470dp-mdpi")
	public void keepsButtonsOnScreensBelowTheBaseSize() throws Exception {
		LauncherActivity activity = launch(null).get();
		ImageButton button = activity.findViewById(R.id.button);
		int original = ((BitmapDrawable) activity.getDrawable(R.drawable.button_wallpaper)).getBitmap().getWidth();
		assertEquals(original, ((BitmapDrawable) button.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void firstButtonOpensTheLiveWallpaperChooser() throws Exception {
		LauncherActivity activity = launch(null).get();
		activity.findViewById(R.id.button).performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void secondButtonOpensSettings() throws Exception {
		LauncherActivity activity = launch(null).get();
		activity.findViewById(R.id.button2).performClick();
		assertEquals(SettingsPage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void thirdButtonOpensTheExitDialog() throws Exception {
		LauncherActivity activity = launch(null).get();
		Dialog dialog = clickAndGetDialog(activity, R.id.button3);
		assertSame(activity.exitDialog, dialog);
		assertTrue(dialog.isShowing());
		// The first feed app fills the dialog's first slot, so its name appears there.
		assertEquals("Red Clock", ((TextView) dialog.findViewById(R.id.app1name)).getText().toString());
	}

	@Test
	public void loadsTheAppsThenTheAppTagsFromTheFeed() throws Exception {
		launch(null);
		// The default feed lists four apps, kept in feed order. The list holds them untyped, hence
		// the casts to AppItem.
		assertEquals(4, LauncherActivity.apps.size());
		AppItem fourth = (AppItem) LauncherActivity.apps.get(3);
		assertEquals("Blue Weather", fourth.getAppName());
		assertEquals("http://publisher.example/apps/blue-weather", fourth.getAppUrl());
		// The app's image is fetched and decoded, giving a bitmap 96 px wide.
		assertEquals(96, fourth.getImage().getWidth());
		// installedApps holds the entries parsed from the second file, the app tags.
		assertEquals(1, LauncherActivity.installedApps.size());
		assertEquals("Purple Puzzle", LauncherActivity.installedApps.get(0).getAppName());
		assertEquals("http://publisher.example/apps/purple-puzzle", LauncherActivity.installedApps.get(0).getAppUrl());
	}

	@Test
	public void keepsAnAppWithAMissingImageAndTheTagsBeforeABreak() throws Exception {
		Path folder = Files.createTempDirectory("feed");
		// The image URL cannot be loaded, yet the app still gets an entry, with a null image.
		Files.writeString(folder.resolve("apps.xml"), "<apps><app><image>http://publisher.example/none.png</image>"
				+ "<name>A</name><url>http://a</url></app></apps>");
		// The second apptag breaks off mid-element, making the XML malformed. The tag parsed
		// before the break must still be kept.
		Files.writeString(folder.resolve("apptags.xml"), "<apptags><apptag><name>T</name><url>http://t</url></apptag><apptag><name>");
		launch(folder);
		assertEquals(1, LauncherActivity.apps.size());
		assertEquals("A", ((AppItem) LauncherActivity.apps.get(0)).getAppName());
		assertNull(((AppItem) LauncherActivity.apps.get(0)).getImage());
		assertEquals(1, LauncherActivity.installedApps.size());
		assertEquals("T", LauncherActivity.installedApps.get(0).getAppName());
	}

	@Test
	public void backOpensTheExitDialogWhoseAppsOpenTheirLinksAndWhoseButtonsClose() throws Exception {
		LauncherActivity activity = launch(null).get();
		// Parallel arrays: slot i of the dialog must open the link whose path ends in links[i].
		int[] apps = {R.id.app1, R.id.app2, R.id.app3, R.id.app4};
		String[] links = {"red-clock", "yellow-notes", "green-garden", "blue-weather"};
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Blue Weather", ((TextView) dialog.findViewById(R.id.app4name)).getText().toString());
		for (int i = 0; i < 4; i++) {
			dialog.findViewById(apps[i]).performClick();
			assertEquals("http://publisher.example/apps/" + links[i], shadowOf(activity).getNextStartedActivity().getDataString());
		}
		// Cancel only hides the dialog, and the activity keeps running.
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// A second Back shows the dialog again, and its exit button both hides it and finishes the
		// activity.
		activity.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.exit).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlineTheExitDialogHasNoAppClicks() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network makes the connectivity check report offline. The feed lists
		// then stay null, and the app slots get no click listeners.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		LauncherActivity activity = launch(null).get();
		assertFalse(activity.online);
		assertNull(LauncherActivity.apps);
		activity.onBackPressed();
		assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.app1).hasOnClickListeners());
	}

	@Test
	public void showsABannerOnEveryResumeAnInterstitialOnEveryFourthAndReportsStartStop() throws Exception {
		ActivityController<LauncherActivity> controller = launch(null);
		LauncherActivity activity = controller.get();
		InterstitialAd first = activity.ad;
		// The first resume already shows an interstitial, and analytics reports the activity as
		// started.
		assertTrue(first.wasShown());
		assertTrue(GoogleAnalytics.getInstance(activity).isReportedStarted(activity));
		// Resumes two to four must reuse the same ad object, and the banner must not be added more
		// than once.
		for (int resume = 2; resume <= 4; resume++) {
			controller.pause().resume();
			assertSame(first, activity.ad);
		}
		assertEquals(1, ((LinearLayout) activity.findViewById(R.id.banner)).getChildCount());
		// Stopping the activity ends its analytics reporting.
		controller.pause().stop();
		assertFalse(GoogleAnalytics.getInstance(activity).isReportedStarted(activity));
		// Restart followed by resume is the fifth resume. Counting from one, every fourth resume
		// after the first gives resumes 1 and 5. Idling the looper lets the newly created
		// interstitial show.
		controller.restart().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotSame(first, activity.ad);
		assertTrue(activity.ad.wasShown());
	}
}
