/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

/** A plain colour behind the scene. */
public class Background {
	private final Color color;

	public Background(Color pColor) {
		color = pColor;
	}

	@Override
	public String toString() {
		return "colour " + color;
	}
}
