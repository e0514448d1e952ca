/*
 * Runs the main board: a scene holding a FieldBalls grid, a HUD with the game type, both scores
 * and an undo button, plus the touch handling that drives play. A first tap on a ball selects it
 * together with the matching balls that findSameBalls marks and previews their score; a second tap
 * on a selected group of two or more removes it, moves its score into the total, records undo
 * state, then drops and shifts the remaining balls according to the current game type. When
 * checkEndGame reports true, the games count is saved, the game is marked not resumable and the
 * activity switches to END_GAME. Scores live in the GameManager singleton, and a timer copies them
 * into the HUD every 0.05 s.
 */
package com.bs.bubblebreaker.screens;

import android.content.Context;
import android.util.Log;

import com.bs.bubblebreaker.GameActivity;
import com.bs.bubblebreaker.GameCamera;
import com.bs.bubblebreaker.R;
import com.bs.bubblebreaker.general.Const;
import com.bs.bubblebreaker.managers.AchievementsManager;
import com.bs.bubblebreaker.managers.GameManager;
import com.bs.bubblebreaker.managers.GameTypeManager;
import com.bs.bubblebreaker.managers.ResourceManager;
import com.bs.bubblebreaker.objects.Ball;
import com.bs.bubblebreaker.objects.FieldBalls;
import com.bs.bubblebreaker.ui.GameTypes;
import com.bs.bubblebreaker.ui.UndoButton;
import com.google.android.gms.games.Games;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSCounter;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

import javax.microedition.khronos.opengles.GL10;

public class GameScene extends Scene implements IOnSceneTouchListener {

    public static final int LAYER_BACKGROUND = 0;
    public static final int LAYER_UNITS = 1;
    public static final int LAYER_HUD = 2;

    /**
     * Only two layer entities are created, at child indices 0 and 1; they are attached before
     * anything else so LAYER_BACKGROUND and LAYER_UNITS address them through getChildByIndex.
     */
    private static final int LAYER_COUNT = 2;

    private UndoButton buttonUndo;
    private GameActivity activity;
    private FieldBalls fieldOfBalls;
    private Engine engine;
    private static final String TAG = GameScene.class.getSimpleName();

    /**
     * isResume chooses between restoring a saved field and dealing a new random one.
     */
    public GameScene(boolean isResume, final GameCamera camera, GameActivity activity, Engine pEngine, Context context) {

        this.engine = pEngine;
        this.activity = activity;
        fieldOfBalls = new FieldBalls();
        // The scene handles its own scene touches; with action-down binding, a touch area that
        // receives a press keeps receiving that pointer's later events.
        setOnSceneTouchListener(this);
        setTouchAreaBindingOnActionDownEnabled(true);
        for (int i = 0; i < LAYER_COUNT; i++) {
            this.attachChild(new Entity());
        }

        final Sprite bg = new Sprite(0, 0, ResourceManager.mBgGameRegion, pEngine.getVertexBufferObjectManager());
        // GL_ONE with GL_ONE_MINUS_SRC_ALPHA is the blend setup for textures with premultiplied
        // alpha.
        bg.setBlendFunction(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        //remove update handler for sprites which don't change they position
        bg.setIgnoreUpdate(true);
        setBackground(new SpriteBackground(bg));
        // Resets undo and the scores before the HUD is built, so a new game's undo tile starts
        // greyed.
        initField(isResume);
        initHUD();
        // Tags the scene with the GAME screen code so it can be identified by its screen value.
        setTag(EScreens.GAME.getValue());
        //mark the game as resumable
        GameTypeManager.getInstance().setResumeStatus(true);
    }

    /**
     * The two divider lines are attached to the scene, so they move with the camera, while the
     * texts and undo button go on a HUD that stays fixed to the camera.
     */
    private void initHUD() {

        //horizontal lines
        Sprite line_top = new Sprite(50, 240, ResourceManager.regionLine, engine.getVertexBufferObjectManager());
        line_top.setIgnoreUpdate(true);
        attachChild(line_top);
        Sprite line_bottom = new Sprite(50, 1030, ResourceManager.regionLine, engine.getVertexBufferObjectManager());
        line_bottom.setIgnoreUpdate(true);
        attachChild(line_bottom);

        HUD hud = new HUD();

        // Capacity is 10 characters ("Type XXXXX"), and the type name written next must fit within
        // it.
        final Text text_game_type = new Text(300, 30, ResourceManager.mGameFont, "Type ", "Type XXXXX".length(), engine.getVertexBufferObjectManager());

        text_game_type.setText(GameTypeManager.getInstance().getmCurrentType().toString());
        hud.attachChild(text_game_type);
        Text text_total_score = new Text(20, 100, ResourceManager.mGameFont, "Total Score ", "Total Score XXXXX".length(), engine.getVertexBufferObjectManager());
        hud.attachChild(text_total_score);
        final Text text_total_score_value = new Text(350, 100, ResourceManager.mGameFont, "0", "XXXXXXXXXXX".length(), engine.getVertexBufferObjectManager());
        hud.attachChild(text_total_score_value);

        Text text_score = new Text(20, 170, ResourceManager.mGameFont, "Score ", "Score XXXXX".length(), engine.getVertexBufferObjectManager());
        hud.attachChild(text_score);
        final Text text_score_value = new Text(350, 170, ResourceManager.mGameFont, "0", "XXXXXXXXXX".length(), engine.getVertexBufferObjectManager());
        hud.attachChild(text_score_value);

        // Receives the scene and the field so that it can act on the board state saved by
        // saveUndoBalls.
        buttonUndo = new UndoButton(activity, this, fieldOfBalls, 600, 20, 160, 200, ResourceManager.mUndoRegion,
                engine.getVertexBufferObjectManager());

        // Otherwise it keeps tile 0, the active look that is also set after every move.
        if (!GameManager.getInstance().isUndo()) {
            buttonUndo.setCurrentTileIndex(1);
        }
        hud.attachChild(buttonUndo);
        hud.registerTouchArea(buttonUndo);

        // Repeats every 0.05 s (20 times a second) while the scene updates and posts the text
        // refresh through runOnUpdateThread, so scores changed in touch handling show up within
        // one tick.
        registerUpdateHandler(new TimerHandler(0.05f, true, new ITimerCallback() {

            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        text_score_value.setText(GameManager.getInstance().getScoreStr());
                        text_total_score_value.setText(GameManager.getInstance().getTotal_scoreStr());
                    }
                });
            }
        }));

        // Setting the HUD on the camera replaces any HUD that was there before.
        engine.getCamera().setHUD(hud);
    }


    /**
     * Registers an FPSCounter on the engine and refreshes a white FPS text from it every 0.05 s.
     */
    private void setFPS() {
        final FPSCounter fpsCounter = new FPSCounter();

        engine.registerUpdateHandler(fpsCounter);

        final Text fpsText = new Text(518, 1220, ResourceManager.mFont, "FPS:", "FPS: XXXXXXXXXXXXXXX".length(), engine.getVertexBufferObjectManager());
        fpsText.setColor(Color.WHITE);
        getChildByIndex(LAYER_HUD).attachChild(fpsText);

        registerUpdateHandler(new TimerHandler(0.05f, true, new ITimerCallback() {

            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                fpsText.setText("FPS: " + Float.toString(fpsCounter.getFPS()));
            }
        }));
    }

    /**
     * Undo and the current selection score are cleared on every start; the total is zeroed only
     * for a new game, so a resumed game keeps whatever total GameManager already holds.
     */
    private void initField(boolean isResume) {

        GameManager.getInstance().resetUndo();
        GameManager.getInstance().resetScore();

        // Clears the field before init so that no balls from a previous setup remain.
        fieldOfBalls.clearField(this);

        if (isResume) {
            //restore field
            fieldOfBalls.init(engine, this, activity, FieldBalls.FillField.RESTORE);
        } else {
            //init field
            fieldOfBalls.init(engine, this, activity, FieldBalls.FillField.RANDOM);
            GameManager.getInstance().resetTotalScore();
        }
    }

    /**
     * Handles only ACTION_UP, so a press followed by a release counts as one tap; returns false in
     * every branch.
     */
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

            Ball ball = fieldOfBalls.findBallByCoords(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
            //touch on ball
            if (ball != null) {
                //not selected ball
                if (!ball.isSelected()) {
                    // mark on the same balls by flag
                    fieldOfBalls.resetSameBalls();
                    // Clears earlier marks and effects before the new selection, so only one group
                    // is highlighted at a time.
                    fieldOfBalls.hideParticleLightning();
                    ball.setSelected(true);
                    int count_of_same_balls = fieldOfBalls.findSameBalls();
                    // A lone ball (count 1) gets no score preview and no lightning, though it
                    // stays selected.
                    if (count_of_same_balls >= 2) {
                        // add to score
                        GameManager.getInstance().setScore(count_of_same_balls);
                        fieldOfBalls.showParticleLightning();
                    }
                }  //selected ball
                else {
                    // Second tap on an already selected ball: the group is removed only when it
                    // holds at least two balls.
                    int count_of_selected_balls = fieldOfBalls.countOfSelectedBalls();
                    if (count_of_selected_balls >= 2) {

                        // Runs before the score transfer; it only reads the group size.
                        checkAchievementsMaxBalls(count_of_selected_balls);
                        // Must read getScore before resetScore below, otherwise the floating text
                        // would show 0.
                        showMovedScore(pSceneTouchEvent.getX(), pSceneTouchEvent.getY(), GameManager.getInstance().getScore());
                        GameManager.getInstance().increaseTotalScore(GameManager.getInstance().getScore());
                        GameManager.getInstance().resetScore();

                        //check max balls
                        GameManager.getInstance().checkMaxBalls(count_of_selected_balls);

                        //save field state for undo
                        fieldOfBalls.saveUndoBalls();
                        //remove selected balls
                        fieldOfBalls.removeSelectedBalls(this);
                        //update real coords bottom
                        fieldOfBalls.updateRealBallsPositionsToBottom();
                        //move to bottom
                        fieldOfBalls.moveBallsBottom();

                        // Step order per game type: STANDARD only drops balls and packs columns
                        // right; SHIFT also shifts balls right; CONTINUOUS adds random columns;
                        // MEGASHIFT shifts, adds columns, then shifts and packs right again so the
                        // new columns close the gaps.
                        fieldOfBalls.updateColumnRealBallsPositionsToRight();
                        if (GameTypeManager.getInstance().getmCurrentType() == GameTypes.SHIFT || GameTypeManager.getInstance().getmCurrentType() == GameTypes.MEGASHIFT) {
                            fieldOfBalls.updateRealBallsPositionsToRight();
                        }
                        fieldOfBalls.moveColumnBallsRight();
                        if (GameTypeManager.getInstance().getmCurrentType() == GameTypes.CONTINUOUS || GameTypeManager.getInstance().getmCurrentType() == GameTypes.MEGASHIFT) {
                            fieldOfBalls.addRandomColumns();
                        }
                        if (GameTypeManager.getInstance().getmCurrentType() == GameTypes.MEGASHIFT) {
                            fieldOfBalls.updateRealBallsPositionsToRight();
                            fieldOfBalls.moveColumnBallsRight();
                        }

                        // Undo becomes available after each removal; the undo tile switches to its
                        // active look.
                        GameManager.getInstance().setUndo(true);
                        if (buttonUndo != null) {
                            buttonUndo.setCurrentTileIndex(0);
                        }

                        //check end game
                        if (fieldOfBalls.checkEndGame()) {

                            // Saves the games count and clears the resume flag before switching,
                            // so the end screen reads the updated count and a finished game cannot
                            // be resumed.
                            AchievementsManager.saveGamesCount(activity);
                            GameTypeManager.getInstance().setResumeStatus(false);
                            activity.changeScene(EScreens.END_GAME, 0, false);
                        }

                    } //only one ball
                    else {
                        // A tap on a selected ball that has no partners just clears the selection.
                        fieldOfBalls.resetSameBalls();
                        fieldOfBalls.hideParticleLightning();
                    }
                }
            } //touch not on ball
            else {
                // A tap on empty space also clears any selection and its effect.
                fieldOfBalls.resetSameBalls();
                fieldOfBalls.hideParticleLightning();
            }
        }

        return false;
    }

    /**
     * Saves the field through FieldBalls for the current type and saves the total score through
     * GameManager, so the board can later be rebuilt with FillField.RESTORE.
     */
    public void backupFieldState() {
        Log.e(TAG, "backupFieldState");

        if (fieldOfBalls != null) {
            fieldOfBalls.backupFieldByType();
        }
        GameManager.getInstance().backupGameTotalScore(activity);
    }


    /**
     * Acts only when the group beats the stored record and the player is signed in; the new record
     * is saved only in that case. Each threshold T unlocks only when old record < T <= balls, so
     * one move that passes several thresholds unlocks each of them, while thresholds passed
     * earlier are skipped.
     */
    private void checkAchievementsMaxBalls(int balls) {

        int maxBalls = AchievementsManager.loadMaxBalls(activity);

        if (balls > maxBalls && activity.isSignedIn()) {
            AchievementsManager.saveMaxBalls(activity, balls);
            if (balls >= Const.Knock_off_10_balls && Const.Knock_off_10_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_10_balls));
            }

            if (balls >= Const.Knock_off_15_balls && Const.Knock_off_15_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_15_balls));
            }

            if (balls >= Const.Knock_off_20_balls && Const.Knock_off_20_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_20_balls));
            }
            if (balls >= Const.Knock_off_25_balls && Const.Knock_off_25_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_25_balls));
            }
            if (balls >= Const.Knock_off_30_balls && Const.Knock_off_30_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_30_balls));
            }
            if (balls >= Const.Knock_off_35_balls && Const.Knock_off_35_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_35_balls));
            }
            if (balls >= Const.Knock_off_40_balls && Const.Knock_off_40_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_40_balls));
            }
            if (balls >= Const.Knock_off_45_balls && Const.Knock_off_45_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_45_balls));
            }
            if (balls >= Const.Knock_off_50_balls && Const.Knock_off_50_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_50_balls));
            }
            if (balls >= Const.Knock_off_55_balls && Const.Knock_off_55_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_55_balls));
            }
            if (balls >= Const.Knock_off_60_balls && Const.Knock_off_60_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_60_balls));
            }
            if (balls >= Const.Knock_off_65_balls && Const.Knock_off_65_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_65_balls));
            }
            if (balls >= Const.Knock_off_70_balls && Const.Knock_off_70_balls > maxBalls) {
                Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Knock_off_70_balls));
            }
        }
    }


    /**
     * Floating score at the tap point. Over 1.4 s it rises 200 px (from pY-50 to pY-250) and grows
     * from 1x to 2x. Taps at x ≤ 384 drift right by 100 px, others drift left by 160 px. When
     * finished, the text is emptied, hidden, detached and disposed.
     */
    private void showMovedScore(float pX, float pY, int score) {
        // Capacity of 40 characters covers any int score string.
        final Text textScore = new Text(pX, pY, ResourceManager.fontMovedScore, Integer.toString(score), "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX".length(), engine.getVertexBufferObjectManager());

        ParallelEntityModifier textModifier = new ParallelEntityModifier(new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                // Both callbacks are deferred with runOnUpdateThread, so the text is detached and
                // disposed outside the engine's pass over the scene's children.
                activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        textScore.setVisible(true);
                    }
                });
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
                activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        textScore.setText("");
                        textScore.setVisible(false);
                        getChildByIndex(LAYER_UNITS).detachChild(textScore);
                        textScore.dispose();
                    }
                });
            }
        }, new MoveModifier(1.4f, pX, pX <= 384 ? pX + 100 : pX - 160, pY - 50, pY - 250), new ScaleModifier(1.4f, 1f, 2f));

        // The text joins the LAYER_UNITS layer, the same layer it is detached from when the
        // animation ends.
        textScore.registerEntityModifier(textModifier);
        getChildByIndex(LAYER_UNITS).attachChild(textScore);
    }
}
