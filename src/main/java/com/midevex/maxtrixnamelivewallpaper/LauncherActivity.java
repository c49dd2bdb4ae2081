/*
 * Launcher screen with three image buttons, banner and interstitial ads, and an exit dialog
 * showing four apps. onCreate measures the screen, enlarges the buttons on displays larger than a
 * 480 by 800 baseline, wires their listeners and, only when a connection is detected, starts
 * AppsLoadTask. onBackPressed sizes the exit dialog against the same baseline and fills its four
 * slots from the static apps list only when it holds at least four items. onResume requests an
 * interstitial on every fourth resume through the static AdCounter.launches and always replaces
 * the banner.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LauncherActivity extends Activity{

	public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";	
    
	InterstitialAd ad;
	public static ArrayList<AppInfo> installedApps;

	
	ImageButton firstButton;
	ImageButton secondButton;
	ImageButton thirdButton;
	
	public static LauncherActivity instance;
	
	float scaleX, scaleY;
	
	public int screenWidth, screenHeight;
	public Animation pulseAnimation;
	
	public Boolean online;

	public int counter;
	
	Dialog exitDialog;

	private ConnectionDetector connectionDetector;

	public static List apps;
	
	HashMap trackers = new HashMap();
	
	/**
	 * Lazily makes one tracker per key from the app_tracker configuration and caches it, so
	 * repeated calls return the same object; synchronized so two threads cannot both create one.
	 */
	private synchronized Tracker getTracker(TrackerType trackerId) {
		  if (!trackers.containsKey(trackerId)) {
		    Tracker t = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
		    trackers.put(trackerId, t);
		  }
		  return (Tracker) trackers.get(trackerId);
		} 
	
	
	static void performHapticFeedback(LauncherActivity activity) {
		activity.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
	}

	/**
	 * Requires a BitmapDrawable image and LinearLayout parameters, or the casts throw. The bitmap
	 * is copied with filtering at the given scale and the view is resized to the copy, e.g. 100 by
	 * 60 at 2.4 gives 240 by 144, so the layout matches the enlarged image.
	 */
	private static void scaleButton(ImageButton button, float scale){
	BitmapDrawable drawable = (BitmapDrawable) button.getDrawable();
    Bitmap bitmap = drawable.getBitmap();
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();

    Matrix matrix = new Matrix();
    matrix.postScale(scale, scale);

    Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

	button.setImageBitmap(scaledBitmap);
	
	 LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)button.getLayoutParams(); 
     params.width=scaledBitmap.getWidth();
     params.height=scaledBitmap.getHeight();
     button.setLayoutParams(params);   }


	@Override
	public void onBackPressed() {		
		
		try{
		// A new dialog is built on every back press; it is not cancelable, so the back key and
		// outside touches do not close it.
		exitDialog=new Dialog(this);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitDialog.setContentView(R.layout.exit_layout);
		exitDialog.setCancelable(false);
		exitDialog.show();
		
		RelativeLayout rootLayout=(RelativeLayout)exitDialog.findViewById(R.id.rootLayout);
		LinearLayout appsLayout=(LinearLayout)exitDialog.findViewById(R.id.appsbg);
		ImageView cancel=(ImageView)exitDialog.findViewById(R.id.cancel);
		ImageView exit=(ImageView)exitDialog.findViewById(R.id.exit);
		ImageView appImage1=(ImageView)exitDialog.findViewById(R.id.app1);
		ImageView appImage2=(ImageView)exitDialog.findViewById(R.id.app2);
		ImageView appImage3=(ImageView)exitDialog.findViewById(R.id.app3);
		ImageView appImage4=(ImageView)exitDialog.findViewById(R.id.app4);	
		TextView appName1=(TextView)exitDialog.findViewById(R.id.app1name);
		TextView appName2=(TextView)exitDialog.findViewById(R.id.app2name);
		TextView appName3=(TextView)exitDialog.findViewById(R.id.app3name);
		TextView appName4=(TextView)exitDialog.findViewById(R.id.app4name);
		// With fewer than four apps, or none loaded, the labels keep their layout text.
		if(apps!=null)
		if(apps.size()>=4){
			appName1.setText(((AppItem)apps.get(0)).getAppName());
			appName2.setText(((AppItem)apps.get(1)).getAppName());
			appName3.setText(((AppItem)apps.get(2)).getAppName());
			appName4.setText(((AppItem)apps.get(3)).getAppName());
		}
		
		// Sizes scale from a 480 by 800 reference with integer arithmetic, multiplying before
		// dividing; on 1080 by 1920 the root is 1012 by 1800 and the exit button 675 by 276 at
		// margins 135 and 1080.
		FrameLayout.LayoutParams params1=new FrameLayout.LayoutParams(screenWidth*450/480,screenHeight*750/800);
		rootLayout.setLayoutParams(params1);
		RelativeLayout.LayoutParams params2=new RelativeLayout.LayoutParams(screenWidth*300/480,screenHeight*115/800);
		params2.setMargins(screenWidth*60/480,screenHeight*450/800, 0, 0);
		exit.setLayoutParams(params2);
		RelativeLayout.LayoutParams params3=new RelativeLayout.LayoutParams(screenWidth*300/480,screenHeight*125/800);
		params3.setMargins(screenWidth*60/480,screenHeight*550/800, 0, 0);
		cancel.setLayoutParams(params3);

	
		// Full screen width by width divided by 1.1, truncated: 1080 gives 981.
		appsLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, (int)(screenWidth/1.1)));
		((RelativeLayout.LayoutParams)appsLayout.getLayoutParams()).setMargins(screenWidth/50, 0, screenWidth/50, 0);

		// Online only: a 2 by 2 grid of cells a third of the width by a fifth of the height; on
		// 1080 by 1920 the cells are 360 by 384, left edges 54 and 594, tops 120 and 504.
		if(online)
		{
			
			RelativeLayout.LayoutParams params15 = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			params15.setMargins(screenWidth/20,screenWidth/9, 0, 0);
			appImage1.setLayoutParams(params15);		
			RelativeLayout.LayoutParams params16 = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			params16.setMargins(screenWidth/20+screenWidth/2,screenWidth/9, 0, 0);
			appImage2.setLayoutParams(params16);		
			RelativeLayout.LayoutParams params17 = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			params17.setMargins(screenWidth/20,screenWidth/9+screenHeight/5, 0, 0);
			appImage3.setLayoutParams(params17);
			RelativeLayout.LayoutParams params18 = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			params18.setMargins(screenWidth/20+screenWidth/2,screenWidth/9+screenHeight/5, 0, 0);
			appImage4.setLayoutParams(params18);

		}
		
		// Labels are placed whether or not online; top offsets are 15 pixels for the first row and
		// height/2.1 for the second, 914 on a 1920 screen.
		RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
		params5.setMargins(screenWidth/25,15, 0, 0);
		appName1.setLayoutParams(params5);		
		RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
		params6.setMargins(screenWidth/25+screenWidth/2,15, 0, 0);
		appName2.setLayoutParams(params6);		
		RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
		params7.setMargins(screenWidth/25,(int)(screenHeight/2.1), 0, 0);
		appName3.setLayoutParams(params7);
		RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
		params8.setMargins(screenWidth/25+screenWidth/2,(int)(screenHeight/2.1), 0, 0);
		appName4.setLayoutParams(params8);

		// Images are set, and the single pulseAnimation instance is started on all four, only when
		// at least four apps are present.
		if(apps!=null)
		if(apps.size()>=4){
			appImage1.setImageBitmap(((AppItem)apps.get(0)).getImage());		
			appImage2.setImageBitmap(((AppItem)apps.get(1)).getImage());
			appImage3.setImageBitmap(((AppItem)apps.get(2)).getImage());
			appImage4.setImageBitmap(((AppItem)apps.get(3)).getImage());
			
			 appImage1.startAnimation(pulseAnimation);		
			 appImage2.startAnimation(pulseAnimation);
			 appImage3.startAnimation(pulseAnimation);		
			 appImage4.startAnimation(pulseAnimation);
		}
		
		// Click handlers are attached only when online and at least four apps are present.
		if(online){
			if(apps!=null)
			if(apps.size()>=4){
			appImage1.setOnClickListener(new FirstAppClickListener(this));
			appImage2.setOnClickListener(new SecondAppClickListener(this));
			appImage3.setOnClickListener(new ThirdAppClickListener(this));
			appImage4.setOnClickListener(new FourthAppClickListener(this));
			}
			}
		
		cancel.setOnClickListener(new DismissClickListener(this));
		exit.setOnClickListener(new ExitClickListener(this));
		
		}catch (Exception e) {
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)  {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.layout);
		Log.e("", "OnCreate");

		// Static reference to the most recently created launcher, readable from other classes.
		instance=LauncherActivity.this;

		// get screen size
		DisplayMetrics dm = new DisplayMetrics();		
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;

		// Shrinks to 90% about its centre over 300 ms and reverses forever, so one full pulse
		// takes 600 ms.
		pulseAnimation = new ScaleAnimation(1f, .9f , 1f ,.9f ,ScaleAnimation.RELATIVE_TO_SELF , .5f ,
				ScaleAnimation.RELATIVE_TO_SELF ,.5f );
		pulseAnimation.setDuration(300);
		pulseAnimation.setInterpolator(new LinearInterpolator());
		pulseAnimation.setRepeatCount(Animation.INFINITE);
		pulseAnimation.setRepeatMode(Animation.REVERSE);

		firstButton=(ImageButton) findViewById(R.id.button);
		secondButton=(ImageButton) findViewById(R.id.button2);
		thirdButton=(ImageButton) findViewById(R.id.button3);
		
		// The larger of the two ratios to the 480 by 800 baseline wins: 1080 by 1920 gives 2.25
		// and 2.4, so 2.4; buttons are only scaled when this exceeds 1, so a 480 by 800 or smaller
		// screen keeps the original size.
		scaleX=(float)screenWidth/480;
		scaleY=(float)screenHeight/800;
		float scaleToChoose;
		if(scaleX>=scaleY){
			scaleToChoose=scaleX;
		}else{
			scaleToChoose=scaleY;
		}
		
		if(scaleToChoose > 1.0f)
		{
			scaleButton(firstButton,scaleToChoose);
			scaleButton(secondButton,scaleToChoose);
			scaleButton(thirdButton,scaleToChoose);
		}

		findViewById(R.id.title);
		findViewById(R.id.titleLay);
        
	    firstButton.setOnClickListener(new LiveWallpaperClickListener(this));
	    
	    secondButton.setOnClickListener(new SettingsClickListener(this));
	    
	    thirdButton.setOnClickListener(new ThirdButtonListener(this));

	    
	    connectionDetector = new ConnectionDetector(getApplicationContext());
	    
	    // Checked once here; onBackPressed reads this flag later, so a later change in
	    // connectivity is not reflected.
	    online= connectionDetector.isConnectingToInternet();
	    if(online)
	    	new AppsLoadTask(this).execute("");

	    // Creates and caches the app tracker up front; the return value is not used here.
	    getTracker(TrackerType.APP_TRACKER);
	    
	}
	
      
    @Override
	protected void onResume() {
		// AdCounter.launches cycles 0, 1, 2, 3: at 0 an interstitial is requested and the count
		// becomes 1, otherwise it increments and wraps from 4 to 0, so the first resume and every
		// fourth after it request an ad.
		if(AdCounter.launches == 0)
		{
      // Create an ad.
	    ad = new InterstitialAd(this);
	    ad.setAdUnitId(interstitialAdUnitId);
	    ad.setAdListener(new LauncherAdListener(this));
	     
	    // Create ad request.
	    AdRequest adRequest = new AdRequest.Builder().build();
	     
	    // Begin loading your interstitial.
	    ad.loadAd(adRequest);
	    AdCounter.launches++;
		}else{
			   	 AdCounter.launches ++;
   	  	   if(AdCounter.launches==4){
   	  		 AdCounter.launches=0;
   	  	   }	
		}
			// A new banner view replaces the previous one on every resume; any failure is ignored.
			try{
			AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(bannerAdUnitId);
            LinearLayout bannerLayout= (LinearLayout) findViewById(R.id.banner);
            bannerLayout.removeAllViews();
            bannerLayout.addView(adView);            
            adView.loadAd(new AdRequest.Builder()            		
            		.build());            		
			}
			catch (Exception e) {
				
			}		    
		super.onResume();		
	}

	// google analytics
	 @Override
	public void onStart() {
		 super.onStart();
		  // Reports visibility to Google Analytics; paired with the stop report in onStop.
		  GoogleAnalytics.getInstance(this).reportActivityStart(this);
		 }
	 @Override
	public void onStop() {
		 super.onStop();
		  GoogleAnalytics.getInstance(this).reportActivityStop(this);
	 
	 }
	
}
