/*
 * Builds one AndEngine scene for a given screen value. It sets up touch handling and a sprite
 * background from the shared resource region, then tags the scene with the screen's value. START
 * and END_GAME also attach their matching entity, and any other unmatched value falls back to the
 * START setup.
 */
package com.bs.bubblebreaker.screens;

import android.content.Context;
import android.util.Log;

import com.bs.bubblebreaker.GameActivity;
import com.bs.bubblebreaker.GameCamera;
import com.bs.bubblebreaker.managers.ResourceManager;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;

public class MainScene extends Scene{

	@SuppressWarnings("deprecation")
	public MainScene( EScreens screen, GameCamera pCamera, GameActivity pActivity, Engine pEngine, Context pContext ) {

		// Touch areas are offered events from the topmost down.
		setOnAreaTouchTraversalFrontToBack();
		// An area that handles ACTION_DOWN keeps receiving the rest of that gesture.
		setTouchAreaBindingOnActionDownEnabled( true );
		Sprite bg_sprite = new Sprite( 0, 0, ResourceManager.mBgGameRegion, pEngine.getVertexBufferObjectManager() );
		setBackground( new SpriteBackground( bg_sprite ) );
		
		switch( screen ) {
			case START:
				Log.e( "START", "START" );
				attachChild( new StartEntity(this, pActivity) );
				setTag( EScreens.START.getValue() );
				break;
			case COMPANY:
				setTag( EScreens.COMPANY.getValue() );
				break;
			case END_GAME:
				attachChild( new EndEntity(this, pActivity) );
				setTag( EScreens.END_GAME.getValue() );
				break;
			case GAME:
				setTag( EScreens.GAME.getValue() );
				break;
			default:
				setTag( EScreens.START.getValue() );
				attachChild( new StartEntity(this, pActivity) );
				break;
		}

	}
}
