/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Calls back each time its interval passes; once only unless auto-reset. */
public class TimerHandler implements IUpdateHandler {
	private final float interval;
	private final boolean autoReset;
	private final ITimerCallback callback;
	private float elapsed;
	private boolean done;

	public TimerHandler(float pSeconds, boolean pAutoReset, ITimerCallback pCallback) {
		interval = pSeconds;
		autoReset = pAutoReset;
		callback = pCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		elapsed += pSecondsElapsed;
		while (!done && elapsed >= interval) {
			elapsed -= interval;
			done = !autoReset;
			callback.onTimePassed(this);
		}
	}
}
