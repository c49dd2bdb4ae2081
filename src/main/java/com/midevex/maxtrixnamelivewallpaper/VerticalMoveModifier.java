package com.midevex.maxtrixnamelivewallpaper;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveYModifier;

final class VerticalMoveModifier extends MoveYModifier {
    final FallingText fallingText;

    VerticalMoveModifier(FallingText txt, float randomSpeed) {
		// Moves y from 1000 to -500 over randomSpeed seconds.
		super(randomSpeed, 1000, -500);
    	fallingText = txt;
}

	@Override
	protected final void onModifierFinished(IEntity pItem) {

		// On each finish the text takes a new lane (rangeMin..rangeMax) and a new duration before
		// restarting.
		int randomPosition = fallingText.random.nextInt(fallingText.rangeMax - fallingText.rangeMin + 1)
				+ fallingText.rangeMin;

		pItem.setX(randomPosition);

		this.reset(
	    		fallingText.random.nextInt(fallingText.speedMax - fallingText.speedMin + 1) + fallingText.speedMin,
				1000, -500);
		
		super.onModifierFinished(pItem);
	}

}
