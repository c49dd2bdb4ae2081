/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole surface. */
public class FillResolutionPolicy {
}
