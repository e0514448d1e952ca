/*
 * Covers a game from the START screen: PLAY opens a full random field, tapping selects and
 * highlights a group, tapping elsewhere clears it, and a second tap removes the group, scores it,
 * shows a floating score and lets the balls settle. Cells are 70 units apart from y = 260; y =
 * 1060 is the CONTINUOUS preview row.
 */
package com.bs.bubblebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bs.bubblebreaker.objects.Ball;
import com.bs.bubblebreaker.screens.EScreens;
import com.bs.bubblebreaker.screens.GameScene;
import com.bs.bubblebreaker.ui.GameTypes;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class GamePlayTest extends GameTestBase {

	@Test
	public void playOpensNewRandomGame() throws Exception {
		launch();
		// On a first start CONTINUOUS is the selected type, so PLAY opens a game of that type.
		tap(394, 560);

		assertTrue(scene() instanceof GameScene);
		assertEquals(EScreens.GAME.getValue(), scene().getTag());
		Set<String> cells = new HashSet<String>();
		int preview = 0;
		for (Ball ball : balls()) {
			if (ball.getY() == 1060) {
				preview++;
			} else {
				// Field balls sit on the 70-unit grid, from y = 260 down to row 10 at 260 + 10 *
				// 70 = 960.
				assertEquals(0, ball.getX() % 70, 0);
				assertEquals(0, (ball.getY() - 260) % 70, 0);
				assertTrue(ball.getY() <= 960);
				cells.add(ball.getX() + "," + ball.getY());
			}
		}
		// 121 distinct cells means all 11 x 11 places are filled.
		assertEquals(121, cells.size());
		assertTrue(preview >= 1);
		assertEquals("Continuous", hudText(0));
		assertEquals("0", hudText(2));
		assertEquals("0", hudText(4));
		assertEquals(1, tile(undo()));

		// STANDARD has no preview row
		activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		// Back leads to START, where (180, 770) selects STANDARD before PLAY is tapped again.
		tap(180, 770);
		tap(394, 560);
		assertEquals("Standard", hudText(0));
		for (Ball ball : balls()) {
			assertTrue(ball.getY() < 1060);
		}
	}

	@Test
	public void tapSelectsSameColouredGroup() throws Exception {
		resume(GameTypes.STANDARD, 0, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY,
				"R..........",
				"RB.........",
				"RBGVYRBGVYR");

		tapCell(2, 10); // a lone green
		assertEquals("0", hudText(4));
		assertFalse(ballAt(2, 10).isDistinguish());

		tapCell(0, 9);
		// The three reds in column 0 give 3 * 2 = 6 pending points.
		assertEquals("6", hudText(4));
		for (int row = 8; row <= 10; row++) {
			assertTrue(ballAt(0, row).isSelected());
			assertTrue(ballAt(0, row).isDistinguish());
		}
		assertFalse(ballAt(10, 10).isSelected());
		run(0.2);
		// After 0.2 seconds the selected balls are drawn partly transparent.
		assertTrue(ballAt(0, 8).getAlpha() < 1);

		// A tap above the field drops the selection and restores full opacity.
		tap(300, 150); // off the field
		for (int row = 8; row <= 10; row++) {
			assertFalse(ballAt(0, row).isSelected());
			assertEquals(1, ballAt(0, row).getAlpha(), 0);
		}
	}

	@Test
	public void secondTapRemovesGroup() throws Exception {
		resume(GameTypes.STANDARD, 10, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY,
				"...Y.......",
				"...R.......",
				"BGVRRYBGVYB");

		tapCell(3, 9);
		tapCell(3, 9);

		// The floating score is added to the units layer right after the balls, so its index
		// equals the ball count.
		Text floating = (Text) ((Entity) scene().getChildByIndex(GameScene.LAYER_UNITS)).getChildByIndex(balls().size());
		assertEquals("6", floating.getText().toString());
		run(0.7);
		// It rises above its start: 260 + 9 * 70 - 50 = 840.
		assertTrue(floating.getY() < 260 + 9 * 70 - 50);
		run(3);
		assertFalse(floating.isVisible());

		// 10 + 6 = 16 goes into the total, the pending score resets and undo becomes usable (tile
		// 0).
		assertEquals("16", hudText(2));
		assertEquals("0", hudText(4));
		assertEquals(0, tile(undo()));
		// The reds at (3, 9), (3, 10) and (4, 10) go, Y drops into (3, 10), and the emptied column
		// 4 moves to the left edge.
		assertEquals(".BGVYYBGVYB", field().get(10));
		assertEquals(EMPTY, field().get(9));
		for (Ball ball : balls()) {
			// Once settled, each ball stands exactly on the position its parameters record.
			assertEquals(ball.getParams().getpRealX(), ball.getX(), 0);
			assertEquals(ball.getParams().getpRealY(), ball.getY(), 0);
		}
		assertTrue(scene() instanceof GameScene);
	}
}
