/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.input.touch;

public class TouchEvent {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_MOVE = 2;

	private final int action;

	public TouchEvent(int pAction) {
		action = pAction;
	}

	public int getAction() {
		return action;
	}
}
