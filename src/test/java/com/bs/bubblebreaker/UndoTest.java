/*
 * Checks the HUD undo button at (680, 120): before any removal it changes nothing, after a removal
 * one tap restores the field and total, and a second tap changes nothing.
 */
package com.bs.bubblebreaker;

import static org.junit.Assert.assertEquals;

import com.bs.bubblebreaker.ui.GameTypes;

import org.junit.Test;

import java.util.List;

public class UndoTest extends GameTestBase {

	@Test
	public void undoRestoresFieldAndTotalOnceAfterRemoval() throws Exception {
		resume(GameTypes.STANDARD, 10, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY,
				"...Y.......",
				"...R.......",
				"BGVRRYBGVYB");
		List<String> before = field();

		// Nothing removed yet, so the field, the total of 10 and the greyed tile 1 stay as they
		// are.
		tap(680, 120); // nothing to undo yet
		assertEquals(before, field());
		assertEquals("10", hudText(2));
		assertEquals(1, tile(undo()));

		removeGroup(3, 9);
		assertEquals("16", hudText(2));
		assertEquals(0, tile(undo()));

		// Restores the field from before the removal and takes the total back from 16 to 10.
		tap(680, 120);
		assertEquals(before, field());
		assertEquals("10", hudText(2));
		assertEquals(1, tile(undo()));

		// Only the last removal can be undone, and only once.
		tap(680, 120); // only one undo
		assertEquals(before, field());
		assertEquals("10", hudText(2));
	}
}
