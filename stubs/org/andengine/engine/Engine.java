/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/** Holds the scene and, while started, updates it once a frame on the main looper. */
public class Engine {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final long frameMillis;
	private Scene scene;
	private boolean running;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (scene != null) {
				scene.onUpdate((now - lastFrame) / 1000f);
			}
			lastFrame = now;
			handler.postDelayed(this, frameMillis);
		}
	};

	public Engine(EngineOptions options) {
		this(options, 60);
	}

	protected Engine(EngineOptions options, int framesPerSecond) {
		frameMillis = 1000 / framesPerSecond;
	}

	public void setScene(Scene pScene) {
		scene = pScene;
	}

	public Scene getScene() {
		return scene;
	}

	public void start() {
		if (!running) {
			running = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, frameMillis);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(frame);
	}
}
