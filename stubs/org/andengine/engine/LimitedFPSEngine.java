/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

/** An engine updating at most the given number of frames per second. */
public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(EngineOptions options, int framesPerSecond) {
		super(options, framesPerSecond);
	}
}
