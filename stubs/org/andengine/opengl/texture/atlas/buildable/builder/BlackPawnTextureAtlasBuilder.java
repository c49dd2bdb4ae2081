/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
	/**
	 * Ignores spacing and padding, which AndEngine applies.
	 */
	public BlackPawnTextureAtlasBuilder(int pSourceSpacing, int pSourcePadding, int pBorderSpacing) {
	}
}
