/*
 * Keeps the game grid of ball sprites as 11 columns of 11 cells, with null for an empty cell, plus
 * an optional preview row of random balls and a one-step undo snapshot. init builds one pool per
 * colour and fills the grid either randomly or from a file saved per game type. The updateReal...
 * methods only rearrange cells and change each ball's target coordinates; moveBallsBottom or
 * moveColumnBallsRight must run afterwards to animate the sprites toward those targets. Balls are
 * attached to the scene's units layer when placed; balls that are removed are detached and then
 * recycled into their colour's pool.
 */
package com.bs.bubblebreaker.objects;

import com.bs.bubblebreaker.GameActivity;
import com.bs.bubblebreaker.managers.GameManager;
import com.bs.bubblebreaker.managers.GameTypeManager;
import com.bs.bubblebreaker.screens.GameScene;
import com.bs.bubblebreaker.ui.GameTypes;
import com.bs.bubblebreaker.utils.CommonUtils;
import com.bs.bubblebreaker.utils.SerializeObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.engine.Engine;

public class FieldBalls {

	private static final String TAG = FieldBalls.class.getSimpleName();
	
	/**
	 * Grid indexed as balls.get(column).get(row). A cell's home position is x = column * SIZE and
	 * y = row * SIZE + shift_y, so row 0 is at the top and the last row is at the bottom.
	 */
	private List<List<Ball>> balls = null;
	/**
	 * Preview row of random balls drawn at y = 1060, used only in the CONTINUOUS and MEGASHIFT
	 * modes; addRandomColumns copies it into empty columns.
	 */
	private List<Ball> mRandomBalls = null;
	/**
	 * Undo snapshot with the same column and row shape as balls. Its rows are appended only by
	 * RANDOM or RESTORE fills, and saveUndoBalls overwrites them in place, so the snapshot must
	 * exist before any save.
	 */
	private List<List<Ball>> mUndoBalls = null;
	/**
	 * Undo copy of the preview row. generateRandomBalls appends to it, which is what lets
	 * saveUndoBalls overwrite its first entries by index.
	 */
	private List<Ball> mRandomUndoBalls = null;
	
	private GameScene mScene;
	private GameActivity mActivity;
	
	private BlueBallsPool BLUE_BALLS_POOL;
	private GreenBallsPool GREEN_BALLS_POOL;
	private RedBallsPool RED_BALLS_POOL;
	private VioletBallsPool VIOLET_BALLS_POOL;
	private YellowBallsPool YELLOW_BALLS_POOL;
	
	public static final int SIZE = 70;
	private Engine engine;
	
	/**
	 * Vertical offset of row 0 on screen, 260 pixels.
	 */
	int shift_y = 80 + 110 + 70;
	
	/**
	 * Only creates empty lists. init must run before the grid is used, because it sets the scene,
	 * the activity and the pools.
	 */
	public FieldBalls() {
		
		balls = new ArrayList<List<Ball>>();
		mRandomBalls = new ArrayList<Ball>();
		mUndoBalls = new ArrayList<List<Ball>>();
		mRandomUndoBalls = new ArrayList<Ball>();
		
	}
	
	/**
	 * The pools are rebuilt on every call. RESTORE loads the grid saved for the current game type
	 * together with the saved total score; any other value fills the grid randomly.
	 */
	public void init(Engine engine, GameScene scene, GameActivity activity, FillField fillField) {
		
		this.engine = engine;
		mScene = scene;
		mActivity = activity;
		
		GREEN_BALLS_POOL = new GreenBallsPool(engine);
		BLUE_BALLS_POOL = new BlueBallsPool(engine);
		YELLOW_BALLS_POOL = new YellowBallsPool(engine);
		VIOLET_BALLS_POOL = new VioletBallsPool(engine);
		RED_BALLS_POOL = new RedBallsPool(engine);
		
		if (fillField == FillField.RESTORE) {
			
			fillField(fillField, restoreFieldByType());
			
			GameManager.getInstance().restoreGameTotalScore(activity);
			
		} else {
			
			fillField(FillField.RANDOM);
			
		}
		
		if (GameTypeManager.getInstance().getmCurrentType() == GameTypes.CONTINUOUS
				|| GameTypeManager.getInstance().getmCurrentType() == GameTypes.MEGASHIFT) {
		
			generateRandomBalls();
			
		}
	}
	
	public enum FillField {
		
		RANDOM,
		UNDO,
		RESTORE
		
	}
	
	/**
	 * Stores the coordinates in the colour pool's static fields, then calls its allocation hook
	 * directly, which constructs a new Ball at those coordinates; the two steps must stay in this
	 * order. Unknown types fall back to green.
	 */
	private Ball makeBall(EBallType type, float x, float y) {
		
		Ball ball = null;
		
		switch (type) {
		
		case GREEN:
			
			GreenBallsPool.setCoord(x, y);
			ball = GREEN_BALLS_POOL.onAllocatePoolItem();
			break;

		case BLUE:
			
			BlueBallsPool.setCoord(x, y);
			ball = BLUE_BALLS_POOL.onAllocatePoolItem();
			break;

		case YELLOW:
			
			YellowBallsPool.setCoord(x, y);
			ball = YELLOW_BALLS_POOL.onAllocatePoolItem();
			break;

		case VIOLET:
			
			VioletBallsPool.setCoord(x, y);
			ball = VIOLET_BALLS_POOL.onAllocatePoolItem();
			break;

		case RED:
			
			RedBallsPool.setCoord(x, y);
			ball = RED_BALLS_POOL.onAllocatePoolItem();
			break;

		default:
			
			GreenBallsPool.setCoord(x, y);
			ball = GREEN_BALLS_POOL.onAllocatePoolItem();
			break;
		}
		
		return ball;
		
	}
	
	/**
	 * Marks the params invisible, so a later RESTORE skips this ball, then returns the ball to its
	 * colour's pool, whose recycle handler hides the sprite and stops its updates. It does not
	 * detach the ball from the scene; every caller here detaches first.
	 */
	private void hideBall(Ball ball) {
		
		ball.getParams().setVisible(false);
		
		switch (ball.getParams().getType()) {
		
		case GREEN:
			
			GREEN_BALLS_POOL.recyclePoolItem(ball);
			break;

		case BLUE:
			
			BLUE_BALLS_POOL.recyclePoolItem(ball);
			break;

		case YELLOW:
			
			YELLOW_BALLS_POOL.recyclePoolItem(ball);
			break;

		case VIOLET:
			
			VIOLET_BALLS_POOL.recyclePoolItem(ball);
			break;

		case RED:
			
			RED_BALLS_POOL.recyclePoolItem(ball);
			break;

		default:
			break;
		}
	}
	
	private void fillField(FillField fill) {
		
		fillField(fill, null);
		
	}
	
	/**
	 * Builds a fresh 11 by 11 grid column by column and replaces the old list. RANDOM gives each
	 * cell a random colour at its home position. RESTORE rebuilds only the visible saved cells, at
	 * their saved coordinates, and leaves every cell empty when the params are null. UNDO clones
	 * each snapshot cell, so the snapshot stays separate from the live sprites. Example: column
	 * index 2, row index 3 gets x = 140 and y = 3 * 70 + 260 = 470.
	 */
	private void fillField(FillField fill, List<List<BallParams>> mBallsParams) {
		
		if (balls != null) {
			
			balls = new ArrayList<List<Ball>>();
		}
		
		Ball ball = null;
		
		int start_pos_x = 0;
		int start_pos_y = 0;
		
		int ball_rand;
		
		for (int i = 1; i < 12; i++) { //columns
			
			List<Ball> balls = new ArrayList<Ball>(); 
			List<Ball> balls_undo = new ArrayList<Ball>(); 
			
			start_pos_y = shift_y;
			
			for (int j = 1; j < 12; j++) { //rows
				
				ball = null;
				
				if (fill == FillField.RANDOM) {
					
					ball_rand = CommonUtils.getRand(1, 5);
					
					EBallType eBallType = CommonUtils.getRandomBallType(ball_rand);
					ball = makeBall(eBallType, start_pos_x, start_pos_y);
					
				}
				
				if (fill == FillField.RESTORE && mBallsParams != null) {
					
					if (mBallsParams.get(i-1).get(j-1) != null) {
						
						if (mBallsParams.get(i-1).get(j-1).isVisible()) {
							
							ball = makeBall(
								mBallsParams.get(i-1).get(j-1).getType(),
								mBallsParams.get(i-1).get(j-1).getpRealX(),
								mBallsParams.get(i-1).get(j-1).getpRealY()
							);
						}
						
					}
					
				}
				
				if (fill == FillField.UNDO) {
					
					if (mUndoBalls.get(i-1).get(j-1) != null) {
						
						ball = (Ball) mUndoBalls.get(i-1).get(j-1).clone();
						
					}
					
				}

				balls.add(ball);
				
				// The same ball objects go into the undo snapshot here; saveUndoBalls later
				// replaces them with clones.
				if (fill == FillField.RANDOM || fill == FillField.RESTORE) {
					
					balls_undo.add(ball);
					
				}
				
				// After 1-based row j, the next row starts j * SIZE below shift_y.
				start_pos_y = j * SIZE + shift_y;
				
			} //Rows
			
			start_pos_x = i * SIZE;
			
			this.balls.add(balls);
			
			if (fill == FillField.RANDOM || fill == FillField.RESTORE) {
				
				mUndoBalls.add(balls_undo);
				
			}
			
		} //Columns
		
		if (this.balls != null && this.balls.size() > 0) {
			for (List<Ball> list : this.balls) {
				
				for (Ball b : list) {
					
					if (b != null) {
						
						// The units layer of the scene is the one that every ball is attached to and
						// detached from.
						mScene.getChildByIndex(GameScene.LAYER_UNITS).attachChild(b);
					}
				}
			}
		}
	}
	
	/**
	 * Detaches and recycles the current preview balls, then builds a new preview with one fewer
	 * ball than getRand(2, 11) returns. The new balls are placed left to right at x = index * SIZE
	 * and y = 1060, and each one is also appended to mRandomUndoBalls.
	 */
	public void generateRandomBalls() {

		int ball_rand;
		Ball ball = null;
		
		int start_pos_x_rnd = 0;
		
		for (Ball b : mRandomBalls) {
			
			if (b != null) {
				
				mScene.getChildByIndex(GameScene.LAYER_UNITS).detachChild(b);
				hideBall(b);
				
			}
			
		}
		
		mRandomBalls = new ArrayList<Ball>(); 
		
		int rand = CommonUtils.getRand(2, 11);
		
		for (int j = 1; j < rand; j++) { //rows
			
			ball_rand = CommonUtils.getRand(1, 5);
			
			EBallType eBallType = CommonUtils.getRandomBallType(ball_rand);
			ball = makeBall(eBallType, start_pos_x_rnd, 1060.0F);
				
			mRandomBalls.add(ball);
			mRandomUndoBalls.add(ball);
			
			start_pos_x_rnd = j * FieldBalls.SIZE;
			
			// mRandomBalls.get(j - 1) is the ball added in this iteration.
			mScene.getChildByIndex(GameScene.LAYER_UNITS).attachChild(mRandomBalls.get(j-1));
		}
	}

	/**
	 * Walks the columns from right to left. Each column whose bottom cell is null receives clones
	 * of the preview balls, stacked from the bottom up, and a new preview is generated afterwards,
	 * so every filled column gets its own random set. A null bottom cell means an empty column
	 * only after updateRealBallsPositionsToBottom has packed the balls down. Example: with 3
	 * preview balls, rows 10, 9 and 8 get y = 960, 890 and 820.
	 */
	public void addRandomColumns() {
		
		int start_pos_x = 0;
		int start_pos_y = 0;
		
		for (int i = balls.size()-1; i >= 0; i--) {
		
			if (balls.get(i).get(balls.get(i).size()-1) == null) {
				
				start_pos_x = i * FieldBalls.SIZE;

				for (int i1 = 0; i1 < mRandomBalls.size(); i1++) {
					
					start_pos_y = (balls.get(i).size() - 1 - i1) * FieldBalls.SIZE + shift_y;
					
					// Clones are placed because generateRandomBalls below detaches and recycles
					// the preview balls themselves. Both the sprite position and the target
					// position are set, so the move methods leave the clone where it is.
					balls.get(i).set(balls.get(i).size() - 1 - i1, (Ball) mRandomBalls.get(i1).clone());
					
					balls.get(i).get(balls.get(i).size() - 1 - i1).getParams().setpRealX(start_pos_x);
					balls.get(i).get(balls.get(i).size() - 1 - i1).setX(start_pos_x);

					balls.get(i).get(balls.get(i).size() - 1 - i1).getParams().setpRealY(start_pos_y);
					balls.get(i).get(balls.get(i).size() - 1 - i1).setY(start_pos_y);
					
					mScene.getChildByIndex(GameScene.LAYER_UNITS).attachChild(balls.get(i).get(balls.get(i).size() - 1 - i1));
					
				}
				
				generateRandomBalls();
			}
		}
	}
	
	public int countOfSelectedBalls() {
		
		int count = 0;
		
		for (List<Ball> list : balls) {
			for (Ball b : list) {
				if (b != null && b.isSelected()) {
					count++;
				}
			}
		}
		return count;
	}
	
	/**
	 * Overwrites the snapshot cell by cell with clones, so later play cannot change it. It writes
	 * by index, so mUndoBalls must already have the grid's shape.
	 */
	public void saveUndoBalls() {
		
		for (int i = 0; i < balls.size(); i++) {
			
			for (int j = 0; j < balls.get(i).size(); j++) {
				
				if (balls.get(i).get(j) != null) {
					
					mUndoBalls.get(i).set(j, (Ball) balls.get(i).get(j).clone());
					
				} else {
					
					mUndoBalls.get(i).set(j, null);
				}
				
			}
			
		}
		
		for (int i = 0; i < mRandomBalls.size(); i++) {
			
			if (mRandomBalls.get(i) != null) {
				
				mRandomUndoBalls.set(i, (Ball) mRandomBalls.get(i).clone());
				
			} else {
				
				mRandomUndoBalls.set(i, null);
			}
		}
	}
	
	/**
	 * Detaches and recycles every live ball, rebuilds the grid from clones of the snapshot, then
	 * clears the game's undo flag.
	 */
	public void restoreUndoBalls() {
		
		for (int i = 0; i < balls.size(); i++) {
			
			for (int j = 0; j < balls.get(i).size(); j++) {
				
				if (balls.get(i).get(j) != null) {
					
					mScene.getChildByIndex(GameScene.LAYER_UNITS).detachChild(balls.get(i).get(j));
					hideBall(balls.get(i).get(j));
					balls.get(i).set(j, null);
					
				}
			}
		}
		
		fillField(FillField.UNDO);

		GameManager.getInstance().setUndo(false);
	}
	
	/**
	 * Leaves null holes where the selected balls were; updateRealBallsPositionsToBottom can then
	 * close them.
	 */
	public void removeSelectedBalls(GameScene scene) {
		
		for (int i = 0; i < balls.size(); i++) {
			
			for (int j = 0; j < balls.get(i).size(); j++) {
				
				if (balls.get(i).get(j) != null && balls.get(i).get(j).isSelected()) {
					
					scene.getChildByIndex(GameScene.LAYER_UNITS).detachChild(balls.get(i).get(j));
					hideBall(balls.get(i).get(j));
					balls.get(i).set(j, null);
					
				}
			}
		}
	}
	
	/**
	 * Detaches and recycles the grid and preview balls but keeps their references in the lists.
	 */
	public void clearField(GameScene scene) {
	
		for (List<Ball> list : this.balls) {
			
			for (Ball b : list) {
				
				if (b != null) {
					
					scene.getChildByIndex(GameScene.LAYER_UNITS).detachChild(b);
					hideBall(b);
					
				}
			}
		}
		
		for (Ball b : mRandomBalls) {
			
			if (b != null) {
				
				scene.getChildByIndex(GameScene.LAYER_UNITS).detachChild(b);
				hideBall(b);
				
			}
		}
	}
	
	/**
	 * Returns the first ball, in column-then-row order, whose sprite rectangle contains the point
	 * (edges included), or null if none does.
	 */
	public Ball findBallByCoords(float x, float y) {
		
		Ball res = null;
		out:
		for (List<Ball> l : balls) {
			
			for (Ball b : l) {
				
				if (b != null) {
					if (x >= b.getX() && x <= (b.getX() + b.getWidth()) && y >= b.getY() && y <= (b.getY() + b.getHeight())) {
						
						res = b;
						break out;
					}
				}
			}
		}
		
		return res;
	}
	
	public void showParticleLightning() {
		
		for (List<Ball> list : balls) {
			for (Ball b : list) {
				if (b != null && b.isSelected() && !b.isDistinguish()) {
					b.setDistinguish(true);
				}
			}
		}
	}
	
	public void hideParticleLightning() {
		
		for (List<Ball> list : balls) {
			for (Ball b : list) {
				if (b != null && b.isDistinguish()) {
					b.setDistinguish(false);
				}
			}
		}
	}
	
	/**
	 * Gravity applied to target positions only. In each column, repeated bottom-up passes swap a
	 * ball into the empty cell below it and add SIZE to its target y, until a pass makes no swap.
	 * Example: column [A, null, null] takes two passes; A ends in row 2 with its target y raised
	 * by 140. Sprites keep their current y until moveBallsBottom runs.
	 */
	public void updateRealBallsPositionsToBottom() {
		
		for (int i = 0; i < balls.size(); i++) {
			
			boolean exit = false;
			while (!exit) {
				
				exit = true;

				for (int j = balls.get(i).size() - 1; j >= 0; j--) {

					if (j > 0) {
					
						if (balls.get(i).get(j) == null && balls.get(i).get(j - 1) != null) {
						
							Collections.swap(balls.get(i), j, j - 1);
						
							balls.get(i).get(j).getParams().setpRealY(balls.get(i).get(j).getParams().getpRealY() + SIZE);
							
							exit = false;
						}
					}
				}
			}
		}
	}

	/**
	 * Repeats passes over each pair of neighbouring columns. Any ball with an empty cell in the
	 * same row of the column to its right moves into that cell and gains SIZE in target x; the
	 * passes stop when nothing moves.
	 */
	public void updateRealBallsPositionsToRight() {
		
		boolean exit = false;
		while (!exit) {
		
			exit = true;
		
			for (int i = 0; i < balls.size() - 1; i++) {

				for (int j = 0; j < balls.get(i).size(); j++) {
				
					if (balls.get(i).get(j) != null && balls.get(i + 1).get(j) == null) {
					
						Ball tmp_ball = balls.get(i).get(j);
					
						balls.get(i).set(j, null);
					
						balls.get(i + 1).set(j, tmp_ball);
					
						if (balls.get(i + 1).get(j) != null) { 
						
							balls.get(i + 1).get(j).getParams().setpRealX(balls.get(i + 1).get(j).getParams().getpRealX() + SIZE);
						}
						
						exit = false;
					}
				}
			}
		}
	}
	
	/**
	 * Moves whole columns right past empty ones, treating a column as empty when its bottom cell
	 * is null, and adds SIZE to the target x of each ball in the moved column; it repeats until
	 * stable. The neighbour is tested at this column's last index, so all columns must have the
	 * same length. Example: columns [full, empty] swap once, and the full column's balls gain 70
	 * in target x.
	 */
	public void updateColumnRealBallsPositionsToRight() {
		
		boolean exit = false;
		while (!exit) {
		
			exit = true;
		
			for (int i = 0; i < balls.size() - 1; i++) {

				
					if (balls.get(i).get(balls.get(i).size()-1) != null && balls.get(i + 1).get(balls.get(i).size() - 1) == null) {
						
						Collections.swap(balls, i, i + 1);
					
						for (int j = 0; j < balls.get(i+1).size(); j++) { 
							
							if (balls.get(i+1).get(j) != null) {
							
								balls.get(i + 1).get(j).getParams().setpRealX(balls.get(i + 1).get(j).getParams().getpRealX() + SIZE);
							}
						}
						
						exit = false;
					}
			}
		}
	}
	
	/**
	 * Starts the drop animation only for balls whose sprite y differs from the target y set by the
	 * gravity step.
	 */
	public void moveBallsBottom() {
		
		for (List<Ball> list : balls) {

			for (Ball b : list) {
				
				if (b != null) {
					
					if (b.getY() != b.getParams().getpRealY()) {
				
						b.startMovingToBottom();
					}
				}
			}
		}
	}
	
	/**
	 * Starts the shift animation only for balls whose sprite x differs from the target x set by
	 * the shift steps.
	 */
	public void moveColumnBallsRight() {
		
		for (List<Ball> list : balls) {

			for (Ball b : list) {
				
				if (b != null) {
					
					if (b.getX() != b.getParams().getpRealX()) {
				
						b.startMovingToRight();
					}
				}
			}
		}
	
	}
	
	/**
	 * Set by findSameBalls: true when the last search found a group of at least two balls.
	 */
	private boolean selectedBalls = false;
	
	/**
	 * Flood fill from the balls already selected. Each pass selects every unselected same-type
	 * neighbour (above, below, left or right) of a selected ball and counts it, until a pass adds
	 * none. The count starts at 1 for the ball selected on entry, so the result is the group size
	 * only when exactly one ball was selected. Example: selecting one end of a line of three
	 * same-colour balls returns 3 and sets selectedBalls to true; a lone ball returns 1 and sets
	 * it to false.
	 */
	public int findSameBalls() {
		
		int count_of_balls = 1;
		
		boolean exit = false;
		
		while (!exit) {
		
			exit = true;
		
			for (int i = 0; i < balls.size(); i++) {

				for (int j = 0; j < balls.get(i).size(); j++) {

					if (balls.get(i).get(j) != null && balls.get(i).get(j).isSelected()) {

						if (j < balls.get(i).size() - 1 && 
							balls.get(i).get(j).getParams().getType() == balls.get(i).get(j + 1).getParams().getType() && !balls.get(i).get(j + 1).isSelected()) {

							count_of_balls++;
							exit = false;
							balls.get(i).get(j + 1).setSelected(true);
						}

						if (j > 0 && 
							balls.get(i).get(j - 1) != null && 
							balls.get(i).get(j).getParams().getType() == balls.get(i).get(j - 1).getParams().getType() && !balls.get(i).get(j - 1).isSelected()) {

							count_of_balls++;
							exit = false;
							balls.get(i).get(j - 1).setSelected(true);
						}

						if (i < balls.size() - 1 && 
							balls.get(i + 1).get(j) != null &&
							balls.get(i).get(j).getParams().getType() == balls.get(i + 1).get(j).getParams().getType() && !balls.get(i + 1).get(j).isSelected()) {

							count_of_balls++;
							exit = false;
							balls.get(i + 1).get(j).setSelected(true);
						}

						if (i > 0 && 
							balls.get(i - 1).get(j) != null && 
							balls.get(i).get(j).getParams().getType() == balls.get(i - 1).get(j).getParams().getType() && !balls.get(i - 1).get(j).isSelected()) {

							count_of_balls++;
							exit = false;
							balls.get(i - 1).get(j).setSelected(true);
						}
					}
				}
			}
		}
		
		if (count_of_balls >= 2) {
			
			selectedBalls = true;
			
		} else {
			
			selectedBalls = false;
		}
		
		return count_of_balls;
	}

	/**
	 * Returns false as soon as any ball has a same-type neighbour in one of the four directions.
	 * True means no move is left, and that includes an empty field.
	 */
	public boolean checkEndGame() {
		for (int i = 0; i < balls.size(); i++) {

			for (int j = 0; j < balls.get(i).size(); j++) {
			
				if (balls.get(i).get(j) != null) {

					if (j < balls.get(i).size() - 1 && balls.get(i).get(j).getParams().getType() == balls.get(i).get(j + 1).getParams().getType()) {

						return false;
					}

					if (j > 0 && balls.get(i).get(j - 1) != null && balls.get(i).get(j).getParams().getType() == balls.get(i).get(j - 1).getParams().getType()) {

						return false;
					}

					if (i < balls.size() - 1 && balls.get(i + 1).get(j) != null && balls.get(i).get(j).getParams().getType() == balls.get(i + 1).get(j).getParams().getType()) {

						return false;
					}

					if (i > 0 && balls.get(i - 1).get(j) != null && balls.get(i).get(j).getParams().getType() == balls.get(i - 1).get(j).getParams().getType()) {

						return false;
					}
				}
			}
		}
		
		return true;
	}
	
	public void resetSameBalls() {
		for (List<Ball> list : balls) {
			
			for (Ball b : list) {
				
				if (b != null) {

					b.setSelected(false);
				}
			}
		}
	}

	public boolean isSelectedBalls() {
		return selectedBalls;
	}

	public void setSelectedBalls(boolean selectedBalls) {
		this.selectedBalls = selectedBalls;
	}
	
	/**
	 * Snapshot for saving, with the same column and row shape as the grid and null for empty
	 * cells.
	 */
	public List<List<BallParams>> getParamsFromField() {
		
		List<List<BallParams>> mBallsParams = new ArrayList<List<BallParams>>();
		
		for (List<Ball> list : balls) {
			
			List<BallParams> balls_params = new ArrayList<BallParams>();
			
			for (Ball b : list) {
				
				if (b ==  null) {
					
					balls_params.add(null);
					
				} else {
					
					balls_params.add(b.getParams());
					
				}
				
			}
			mBallsParams.add(balls_params);
		}
		
		return mBallsParams;
	}
	
	/**
	 * Serialises the params grid and writes it to a file named after the current game type plus
	 * .dat. An empty string is written when serialisation yields null or nothing.
	 */
	public void backupFieldByType() {

		String ser = SerializeObject.objectToString((Serializable) getParamsFromField());
		
		if (ser != null && !ser.equalsIgnoreCase("")) {
			SerializeObject.WriteSettings(mActivity, ser, GameTypeManager.getInstance().getmCurrentType().toString() + ".dat");
		} else {
			SerializeObject.WriteSettings(mActivity, "", GameTypeManager.getInstance().getmCurrentType().toString() + ".dat");
		}
		
	}
	
	/**
	 * Reads the file written by backupFieldByType for the current game type. Returns null when the
	 * file is missing, is empty or does not hold a List, and fillField then leaves every cell
	 * empty.
	 */
	public List<List<BallParams>> restoreFieldByType() {
		
		List<List<BallParams>> mBallsParams = null;
		
		String ser = SerializeObject.ReadSettings(mActivity, GameTypeManager.getInstance().getmCurrentType().toString() + ".dat");
		
		if (ser != null && !ser.equalsIgnoreCase("")) {
		
			Object obj = SerializeObject.stringToObject(ser);
		
			if (obj instanceof List) {
				
				mBallsParams = (List<List<BallParams>>) obj;
				
			}
		}
		
		return mBallsParams;
		
	}
	
	
}
