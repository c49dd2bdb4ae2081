/*
 * Starts the wallpaper service with the preferences as they are and makes its engine visible. It
 * then advances the main looper by twelve seconds so that the timed scene updates run. Afterwards
 * it prints the scene background, counts the FallingText children, and prints the first five
 * children's text, first-child initial, position, scale and colour.
 */
package com.midevex.maxtrixnamelivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start of the wallpaper: the service, its engine visible, 12 s of clock. Run: mvn -q test -Dtest=WallpaperStart */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {

	@Test
	public void start() {
		MainActivity service = Robolectric.setupService(MainActivity.class);
		service.onCreateEngine().onVisibilityChanged(true);
		// idleFor moves the looper clock forward and runs every task that falls due, including
		// delayed ones.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

		Scene scene = service.engine.getScene();
		System.out.println("Background: " + scene.getBackground());
		int texts = 0;
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChildByIndex(i) instanceof FallingText) {
				texts++;
			}
		}
		System.out.println("Name texts: " + texts);
		for (int i = 0; i < Math.min(5, scene.getChildCount()); i++) {
			// The cast assumes that each of the first children is a Text whose first child is also
			// a Text.
			Text text = (Text) scene.getChildByIndex(i);
			Entity initial = text.getChildByIndex(0);
			System.out.println("  \"" + text.getText() + "\" initial \"" + ((Text) initial).getText() + "\" at "
					+ text.getX() + "," + text.getY() + " scale " + text.getScale() + " colour " + text.getColor());
		}
	}
}
