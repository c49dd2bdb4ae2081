/*
 * Activity where the user edits wallpaper settings: name text, text direction, traffic and
 * text-size choices, text colour and a background picture. onCreate loads each control from
 * default SharedPreferences, then hands this activity to small listener classes that put changes
 * into the shared prefsEditor; the save button's listener commits them. Backgrounds come from a
 * gallery pick or camera capture through onActivityResult, are reduced to 1024x1024, and their
 * path is stored. onColorChanged holds the picker's current colour until it is saved. onResume
 * loads an interstitial ad on one resume out of three.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SettingsPage extends Activity implements net.margaritov.preference.colorpicker.f{

	EditText nameInput;
	
	/**
	 * Listeners in this package use these directly; they all put into this single editor, and
	 * SaveButtonListener calls commit.
	 */
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	
	RadioButton directionButton;
	private final TextWatcher nameWatcher=new LineLimitTextWatcher(this);
	ImageView backgroundView;
	
	/**
	 * Colour built from the saved red, green and blue, refreshed whenever the picker opens;
	 * DismissColorPickerListener resets the swatch to it.
	 */
	int colorValue;
	
	View colorView;
	
	/**
	 * Set by openCamera before the camera starts and read back in case 1 of onActivityResult.
	 */
	Uri tempImageUri;
	
	/**
	 * Evaluated once, when the activity object is constructed.
	 */
	private final String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
	/**
	 * Path of the chosen background; loadBackground may swap it for a resized copy before it is
	 * stored under background_image.
	 */
	String backgroundPath;
	InterstitialAd interstitialAd;
	

	/**
	 * Built in onCreate with the saved colour, after which its listeners are attached.
	 */
	net.margaritov.preference.colorpicker.b colorDialog;


	/**
	 * Components of the picker's latest colour, set by onColorChanged and saved by
	 * SaveColorListener.
	 */
	int pickedRed;
	int pickedGreen;
	int pickedBlue;

	/**
	 * Display size in pixels from onCreate; SaveButtonListener sizes its dialog from these.
	 */
	int screenWidth;
	int screenHeight;
	/**
	 * Created by SaveButtonListener and closed by DialogDismissListener.
	 */
	Dialog adDialog;
	
	
	

	/*
	 * Taking image for background.
	 */
	protected void chooseOptions(){

		
		// Not cancelable, so back and outside taps leave it open; each of the three button
		// listeners is given this dialog along with the activity.
		Dialog dialog=new Dialog(SettingsPage.this);
		dialog.setContentView(R.layout.choose_options);
		dialog.setCancelable(false);
		dialog.setTitle("Please Select");
		
		Button gallery=(Button)dialog.findViewById(R.id.from_gallery);
		Button camera=(Button)dialog.findViewById(R.id.camera);
		Button cancel=(Button)dialog.findViewById(R.id.cancle);
		gallery.setOnClickListener(new GalleryClickListener(this, dialog));
		camera.setOnClickListener(new CameraClickListener(this,dialog));
		cancel.setOnClickListener(new CancelClickListener(this,dialog));
		dialog.show();
		

	}


	/*
	 * Selecting background from gallery.
	 */
	protected void openGallery(){

		
		  // Request code 0 routes the pick to case 0 of onActivityResult, which reads the picked
		  // image's Uri from the result.
		  final Intent intent = new Intent(Intent.ACTION_PICK,
	             MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	     intent.putExtra(MediaStore.EXTRA_OUTPUT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
	     intent.putExtra("return-data", true);
	    startActivityForResult(intent,0);
		
	}

	
	
	 /**
	  * Picks where the camera writes: a folder named after the package on external storage when it
	  * is mounted, otherwise the private app directory from getDir, which creates it. mkdir makes
	  * only the last folder level. Each capture reuses tempBackground.jpg in that folder.
	  */
	 protected File getTempFile(SettingsPage settingsPage) {
	        File path;

	        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
	            path=new File(externalStorageDir,getPackageName());
	        } else {
	    		ContextWrapper contextWrapper = new ContextWrapper(this);
	    		path = contextWrapper.getDir(getPackageName(),
	    				Context.MODE_PRIVATE);
	        }
		    if (!path.exists()) {
				path.mkdir();
			} 

	        return new File(path , "tempBackground.jpg");
	    }


	 
	 /*
	  * Selecting background from camera.
	  */
	protected void openCamera(){

		final Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Kept in a field because case 1 ignores the returned data and reads the image from this
		// file instead.
		tempImageUri = Uri.fromFile(getTempFile(this));
		intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri );
		intent.putExtra("index", 0);
		// Request code 1 selects case 1 in onActivityResult.
		startActivityForResult(intent,1);
	}
	

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		 // Only accepted results are handled, so a cancelled pick or capture changes nothing.
		 if (resultCode == RESULT_OK)
		 switch (requestCode) {
		 case 0:

			
			 if(data!=null)
					{
						Uri image=data.getData();
						if(image!=null)
						{
							try{
								// Asks the media provider for the file path behind the picked Uri,
								// taken from the DATA column of the first row.
								String[] filePathColumn = {MediaStore.Images.Media.DATA};							
								Cursor cursor = getContentResolver().query(image, filePathColumn, null, null, null);
							    cursor.moveToFirst();
	
							    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
							    backgroundPath = cursor.getString(columnIndex);
							    cursor.close();
						 	    // loadBackground may replace backgroundPath with the resized copy,
						 	    // so the path stored below is the file actually kept. Any failure,
						 	    // such as an empty cursor or an undecodable file, is swallowed and
						 	    // leaves the previous background.
						 	    Bitmap mBitmapScaled=loadBackground();
						 	    
								
							    
							    
							    backgroundView.setImageBitmap(mBitmapScaled);
							    // Only put into the editor; nothing is written until a commit.
							    prefsEditor.putString("background_image", backgroundPath);
							   
							    
							}
							catch(Exception e)
							{

							}
						}

				}

		 	 break;

		 case 1:
		
			 try {
				 	// The camera's output file, as openCamera gave it.
				 	backgroundPath =tempImageUri.getPath(); 

				 	// A missing or undecodable capture makes loadBackground throw, which is
				 	// printed and leaves the background as it was.
				 	Bitmap mBitmapScaled=loadBackground();

		    	    backgroundView.setImageBitmap(mBitmapScaled);
		    	    prefsEditor.putString("background_image", backgroundPath);

		    	} catch (Exception e) {

		    		e.printStackTrace();

		    	}

		    	 break;  

		}

	}
	 
	 
 
	
	@Override
	public void onBackPressed()
	{
		// Leaving is blocked while the name is empty; finishing here calls no commit, so edits put
		// into prefsEditor are not written by this path.
		if(!(nameInput.getText().toString().equalsIgnoreCase("")))
		{
			interstitialAd = null;
			finish();
		}
		else
		{
			Toast.makeText(this, "Please enter text", Toast.LENGTH_LONG).show();
		}
		
	};
	
	/*******************************
	 * Loads the chosen background, saving a resized copy when it is larger than 1024 pixels
	 * *****************************
	 * @return the background scaled to 1024x1024
	 */
	private Bitmap loadBackground(){
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

		// decodeFile gives null for a missing or unreadable file, and the getWidth call below then
		// throws to the caller, which catches it.
		Bitmap b = BitmapFactory.decodeFile(backgroundPath, opts);

		final int width = 1024; 
		final int height = 1024; 

		// Only images over 1024 pixels on either side get a saved copy: a 3000x2000 picture
		// becomes background.jpg in the package folder and backgroundPath points there, while
		// 800x600 keeps its original path.
		if (b.getWidth() > width || b.getHeight() > height) {
			backgroundPath = resizeImage(b, externalStorageDir + "/"
					+ getPackageName() + "/");
		} 

		// The returned bitmap is stretched to 1024x1024 whatever the source proportions, so
		// 800x600 is scaled up without keeping its aspect.
		return Bitmap.createScaledBitmap(b, width, height, true);

	}
	
	
	/*
	 * Handle oncolorchanged event.
	 * @see net.margaritov.preference.colorpicker.f#onColorChanged(int)
	 */
	@Override
	public void onColorChanged(int color)
	{
		// Passes each new colour on to colorDialog.c and splits it into 0 to 255 components for
		// SaveColorListener.
		colorDialog.c.setColor(color);
		pickedRed=Color.red(color);
		pickedGreen=Color.green(color);
		pickedBlue=Color.blue(color);
	}

	


	/*
	 * Initialize the settings page views and values
	 * 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout1);


		
		// One editor is created here and shared for the activity's whole life.
		prefs=PreferenceManager.getDefaultSharedPreferences(SettingsPage.this);
		prefsEditor=prefs.edit();

		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		screenWidth=metrics.widthPixels;
		screenHeight=metrics.heightPixels;
		
		nameInput=(EditText)findViewById(R.id.name);

		RadioGroup directions=(RadioGroup)findViewById(R.id.radioGroup);
		Spinner trafficList=(Spinner)findViewById(R.id.traffic_selection);
		Spinner textSizeList=(Spinner)findViewById(R.id.size_selection);
		
		Button colorPick=(Button)findViewById(R.id.colorPicker);
		Button backgroundPick=(Button)findViewById(R.id.bgSelector);
		Button save=(Button)findViewById(R.id.apply);
		backgroundView=(ImageView)findViewById(R.id.bg);
		colorView=findViewById(R.id.color);
		
		
			// Both branches select the stored position, position 1 when nothing is stored.
			if(prefs.getInt("traffic", 1)==1)
			{
				trafficList.setSelection(1);
			}
			else
				trafficList.setSelection(prefs.getInt("traffic", 1));
		
			
			// Same pattern for text size, again defaulting to position 1.
			if(prefs.getInt("text_size", 1)==1)
			{
				textSizeList.setSelection(1);
			}
			else
				textSizeList.setSelection(prefs.getInt("text_size", 1));
			
			
		// Both branches show the stored name, wallpaper when none is stored.
		if(prefs.getString("name", "wallpaper").equalsIgnoreCase("wallpaper"))
		{
			nameInput.setText("wallpaper");
		}
		else
		{
			nameInput.setText(prefs.getString("name", "wallpaper"));
		}
		nameInput.addTextChangedListener(nameWatcher);

		if(!prefs.getString("background_image", "").equalsIgnoreCase("")){
			File image=new File(prefs.getString("background_image", ""));
			BitmapFactory.Options options = new BitmapFactory.Options();
			Bitmap img = BitmapFactory.decodeFile(image.getAbsolutePath(), options);
			// A deleted or unreadable file keeps the layout's placeholder.
			if(img!=null)
			{
				// Shown at 1024x1024, like a freshly chosen background.
				Bitmap scaledImage=Bitmap.createScaledBitmap(img, 1024, 1024, true);
				backgroundView.setImageBitmap(scaledImage);
			}
		}


		
		// Missing components default to 0, 255, 0, giving pure green.
		colorValue=Color.rgb(prefs.getInt("red", 0),prefs.getInt("green", 255), prefs.getInt("blue", 0));
		colorView.setBackgroundColor(colorValue);			

		// Vertical, also the default, checks the second radio button and any other value the
		// first. This happens before the change listener is attached, so it puts nothing into the
		// editor.
		if(prefs.getString("direction", "Vertical").equalsIgnoreCase("Vertical"))
		{
			RadioButton rb=(RadioButton)directions.getChildAt(1);
			rb.setChecked(true);	
		}
		else
		{
			RadioButton rb=(RadioButton)directions.getChildAt(0);
			rb.setChecked(true);
		}

		             
		/*******
		 * End of initialization
		 * ********/

		colorDialog=new net.margaritov.preference.colorpicker.b(this, colorValue);
		// Registers this activity, so picker changes arrive in onColorChanged.
		colorDialog.a.setOnColorChangedListener(this);

		/*
		 * Opening the color picker dialog.
		 */
		colorPick.setOnClickListener(new OpenColorPickerListener(this));

		/*
		 * Color picker dismiss.
		 */
		colorDialog.b.setOnClickListener(new DismissColorPickerListener(this));

		/*
		 * Saving color picker selected color in preference.
		 */
		colorDialog.c.setOnClickListener(new SaveColorListener(this));



		/*************
		 * 
		 * Radio Group settings
		 * *********************/
		directions.setOnCheckedChangeListener(new DirectionSelectedListener(this));
		// Spinner positions are stored as they are under traffic and text_size, the same numbers
		// read back above.
		trafficList.setOnItemSelectedListener(new TrafficSelectedListener(this));
		textSizeList.setOnItemSelectedListener(new TextSizeSelectedListener(this));
	

		
		backgroundPick.setOnClickListener(new BackgroundChooseListener(this));
		save.setOnClickListener(new SaveButtonListener(this));

		
	}
	
int lineCount;
	


	/*
	 * Loads an interstitial ad on every third resume.
	 */
	@Override
	protected void onResume(){
		// The static resumeCount cycles 0, 1, 2: from 0 it becomes 1, at 1 the ad is built and
		// loaded and it becomes 2, at 2 it reaches 3 and is reset to 0. Starting from 0, resumes
		// 2, 5, 8 and so on load an ad.
		if(AdCounter.resumeCount==1)
		{
	    	interstitialAd = new InterstitialAd(this);
	    	interstitialAd.setAdUnitId(LauncherActivity.interstitialAdUnitId);
	    	interstitialAd.setAdListener(new SettingsAdListener(this));
	    	AdRequest adRequest = new AdRequest.Builder().build();
    		interstitialAd.loadAd(adRequest);
    		AdCounter.resumeCount++;
		}
		else if(++AdCounter.resumeCount==3)
		{

			AdCounter.resumeCount=0;
		}
		
		 super.onResume();

	}
	
	/**
	 * Scales to 1024x1024, encodes as JPEG at quality 100 and writes background.jpg inside path,
	 * creating that folder if absent and overwriting any earlier file. path must end with a
	 * separator; loadBackground passes one, so .../pkg/ becomes .../pkg/background.jpg. Returns
	 * the written file's path, or null after an I/O error.
	 */
	public String resizeImage(Bitmap bitmap,String path){
		try{

			Bitmap mBitmapScaled = Bitmap.createScaledBitmap(bitmap, 1024, 1024, true);


			ByteArrayOutputStream outputStreamObj = new ByteArrayOutputStream();
			mBitmapScaled.compress(Bitmap.CompressFormat.JPEG, 100, outputStreamObj);

			File file= new File(path);

			if(!file.exists())
				file.mkdir();

			path=path+"background.jpg";

			file=new File(path);

			file.createNewFile();
			// try-with-resources closes the stream even when the write fails.
			try(FileOutputStream fos=new FileOutputStream(file)){
				fos.write(outputStreamObj.toByteArray());
			}

			path=file.toString();
			return path;
		}
		catch(FileNotFoundException e){
			e.printStackTrace();
		}
		catch(IOException e){
			e.printStackTrace();
		}
		return null;
	}


}
