/*
 * A sprite button that, on ACTION_UP, asks the activity to change to the screen and level given at
 * construction, with false as the third argument.
 */
package com.bs.bubblebreaker.ui;

import com.bs.bubblebreaker.GameActivity;
import com.bs.bubblebreaker.screens.EScreens;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Button extends Sprite {

	private GameActivity mActivity;
	private int mLevel = 1;
	private EScreens mScreen;
	
	public Button( EScreens screen, int level, GameActivity activity, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager ) {
		super( pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager );
		mActivity = activity;
		mLevel = level;
		mScreen = screen;
	}

	@Override
	public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY ) {
		
		if( pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN ) {
			
		}

		if( pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP ) {
			mActivity.changeScene( mScreen, mLevel , false );
		}

		// Returns true for every action, so the touch is consumed and areas beneath it do not
		// receive it.
		return true;
	}
}
