package com.bs.bubblebreaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bs.bubblebreaker.managers.GameManager;
import com.bs.bubblebreaker.managers.GameTypeManager;
import com.bs.bubblebreaker.objects.Ball;
import com.bs.bubblebreaker.objects.BallParams;
import com.bs.bubblebreaker.objects.EBallType;
import com.bs.bubblebreaker.screens.GameScene;
import com.bs.bubblebreaker.ui.GameTypes;
import com.bs.bubblebreaker.utils.SerializeObject;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Launches GameActivity as Android does and plays it through touches on its view. Fields are
 * written as 11 rows of 11 letters, the first of each colour (R, B, G, V, Y; '.' empty), row 0 on top.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected static final String EMPTY = "...........";

	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	protected Context context() {
		return RuntimeEnvironment.getApplication();
	}

	@SuppressWarnings("unchecked")
	protected GameActivity launch() throws Exception {
		Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		Class<GameActivity> launcher = (Class<GameActivity>) Class.forName(intent.getComponent().getClassName());
		controller = Robolectric.buildActivity(launcher, intent).setup();
		activity = controller.get();
		return activity;
	}

	protected Scene scene() {
		return activity.getEngine().getScene();
	}

	/** Lets the engine run for the given seconds of the main looper's clock. */
	protected void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(0.1);
	}

	/** A touch at camera coordinates, sent to the activity's view at its own scale. */
	protected void touch(int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / GameActivity.CAMERA_WIDTH,
				y * view.getHeight() / GameActivity.CAMERA_HEIGHT, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Taps the centre of the cell in column col and row row. */
	protected void tapCell(int col, int row) {
		tap(col * 70 + 35, row * 70 + 260 + 35);
	}

	/** Taps a ball twice, removing its group, and lets the balls settle. */
	protected void removeGroup(int col, int row) {
		tapCell(col, row);
		tapCell(col, row);
		run(3);
	}

	/** Saves a field and a total for the type, as leaving a game does, and chooses the type. */
	protected void layOut(GameTypes type, int total, String... rows) {
		List<List<BallParams>> columns = new ArrayList<List<BallParams>>();
		for (int i = 0; i < 11; i++) {
			List<BallParams> column = new ArrayList<BallParams>();
			for (int j = 0; j < 11; j++) {
				EBallType color = type(rows[j].charAt(i));
				column.add(color == null ? null : new BallParams(color, i * 70, j * 70 + 260, true));
			}
			columns.add(column);
		}
		SerializeObject.WriteSettings(context(), SerializeObject.objectToString((Serializable) columns), type + ".dat");
		context().getSharedPreferences(GameManager.GAME_MANAGER_SETTINGS, Context.MODE_PRIVATE).edit()
				.putInt(GameManager.TOTAL_SCORE_SETTINGS + type, total).commit();
		context().getSharedPreferences(GameTypeManager.APP_SETTINGS, Context.MODE_PRIVATE).edit()
				.putString(GameTypeManager.GAME_TYPE_SETTINGS, type.toString())
				.putBoolean(GameTypeManager.RESUME_SETTINGS + type, true).commit();
	}

	private static EBallType type(char letter) {
		for (EBallType type : EBallType.values()) {
			if (type.name().charAt(0) == letter) {
				return type;
			}
		}
		return null;
	}

	/** Lays out a field, launches the game and resumes it from START. */
	protected void resume(GameTypes type, int total, String... rows) throws Exception {
		layOut(type, total, rows);
		launch();
		tap(640, 770);
	}

	/** The balls on the game's units layer, preview row included. */
	protected List<Ball> balls() {
		List<Ball> balls = new ArrayList<Ball>();
		Entity units = (Entity) scene().getChildByIndex(GameScene.LAYER_UNITS);
		for (int n = 0; n < units.getChildCount(); n++) {
			if (units.getChildByIndex(n) instanceof Ball) {
				balls.add((Ball) units.getChildByIndex(n));
			}
		}
		return balls;
	}

	/** The field as rows of letters, read from where the balls stand (row 11 is the preview). */
	protected List<String> field() {
		char[][] cells = new char[12][11];
		for (char[] row : cells) {
			java.util.Arrays.fill(row, '.');
		}
		for (Ball ball : balls()) {
			int row = ball.getY() >= 1060 ? 11 : Math.round((ball.getY() - 260) / 70);
			cells[row][Math.round(ball.getX() / 70)] = ball.getParams().getType().name().charAt(0);
		}
		List<String> rows = new ArrayList<String>();
		for (char[] row : cells) {
			rows.add(new String(row));
		}
		return rows;
	}

	protected Ball ballAt(int col, int row) {
		for (Ball ball : balls()) {
			if (ball.getX() == col * 70 && ball.getY() == row * 70 + 260) {
				return ball;
			}
		}
		return null;
	}

	protected String hudText(int index) {
		return ((Text) activity.getEngine().getCamera().getHUD().getChildByIndex(index)).getText().toString();
	}

	protected IEntity undo() {
		return activity.getEngine().getCamera().getHUD().getChildByIndex(5);
	}

	protected int tile(IEntity sprite) {
		return ((TiledSprite) sprite).getCurrentTileIndex();
	}
}
