/*
 * Click handler for the settings page's save button. When LauncherActivity is running and online
 * it builds a transparent, untitled dialog from customsavedialog promoting the first entry of
 * LauncherActivity.installedApps, with ViewAppClickListener and DialogDismissListener handling its
 * taps. LauncherActivity.instance.counter decides between showing that dialog and closing the page
 * at once. In every branch the name is put and the shared editor committed at the end.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/*
 * Saves the settings; when online, shows the promotion dialog every third time before closing.
 */
final class SaveButtonListener implements View.OnClickListener
{

	final SettingsPage activity;
	SaveButtonListener(SettingsPage settingsPage)
	{
		activity=settingsPage;
	}
	
	@Override
	public final void onClick(View v) {

		activity.interstitialAd=null;

		// With no LauncherActivity instance, or while offline, the page simply closes.
		if(!(LauncherActivity.instance==null))
		{	
			if(LauncherActivity.instance.online)
			{
				activity.adDialog=new Dialog(activity);
				activity.adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				activity.adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				activity.adDialog.setContentView(R.layout.customsavedialog);
				RelativeLayout rel=(RelativeLayout)activity.adDialog.findViewById(R.id.mainlayout);
				ViewGroup.LayoutParams params=rel.getLayoutParams();
				// The outer panel takes three quarters of the width and half the height; on a
				// 1080x1920 screen that is 810x960, and the lower panel below gets 810x480.
				params.width=activity.screenWidth-activity.screenWidth/4;
				params.height=activity.screenHeight-activity.screenHeight/2;

				rel=(RelativeLayout)activity.adDialog.findViewById(R.id.below);
				params=rel.getLayoutParams();

				params.width=activity.screenWidth-activity.screenWidth/4;
				params.height=(activity.screenHeight-activity.screenHeight/2)/2;


				TextView appName=(TextView)activity.adDialog.findViewById(R.id.textView2);
				// The name is filled and animated only when the tag list holds at least one entry;
				// entry 0 is the one promoted.
				if(!(LauncherActivity.installedApps==null))
				{	

					if(LauncherActivity.installedApps.size()>0)
					{
						appName.setText(LauncherActivity.installedApps.get(0).getAppName());
						appName.setOnClickListener(new ViewAppClickListener(this));
						appName.startAnimation(LauncherActivity.instance.pulseAnimation);
					}
				}




				ImageView appImage=(ImageView)activity.adDialog.findViewById(R.id.imageView1);
				ImageView closeButton=(ImageView)activity.adDialog.findViewById(R.id.imageView2);

				appImage.setOnClickListener(new ViewAppClickListener(this));

				closeButton.setOnClickListener(new DialogDismissListener(this));


				// Counter values 0, 3, 6 and so on show the dialog, whose close button then
				// finishes the page; other values finish straight away. The counter rises after
				// the check.
				if(LauncherActivity.instance.counter%3==0)
				{
					activity.adDialog.show();
				}
				else
				{
					activity.finish();
				}

				LauncherActivity.instance.counter++;


			}
			else
			{
				activity.finish();
			}
		}
		else 
		{
			activity.finish();
		}


		// finish only schedules closing, so these lines still run in every branch; commit writes
		// the name together with anything the other listeners put into the editor.
		activity.prefsEditor.putString("name", activity.nameInput.getText().toString());
		activity.prefsEditor.commit();
	}
}
