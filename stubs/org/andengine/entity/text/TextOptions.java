/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.entity.text;

public class TextOptions {
	final AutoWrap autoWrap;
	final float autoWrapWidth;

	public TextOptions(AutoWrap pAutoWrap, float pAutoWrapWidth) {
		autoWrap = pAutoWrap;
		autoWrapWidth = pAutoWrapWidth;
	}
}
