/*
 * AndEngine live wallpaper service that shows the menu scene built around a user-chosen name. The
 * engine calls onCreateEngineOptions first, which fixes a 540 by 960 portrait camera, publishes
 * the service as appContext and listens for preference changes; onCreateResources then hands the
 * engine, camera and vertex buffer manager to the ResourceManager singleton, and onCreateScene
 * splits the "name" preference and asks SceneManager to build the scene. A preference change only
 * sets resumePending, and the scene is rebuilt on the next onResumeGame.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.Log;

import com.midevex.b.ResourceManager;
import com.midevex.b.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.ConfigChooserOptions;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.RenderOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;

public class MainActivity extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener, IAccelerationListener
{

	public org.andengine.engine.Engine engine;
	public BoundCamera camera;
	public int screenHeight;
	public int screenWidth;
	public SharedPreferences preferences;
	public SharedPreferences.Editor preferencesEditor;
	public int cameraWidth, cameraHeight;
	/**
	 * Set in onCreateEngineOptions and read by ResourceManager and SceneManager, so those must run
	 * after it.
	 */
	public static Context appContext = null;
	public float scrollOffset;
	String wallpaperName;
	public char nameInitial;
	public String  nameRest;

	ResourceManager resourceManager;
	OnCreateSceneCallback sceneCallback;
	/**
	 * Set by any preference change and cleared when onResumeGame rebuilds the scene.
	 */
	private boolean resumePending;


	/**
	 * Acceleration is enabled in onResumeGame but neither callback acts on the readings.
	 */
	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAcceleroData) {

	}

	@Override
	public void onAccelerationChanged(AccelerationData accelerationData) {

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Landscape swaps the camera's width and height; other orientations leave it unchanged.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			// E.g. landscape gives a 960 by 540 view, and portrait restores 540 by 960.
			camera.set(0, 0, cameraHeight, cameraWidth);
		}
		else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			camera.set(0, 0, cameraWidth, cameraHeight);
		}
	}

	@Override
	public org.andengine.engine.Engine onCreateEngine(EngineOptions pEngineOptions)
	{
		// Caps engine updates at 60 per second.
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// hard coded camera size
		cameraHeight = 960;
		cameraWidth = 540;
		Log.e("width*height", screenWidth + " * " + screenHeight);

		scrollOffset = 0;
		appContext = this;
		preferences = PreferenceManager.getDefaultSharedPreferences( this );
		preferencesEditor = preferences.edit();
		preferences.registerOnSharedPreferenceChangeListener(this);
		// A separate object from ResourceManager.getInstance(), which is the one prepareManager
		// fills and the scenes read.
		resourceManager = new ResourceManager();
		camera = new BoundCamera(0,0,cameraWidth,cameraHeight);
		// Full screen, fixed portrait, stretched to fill the display with the 540 by 960 camera.
		EngineOptions eOpts=new EngineOptions(true,ScreenOrientation.PORTRAIT_FIXED,new FillResolutionPolicy(),camera);
		eOpts.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);

		RenderOptions rOpts= eOpts.getRenderOptions();
		ConfigChooserOptions cOpts= rOpts.getConfigChooserOptions();

		cOpts.setRequestedMultiSampling(true);
		// Keeps the screen on while the engine runs.
		eOpts.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		return eOpts;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {

		// Get references to things that don't change.
		ResourceManager.prepareManager(mEngine, this, camera,
				getVertexBufferObjectManager());

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		this.engine = mEngine;

		// Get the name that we're supposed to use from the user's preferences.
		wallpaperName = preferences.getString("name", "wallpaper");

		// first character is the initial; an empty name has none
		nameInitial = wallpaperName.length() > 0 ? wallpaperName.charAt(0) : '\0';

		// Rest of the string qualifies as the "rest"
		if (wallpaperName.length() > 1)
			nameRest = wallpaperName.substring(1,wallpaperName.length());
		else
			nameRest = "";

		// Kept so onResumeGame can rebuild the scene with the same callback.
		sceneCallback = pOnCreateSceneCallback;

		SceneManager.getInstance().createMenuScene(pOnCreateSceneCallback);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		enableAccelerationSensor(this);
		// Rebuilding waits for the resume, so several changes before a resume cause one rebuild;
		// the callback is invoked again with the new scene.
		if (resumePending)
		{
			// Rebuild the scene after a preference change.
			resumePending = false;
			SceneManager.getInstance().createMenuScene(sceneCallback);
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		// Some key was changed!        
		resumePending = true;

		// Only the "name" key, compared ignoring case, updates the name fields; every key,
		// including the empty one, has already flagged a rebuild.
		if(key.equalsIgnoreCase(""))
		{
			// empty key: nothing to update
		}
		else if (key.equalsIgnoreCase("name"))
		{
			// change the name that's displayed.
			// Cleared first so a single-letter name leaves the rest empty.
			nameRest = "";

			wallpaperName = sharedPreferences.getString(key, "wallpaper");

			// Split up the name into it's first letter and the rest.
			nameInitial = wallpaperName.length() > 0 ? wallpaperName.charAt(0) : '\0';

			// E.g. "Neo" gives 'N' and "eo"; "A" gives 'A' and keeps the cleared empty rest.
			if (wallpaperName.length() > 1)
				nameRest = wallpaperName.substring(1,wallpaperName.length());
		}

	}

}
