/*
 * A tiled sprite button that resumes a game. On ACTION_UP it changes to the configured screen and
 * level with true as the third argument, but only while the game-type manager's resume flag is
 * set.
 */
package com.bs.bubblebreaker.ui;

import com.bs.bubblebreaker.GameActivity;
import com.bs.bubblebreaker.managers.GameTypeManager;
import com.bs.bubblebreaker.screens.EScreens;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResumeButton extends TiledSprite {

	private GameActivity mActivity;
	private int mLevel = 1;
	private EScreens mScreen;
	
	public ResumeButton( EScreens screen, int level, GameActivity activity, float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager ) {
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
			// When the flag is false, as after the start menu's play button clears it, the tap
			// does nothing but is still consumed.
			if( GameTypeManager.getInstance().getResumeStatus() ) {
				mActivity.changeScene( mScreen, mLevel , true );
			}
		}

		return true;
	}
}
