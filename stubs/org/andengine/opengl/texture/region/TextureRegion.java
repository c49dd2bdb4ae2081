/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.opengl.texture.region;

/** A part of a texture, with the image it was made from. */
public class TextureRegion implements ITextureRegion {
	private final Object texture;
	private final float width, height;
	private final String source;

	public TextureRegion(Object pTexture, float pWidth, float pHeight, String pSource) {
		texture = pTexture;
		width = pWidth;
		height = pHeight;
		source = pSource;
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public float getHeight() {
		return height;
	}

	@Override
	public String toString() {
		return source + " (" + (int) width + "x" + (int) height + " in " + texture + ")";
	}
}
