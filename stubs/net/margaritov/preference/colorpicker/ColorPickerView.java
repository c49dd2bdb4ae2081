/* Replacement for the colour picker library (net.margaritov.preference.colorpicker), under the short names the app calls. */
package net.margaritov.preference.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/** Hue runs across, brightness falls downwards; a touch picks the colour under it. */
public class ColorPickerView extends View {
	private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
	private final Paint paint = new Paint();
	private f listener;

	public ColorPickerView(Context context) {
		super(context);
	}

	public void setOnColorChangedListener(f colorListener) {
		listener = colorListener;
	}

	/** The view shows every colour at once, so setting one only tells the listener, when asked to. */
	public void setColor(int newColor, boolean callback) {
		if (callback && listener != null) {
			listener.onColorChanged(newColor);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float hue = 360f * Math.min(Math.max(event.getX() / Math.max(getWidth(), 1), 0), 0.999f);
		float value = 1f - Math.min(Math.max(event.getY() / Math.max(getHeight(), 1), 0), 1);
		setColor(Color.HSVToColor(new float[] {hue, 1f, value}), true);
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setShader(new LinearGradient(0, 0, getWidth(), 0, HUES, null, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		paint.setShader(new LinearGradient(0, 0, 0, getHeight(), Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
	}
}
