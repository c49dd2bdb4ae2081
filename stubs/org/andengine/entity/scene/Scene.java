/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;

public class Scene extends Entity {
	private Background background;

	public Scene() {
		super(0, 0);
	}

	public Background getBackground() {
		return background;
	}

	public void setBackground(Background pBackground) {
		background = pBackground;
	}

	/** Nothing is drawn, so the background's visibility and scene touches go nowhere. */
	public void setBackgroundEnabled(boolean pEnabled) {
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) {
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
	}

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(boolean pEnabled) {
	}
}
