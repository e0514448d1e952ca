/*
 * Checks that the chosen game type and a left game outlive the back key, a pause and a full
 * restart, and that resume does nothing for a type with no saved game. The START entity's first
 * five children are the resume tile and the four type tiles; in what these tests assert each type
 * uses two tiles, the even one when selected, and resume shows 0 when usable and 1 when greyed.
 */
package com.bs.bubblebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.bs.bubblebreaker.screens.EScreens;
import com.bs.bubblebreaker.screens.GameScene;
import com.bs.bubblebreaker.ui.GameTypes;

import org.andengine.entity.Entity;
import org.junit.Test;

import java.util.List;

/** Choosing the game type, leaving a game and resuming it. */
public class LeaveAndResumeTest extends GameTestBase {

	private Entity start() {
		return (Entity) scene().getChildByIndex(0);
	}

	/**
	 * Compares each tile's current index; arguments are in type order, with resume last.
	 */
	private void assertTypeTiles(int standard, int continuous, int shift, int megashift, int resume) {
		assertEquals(resume, tile(start().getChildByIndex(0)));
		assertEquals(standard, tile(start().getChildByIndex(1)));
		assertEquals(continuous, tile(start().getChildByIndex(2)));
		assertEquals(shift, tile(start().getChildByIndex(3)));
		assertEquals(megashift, tile(start().getChildByIndex(4)));
	}

	private void restart() throws Exception {
		// Pauses, stops and destroys the activity before launching a new one, so only what was
		// saved survives.
		controller.pause().stop().destroy();
		launch();
	}

	@Test
	public void chosenTypeIsKeptAcrossRestart() throws Exception {
		launch();
		// (180, 970) selects SHIFT, which has no saved game, so resume stays greyed.
		tap(180, 970);
		assertTypeTiles(1, 3, 4, 7, 1);

		restart();
		assertTypeTiles(1, 3, 4, 7, 1);
		tap(394, 560);
		assertEquals("Shift", hudText(0));
	}

	@Test
	public void gameLeftWithBackOrPauseResumesWithSameFieldAndTotal() throws Exception {
		resume(GameTypes.STANDARD, 10, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY,
				"...Y......G",
				"...R......G",
				"BGVRRYBGVYB");
		removeGroup(3, 9);
		List<String> played = field();

		// Back from the game saves it; on START, STANDARD is selected and resume is usable.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(EScreens.START.getValue(), scene().getTag());
		assertTypeTiles(0, 3, 5, 7, 0);
		tap(640, 770);
		assertTrue(scene() instanceof GameScene);
		assertEquals(played, field());
		// The resumed total is 10 + 6 = 16 from the earlier removal.
		assertEquals("16", hudText(2));

		// The G pair in column 10 adds 2, so the total becomes 18; the restart's pause saves this
		// state.
		removeGroup(10, 9);
		played = field();
		restart();
		tap(640, 770);
		assertEquals(played, field());
		assertEquals("18", hudText(2));
	}

	@Test
	public void resumeDoesNothingForTypeWithoutSavedGame() throws Exception {
		// Saves a STANDARD game and makes STANDARD the chosen type without playing it.
		layOut(GameTypes.STANDARD, 10, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, "RR.........");
		launch();
		assertTypeTiles(0, 3, 5, 7, 0);

		// Selecting MEGASHIFT greys resume, and tapping resume then leaves START showing.
		tap(180, 1070); // MEGASHIFT has no saved game
		assertTypeTiles(1, 3, 5, 6, 1);
		tap(640, 770);
		assertEquals(EScreens.START.getValue(), scene().getTag());

		// Choosing STANDARD again finds its saved game and makes resume usable.
		tap(180, 770);
		assertTypeTiles(0, 3, 5, 7, 0);
	}
}
