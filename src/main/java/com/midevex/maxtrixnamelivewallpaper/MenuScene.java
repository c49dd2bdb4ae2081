/*
 * Builds the wallpaper scene from the default shared preferences: a black or user-image
 * background, the stream direction and how many falling texts to spawn. It publishes itself in the
 * static instance so that FallingText can read the preferences. It then registers a repeating
 * 0.2-second timer whose callback spawns one FallingText per tick until spawnCount reaches
 * trafficLimit. Touches are taken as handled and only logged.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.midevex.b.SceneType;
import com.midevex.a.BaseScene;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public final class MenuScene extends BaseScene implements
		IOnSceneTouchListener {
	/**
	 * Set in createScene; FallingText reads preferences through it, so texts may only be created
	 * after this scene is built.
	 */
	public static MenuScene instance;
	public SharedPreferences preferences;
	Sprite backgroundSprite;
	String direction;
	/**
	 * trafficLimit caps how many texts are spawned; TextSpawnTimerCallback advances spawnCount.
	 */
	int trafficLimit, spawnCount;
	private int screenWidth, screenHeight;

	@Override
	public final void createScene() {
		screenWidth = ((MainActivity) MainActivity.appContext).cameraWidth;
		screenHeight = ((MainActivity) MainActivity.appContext).cameraHeight;

		instance = this;
		preferences = PreferenceManager
				.getDefaultSharedPreferences(wallpaperService);
		final String backgroundPath = preferences.getString("background_image",
				"");

		// An empty stored path, which is also the default, means no custom image.
		if (backgroundPath.equalsIgnoreCase("")) {
			setBackground(new Background(Color.BLACK));
			
		} else {
			resources
					.loadBackgroundImage(backgroundPath,
							resources.primaryAtlasBuilder);

			// A centred sprite stretched to the full camera size, so the image fills the screen
			// whatever its aspect ratio.
			backgroundSprite = new Sprite(screenWidth / 2, screenHeight / 2,
					screenWidth, screenHeight,
					resources.fileBackgroundRegion, vertexBufferManager);
			setBackground(new SpriteBackground(backgroundSprite));
			setBackgroundEnabled(true);
		}

		setOnSceneTouchListener(this);
		setTouchAreaBindingOnActionDownEnabled(true);
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		

        direction = preferences.getString("direction", "Vertical");
		
		// A traffic value of 0 gives 80 texts, 1 (the default) gives 50 and 2 gives 20; at one
		// spawn every 0.2 s, 50 texts take 10 s to appear.
		if(preferences.getInt("traffic", 1) == 0){
			trafficLimit = 80;	
		}else if(preferences.getInt("traffic", 1) == 1){			
			trafficLimit = 50;
		}else if(preferences.getInt("traffic", 1) == 2){
			trafficLimit = 20;
		}
				
		// The true flag makes the timer repeat until its callback unregisters it.
		registerUpdateHandler(new TimerHandler(0.2f, true,
				new TextSpawnTimerCallback(this)));
	}

	@Override
	public final SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public final boolean onSceneTouchEvent(Scene pScene, TouchEvent pTouchEvent) {
		final int action = pTouchEvent.getAction();

		switch (action) {
		case TouchEvent.ACTION_DOWN:
			Log.e("", "new");
		

			break;
		case TouchEvent.ACTION_MOVE:
			Log.e("", "move");
			
			break;
		}

		// Returning true marks every touch as consumed.
		return true;
	}
}
