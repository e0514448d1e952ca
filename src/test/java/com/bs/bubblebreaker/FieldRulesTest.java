/*
 * Checks FieldBalls' grouping, falling, shifting and refilling by laying out a field, resuming it,
 * removing a group through taps and reading back where the balls end up.
 */
package com.bs.bubblebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bs.bubblebreaker.ui.GameTypes;

import org.junit.Test;

/** FieldBalls' rules, on laid-out fields played through the game. */
public class FieldRulesTest extends GameTestBase {

	@Test
	public void groupJoinsOnlyOrthogonalNeighboursOfSameColour() throws Exception {
		resume(GameTypes.STANDARD, 0, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY,
				"G..........",
				"GR.G.......",
				"RGGGR......");

		// The red at column 1, row 9 has greens below and to the left and an empty cell above, so
		// it forms no group and nothing is scored or highlighted.
		tapCell(1, 9); // red between greens: alone
		assertEquals("0", hudText(4));
		assertFalse(ballAt(1, 9).isDistinguish());

		tapCell(2, 10);
		// Four greens join across the bottom row and up into row 9, giving 4 * 3 = 12 pending
		// points.
		assertEquals("12", hudText(4));
		assertTrue(ballAt(1, 10).isSelected() && ballAt(3, 10).isSelected() && ballAt(3, 9).isSelected());
		// The green at (0, 9) touches the group only diagonally through (1, 10), so it stays out.
		assertFalse(ballAt(0, 9).isSelected()); // diagonal only
		assertFalse(ballAt(4, 10).isSelected());
	}

	@Test
	public void ballsFallIntoEveryGapAndEmptyColumnsEndOnLeft() throws Exception {
		resume(GameTypes.STANDARD, 0, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY,
				"Y..........",
				"RR.........",
				"BRG........",
				"RRGBVYBVYBV");

		// Five reds go; column 0 keeps Y over B, which fall to rows 9 and 10, column 1 becomes
		// empty and moves to the left edge, giving ".YG..." in row 9.
		removeGroup(1, 10);

		assertEquals(EMPTY, field().get(8));
		assertEquals(".YG........", field().get(9));
		assertEquals(".BGBVYBVYBV", field().get(10));
	}

	@Test
	public void shiftMovesBallsRightAlongTheirRows() throws Exception {
		resume(GameTypes.SHIFT, 0, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY,
				"V..........",
				"Y.GG.....BR",
				"BYRBVBRVYGV");

		// Removing GG in row 9 lets each row's remaining balls slide to its right end: row 9
		// becomes Y, B, R at columns 8 to 10, and the V of row 8 moves to column 10.
		removeGroup(2, 9);

		assertEquals("..........V", field().get(8));
		assertEquals("........YBR", field().get(9));
		assertEquals("BYRBVBRVYGV", field().get(10));
	}

	@Test
	public void continuousFillsEmptyColumnFromPreviewRow() throws Exception {
		resume(GameTypes.CONTINUOUS, 0, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY,
				".G.........",
				"RRGBVYBVYBV");
		// Row 11 is the preview row that CONTINUOUS draws from.
		String preview = field().get(11).replace(".", "");

		removeGroup(0, 10);

		StringBuilder column = new StringBuilder();
		// The preview's letters, read left to right, must appear in column 0 from the bottom row
		// upward.
		for (int row = 10; row > 10 - preview.length(); row--) {
			column.append(field().get(row).charAt(0));
		}
		assertEquals(preview, column.toString());
		assertEquals('G', field().get(10).charAt(1));
		// After the refill a new preview row is shown.
		assertFalse(field().get(11).replace(".", "").isEmpty());
	}
}
