/*
 * Persists two counters in one private SharedPreferences file: the highest ball count saved so far
 * and the number of games counted. Each save reads the stored value first and writes back with a
 * synchronous commit.
 */
package com.bs.bubblebreaker.managers;

import android.content.Context;
import android.content.SharedPreferences;

public class AchievementsManager {
	
	public static final String MAX_BALLS_SETTINGS = "max_balls_settings";
	public static final String APP_SETTINGS_MAX_BALLS = "app_settings_max_balls";
	
	public static final String COUNT_OF_GAMES_SETTINGS = "count_of_games_settings";
	
	public static void saveMaxBalls(Context activity, int max_balls) {
		// Only a strictly larger value is written, so the stored maximum never decreases. With 12
		// stored, saving 12 or 9 changes nothing and saving 15 stores 15.
		if(max_balls > loadMaxBalls(activity)){
			
			SharedPreferences mSettings = activity.getSharedPreferences(APP_SETTINGS_MAX_BALLS, Context.MODE_PRIVATE);		
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putInt(MAX_BALLS_SETTINGS, max_balls);
			editor.commit();
			
		}
	}
	
	public static int loadMaxBalls(Context activity) {
		
		SharedPreferences mSettings = activity.getSharedPreferences(APP_SETTINGS_MAX_BALLS, Context.MODE_PRIVATE);
		
		return mSettings.getInt(MAX_BALLS_SETTINGS, 0);		
	}
	

	public static void saveGamesCount(Context activity) {
		
			// The count starts from 0 when the key is absent, so the first call stores 1.
			int count = loadGamesCount(activity);
			
			count = count + 1;	
			
			SharedPreferences mSettings = activity.getSharedPreferences(APP_SETTINGS_MAX_BALLS, Context.MODE_PRIVATE);
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putInt(COUNT_OF_GAMES_SETTINGS, count);
			editor.commit();
			
	}
	
	public static int loadGamesCount(Context activity) {
		
		SharedPreferences mSettings = activity.getSharedPreferences(APP_SETTINGS_MAX_BALLS, Context.MODE_PRIVATE);
		
		return mSettings.getInt(COUNT_OF_GAMES_SETTINGS, 0);		
	}
	
	
	

}
