package com.midevex.b;

// Simple list of the game's scenes.
public enum SceneType {
    /**
     * Scene types returned by each scene's getSceneType.
     */
    SCENE_MENU,
    SCENE_LOADING,
    SCENE_PREVIEW


}
