/* Replacement for the colour picker library (net.margaritov.preference.colorpicker), under the short names the app calls. */
package net.margaritov.preference.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Shows a colour, labelled in black or white, whichever reads on it. */
public class ColorPanelView extends TextView {
	public ColorPanelView(Context context, String label) {
		super(context);
		setText(label);
		setGravity(Gravity.CENTER);
	}

	public void setColor(int color) {
		setBackgroundColor(color);
		int light = Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114;
		setTextColor(light > 128000 ? Color.BLACK : Color.WHITE);
	}
}
