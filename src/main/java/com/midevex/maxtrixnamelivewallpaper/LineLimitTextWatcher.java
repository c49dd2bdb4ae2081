/*
 * Limits the settings page's name input to two lines. On every change it counts the
 * newline-separated lines, stores the count on the page, and once a third line appears it cuts the
 * text back at the last newline.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

final class LineLimitTextWatcher implements TextWatcher{
	final SettingsPage page;

    LineLimitTextWatcher(SettingsPage pg) {
    	page = pg;
    }

	@Override
	public final void afterTextChanged(Editable s) {

		
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

		
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		String substr = page.nameInput.getText().toString();
		
		String[] lines = substr.split("\\n");
	        page.lineCount = lines.length;
	        Log.e("", "Count: "+page.lineCount);
	        	        
		// split drops trailing empty strings, so "AB\nCD\n" still counts as 2. Only when the third
		// line gets a character, as in "AB\nCD\nE", is the text cut back to "AB\nCD".
		if(page.lineCount >= 3){
            substr = substr.substring(0, substr.lastIndexOf("\n"));
			page.nameInput.setText("");
			page.nameInput.append(substr);
		}
	}
}
