/*
 * Builds the start menu as one entity: a title, a play button, a rating star and four icon buttons
 * along the bottom row. Each button is registered as a touch area on the scene passed in, so that
 * scene must be given before setUI runs. Every button acts on ACTION_UP and returns false, so the
 * touch is not consumed. A per-frame update handler keeps the three Play Games icons' tiles in
 * step with the API client's connection state.
 */
package com.bs.bubblebreaker.screens;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.bs.bubblebreaker.GameActivity;
import com.bs.bubblebreaker.R;
import com.bs.bubblebreaker.managers.GameTypeManager;
import com.bs.bubblebreaker.managers.ResourceManager;
import com.bs.bubblebreaker.ui.Star;
import com.google.android.gms.games.Games;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

public class StartEntity extends Entity {
	
	private static final String TAG = StartEntity.class.getSimpleName();

	private Scene scene = null;
	private GameActivity activity = null;

	private TiledSprite controller, achievements, leaderboards;
	private Sprite shop;

	/**
	 * Request codes for the leaderboard and achievements screens launched with
	 * startActivityForResult.
	 */
	private static final int REQUEST_LEADERBOARD = 2;
	private static final int REQUEST_ACHIEVEMENTS = 3;

	public StartEntity( Scene scene, GameActivity activity ) {
		super();
		this.scene = scene;
		this.activity = activity;
		setUI();
	}

	private void setUI() {
		Log.e(TAG, "setUI");

		// The shared game-type manager is initialized before any button exists; the play and
		// leaderboard handlers below read and write its state.
		GameTypeManager.getInstance().init( this, scene, activity );

		Sprite title = new Sprite( 50, 50, 680, 310, ResourceManager.mTitleRegion, activity.getVertexBufferObjectManager() );
		attachChild( title );

		Sprite button_start = new Sprite( 200, 460, 388, 207, ResourceManager.mPlayOnRegion, activity.getVertexBufferObjectManager() ) {
			@Override
			public boolean onAreaTouched( final TouchEvent pEvent, final float pX, final float pY ) {
				if( pEvent.getAction() == TouchEvent.ACTION_UP ) {
					// Clears the resume flag before switching scenes, so the resume button's check
					// fails until the flag is set again; level 1 and false are then passed to
					// changeScene.
					GameTypeManager.getInstance().setResumeStatus( false );
					activity.changeScene( EScreens.GAME, 1 , false );
				}

				return false;

			}
		};
		attachChild( button_start );
		scene.registerTouchArea( button_start );

		Star star = new Star( activity, 50, 1130, ResourceManager.regionStar, activity.getVertexBufferObjectManager() );
		// Starts the star's frame animation at 1000 ms per frame.
		star.animate(1000);
		
		attachChild( star );
		scene.registerTouchArea( star );
		
		controller = new TiledSprite( 200, 1130, 100, 100, ResourceManager.regionController, activity.getVertexBufferObjectManager() ) {
			@Override
			public boolean onAreaTouched( final TouchEvent pEvent, final float pX, final float pY ) {
				if( pEvent.getAction() == TouchEvent.ACTION_UP ) {
					// Tapping toggles sign-in: signs out when signed in, otherwise starts a
					// user-initiated sign-in.
					if( activity.isSignedIn() ) {
						activity.signOut();
					}
					else {
						activity.beginUserInitiatedSignIn();
					}
				}
				return false;

			}
		};
		
		// Starts on tile 1, the disconnected look, until the update handler's first frame corrects
		// it.
		controller.setCurrentTileIndex( 1 );

		attachChild( controller );
		scene.registerTouchArea( controller );

		achievements = new TiledSprite( 330, 1130, 100, 100, ResourceManager.regionAchievements, activity.getVertexBufferObjectManager() ) {
			@Override
			public boolean onAreaTouched( final TouchEvent pEvent, final float pX, final float pY ) {
				// Does nothing while signed out; when signed in, launches the achievements screen
				// from the API client.
				if( ( pEvent.getAction() == TouchEvent.ACTION_UP ) && activity.isSignedIn() ) {
					activity.startActivityForResult( Games.Achievements.getAchievementsIntent( activity.getGoogleApiClient() ), REQUEST_ACHIEVEMENTS );
				}

				return false;

			}
		};
		achievements.setCurrentTileIndex( 1 );
		
		attachChild( achievements );
		scene.registerTouchArea( achievements );

		leaderboards = new TiledSprite( 460, 1130, 100, 100, ResourceManager.regionLeaderboards, activity.getVertexBufferObjectManager() ) {
			@Override
			public boolean onAreaTouched( final TouchEvent pEvent, final float pX, final float pY ) {
				if( ( pEvent.getAction() == TouchEvent.ACTION_UP ) && activity.isSignedIn() ) {
					String id = null;
					
					// Picks the leaderboard id string resource for the current game type, e.g.
					// SHIFT reads leaderboard_id_shift.
					switch( GameTypeManager.getInstance().getmCurrentType() ) {
						case STANDARD:
							id = (activity.getString( R.string.leaderboard_id_standard ));
							break;
						case CONTINUOUS:
							id = (activity.getString( R.string.leaderboard_id_continuous ));
							break;
						case SHIFT:
							id = (activity.getString( R.string.leaderboard_id_shift ));
							break;
						case MEGASHIFT:
							id = (activity.getString( R.string.leaderboard_id_megashift ));
							break;
						default:
							break;
					}

					activity.startActivityForResult( Games.Leaderboards.getLeaderboardIntent( activity.getGoogleApiClient(), id ), REQUEST_LEADERBOARD );

				}

				return false;

			}
		};
		leaderboards.setCurrentTileIndex( 1 );

		attachChild( leaderboards );
		scene.registerTouchArea( leaderboards );

		shop = new Sprite( 608, 1130, 100, 100, ResourceManager.regionShop, activity.getVertexBufferObjectManager() ) {
			@Override
			public boolean onAreaTouched( final TouchEvent pEvent, final float pX, final float pY ) {
				if( pEvent.getAction() == TouchEvent.ACTION_UP ) {
					Intent intentShop = new Intent( Intent.ACTION_VIEW );
					// Opens the store listing for this package id through an ACTION_VIEW intent on
					// a market URI.
					intentShop.setData( Uri.parse( "market://details?id=com.bs.bubblebreaker_paid" ) );
					activity.startActivity( intentShop );
				}

				return false;

			}
		};
		attachChild( shop );
		scene.registerTouchArea( shop );

		// Tile 0 shows the connected state, tile 1 the disconnected state
		registerUpdateHandler( new IUpdateHandler() {

			// Runs every engine frame and re-sets all three tile indices from isConnected(), so
			// the icons follow connection changes made anywhere, not just through the controller
			// button.
			@Override
			public void onUpdate( float pSecondsElapsed ) {
				if( activity.getGoogleApiClient().isConnected() ) {
					if( controller != null ) {
						controller.setCurrentTileIndex( 0 );
					}

					if( achievements != null ) {
						achievements.setCurrentTileIndex( 0 );
					}

					if( leaderboards != null ) {
						leaderboards.setCurrentTileIndex( 0 );
					}

				}
				else {
					if( controller != null ) {
						controller.setCurrentTileIndex( 1 );
					}

					if( achievements != null ) {
						achievements.setCurrentTileIndex( 1 );
					}

					if( leaderboards != null ) {
						leaderboards.setCurrentTileIndex( 1 );
					}

				}

			}

			@Override
			public void reset() {

			}

		} );
		
	}	
}
