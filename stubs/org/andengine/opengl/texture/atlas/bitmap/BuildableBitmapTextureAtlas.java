/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

/** A texture whose regions are placed by a builder. */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pOptions) {
		super(pTextureManager, pWidth, pHeight, pOptions);
	}

	/**
	 * Places nothing and never throws; AndEngine's build throws when sources don't fit.
	 */
	public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder pBuilder) throws TextureAtlasBuilderException {
		return this;
	}
}
