/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Restarts its modifier each time it finishes, forever. */
public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier modifier;

	public LoopEntityModifier(IEntityModifier pModifier) {
		modifier = pModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = modifier.onUpdate(pSecondsElapsed, pItem);
		if (modifier.isFinished()) {
			modifier.reset();
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		modifier.reset();
	}
}
