/*
 * Singleton that builds the MenuScene, makes it the engine's current scene and reports it to the
 * engine's scene-creation callback.
 */
package com.midevex.b;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.midevex.a.BaseScene;
import com.midevex.maxtrixnamelivewallpaper.MainActivity;
import com.midevex.maxtrixnamelivewallpaper.MenuScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

public final class SceneManager {
    public SharedPreferences preferences;
    private BaseScene menuScene;
    private BaseScene currentScene;
    private SceneType sceneType = SceneType.SCENE_PREVIEW;
    /**
     * Read once when this singleton is created, so ResourceManager.prepareManager must already
     * have run.
     */
    private Engine engine = ResourceManager.getInstance().engine;
    private static final SceneManager instance = new SceneManager();

    public static SceneManager getInstance()
    {
        return instance;
    }
    

    public final void createMenuScene(OnCreateSceneCallback onCreateSceneCallback)
    {
    	if (ResourceManager.getInstance() != null)
        {
        	preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.appContext);
        	// Menu resources load unless the "fromActivity" preference is true; a missing key
        	// counts as false.
        	if(!preferences.getBoolean("fromActivity", false)){
        		ResourceManager.getInstance().loadMenuResources();
        	}
        
        	menuScene = new MenuScene();
       	
            getInstance().setScene(menuScene);
        
        }
    	// Called on every invocation, including the rebuilds MainActivity requests after a
    	// preference change.
    	onCreateSceneCallback.onCreateSceneFinished(menuScene);
    }
    

    public final void setScene(BaseScene scene)
    {
        engine.setScene(scene);
        currentScene = scene;    	
        sceneType = scene.getSceneType();
    }    
    
}
