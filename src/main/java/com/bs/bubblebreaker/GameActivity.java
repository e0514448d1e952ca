/*
 * Starts the game: it builds the Play Games client, fixes a 768 x 1280 portrait camera, has
 * ResourceManager load every texture and font, and opens on the START MainScene. Afterwards
 * screens change only through changeScene, which drops the current HUD and installs a fresh
 * GameScene or MainScene on the engine. Leaving a GameScene, by the back key or by the activity
 * pausing, first calls backupFieldState, so a later resume finds the field and total as they were.
 * The sign-in methods pass straight through to the client's connect, disconnect and isConnected.
 */
package com.bs.bubblebreaker;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bs.bubblebreaker.managers.ResourceManager;
import com.bs.bubblebreaker.screens.EScreens;
import com.bs.bubblebreaker.screens.GameScene;
import com.bs.bubblebreaker.screens.MainScene;
import com.google.android.gms.common.api.GoogleApiClient;

import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The start: loads every texture and font, shows the START screen and switches screens. Leaving
 * the GAME screen, with the back key or by pausing, saves the game of the current type.
 */
public class GameActivity extends SimpleBaseGameActivity {

	/**
	 * Camera size in scene units; the tests scale their touches from view pixels by these same two
	 * values, and RatioResolutionPolicy keeps this aspect on any screen.
	 */
	public static final int CAMERA_WIDTH = 768;
	public static final int CAMERA_HEIGHT = 1280;

	private GameCamera mCamera;
	private GoogleApiClient mGoogleApiClient;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		// Built before super.onCreate, which starts AndEngine's setup, so the client is already
		// set when a scene asks isSignedIn.
		mGoogleApiClient = new GoogleApiClient.Builder( this ).build();
		super.onCreate( savedInstanceState );
	}

	@Override
	protected EngineOptions onCreateEngineOptions() {
		// Kept in a field because changeScene hands the same camera to every scene it builds and
		// clears its HUD.
		mCamera = new GameCamera( 0, 0, CAMERA_WIDTH, CAMERA_HEIGHT );
		return new EngineOptions( true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy( CAMERA_WIDTH, CAMERA_HEIGHT ), mCamera );
	}

	@Override
	protected void onCreateResources() {
		// setup must run before loadGameResources, which works through the instance that setup
		// creates.
		ResourceManager.setup( this, mEngine, this, CAMERA_WIDTH, CAMERA_HEIGHT );
		ResourceManager.getInstance().loadGameResources();
	}

	@Override
	protected Scene onCreateScene() {
		return new MainScene( EScreens.START, mCamera, this, mEngine, this );
	}

	/**
	 * GAME builds a GameScene, new or resumed; any other screen a MainScene. The game's HUD goes
	 * with the game screen.
	 */
	public void changeScene( EScreens screen, int level, boolean resume ) {
		// A GameScene puts its HUD on the shared camera, so without this the score and undo button
		// would stay on screen over the next screen; the end screen test checks that the HUD is
		// null.
		mCamera.setHUD( null );
		if( screen == EScreens.GAME ) {
			mEngine.setScene( new GameScene( resume, mCamera, this, mEngine, this ) );
		}
		else {
			mEngine.setScene( new MainScene( screen, mCamera, this, mEngine, this ) );
		}
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		// Only a running game takes the back key; on any other screen the default handling runs.
		if( keyCode == KeyEvent.KEYCODE_BACK && mEngine.getScene() instanceof GameScene ) {
			( (GameScene) mEngine.getScene() ).backupFieldState();
			changeScene( EScreens.START, 0, false );
			// Returning true consumes the key, so the activity is not finished after going back to
			// START.
			return true;
		}
		return super.onKeyDown( keyCode, event );
	}

	@Override
	protected void onPause() {
		// Saving here also covers the case where the process is stopped and destroyed, so a fresh
		// launch can resume the same field.
		if( mEngine.getScene() instanceof GameScene ) {
			( (GameScene) mEngine.getScene() ).backupFieldState();
		}
		super.onPause();
	}

	public boolean isSignedIn() {
		return mGoogleApiClient.isConnected();
	}

	public void signOut() {
		mGoogleApiClient.disconnect();
	}

	public void beginUserInitiatedSignIn() {
		mGoogleApiClient.connect();
	}

	public GoogleApiClient getGoogleApiClient() {
		return mGoogleApiClient;
	}
}
