/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Moves one value from one number to another over a duration, then finishes. */
public abstract class SingleValueSpanEntityModifier implements IEntityModifier {
	private float duration, from, to, elapsed;
	private boolean finished;

	protected SingleValueSpanEntityModifier(float pDuration, float pFrom, float pTo) {
		reset(pDuration, pFrom, pTo);
	}

	public void reset(float pDuration, float pFrom, float pTo) {
		duration = pDuration;
		from = pFrom;
		to = pTo;
		reset();
	}

	@Override
	public void reset() {
		elapsed = 0;
		finished = false;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (finished) {
			return 0;
		}
		float used = Math.min(pSecondsElapsed, duration - elapsed);
		elapsed += used;
		onSetValue(pItem, duration <= 0 ? to : from + (to - from) * elapsed / duration);
		if (elapsed >= duration) {
			finished = true;
			onModifierFinished(pItem);
		}
		return used;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	protected void onModifierFinished(IEntity pItem) {
	}
}
