/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

/**
 * Position (its centre), scale, colour, children, update handlers and entity modifiers, all
 * updated each frame. Handlers, modifiers and children may be added or removed during an update.
 */
public class Entity implements IEntity {
	private float x, y, scale = 1, alpha = 1;
	private Color color = new Color(1, 1, 1);
	private final List<Entity> children = new ArrayList<Entity>();
	private final List<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	private final List<IEntityModifier> modifiers = new ArrayList<IEntityModifier>();

	public Entity(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	@Override
	public void setX(float pX) {
		x = pX;
	}

	@Override
	public void setY(float pY) {
		y = pY;
	}

	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float pScale) {
		scale = pScale;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		color = new Color(pRed, pGreen, pBlue);
	}

	public float getAlpha() {
		return alpha;
	}

	@Override
	public void setAlpha(float pAlpha) {
		alpha = pAlpha;
	}

	/**
	 * No parent is kept or checked, so the same child can be attached twice or to two parents;
	 * AndEngine throws IllegalStateException when the child already has a parent.
	 */
	public void attachChild(Entity pChild) {
		children.add(pChild);
	}

	public int getChildCount() {
		return children.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return children.get(pIndex);
	}

	public void registerUpdateHandler(IUpdateHandler pHandler) {
		updateHandlers.add(pHandler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler pHandler) {
		return updateHandlers.remove(pHandler);
	}

	public void registerEntityModifier(IEntityModifier pModifier) {
		modifiers.add(pModifier);
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(updateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(modifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				modifiers.remove(modifier);
			}
		}
		for (Entity child : new ArrayList<Entity>(children)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
