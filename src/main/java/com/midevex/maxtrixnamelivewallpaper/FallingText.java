/*
 * A text entity that streams across the wallpaper in one lane, either downward or sideways
 * depending on the direction string. The constructor picks a random lane and a random duration
 * from ranges fixed by that direction. It applies the user's size and colour preferences, attaches
 * the name's initial as a child, and registers one move modifier plus an endless fade loop.
 * MenuScene.instance must already be set, because its preferences are read here. The random
 * generator and range fields are package-visible because the move modifiers reuse them to pick a
 * fresh lane and duration after each pass.
 */
package com.midevex.maxtrixnamelivewallpaper;

import java.util.Random;

import com.midevex.b.ResourceManager;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class FallingText extends Text {
	Random random;
	/**
	 * Inclusive lane bounds in pixels and duration bounds in seconds, fixed once by direction and
	 * read again by the move modifiers.
	 */
	int rangeMax, rangeMin, speedMax, speedMin;
	String direction;

	public FallingText(final float pX, final float pY, final IFont pFont,
			final CharSequence pText, final TextOptions pTextOptions,
			final VertexBufferObjectManager pVertexBufferObjectManager, String direct) {
		super(pX, pY, pFont, pText, pTextOptions, pVertexBufferObjectManager);
		random = new Random();
		direction = direct;
		
		// Any value other than Vertical, compared case-insensitively, falls through to the
		// horizontal ranges.
		if(direction.equalsIgnoreCase("Vertical")){
			rangeMax = 500;
			rangeMin = 100;
			speedMax = 6;
			speedMin = 3;
		}else{
			rangeMax = 900;
			rangeMin = 50;
			speedMax = 10;
			speedMin = 5;
		}


		// A lane from rangeMin to rangeMax. For example, Vertical gives 100..500.
		int randomPosition = random.nextInt(rangeMax - rangeMin + 1) + rangeMin;
		
		if(direction.equalsIgnoreCase("Vertical")){
		    this.setX(randomPosition);
		}else{
			this.setY(randomPosition);
		}
		
		// A text_size of 2 shrinks the text, 1 (also the default) keeps normal size and 0 enlarges
		// it; any other value leaves the scale as it is.
		if(MenuScene.instance.preferences.getInt("text_size", 1) == 2){
			this.setScale(0.6f);
		}else if(MenuScene.instance.preferences.getInt("text_size", 1) == 1){
			this.setScale(1f);
		}else if(MenuScene.instance.preferences.getInt("text_size", 1) == 0){
			this.setScale(1.3f);
		}

		// This likewise yields speedMin..speedMax. A larger value is a longer duration, so the text
		// moves slower.
		int randomSpeed = random.nextInt(speedMax - speedMin + 1) + speedMin;

		// Stored channels run 0..255 and are divided into the 0..1 range the entity expects; the
		// defaults give pure green (0, 255, 0).
		this.setColor(MenuScene.instance.preferences.getInt("red",0)/255.0f,
				      MenuScene.instance.preferences.getInt("green", 255)/255.0f,
				      MenuScene.instance.preferences.getInt("blue",0) /255.0f);

		Text initialText = new Text(10, 100, ResourceManager.getInstance().font, ""+((MainActivity) MainActivity.appContext).nameInitial,
				ResourceManager.getInstance().vertexBufferManager);
		
		// These are the text's local coordinates: a vertical text gets the initial just above its
		// top edge, and a horizontal one gets it one unit left of its left edge with the tops
		// aligned.
		if(direction.equalsIgnoreCase("Vertical")){
		    initialText.setPosition(initialText.getWidth()/2, this.getHeight() + initialText.getHeight()/2);
		}else{
			initialText.setPosition(-initialText.getWidth()/2-1, this.getHeight() - initialText.getHeight()/2);
		}
			
		this.attachChild(initialText);

		// Both modifiers are built, but only the one matching the direction is registered.
		VerticalMoveModifier verticalModifier = new VerticalMoveModifier(this,
				randomSpeed);
		HorizontalMoveModifier horizontalModifier = new HorizontalMoveModifier(
				this, randomSpeed);
		
		if(direction.equalsIgnoreCase("Vertical")){
		    this.registerEntityModifier(verticalModifier);
		}else{
			this.registerEntityModifier(horizontalModifier);
		}

		// The text fades from opaque to clear over one second and back over the next, forever,
		// independent of its movement.
		this.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f),
						new AlphaModifier(1.0f, 0.0f, 1.0f))));
	}

}
