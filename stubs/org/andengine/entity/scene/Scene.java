/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;

public class Scene extends Entity {
	private Background background;
	private boolean backgroundEnabled = true;
	private IOnSceneTouchListener touchListener;

	public Scene() {
		super(0, 0);
	}

	public Background getBackground() {
		return background;
	}

	public void setBackground(Background pBackground) {
		background = pBackground;
	}

	public void setBackgroundEnabled(boolean pEnabled) {
		backgroundEnabled = pEnabled;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) {
		touchListener = pListener;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
	}

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(boolean pEnabled) {
	}
}
