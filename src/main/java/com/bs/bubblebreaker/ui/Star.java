/*
 * An animated sprite that, when tapped, resets the app-rating library's stored state and starts a
 * new rating prompt for the activity.
 */
package com.bs.bubblebreaker.ui;

import com.bs.bubblebreaker.GameActivity;
import com.tjeannin.apprate.AppRate;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Star extends AnimatedSprite {

	private GameActivity mActivity;
	
	public Star( GameActivity activity, float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager ) {
		super( pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager );
		mActivity = activity;
	}
	
	/**
	 * Size comes from the texture region instead of an explicit width and height.
	 */
	public Star( GameActivity activity, float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager ) {
		super( pX, pY, pTextureRegion, pVertexBufferObjectManager );
		mActivity = activity;
	}

	@Override
	public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY ) {
		
		if( pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN ) {
			
		}

		if( pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP ) {
			// Touch events arrive on the engine's update thread, so the rating work is posted to
			// the Android UI thread, where UI work must run.
			mActivity.runOnUiThread( new Runnable() {
				@Override
				public void run() {
					AppRate.reset( mActivity );
					new AppRate( mActivity ).init();
				}
			} );
		}

		return true;
	}
}
