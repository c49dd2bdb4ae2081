/*
 * Moves a FallingText along x from -200 to 700 over a duration in seconds. Each time a pass ends,
 * it picks a new y lane and a new duration from the text's ranges and restarts itself, so the text
 * loops forever.
 */
package com.midevex.maxtrixnamelivewallpaper;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;

final class HorizontalMoveModifier extends MoveXModifier {
    final FallingText fallingText;

    HorizontalMoveModifier(FallingText txt, float randomSpeed) {
		super(randomSpeed, -200, 700);
    	fallingText = txt;
}

	@Override
	protected final void onModifierFinished(IEntity pItem) {
		
		// Chooses a new y lane (rangeMin..rangeMax) and a new duration for the next pass.
		int randomPosition = fallingText.random.nextInt(fallingText.rangeMax - fallingText.rangeMin + 1)
				+ fallingText.rangeMin;
		
		pItem.setY(randomPosition);

		// Horizontal durations fall in 5..10 seconds, so a draw of 5 gives the fastest pass.
		this.reset(
	    		fallingText.random.nextInt(fallingText.speedMax - fallingText.speedMin + 1) + fallingText.speedMin,
				-200, 700);
		
		super.onModifierFinished(pItem);
	}

}
