/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.engine.options;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

/** Accepts the options; nothing here renders, plays sound or holds a wake lock. */
public class EngineOptions {
	private final AudioOptions audioOptions = new AudioOptions();
	private final RenderOptions renderOptions = new RenderOptions();

	public EngineOptions(boolean fullscreen, ScreenOrientation orientation, FillResolutionPolicy policy, BoundCamera camera) {
	}

	public AudioOptions getAudioOptions() {
		return audioOptions;
	}

	public RenderOptions getRenderOptions() {
		return renderOptions;
	}

	public EngineOptions setWakeLockOptions(WakeLockOptions options) {
		return this;
	}
}
