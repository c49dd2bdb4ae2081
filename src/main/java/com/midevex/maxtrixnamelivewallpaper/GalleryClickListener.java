/*
 * Click handler for one dialog choice: it closes the dialog first, then asks the settings page to
 * open the gallery.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.app.Dialog;
import android.view.View;

final class GalleryClickListener implements android.view.View.OnClickListener {
	    final SettingsPage page;
	    private final Dialog dialog;

	    GalleryClickListener(SettingsPage s, Dialog dlg) {
	        page = s;
	        dialog = dlg;
	    }

	    @Override
	    public final void onClick(View v) {
			dialog.dismiss();
			page.openGallery();
	    	
	    }
}
