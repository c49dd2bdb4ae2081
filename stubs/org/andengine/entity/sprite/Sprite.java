/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final float width, height;
	private final ITextureRegion region;

	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		width = pWidth;
		height = pHeight;
		region = pRegion;
	}

	public ITextureRegion getTextureRegion() {
		return region;
	}

	@Override
	public String toString() {
		return width + "x" + height + " at " + getX() + "," + getY() + " showing " + region;
	}
}
