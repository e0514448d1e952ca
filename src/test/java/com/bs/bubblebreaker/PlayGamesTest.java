/*
 * Drives the START screen's bottom icon row and the end screen: the controller icon signs the Play
 * Games client in and out, the achievements and leaderboard icons start their screens only while
 * signed in, and ending a game unlocks achievements and submits a score. The star opens a rating
 * prompt each time and the shop icon opens a store page; both are checked through the intents the
 * activity starts.
 */
package com.bs.bubblebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.bs.bubblebreaker.db.DbUri;
import com.bs.bubblebreaker.managers.AchievementsManager;
import com.bs.bubblebreaker.ui.GameTypes;
import com.google.android.gms.games.Games;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Play Games sign-in, achievements and leaderboards; the rating prompt; the shop. */
public class PlayGamesTest extends GameTestBase {

	/**
	 * Tile index of a child of the START entity.
	 */
	private int icon(int index) {
		return tile(((Entity) scene().getChildByIndex(0)).getChildByIndex(index));
	}

	@Test
	public void controllerSignsInAndOutWithIconsFollowing() throws Exception {
		launch();
		tap(250, 1180);
		assertTrue(activity.isSignedIn());
		// Icons 8, 9 and 10 show tile 0 while signed in and tile 1 while signed out.
		assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(icon(8), icon(9), icon(10)));

		tap(250, 1180);
		assertFalse(activity.isSignedIn());
		assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(icon(8), icon(9), icon(10)));
	}

	@Test
	public void iconsStartScreensOnlyWhenSignedIn() throws Exception {
		launch();
		ShadowActivity shadow = shadowOf(activity);
		// While signed out, the achievements (380) and leaderboards (510) icons start nothing.
		tap(380, 1180);
		tap(510, 1180);
		assertNull(shadow.getNextStartedActivityForResult());

		tap(250, 1180);
		tap(380, 1180);
		ShadowActivity.IntentForResult achievements = shadow.getNextStartedActivityForResult();
		// Achievements open with request code 3, the leaderboard with code 2, for the selected
		// type, CONTINUOUS on a first start.
		assertEquals(3, achievements.requestCode);
		assertEquals(Games.ACTION_SHOW_ACHIEVEMENTS, achievements.intent.getAction());
		tap(510, 1180);
		ShadowActivity.IntentForResult leaderboard = shadow.getNextStartedActivityForResult();
		assertEquals(2, leaderboard.requestCode);
		assertEquals(activity.getString(R.string.leaderboard_id_continuous), leaderboard.intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID));
	}

	@Test
	public void bigRemovalAndGameCountUnlockAndEndSubmitsBestScore() throws Exception {
		Context context = context();
		// Presets a largest removal of 12 and 9 played games, so this game can pass both.
		context.getSharedPreferences(AchievementsManager.APP_SETTINGS_MAX_BALLS, Context.MODE_PRIVATE).edit()
				.putInt(AchievementsManager.MAX_BALLS_SETTINGS, 12).putInt(AchievementsManager.COUNT_OF_GAMES_SETTINGS, 9).commit();
		// An earlier STANDARD score of 1000 is above anything this game can score.
		ContentValues earlier = new ContentValues();
		earlier.put("game_type", "Standard");
		earlier.put("score", 1000);
		context.getContentResolver().insert(DbUri.Score.SCORES, earlier);
		layOut(GameTypes.STANDARD, 0, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY,
				"R..........",
				"RRRRRRRRRR.",
				"RRRRRRRRRRB");
		launch();
		tap(250, 1180);
		tap(640, 770);
		// 21 reds go at once (1 + 10 + 10), scoring 21 * 20 = 420, and the lone B that is left
		// ends the game.
		removeGroup(0, 10);

		// 21 balls pass both the 15 and 20 removal achievements, and the end brings the count to
		// 10 games.
		assertEquals(Arrays.asList(activity.getString(R.string.Knock_off_15_balls), activity.getString(R.string.Knock_off_20_balls),
				activity.getString(R.string.Played_10_games)), Arrays.asList(activity.getGoogleApiClient().unlockedAchievements.toArray()));
		// The submitted score is the stored best, 1000, and not this game's 420.
		assertEquals(Long.valueOf(1000), activity.getGoogleApiClient().submittedScores.get(activity.getString(R.string.leaderboard_id_standard)));
		// The end screen's leaderboard button opens the STANDARD leaderboard with request code 5.
		tap(390, 990);
		ShadowActivity.IntentForResult leaderboard = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(5, leaderboard.requestCode);
		assertEquals(activity.getString(R.string.leaderboard_id_standard), leaderboard.intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID));
	}

	@Test
	public void starOpensRatingPromptEachTimeAndShopOpensPaidPage() throws Exception {
		launch();
		// The star at (110, 1190) shows a rating dialog; its positive button opens this app's
		// store page.
		tap(110, 1190);
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run(0.1);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.bs.bubblebreaker", store.getDataString());

		tap(110, 1190);
		// A second tap builds a new dialog instead of reusing the first.
		assertTrue(ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog().isShowing());

		// (658, 1180) is the shop, which opens the paid edition's store page.
		tap(658, 1180);
		Intent shop = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, shop.getAction());
		assertEquals("market://details?id=com.bs.bubblebreaker_paid", shop.getDataString());
	}
}
