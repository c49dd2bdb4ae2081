/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/** A texture of a fixed size; nothing is uploaded, since nothing is rendered. */
public class BitmapTextureAtlas {
	private final int width, height;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pOptions) {
		width = pWidth;
		height = pHeight;
	}

	public void load() {
	}

	public void unload() {
	}

	@Override
	public String toString() {
		return width + "x" + height + " texture";
	}
}
