/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.engine.camera;

public class BoundCamera {
	private float width, height;

	public BoundCamera(float pX, float pY, float pWidth, float pHeight) {
		set(pX, pY, pWidth, pHeight);
	}

	public void set(float pX, float pY, float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
