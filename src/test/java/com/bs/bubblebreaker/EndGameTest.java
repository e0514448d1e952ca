/*
 * Plays the last removable pair of a Standard game and checks what the end of a game does: the
 * END_GAME screen with no HUD, a counted game, no resumable save, and a scores row with the total
 * and the largest removal. A second, lower game shows that the best score and the stamp stay with
 * the first one, and PLAY from the end screen starts a full new game.
 */
package com.bs.bubblebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.bs.bubblebreaker.db.DbUri;
import com.bs.bubblebreaker.managers.AchievementsManager;
import com.bs.bubblebreaker.managers.GameManager;
import com.bs.bubblebreaker.managers.GameTypeManager;
import com.bs.bubblebreaker.managers.ResourceManager;
import com.bs.bubblebreaker.screens.EScreens;
import com.bs.bubblebreaker.screens.EndEntity;
import com.bs.bubblebreaker.screens.GameScene;
import com.bs.bubblebreaker.ui.GameTypes;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class EndGameTest extends GameTestBase {

	/**
	 * The only same-coloured neighbours are the two R at the right end of the bottom row, so
	 * removing them leaves no group and the game ends.
	 */
	private static final String[] LAST_PAIR = {EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY,
			"RBGVYRBGVRR"};

	@Test
	public void lastRemovalEndsGameAndStoresResult() throws Exception {
		// Clears the largest removal kept from earlier games, so the stored max_balls is this
		// game's own pair.
		GameManager.getInstance().setMax_balls(0); // as in a new process
		resume(GameTypes.STANDARD, 100, LAST_PAIR);
		removeGroup(9, 10);

		assertEquals(EScreens.END_GAME.getValue(), scene().getTag());
		assertNull(activity.getEngine().getCamera().getHUD());
		assertEquals(1, AchievementsManager.loadGamesCount(activity));
		assertFalse(GameTypeManager.getInstance().getResumeStatus());
		Cursor cursor = activity.getContentResolver().query(DbUri.Score.SCORES, null, "game_type=?", new String[] {"Standard"}, null);
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		// A pair scores 2, as a group of n scores n(n-1), so 100 + 2 = 102.
		assertEquals(102, cursor.getInt(cursor.getColumnIndex("score")));
		assertEquals(2, cursor.getInt(cursor.getColumnIndex("max_balls")));
		// The first stored result is also the best one, which earns the stamp.
		assertEnd("102", "102", true);

		tap(180, 1000); // home
		assertEquals(EScreens.START.getValue(), scene().getTag());

		resume(GameTypes.STANDARD, 10, LAST_PAIR);
		removeGroup(9, 10);
		// This total of 12 is below the stored 102, so 102 stays the best and no stamp is shown.
		assertEnd("12", "102", false);

		tap(590, 1000); // play
		assertTrue(scene() instanceof GameScene);
		// A new game starts with total 0, nothing pending, undo greyed and all 121 cells filled.
		assertEquals("0", hudText(2));
		assertEquals("0", hudText(4));
		assertEquals(1, tile(undo()));
		assertEquals(121, balls().size());
	}

	/**
	 * Children 2 and 3 of the end entity are this game's score and the best score; the stamp is
	 * found by its texture region wherever it sits among the children.
	 */
	private void assertEnd(String yourScore, String bestScore, boolean stamp) {
		EndEntity end = (EndEntity) scene().getChildByIndex(0);
		assertEquals(yourScore, ((Text) end.getChildByIndex(2)).getText().toString());
		assertEquals(bestScore, ((Text) end.getChildByIndex(3)).getText().toString());
		boolean stamped = false;
		for (int n = 0; n < end.getChildCount(); n++) {
			stamped |= end.getChildByIndex(n) instanceof Sprite && ((Sprite) end.getChildByIndex(n)).getTextureRegion() == ResourceManager.regionStamp;
		}
		assertEquals(stamp, stamped);
	}
}
