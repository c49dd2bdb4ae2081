/*
 * Close button of the save dialog: reaches SettingsPage through the stored SaveButtonListener,
 * dismisses the dialog, then finishes the page; the settings were already committed when the
 * dialog opened.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener
{

	final SaveButtonListener saveListener;
	
	
	DialogDismissListener(SaveButtonListener listener)
	{
		saveListener=listener;
	}
	
	
	@Override
	public final void onClick(View v)
	{
		/*
		 * Close the dialog and the settings page
		 */
		saveListener.activity.adDialog.dismiss();
		saveListener.activity.finish();
		
		
	}
	
}
