/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
