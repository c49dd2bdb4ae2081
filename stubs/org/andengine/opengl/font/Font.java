/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A font of the given size; letters are taken as half as wide as the size. */
public class Font implements IFont {
	private final float size;
	private final BitmapTextureAtlas texture;

	public Font(FontManager pFontManager, BitmapTextureAtlas pTexture, Typeface pTypeface, float pSize,
			boolean pAntiAlias, int pColor) {
		texture = pTexture;
		size = pSize;
	}

	public void load() {
		texture.load();
	}

	@Override
	public float getLetterWidth() {
		return size / 2;
	}

	@Override
	public float getLineHeight() {
		return size;
	}
}
