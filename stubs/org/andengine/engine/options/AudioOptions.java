/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.engine.options;

public class AudioOptions {
	public AudioOptions setNeedsMusic(boolean needs) {
		return this;
	}

	public AudioOptions setNeedsSound(boolean needs) {
		return this;
	}
}
