/*
 * Shows the game-type menu and tracks the chosen type. init reads the last saved type from a
 * private SharedPreferences file, builds a resume button and four type buttons, highlights the
 * saved type, and attaches all five buttons to the given entity and scene. Tapping a type button
 * calls updateGameType, which saves the type, switches the button tiles and refreshes the resume
 * button. Resume flags are stored per type under RESUME_SETTINGS plus the type name. GameManager
 * and the content provider read getmCurrentType to key per-type totals and scores.
 */
package com.bs.bubblebreaker.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.bs.bubblebreaker.GameActivity;
import com.bs.bubblebreaker.screens.EScreens;
import com.bs.bubblebreaker.ui.GameTypes;
import com.bs.bubblebreaker.ui.ResumeButton;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

public class GameTypeManager {
	
	/**
	 * Shows tile 0 when the current type's resume flag is true and tile 1 otherwise.
	 */
	private ResumeButton button_resume;
	
	private TiledSprite button_standard;
	
	private TiledSprite button_continuous;
	
	private TiledSprite button_shift;
	
	private TiledSprite button_megashift;
	
	// Singleton
	private static GameTypeManager instance = null;
	
	/**
	 * Holds this default until init reads the saved type.
	 */
	private GameTypes mCurrentType = GameTypes.CONTINUOUS;
	
	private SharedPreferences mSettings;
	
	public static final String APP_SETTINGS = "app_settings";
	public static final String GAME_TYPE_SETTINGS = "gametype_settings";
	public static final String RESUME_SETTINGS = "resume_settings";
	
	
	
	private GameTypeManager() {
	}

	public static GameTypeManager getInstance() {
		if (null == GameTypeManager.instance) {
			GameTypeManager.instance = new GameTypeManager();
		}

		return GameTypeManager.instance;
	}
	

	/**
	 * The entity receives the sprites and mScene receives the touch areas. This must run before
	 * any other method that uses mSettings or the buttons.
	 */
	public void init(final Entity entity,
			final Scene mScene, final GameActivity mActivity) {
	
		
	     mSettings = mActivity.getSharedPreferences(APP_SETTINGS, Context.MODE_PRIVATE);
	     // A missing preference falls back to CONTINUOUS's string, so a first launch starts with
	     // that type highlighted.
	     mCurrentType = GameTypes.parseString(mSettings.getString(GAME_TYPE_SETTINGS, GameTypes.CONTINUOUS.toString()));	
	     
	     
	     
		button_resume = new ResumeButton(EScreens.GAME, 0, mActivity,
			
		550,
		740, 
		180, 
		60, 

		
		ResourceManager.mResumeRegion, mActivity.getVertexBufferObjectManager());
		
		
		
		// The arguments are x 30, y 740, width 300 and height 60. The type buttons stack 100 units
		// apart at y 740, 840, 940 and 1040, and all of them share one tiled region.
		button_standard = new TiledSprite(			
			30,
			740, 
			300, 
			60, 		
			ResourceManager.mGameTypeRegion, 
			mActivity.getVertexBufferObjectManager())
		             {		
		              @Override
		              public boolean onAreaTouched(
		                      final TouchEvent pEvent,
		                      final float pX,
		                      final float pY) {
		                  // Acts only on the finger-up event and returns true to consume it. Other
		                  // actions return false, leaving the touch unconsumed.
		                  if (pEvent.isActionUp()) {
		                	  updateGameType(GameTypes.STANDARD);
		                	
		                      return true;                      
		                  }
		                  return false;
		              }   	          
		          };
		          
		          
		          
	button_continuous = new TiledSprite(			
			30, 
			840, 
			300, 
			60, 
			ResourceManager.mGameTypeRegion, mActivity.getVertexBufferObjectManager())
			          {		
			           @Override
			           public boolean onAreaTouched(
			                   final TouchEvent pEvent,
			                   final float pX,
			                   final float pY) {
			               if (pEvent.isActionUp()) {
			            	   updateGameType(GameTypes.CONTINUOUS);
			               	
			                   return true;                      
			               }
			               return false;
			           }   	          
			       };
			       
			       
	button_shift = new TiledSprite(
			30, 
			940, 
			300, 
			60, 
			ResourceManager.mGameTypeRegion, mActivity.getVertexBufferObjectManager())
			          {		
			        @Override
			        public boolean onAreaTouched(
			                final TouchEvent pEvent,
			                final float pX,
			                final float pY) {
			            if (pEvent.isActionUp()) {
			            	updateGameType(GameTypes.SHIFT);
			             	
			                return true;                      
			            }
			            return false;
			        }   	          
			    }; 
			    
			    
	button_megashift = new TiledSprite(
			30, 
			1040, 
			300, 
			60, 
			ResourceManager.mGameTypeRegion, mActivity.getVertexBufferObjectManager())
			          {		
			        @Override
			        public boolean onAreaTouched(
			                final TouchEvent pEvent,
			                final float pX,
			                final float pY) {
			            if (pEvent.isActionUp()) {
			            	updateGameType(GameTypes.MEGASHIFT);
			                
			                return true;                      
			            }
			            return false;
			        }   	          
			    };
		         
	
			    
			    // This call must come after all five buttons exist, because updateGameType sets
			    // tiles on every one of them. It also writes the loaded type back into
			    // preferences.
			    updateGameType(mCurrentType);
			    
			    
			    
		          // Attaching a button makes it drawn, and registering it with the scene routes
		          // touches to its onAreaTouched, so each button needs both.
		          entity.attachChild(button_resume);
		          
		          mScene.registerTouchArea(button_resume);
		          
		          
		          entity.attachChild(button_standard);
                  mScene.registerTouchArea(button_standard);                    
                  
                  
                  entity.attachChild(button_continuous);
                  mScene.registerTouchArea(button_continuous);                                         
                  
                 
                  entity.attachChild(button_shift);
                  mScene.registerTouchArea(button_shift);
				
                  
                  entity.attachChild(button_megashift);
                  mScene.registerTouchArea(button_megashift);
		
	}
	
	private void updateGameType(GameTypes gameType) {
		
		// The commit is synchronous, so the next init reads this type.
		SharedPreferences.Editor editor = mSettings.edit();
		editor.putString(GAME_TYPE_SETTINGS, gameType.toString());
		editor.commit();
		
		// Each type owns a pair of tiles in the shared region: 0/1 for standard, 2/3 for
		// continuous, 4/5 for shift and 6/7 for megashift. The chosen button gets the even tile of
		// its pair and the others get their odd tile.
		switch (gameType) {
		case STANDARD:
				
			  button_standard.setCurrentTileIndex(0);
              button_continuous.setCurrentTileIndex(3);
              button_shift.setCurrentTileIndex(5);
              button_megashift.setCurrentTileIndex(7);
              
              mCurrentType = GameTypes.STANDARD;
              
			break;
			
		case CONTINUOUS:
				
			  button_standard.setCurrentTileIndex(1);
              button_continuous.setCurrentTileIndex(2);
              button_shift.setCurrentTileIndex(5);
              button_megashift.setCurrentTileIndex(7);
              
              mCurrentType = GameTypes.CONTINUOUS;
			
			break;
			
			
		case SHIFT:
				
			  button_standard.setCurrentTileIndex(1);
              button_continuous.setCurrentTileIndex(3);
              button_shift.setCurrentTileIndex(4);
              button_megashift.setCurrentTileIndex(7);
              
              mCurrentType = GameTypes.SHIFT;
			
			break;
			

		case MEGASHIFT:
			
			button_standard.setCurrentTileIndex(1);
            button_continuous.setCurrentTileIndex(3);
            button_shift.setCurrentTileIndex(5);
            button_megashift.setCurrentTileIndex(6);
            
            mCurrentType = GameTypes.MEGASHIFT;
		
		break;
		
			
		// A value outside the four cases leaves the tiles and mCurrentType unchanged, although it
		// has already been saved above.
		default:
			break;
		}

       // This runs after mCurrentType is set, so the resume tile shows the newly chosen type's
       // flag.
       if(getResumeStatus()){
          button_resume.setCurrentTileIndex(0);
       }else{
    	   button_resume.setCurrentTileIndex(1);
       }

		
	}
	
	public GameTypes getmCurrentType() {
		return mCurrentType;
	}

	public void setmCurrentType(GameTypes mCurrentType) {
		this.mCurrentType = mCurrentType;
	}
	
	/**
	 * Requires init to have set mSettings. Returns false when the current type has no stored flag.
	 */
	public boolean getResumeStatus() {	
		return mSettings.getBoolean(RESUME_SETTINGS + mCurrentType.toString(), false);			
	}
	
	public void setResumeStatus(boolean status) {		
		SharedPreferences.Editor editor = mSettings.edit();
		// The flag is written only for the type that is current at the call, so switching types
		// afterwards reads a different flag.
		editor.putBoolean(RESUME_SETTINGS + mCurrentType.toString(), status);
		editor.commit();		
	}
	
	/**
	 * Clears the flags of all four types in one commit, whatever the current type is.
	 */
	public void resetResumeStatuses() {	
		
		SharedPreferences.Editor editor = mSettings.edit();
		editor.putBoolean(RESUME_SETTINGS + GameTypes.STANDARD.toString(), false);
		editor.putBoolean(RESUME_SETTINGS + GameTypes.CONTINUOUS.toString(), false);
		editor.putBoolean(RESUME_SETTINGS + GameTypes.SHIFT.toString(), false);
		editor.putBoolean(RESUME_SETTINGS + GameTypes.MEGASHIFT.toString(), false);
		editor.commit();		
	}
	
}
