/*
 * Robolectric tests of the wallpaper service. Each test sets up the service, makes its engine
 * visible and advances the main looper's clock, then inspects the FallingText children of the
 * engine's scene. Settings are written to the default preferences before showFor runs, because the
 * scene is built from them when the engine becomes visible. The tests cover defaults, traffic,
 * text size and colour, the horizontal direction, a background image, a renamed wallpaper, an
 * empty name and the camera size per orientation.
 */
package com.midevex.maxtrixnamelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private SharedPreferences prefs;

	@Before
	public void preferences() {
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static MainActivity showFor(int seconds) {
		MainActivity service = Robolectric.setupService(MainActivity.class);
		service.onCreateEngine().onVisibilityChanged(true);
		idle(seconds);
		return service;
	}

	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * Casts every child, so the scene must hold nothing but FallingText.
	 */
	private static List<FallingText> texts(MainActivity service) {
		Scene scene = service.engine.getScene();
		List<FallingText> texts = new ArrayList<FallingText>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			texts.add((FallingText) scene.getChildByIndex(i));
		}
		return texts;
	}

	@Test
	public void createsAMenuSceneThatFillsWithLoopingFadingNameTexts() {
		MainActivity service = showFor(12);
		assertFalse(service.engine.getScene().getBackground() instanceof SpriteBackground);
		List<FallingText> texts = texts(service);
		// Default traffic gives 50 texts. The default name "wallpaper" is split into the initial
		// "w", held in the first child, and the rest "allpaper".
		assertEquals(50, texts.size());
		boolean fading = false;
		for (FallingText text : texts) {
			assertEquals("allpaper", text.getText().toString());
			assertEquals("w", ((Text) text.getChildByIndex(0)).getText().toString());
			assertEquals(1f, text.getScale(), 0);
			assertEquals(1f, text.getColor().getGreen(), 0);
			// The default colour is pure green, with red and blue both at zero.
			assertEquals(0f, text.getColor().getRed() + text.getColor().getBlue(), 0);
			// Vertical texts start with x from 1 to 500 and y from -500 to 1000, and each is
			// taller than it is wide.
			assertTrue(text.getX() >= 1 && text.getX() <= 500 && text.getY() >= -500 && text.getY() <= 1000);
			assertTrue(text.getHeight() > text.getWidth());
			fading |= text.getAlpha() < 1;
		}
		assertTrue(fading);
		// Thirty more seconds must carry more than ten texts below y -500.
		idle(30);
		int moving = 0;
		for (FallingText text : texts) {
			moving += text.getY() > -500 ? 1 : 0;
		}
		assertTrue(moving > 10);
	}

	@Test
	public void trafficTextSizeAndColourFollowTheSettings() {
		// Index by setting: traffic 0, 1 and 2 allow 80, 50 and 20 texts, and text size 0, 1 and 2
		// scale by 1.3, 1 and 0.6. The loop checks settings 0 and 2, since 1 is the default.
		int[] limits = {80, 50, 20};
		float[] scales = {1.3f, 1f, 0.6f};
		for (int setting = 0; setting < 3; setting += 2) {
			prefs.edit().putInt("traffic", setting).putInt("text_size", setting).putInt("red", 255).putInt("green", 0)
					.putInt("blue", 51).commit();
			List<FallingText> texts = texts(showFor(20));
			assertEquals(limits[setting], texts.size());
			assertEquals(scales[setting], texts.get(0).getScale(), 0);
			assertEquals(1f, texts.get(0).getColor().getRed(), 0);
			// Blue 51 out of 255 gives a component of 0.2.
			assertEquals(0.2f, texts.get(0).getColor().getBlue(), 0.001);
		}
	}

	@Test
	public void horizontalTextsSlideAcrossInOneLine() {
		prefs.edit().putString("direction", "Horizontal").commit();
		for (FallingText text : texts(showFor(12))) {
			// Horizontal texts stay within x -200 to 700 and y 1 to 900, and each is wider than it
			// is tall.
			assertTrue(text.getX() >= -200 && text.getX() <= 700 && text.getY() >= 1 && text.getY() <= 900);
			assertTrue(text.getWidth() > text.getHeight());
		}
	}

	@Test
	public void aSavedBackgroundImageBecomesAFullScreenSprite() throws Exception {
		File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "background.png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		prefs.edit().putString("background_image", image.getPath()).commit();
		// The 100x200 image is stretched to the 540x960 portrait camera and centred, at 540/2 =
		// 270 and 960/2 = 480.
		Sprite sprite = ((SpriteBackground) showFor(1).engine.getScene().getBackground()).getSprite();
		assertEquals(270f, sprite.getX(), 0);
		assertEquals(480f, sprite.getY(), 0);
		assertEquals(540f, sprite.getTextureRegion().getWidth(), 0);
		assertEquals(960f, sprite.getTextureRegion().getHeight(), 0);
	}

	@Test
	public void aChangedNameShowsAfterTheNextResume() {
		MainActivity service = showFor(2);
		Scene before = service.engine.getScene();
		prefs.edit().putString("name", "Zed").commit();
		idle(1);
		// A name change alone keeps the current scene.
		assertSame(before, service.engine.getScene());
		service.onPauseGame();
		service.onResumeGame();
		idle(2);
		// Pausing and resuming builds a new scene from the changed name.
		assertNotSame(before, service.engine.getScene());
		FallingText text = texts(service).get(0);
		// "Zed" splits into the initial "Z" and the rest "ed".
		assertEquals("ed", text.getText().toString());
		assertEquals("Z", ((Text) text.getChildByIndex(0)).getText().toString());
	}

	@Test
	public void anEmptyNameGivesEmptyTextsAndNoInitial() {
		MainActivity service = showFor(1);
		prefs.edit().putString("name", "").commit();
		// The service's name fields already reflect the emptied preference before any resume, with
		// the initial as the zero char.
		assertEquals('\0', service.nameInitial);
		assertEquals("", service.nameRest);
		assertEquals("", texts(showFor(2)).get(0).getText().toString());
	}

	@Test
	public void orientationSetsTheCamera() {
		MainActivity service = Robolectric.setupService(MainActivity.class);
		Configuration config = new Configuration();
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		service.onConfigurationChanged(config);
		// Landscape sets the camera to 960x540, and portrait swaps the sides to 540x960.
		assertEquals(960f, service.camera.getWidth(), 0);
		assertEquals(540f, service.camera.getHeight(), 0);
		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		service.onConfigurationChanged(config);
		assertEquals(540f, service.camera.getWidth(), 0);
		assertEquals(960f, service.camera.getHeight(), 0);
	}
}
