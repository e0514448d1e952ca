/*
 * Drives the score provider through the ContentResolver on its two URIs, SCORES and BEST_SCORE.
 * Inserts, updates and selection deletes behave alike on both; a BEST_SCORE query gives one row
 * with the highest score of a type, and a BEST_SCORE delete goes by _id taken from the first
 * argument. Any other path under the authority is refused.
 */
package com.bs.bubblebreaker.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbContentProviderTest {

	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	/**
	 * max_balls is set to score / 10, so 40 stores 4.
	 */
	private static ContentValues row(String type, int score) {
		ContentValues values = new ContentValues();
		values.put("game_type", type);
		values.put("score", score);
		values.put("max_balls", score / 10);
		return values;
	}

	/**
	 * Expects exactly one row with a max_score column, also for a type that has no rows.
	 */
	private int bestScore(String type) {
		Cursor cursor = resolver.query(DbUri.Score.BEST_SCORE, null, "game_type=?", new String[] {type}, null);
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		return cursor.getInt(cursor.getColumnIndex("max_score"));
	}

	@Test
	public void insertsOnBothUrisAndQueriesRowsAndBestScore() {
		// Insert hands back the URI it was given, not a URI for the new row.
		assertEquals(DbUri.Score.SCORES, resolver.insert(DbUri.Score.SCORES, row("Shift", 40)));
		// A row inserted through BEST_SCORE goes into the same table that SCORES reads.
		assertEquals(DbUri.Score.BEST_SCORE, resolver.insert(DbUri.Score.BEST_SCORE, row("Shift", 90)));
		resolver.insert(DbUri.Score.SCORES, row("Shift", 60));
		resolver.insert(DbUri.Score.SCORES, row("Standard", 500));

		Cursor rows = resolver.query(DbUri.Score.SCORES, null, "game_type=?", new String[] {"Shift"}, "score DESC");
		// Shift has 40, 90 and 60; sorted by score DESC, 90 comes first.
		assertEquals(3, rows.getCount());
		rows.moveToFirst();
		assertEquals(90, rows.getInt(rows.getColumnIndex("score")));
		assertEquals(4, resolver.query(DbUri.Score.SCORES, null, null, null, null).getCount());
		assertEquals(90, bestScore("Shift"));
		// A type with no rows reports a best of 0.
		assertEquals(0, bestScore("MegaShift"));
	}

	@Test
	public void updatesOnBothUrisAndDeletesBySelectionOrId() {
		resolver.insert(DbUri.Score.SCORES, row("Shift", 40));
		resolver.insert(DbUri.Score.SCORES, row("Shift", 60));
		resolver.insert(DbUri.Score.SCORES, row("Standard", 70));

		ContentValues raise = new ContentValues();
		raise.put("score", 100);
		// The selection matches the single row with score 40, which becomes 100.
		assertEquals(1, resolver.update(DbUri.Score.SCORES, raise, "score=?", new String[] {"40"}));
		raise.put("score", 120);
		assertEquals(1, resolver.update(DbUri.Score.BEST_SCORE, raise, "score=?", new String[] {"60"}));
		// Shift now holds 100 and 120, so its best is 120.
		assertEquals(120, bestScore("Shift"));

		// BEST_SCORE deletes by _id whatever the selection says
		assertEquals(1, resolver.delete(DbUri.Score.BEST_SCORE, "game_type='Standard'", new String[] {"2"}));
		assertEquals(100, bestScore("Shift"));
		// A SCORES delete follows the selection and removes Standard 70, leaving only Shift 100.
		assertEquals(1, resolver.delete(DbUri.Score.SCORES, "game_type=?", new String[] {"Standard"}));
		assertEquals(1, resolver.query(DbUri.Score.SCORES, null, null, null, null).getCount());
	}

	@Test
	public void refusesOtherUris() {
		// A path with an id after scores matches neither URI.
		Uri other = Uri.parse("content://" + DbUri.AUTHORITY + "/scores/7");
		Runnable[] calls = {
				() -> resolver.query(other, null, null, null, null),
				() -> resolver.insert(other, row("Shift", 1)),
				() -> resolver.update(other, row("Shift", 1), null, null),
				() -> resolver.delete(other, null, null)};
		for (Runnable call : calls) {
			try {
				call.run();
				// Reached only if the call returned without throwing.
				fail("accepted " + other);
			} catch (UnsupportedOperationException expected) {
			}
		}
	}
}
