/*
 * Keeps the current game's scoring state in a lazily created singleton. That state is the points
 * of the last removal, a running total with a one-step undo copy, an undo flag and the largest
 * group size seen. Only the total is persisted, under a key ending in the current game type from
 * GameTypeManager.
 */
package com.bs.bubblebreaker.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bs.bubblebreaker.GameActivity;

public class GameManager {
	
	
	
	// Singleton
	private static GameManager instance = null;
	
	
	public static final String TOTAL_SCORE_SETTINGS = "total_score_settings";
	
	public static final String GAME_MANAGER_SETTINGS = "game_manager_settings";
	
	private SharedPreferences mSettings;
	
	private final static String TAG = GameManager.class.getSimpleName();
	
	
	
	private GameManager() {
	}

	public static GameManager getInstance() {
		if (null == GameManager.instance) {
			GameManager.instance = new GameManager();
		}

		return GameManager.instance;
	}
	

	public void resetgame() {

		
	}
	
	private int score = 0;
	
	private int score_undo = 0;
	
	public int getScore() {
		return score;
	}
	
	public int getTotal_score() {
		return total_score;
	}

	public String getScoreStr() {
		return  Integer.toString(score);
	}
	
	public String getTotal_scoreStr() {
		return  Integer.toString(total_score);
	}
	

	
	
	private int total_score = 0;
	
	private int total_score_undo = 0;
	
	public void increaseTotalScore(int count_of_balls) {
		
		// Saves the previous total before adding, so revertTotalScoreFromUndo can restore it. Only
		// one step back is held, because a second call overwrites the copy.
		total_score_undo = total_score;
		total_score  = total_score + count_of_balls;
		
	}
	
	
	public void revertTotalScoreFromUndo() {

		total_score = total_score_undo;

	}
	
	
	public void setScore(int count_of_balls
			) {
		
		 score = calculateScore(count_of_balls) ;
		
	}

	
	public void resetScore() {

		 score_undo = 0;
		 score = 0;
	}
	
	public void resetTotalScore() {
		
		total_score_undo = 0;
		
		total_score = 0;
	}
	
	private int calculateScore(int count_of_balls){
		
		// A group of n balls gives n*(n-1) points: 2 balls give 2, 5 give 20, and 1 gives 0.
		return (count_of_balls-1) * count_of_balls; 
		
	}
	
	
	private boolean undo = false;
	
	public boolean isUndo() {
		return undo;
	}

	public void setUndo(boolean undo) {
		this.undo = undo;
	}

	public void resetUndo() {
		undo = false;
	}
	
	private int max_balls = 0;

	public int getMax_balls() {
		return max_balls;
	}

	public void setMax_balls(int max_balls) {
		this.max_balls = max_balls;
	}

	public void checkMaxBalls(int max_balls) {
		
		// Keeps the larger of the stored and given values, so an equal value changes nothing.
		if(getMax_balls() < max_balls ){
			setMax_balls(max_balls);
		}
		
	}
	
	
	public void backupGameTotalScore(GameActivity mActivity) {
		
		Log.e(TAG, "backupGameTotalScore");
		
		Log.e(TAG, "total_score: " + Integer.toString(total_score));
		
		mSettings = mActivity.getSharedPreferences(GAME_MANAGER_SETTINGS, Context.MODE_PRIVATE);		
		SharedPreferences.Editor editor = mSettings.edit();
		// The key is TOTAL_SCORE_SETTINGS followed by the type name, so each game type keeps its
		// own total. restoreGameTotalScore builds the same key only while the same type is
		// current.
		editor.putInt(TOTAL_SCORE_SETTINGS + GameTypeManager.getInstance().getmCurrentType().toString(), total_score);
		editor.commit();
		
	}
	
	
	
	public void restoreGameTotalScore(GameActivity mActivity) {
		
		Log.e(TAG, "restoreGameTotalScore");
		
		mSettings = mActivity.getSharedPreferences(GAME_MANAGER_SETTINGS, Context.MODE_PRIVATE);	
		// Falls back to 0 when no total was saved for the current type.
		total_score = mSettings.getInt(TOTAL_SCORE_SETTINGS + GameTypeManager.getInstance().getmCurrentType().toString(), 0);
		
		Log.e(TAG, "total_score: " + Integer.toString(total_score));
	}
}
