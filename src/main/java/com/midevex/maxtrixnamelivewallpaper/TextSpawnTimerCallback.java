/*
 * Timer callback that spawns the scene's falling texts, one per tick. Each call builds a
 * FallingText of the name's rest at a start point that matches the direction, attaches it with
 * alpha blending and counts it. When the count equals trafficLimit, it unregisters its own timer
 * so spawning stops.
 */
package com.midevex.maxtrixnamelivewallpaper;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.TextOptions;

final class TextSpawnTimerCallback implements ITimerCallback {
	final MenuScene scene;
	
    TextSpawnTimerCallback(MenuScene scn) {
      scene = scn;
    }


	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler) {
		if(scene.spawnCount == scene.trafficLimit){
			scene.unregisterUpdateHandler(pTimerHandler);
		}else{
		FallingText text;

		// Vertical texts use letter wrapping with a zero width; horizontal texts never wrap.
		if (scene.direction.equalsIgnoreCase("Vertical")) {
			 text = new FallingText(200, 1100,
						scene.resources.font, ((MainActivity) MainActivity.appContext).nameRest,
						new TextOptions(AutoWrap.LETTERS, 0), scene.vertexBufferManager,
						scene.direction);
		} else {
			 text = new FallingText(-200, 700,
						scene.resources.font, ((MainActivity) MainActivity.appContext).nameRest,
						new TextOptions(AutoWrap.NONE, 0), scene.vertexBufferManager,
						scene.direction);
		}
		
		scene.attachChild(text);
		// Standard alpha blending lets the looping AlphaModifier fade the text over the
		// background.
		text.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
	scene.spawnCount++;
	}

}
