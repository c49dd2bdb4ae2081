/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** An image file, read and scaled to the given size. */
public class FileBitmapTextureAtlasSource {
	private final String path;
	private final Bitmap bitmap;

	private FileBitmapTextureAtlasSource(String pPath, int pWidth, int pHeight) {
		path = pPath;
		Bitmap image = BitmapFactory.decodeFile(pPath);
		if (image == null) {
			throw new IllegalArgumentException("Cannot read image " + pPath);
		}
		bitmap = Bitmap.createScaledBitmap(image, pWidth, pHeight, true);
	}

	public static FileBitmapTextureAtlasSource createFromExternalStorage(Context pContext, String pPath, int pWidth, int pHeight) {
		return new FileBitmapTextureAtlasSource(pPath, pWidth, pHeight);
	}

	public static FileBitmapTextureAtlasSource createFromInternalStorage(Context pContext, String pPath, int pWidth, int pHeight) {
		return new FileBitmapTextureAtlasSource(pPath, pWidth, pHeight);
	}

	public int getTextureWidth() {
		return bitmap.getWidth();
	}

	public int getTextureHeight() {
		return bitmap.getHeight();
	}

	@Override
	public String toString() {
		return path;
	}
}
