/* Replacement for the colour picker library (net.margaritov.preference.colorpicker), under the short names the app calls. */
package net.margaritov.preference.colorpicker;

/** Told of each colour the picker turns to. */
public interface f {
	void onColorChanged(int color);
}
