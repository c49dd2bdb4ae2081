/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.BitmapFactory;

/** An image file, checked to be readable and taken at the given size. */
public class FileBitmapTextureAtlasSource {
	private final String path;
	private final int width, height;

	private FileBitmapTextureAtlasSource(String pPath, int pWidth, int pHeight) {
		path = pPath;
		if (BitmapFactory.decodeFile(pPath) == null) {
			throw new IllegalArgumentException("Cannot read image " + pPath);
		}
		width = pWidth;
		height = pHeight;
	}

	/**
	 * Context ignored, path used as is; AndEngine resolves it under storage.
	 */
	public static FileBitmapTextureAtlasSource createFromExternalStorage(Context pContext, String pPath, int pWidth, int pHeight) {
		return new FileBitmapTextureAtlasSource(pPath, pWidth, pHeight);
	}

	public static FileBitmapTextureAtlasSource createFromInternalStorage(Context pContext, String pPath, int pWidth, int pHeight) {
		return new FileBitmapTextureAtlasSource(pPath, pWidth, pHeight);
	}

	public int getTextureWidth() {
		return width;
	}

	public int getTextureHeight() {
		return height;
	}

	@Override
	public String toString() {
		return path;
	}
}
