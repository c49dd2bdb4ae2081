/*
 * Runs the launcher against the feed proxy and prints its visible view tree, then presses Back and
 * prints the exit dialog's tree. It also saves a PNG screenshot of each screen under target.
 * Native graphics mode makes draw produce real pixels for those screenshots. waitForFeed is shared
 * with the other launcher and settings tests, which need the feed loaded before they assert.
 */
package com.midevex.maxtrixnamelivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import publisher.PublisherFeed;

/** Start of the app: the launcher with the feed replacement, then Back. Run: mvn -q test -Dtest=LauncherStart */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStart {

	@Test
	public void start() throws Exception {
		HttpServer feed = PublisherFeed.startAsProxy();
		try {
			ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
			LauncherActivity activity = controller.get();
			waitForFeed();
			System.out.println("Launcher screen:");
			print(activity.getWindow().getDecorView(), "  ");
			screenshot(activity.getWindow().getDecorView(), "launcher.png");

			activity.onBackPressed();
			// Idling lets the dialog show and lay out before its views are printed and drawn.
			shadowOf(Looper.getMainLooper()).idle();
			Dialog exit = ShadowDialog.getLatestDialog();
			System.out.println("Exit dialog:");
			print(exit.getWindow().getDecorView(), "  ");
			screenshot(exit.getWindow().getDecorView(), "exit_dialog.png");
		} finally {
			// The finally block stops the server even when a step above throws.
			feed.stop(0);
		}
	}

	static void waitForFeed() throws InterruptedException {
		// Polls at most 100 times, 100 ms apart, so it gives up after about ten seconds. Each
		// round runs the main looper so that posted results can set the lists.
		for (int i = 0; i < 100 && LauncherActivity.installedApps == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		// A final idle runs anything posted after the lists were set. It also runs when the wait
		// timed out, so the caller is never blocked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void print(View view, String indent) {
		// Views that are invisible or gone are skipped together with all of their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Views without an id print an empty name before the colon.
		String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
		// A TextView with empty text prints nothing, because a TextView never matches the
		// ImageView branch.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + id + ": \"" + ((TextView) view).getText() + "\"");
		} else if (view instanceof ImageView) {
			System.out.println(indent + id + ": image " + view.getWidth() + "x" + view.getHeight());
		}
		// Children are printed at the same indent as their parent, so the output is a flat list in
		// drawing order.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}

	static void screenshot(View view, String name) throws Exception {
		// The bitmap is sized from the laid-out view. A zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new android.graphics.Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream fails if the target
		// folder does not exist.
		File file = new File("target", name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file);
	}
}
