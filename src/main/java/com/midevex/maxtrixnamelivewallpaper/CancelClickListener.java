/*
 * Click handler for a dialog's cancel choice; it only dismisses the dialog and asks nothing of the
 * settings page.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.app.Dialog;
import android.view.View;

final class CancelClickListener implements android.view.View.OnClickListener {
	    final SettingsPage page;
	    private final Dialog dialog;

	    CancelClickListener(SettingsPage s, Dialog dlg) {
	        page = s;
	        dialog = dlg;
	    }

	    @Override
	    public final void onClick(View v) {
			dialog.dismiss();
	    	
	    }
}
