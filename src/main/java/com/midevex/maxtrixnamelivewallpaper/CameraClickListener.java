/*
 * Click handler for one dialog choice: it closes the dialog first, then asks the settings page to
 * open the camera.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.app.Dialog;
import android.view.View;

final class CameraClickListener implements android.view.View.OnClickListener {
	    final SettingsPage page;
	    private final Dialog dialog;

	    CameraClickListener(SettingsPage s, Dialog dlg) {
	        page = s;
	        dialog = dlg;
	    }

	    @Override
	    public final void onClick(View v) {
			dialog.dismiss();
			page.openCamera();
	    	
	    }
}
