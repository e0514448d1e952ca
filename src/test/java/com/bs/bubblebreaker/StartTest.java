/*
 * Launches the app through its launcher intent and checks that the START screen is a MainScene
 * whose 11 touch areas all belong to the START entity, and that ResourceManager has loaded every
 * texture region at its size and tile count and every font. It also checks the tiles a first start
 * shows, with CONTINUOUS selected and nothing to resume.
 */
package com.bs.bubblebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bs.bubblebreaker.managers.ResourceManager;
import com.bs.bubblebreaker.screens.EScreens;
import com.bs.bubblebreaker.screens.MainScene;
import com.bs.bubblebreaker.screens.StartEntity;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.junit.Test;

public class StartTest extends GameTestBase {

	@Test
	public void launcherShowsStartScreenWithLoadedResources() throws Exception {
		launch();

		assertTrue(scene() instanceof MainScene);
		assertEquals(EScreens.START.getValue(), scene().getTag());
		StartEntity start = (StartEntity) scene().getChildByIndex(0);
		// resume, four types, play, star, controller, achievements, leaderboards, shop
		assertEquals(11, scene().getTouchAreas().size());
		for (ITouchArea area : scene().getTouchAreas()) {
			// Each touch area's parent is the START entity, so no other entity on the scene takes
			// touches.
			assertSame(start, ((IEntity) area).getParent());
		}

		// The game background has the camera's full 768 x 1280 size.
		assertSize(768, 1280, ResourceManager.mBgGameRegion);
		assertSize(69, 69, ResourceManager.mBall_red);
		assertSize(338, 306, ResourceManager.regionStamp);
		// Eight tiles for the four game types, two for each.
		assertTiles(258, 60, 8, ResourceManager.mGameTypeRegion);
		assertTiles(180, 60, 2, ResourceManager.mResumeRegion);
		assertTiles(160, 200, 2, ResourceManager.mUndoRegion);
		assertTiles(120, 120, 4, ResourceManager.regionStar);
		assertTiles(200, 200, 2, ResourceManager.regionLeaderboards);
		assertNotNull(ResourceManager.mFont);
		assertNotNull(ResourceManager.mGameFont.getTypeface());
		assertTrue(ResourceManager.fontMovedScore instanceof StrokeFont);
		assertNotNull(ResourceManager.mEndFont);
		assertNotNull(ResourceManager.mEndValueFont);

		// CONTINUOUS on a first start: its tile selected, the others not, and nothing to resume
		assertEquals(1, tile(start.getChildByIndex(0)));
		assertEquals(1, tile(start.getChildByIndex(1)));
		assertEquals(2, tile(start.getChildByIndex(2)));
		assertEquals(5, tile(start.getChildByIndex(3)));
		assertEquals(7, tile(start.getChildByIndex(4)));
	}

	/**
	 * Compares a region's width and height with a tolerance of 0.
	 */
	private static void assertSize(float width, float height, ITextureRegion region) {
		assertEquals(width, region.getWidth(), 0);
		assertEquals(height, region.getHeight(), 0);
	}

	/**
	 * Checks a tiled region's size and its number of tiles.
	 */
	private static void assertTiles(float width, float height, int tiles, ITiledTextureRegion region) {
		assertSize(width, height, region);
		assertEquals(tiles, region.getTileCount());
	}
}
