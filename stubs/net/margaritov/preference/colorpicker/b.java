/* Replacement for the colour picker library (net.margaritov.preference.colorpicker), under the short names the app calls. */
package net.margaritov.preference.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

/** The picker dialog: the picker view a, the old colour panel b and the new colour panel c. */
public class b extends Dialog {
	public final ColorPickerView a;
	public final ColorPanelView b;
	public final ColorPanelView c;

	public b(Context context, int initialColor) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		a = new ColorPickerView(context);
		b = new ColorPanelView(context, "Cancel");
		c = new ColorPanelView(context, "Save");
		b.setColor(initialColor);
		c.setColor(initialColor);
		LinearLayout panels = new LinearLayout(context);
		panels.addView(b, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
		panels.addView(c, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.addView(a, new LinearLayout.LayoutParams((int) (256 * density), (int) (256 * density)));
		content.addView(panels);
		setContentView(content);
	}
}
