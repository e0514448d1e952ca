package com.bs.bubblebreaker;

import org.andengine.engine.camera.Camera;

/**
 * The camera that GameActivity hands the scenes: 768 x 1280, portrait, top-left origin.
 */
public class GameCamera extends Camera {

	public GameCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
