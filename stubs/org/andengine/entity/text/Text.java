/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Text in a font. Lines break at newlines and, with AutoWrap.LETTERS, wherever the next letter
 * would pass the wrap width; the size follows from the font and the lines.
 */
public class Text extends Entity {
	private final CharSequence text;
	private final float width, height;

	public Text(float pX, float pY, IFont pFont, CharSequence pText,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, new TextOptions(AutoWrap.NONE, 0), pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, IFont pFont, CharSequence pText, TextOptions pTextOptions,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		text = pText;
		int perLine = Math.max(1, (int) (pTextOptions.autoWrapWidth / pFont.getLetterWidth()));
		int longest = 0, lines = 0;
		for (String line : pText.toString().split("\n", -1)) {
			if (pTextOptions.autoWrap == AutoWrap.LETTERS) {
				longest = Math.max(longest, Math.min(line.length(), perLine));
				lines += (line.length() + perLine - 1) / perLine;
			} else {
				longest = Math.max(longest, line.length());
				lines++;
			}
		}
		width = longest * pFont.getLetterWidth();
		height = lines * pFont.getLineHeight();
	}

	public CharSequence getText() {
		return text;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setBlendFunction(int pSourceFactor, int pDestinationFactor) {
	}
}
