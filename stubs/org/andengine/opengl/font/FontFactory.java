/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.opengl.font;

/** No font is read from assets here: the wallpaper's font is built from a Typeface. */
public class FontFactory {
	public static void setAssetBasePath(String pAssetBasePath) {
	}
}
