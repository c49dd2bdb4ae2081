/*
 * Robolectric tests of the settings page. They cover defaults and saved values, the two-line name
 * limit, choices held until Apply, the colour dialog, a background from the gallery or the camera,
 * the promotion shown after saving, the Back check on the name, and interstitials on resume. Each
 * test works on the default shared preferences. Resetting the launcher's static instance, its tag
 * list and the ad resume count before each test keeps earlier tests from deciding whether a
 * promotion or an ad appears. MediaProvider is registered under the media store authority, so a
 * gallery result resolves to a file the test wrote.
 */
package com.midevex.maxtrixnamelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import publisher.PublisherFeed;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsPageTest {
	/**
	 * Default preferences of the application, fetched again before each test.
	 */
	private SharedPreferences prefs;

	/** The gallery's media provider: every image resolves to this file path. */
	public static class MediaProvider extends ContentProvider {
		/**
		 * Set by a test before the page queries. Every query returns one row holding this path,
		 * and since addRow needs one value per column, the query must ask for a single column.
		 */
		static String path;

		@Override
		public boolean onCreate() {
			// Returning true reports that the provider loaded, so Robolectric accepts it.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] {path});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void reset() {
		LauncherActivity.instance = null;
		LauncherActivity.installedApps = null;
		AdCounter.resumeCount = 0;
		// Tests write their settings here before opening the page, because the page reads them
		// when it is created.
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static SettingsPage open() {
		return Robolectric.buildActivity(SettingsPage.class).setup().get();
	}

	private static String image(String name, int width, int height) throws Exception {
		// Writes a blank PNG of the given size into the cache folder and returns its path.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	private static void save(SettingsPage page) {
		// Clicks Apply, then runs the main looper so that posted work, such as a dialog or finish,
		// has happened before the caller asserts.
		page.findViewById(R.id.apply).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensWithTheDefaults() {
		SettingsPage page = open();
		// Defaults: the name "wallpaper", the middle entry of both spinners, the second direction
		// button and pure green.
		assertEquals("wallpaper", page.nameInput.getText().toString());
		assertEquals(1, ((Spinner) page.findViewById(R.id.traffic_selection)).getSelectedItemPosition());
		assertEquals(1, ((Spinner) page.findViewById(R.id.size_selection)).getSelectedItemPosition());
		assertTrue(((RadioButton) ((RadioGroup) page.findViewById(R.id.radioGroup)).getChildAt(1)).isChecked());
		assertEquals(Color.rgb(0, 255, 0), ((ColorDrawable) page.colorView.getBackground()).getColor());
	}

	@Test
	public void opensWithTheSavedValues() throws Exception {
		prefs.edit().putString("name", "Bob").putInt("traffic", 2).putInt("text_size", 0).putString("direction", "Horizontal")
				.putInt("red", 10).putInt("green", 20).putInt("blue", 30).putString("background_image", image("saved.png", 64, 64))
				.commit();
		SettingsPage page = open();
		assertEquals("Bob", page.nameInput.getText().toString());
		assertEquals(2, ((Spinner) page.findViewById(R.id.traffic_selection)).getSelectedItemPosition());
		assertEquals(0, ((Spinner) page.findViewById(R.id.size_selection)).getSelectedItemPosition());
		assertTrue(((RadioButton) ((RadioGroup) page.findViewById(R.id.radioGroup)).getChildAt(0)).isChecked());
		assertEquals(Color.rgb(10, 20, 30), ((ColorDrawable) page.colorView.getBackground()).getColor());
		// The saved image is only 64 px wide, but the preview bitmap is 1024 wide, so the preview
		// scales it up.
		assertEquals(1024, ((BitmapDrawable) page.backgroundView.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void opensWithThePlaceholderWhenTheSavedBackgroundIsGone() {
		prefs.edit().putString("background_image", "/gone/background.jpg").commit();
		BitmapDrawable preview = (BitmapDrawable) open().backgroundView.getDrawable();
		// A path to a missing file falls back to the placeholder image rather than a 1024-wide
		// bitmap.
		assertNotEquals(1024, preview.getBitmap().getWidth());
	}

	@Test
	public void nameKeepsAtMostTwoLines() {
		EditText name = open().nameInput;
		// "a\nb\n" is kept whole, while "a\nb\nc" loses the third line and also the newline before
		// it.
		name.setText("a\nb\n");
		assertEquals("a\nb\n", name.getText().toString());
		name.setText("a\nb\nc");
		assertEquals("a\nb", name.getText().toString());
	}

	@Test
	public void directionTrafficAndTextSizeAreStagedUntilSave() {
		SettingsPage page = open();
		((RadioButton) ((RadioGroup) page.findViewById(R.id.radioGroup)).getChildAt(0)).setChecked(true);
		((Spinner) page.findViewById(R.id.traffic_selection)).setSelection(0);
		((Spinner) page.findViewById(R.id.size_selection)).setSelection(2);
		// Idling runs the selection callbacks, yet nothing is written until Apply.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prefs.contains("direction"));
		save(page);
		// The first direction button saves "Horizontal", and the spinners save their positions as
		// ints.
		assertEquals("Horizontal", prefs.getString("direction", null));
		assertEquals(0, prefs.getInt("traffic", -1));
		assertEquals(2, prefs.getInt("text_size", -1));
	}

	@Test
	public void colourIsPickedSavedOrDismissed() {
		prefs.edit().putInt("red", 200).putInt("green", 100).putInt("blue", 50).commit();
		SettingsPage page = open();
		page.findViewById(R.id.colorPicker).performClick();
		page.colorDialog.c.performClick();
		assertEquals(Color.rgb(200, 100, 50), ((ColorDrawable) page.colorView.getBackground()).getColor());
		page.findViewById(R.id.colorPicker).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.colorDialog.isShowing());
		assertEquals(Color.rgb(200, 100, 50), ((ColorDrawable) page.colorDialog.b.getBackground()).getColor());

		View picker = page.colorDialog.a;
		// A touch two thirds across the picker's width, at its top edge, must land on pure blue.
		picker.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
				picker.getWidth() * 2f / 3, 0, 0));
		// The components of the touched colour are kept on the page until it is saved.
		int picked = Color.rgb(page.pickedRed, page.pickedGreen, page.pickedBlue);
		assertEquals(Color.BLUE, picked);
		assertEquals(picked, ((ColorDrawable) page.colorDialog.c.getBackground()).getColor());

		page.colorDialog.c.performClick();
		assertFalse(page.colorDialog.isShowing());
		assertEquals(picked, ((ColorDrawable) page.colorView.getBackground()).getColor());
		save(page);
		// Saving writes the picked components, giving blue 255 and red 0.
		assertEquals(255, prefs.getInt("blue", -1));
		assertEquals(0, prefs.getInt("red", -1));

		// A new page reads the saved blue back from preferences.
		page = open();
		page.findViewById(R.id.colorPicker).performClick();
		page.colorDialog.a.setColor(Color.RED, true);
		page.colorDialog.b.performClick();
		assertFalse(page.colorDialog.isShowing());
		// The red set inside the dialog does not reach the preview, which keeps the saved blue.
		assertEquals(picked, ((ColorDrawable) page.colorView.getBackground()).getColor());
	}

	@Test
	public void backgroundComesFromTheGalleryResizedOrFromTheCamera() throws Exception {
		// Registers MediaProvider so that the content URI passed back below resolves through its
		// query.
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		MediaProvider.path = image("large.png", 2048, 1536);
		SettingsPage page = open();
		page.findViewById(R.id.bgSelector).performClick();
		Dialog chooser = ShadowDialog.getLatestDialog();
		chooser.findViewById(R.id.from_gallery).performClick();
		assertFalse(chooser.isShowing());
		Intent pick = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// The Uri only needs to hit the provider, which returns the large image's path whatever
		// the id.
		shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		assertTrue(page.backgroundPath.endsWith(page.getPackageName() + "/background.jpg"));
		Bitmap copy = BitmapFactory.decodeFile(page.backgroundPath);
		// The 2048x1536 source becomes a 1024x1024 copy, so the 4:3 shape is not kept.
		assertEquals(1024, copy.getWidth());
		assertEquals(1024, copy.getHeight());
		assertEquals(1024, ((BitmapDrawable) page.backgroundView.getDrawable()).getBitmap().getHeight());

		page.findViewById(R.id.bgSelector).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
		Intent capture = shadowOf(page).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// The page picks the output path. The test writes a photo to that path, as a camera would.
		String photo = ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
		new File(image("photo.png", 800, 600)).renameTo(new File(photo));
		shadowOf(page).receiveResult(capture, Activity.RESULT_OK, null);
		// A camera result is used from its own path as it is, with no copy to background.jpg.
		assertEquals(photo, page.backgroundPath);
		save(page);
		assertEquals(photo, prefs.getString("background_image", null));

		page.findViewById(R.id.bgSelector).performClick();
		chooser = ShadowDialog.getLatestDialog();
		chooser.findViewById(R.id.cancle).performClick();
		assertFalse(chooser.isShowing());
	}

	@Test
	public void saveCommitsAndEveryThirdOnlineSaveShowsThePromotion() throws Exception {
		// Running the launcher once sets LauncherActivity.instance and loads the tags that the
		// promotion dialog shows.
		HttpServer feed = PublisherFeed.startAsProxy();
		try {
			Robolectric.buildActivity(LauncherActivity.class).setup();
			LauncherStart.waitForFeed();
		} finally {
			feed.stop(0);
		}
		// With the counter at zero, the saves promoted are 1 and 4, that is every third save
		// counting from the first.
		LauncherActivity.instance.counter = 0;
		for (int save = 1; save <= 4; save++) {
			SettingsPage page = open();
			page.nameInput.setText("Save " + save);
			save(page);
			assertEquals("Save " + save, prefs.getString("name", null));
			boolean promoted = save == 1 || save == 4;
			assertEquals(promoted, page.adDialog.isShowing());
			// A promoted page stays open until its dialog is closed, and every other save finishes
			// the page at once.
			assertEquals(!promoted, page.isFinishing());
			if (save == 1) {
				// The tag's name and imageView1 both open the tag's link, while imageView2 closes
				// the dialog and finishes the page.
				TextView name = page.adDialog.findViewById(R.id.textView2);
				assertEquals("Purple Puzzle", name.getText().toString());
				name.performClick();
				assertEquals("http://publisher.example/apps/purple-puzzle", shadowOf(page).getNextStartedActivity().getDataString());
				page.adDialog.findViewById(R.id.imageView1).performClick();
				assertEquals("http://publisher.example/apps/purple-puzzle", shadowOf(page).getNextStartedActivity().getDataString());
				page.adDialog.findViewById(R.id.imageView2).performClick();
				assertFalse(page.adDialog.isShowing());
				assertTrue(page.isFinishing());
			}
		}
	}

	@Test
	public void saveWithoutTheLauncherFinishes() {
		SettingsPage page = open();
		save(page);
		// Without a launcher instance no promotion dialog is made, and saving finishes straight
		// away.
		assertNull(page.adDialog);
		assertTrue(page.isFinishing());
	}

	@Test
	public void backLeavesOnlyWithAName() {
		SettingsPage page = open();
		page.nameInput.setText("");
		// An empty name blocks Back and shows a toast, while any text lets the page finish.
		page.onBackPressed();
		assertFalse(page.isFinishing());
		assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
		page.nameInput.setText("x");
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}

	@Test
	public void showsAnInterstitialOnEveryThirdResume() {
		ActivityController<SettingsPage> controller = Robolectric.buildActivity(SettingsPage.class).setup();
		// The first resume shows no ad, the second does, and then every third resume after it, so
		// resumes 2 and 5.
		assertNull(controller.get().interstitialAd);
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(controller.get().interstitialAd.wasShown());
		for (int resume = 3; resume <= 5; resume++) {
			// Clearing the field means a non-null value after the next resume must be an ad
			// created on that resume.
			controller.get().interstitialAd = null;
			controller.pause().resume();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(resume == 5, controller.get().interstitialAd != null);
		}
	}
}
