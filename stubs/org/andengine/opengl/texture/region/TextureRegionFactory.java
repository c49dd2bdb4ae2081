/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;

public class TextureRegionFactory {
	public static ITextureRegion createFromSource(BitmapTextureAtlas pAtlas, FileBitmapTextureAtlasSource pSource,
			int pX, int pY, boolean pRotated) {
		// Position and rotation ignored, unlike AndEngine.
		return new TextureRegion(pAtlas, pSource.getTextureWidth(), pSource.getTextureHeight(), pSource.toString());
	}
}
