/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.entity.text;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Text in a font. Lines break at newlines and, with AutoWrap.LETTERS, wherever the next letter
 * would pass the wrap width; the size follows from the font and the lines.
 */
public class Text extends Entity {
	private final CharSequence text;
	private final List<String> lines = new ArrayList<String>();
	private final IFont font;

	public Text(float pX, float pY, IFont pFont, CharSequence pText,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, new TextOptions(AutoWrap.NONE, 0), pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, IFont pFont, CharSequence pText, TextOptions pTextOptions,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		font = pFont;
		text = pText;
		int perLine = (int) (pTextOptions.autoWrapWidth / pFont.getLetterWidth());
		for (String line : pText.toString().split("\n", -1)) {
			if (pTextOptions.autoWrap == AutoWrap.LETTERS) {
				for (int i = 0; i < line.length(); i += Math.max(perLine, 1)) {
					lines.add(line.substring(i, Math.min(line.length(), i + Math.max(perLine, 1))));
				}
			} else {
				lines.add(line);
			}
		}
	}

	public CharSequence getText() {
		return text;
	}

	public float getWidth() {
		int longest = 0;
		for (String line : lines) {
			longest = Math.max(longest, line.length());
		}
		return longest * font.getLetterWidth();
	}

	public float getHeight() {
		return lines.size() * font.getLineHeight();
	}

	public void setBlendFunction(int pSourceFactor, int pDestinationFactor) {
	}
}
