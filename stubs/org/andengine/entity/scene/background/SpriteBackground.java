/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.color.Color;

/** A sprite drawn behind the scene. */
public class SpriteBackground extends Background {
	private final Sprite sprite;

	public SpriteBackground(Sprite pSprite) {
		super(Color.BLACK);
		sprite = pSprite;
	}

	public Sprite getSprite() {
		return sprite;
	}

	@Override
	public String toString() {
		return "sprite " + sprite;
	}
}
