/*
 * Abstract base for the wallpaper's scenes: on construction it copies the engine, service, vertex
 * buffer manager and camera from the ResourceManager singleton, then calls the subclass's
 * createScene, which runs before that subclass's own field initializers have run.
 */
package com.midevex.a;

import com.midevex.b.ResourceManager;
import com.midevex.b.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
    // Each scene is capable of doing these things.
    public abstract void createScene();
    public abstract SceneType getSceneType();

    public ResourceManager resources = ResourceManager.getInstance();

    /**
     * Stays null unless prepareManager ran before this scene was built.
     */
    protected Engine engine = resources.engine;
    protected BaseLiveWallpaperService wallpaperService = resources.wallpaper;

    public VertexBufferObjectManager vertexBufferManager = resources.vertexBufferManager;
    protected BoundCamera camera = resources.camera;

    // Constructor
    public BaseScene()
    {
        // Build the scene.
        this.createScene();
    }
}
