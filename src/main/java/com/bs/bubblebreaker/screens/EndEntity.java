/*
 * Builds the end-of-game panel that is attached to a scene once a game is over. The constructor
 * first checks game-count achievements, then inserts the finished game's type, score and max_balls
 * through the content resolver, and only then builds the UI, so the best-score query made inside
 * setUI runs after this game's row has been stored. The panel shows the best and current scores,
 * home and play buttons, a leaderboard button and, when the current score reaches the best, an
 * animated stamp. Score and game type are read from the GameManager and GameTypeManager
 * singletons, so they must still hold the finished game's values when this is constructed.
 */
package com.bs.bubblebreaker.screens;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bs.bubblebreaker.GameActivity;
import com.bs.bubblebreaker.R;
import com.bs.bubblebreaker.db.DbUri;
import com.bs.bubblebreaker.managers.AchievementsManager;
import com.bs.bubblebreaker.managers.GameManager;
import com.bs.bubblebreaker.managers.GameTypeManager;
import com.bs.bubblebreaker.managers.ResourceManager;
import com.bs.bubblebreaker.ui.Button;
import com.google.android.gms.games.Games;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class EndEntity extends Entity {

    /**
     * Request code handed to startActivityForResult when the leaderboard screen is opened.
     */
    private static final int REQUEST_LEADERBOARD = 5;

    private GameActivity activity;

    private Scene scene;
    private static final String TAG = EndEntity.class.getSimpleName();
    public EndEntity(Scene scene, GameActivity activity) {
        this.scene = scene;
        this.activity = activity;

        // Compares the stored games count against fixed milestones; GameScene saves that count
        // just before it asks for END_GAME.
        checkAchievementGameCount();
        saveResultToDb();

        setUI();
    }

    private void setUI() {
        // Read once at build time, so the panel shows a snapshot and is not refreshed later.
        String score_str = GameManager.getInstance().getTotal_scoreStr();
        Sprite best_score_title = new Sprite(80, 100, 600, 150,
                ResourceManager.regionBestScore, activity.getVertexBufferObjectManager());
        attachChild(best_score_title);
        // Capacity is the length of the 11-character template, so score strings up to 11
        // characters fit; the "0" is replaced as soon as the best score is read.
        final Text bestScoreText = new Text(300, 220, ResourceManager.mEndValueFont, "0",
                "xxxxxxxxxxx".length(), activity.getVertexBufferObjectManager());

        Sprite title = new Sprite(80, 400, 600, 150,
                ResourceManager.mYourScoreRegion, activity.getVertexBufferObjectManager());
        attachChild(title);


        Text your_score_value = new Text(300, 520, ResourceManager.mEndValueFont, "0",
                "xxxxxxxxxxx".length(), activity.getVertexBufferObjectManager());
        your_score_value.setText(score_str);
        attachChild(your_score_value);

        // 0 when no row exists yet for the current game type.
        final int bestScore = getBestScoreFromDB();
        bestScoreText.setText(Integer.toString(bestScore));
        attachChild(bestScoreText);


        // Each button is both attached and registered as a touch area, because AndEngine only
        // delivers area touches to registered areas.
        Button button_home = new Button(EScreens.START, 0, activity, 80, 900, 201, 201,
                ResourceManager.mEndHomeRegion, activity.getVertexBufferObjectManager());
        attachChild(button_home);
        scene.registerTouchArea(button_home);

        Button button_play = new Button(EScreens.GAME, 0, activity, 490, 900, 201, 201,
                ResourceManager.mEndPlayRegion, activity.getVertexBufferObjectManager());
        attachChild(button_play);
        scene.registerTouchArea(button_play);


        // Passes the freshly read best score, so the stamp decision uses the same value shown on
        // screen.
        checkBestResult(GameManager.getInstance().getTotal_score(), bestScore);

        // Reacts only on ACTION_UP and only when signed in, choosing the leaderboard id that
        // matches the current game type; returning false leaves the touch unconsumed.
        TiledSprite leaderboards = new TiledSprite(330, 930, 120, 120, ResourceManager.regionLeaderboards, activity.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched(final TouchEvent pEvent, final float pX, final float pY) {

                if (pEvent.getAction() == TouchEvent.ACTION_UP) {
                    if (activity.isSignedIn()) {
                        String leaderboard_id = null;
                        switch (GameTypeManager.getInstance().getmCurrentType()) {
                            case STANDARD:
                                leaderboard_id = activity.getString(R.string.leaderboard_id_standard);
                                break;
                            case CONTINUOUS:
                                leaderboard_id = activity.getString(R.string.leaderboard_id_continuous);
                                break;
                            case SHIFT:
                                leaderboard_id = activity.getString(R.string.leaderboard_id_shift);
                                break;
                            case MEGASHIFT:
                                leaderboard_id = activity.getString(R.string.leaderboard_id_megashift);
                                break;
                        }
                        activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(activity.getGoogleApiClient(), leaderboard_id), REQUEST_LEADERBOARD);
                    }
                }
                return false;
            }
        };

        // Tile 0 is the signed-in look and tile 1 the signed-out look; the choice is made once,
        // when the panel is built.
        if (activity.isSignedIn()) {
            leaderboards.setCurrentTileIndex(0);
        } else {
            leaderboards.setCurrentTileIndex(1);
        }

        attachChild(leaderboards);
        scene.registerTouchArea(leaderboards);

        // Submits the higher of the stored best and this game's score.
        saveScoreToLeaderboard(bestScore, GameManager.getInstance().getTotal_score());
    }

    private void saveScoreToLeaderboard(int bestScore, int currentScore) {

        // Example: best 1200 and current 900 submits 1200; best 1200 and current 1500 submits
        // 1500.
        int saveBestScore = (bestScore > currentScore) ? bestScore : currentScore;
        String leaderboard_id = null;
        switch (GameTypeManager.getInstance().getmCurrentType()) {
            case STANDARD:
                leaderboard_id = activity.getString(R.string.leaderboard_id_standard);
                break;
            case CONTINUOUS:
                leaderboard_id = activity.getString(R.string.leaderboard_id_continuous);
                break;
            case SHIFT:
                leaderboard_id = activity.getString(R.string.leaderboard_id_shift);
                break;
            case MEGASHIFT:
                leaderboard_id = activity.getString(R.string.leaderboard_id_megashift);
                break;
        }

        // Nothing is submitted when the player is signed out or the game type matched none of the
        // four cases.
        if (!TextUtils.isEmpty(leaderboard_id) && activity.isSignedIn()) {
            Games.Leaderboards.submitScore(activity.getGoogleApiClient(), leaderboard_id, saveBestScore);
        }
    }

    /**
     * Queries the BEST_SCORE uri filtered by game_type equal to the current type's string form and
     * reads max_score from the first row. Returns 0 when the cursor is null or empty and closes
     * the cursor in both cases.
     */
    private int getBestScoreFromDB() {
        Cursor cursor = activity.getContentResolver().query(DbUri.Score.BEST_SCORE, null,
                "game_type=?", new String[]{GameTypeManager.getInstance().getmCurrentType().toString()}, null);
        int bestScore = 0;
        if (cursor != null && cursor.getCount() > 0) {
            //BEST SCORE
            cursor.moveToNext();
            bestScore = cursor.getInt(cursor.getColumnIndex("max_score"));
        }
        if (cursor != null) {
            cursor.close();
        }
        return bestScore;
    }

    /**
     * Stores one row per finished game, keyed by the current type's string form so
     * getBestScoreFromDB can filter on the same value.
     */
    private void saveResultToDb() {
        ContentValues values = new ContentValues();
        values.put("game_type", GameTypeManager.getInstance().getmCurrentType().toString());
        values.put("score", GameManager.getInstance().getTotal_score());
        values.put("max_balls", GameManager.getInstance().getMax_balls());
        Uri uri = activity.getContentResolver().insert(DbUri.Score.SCORES, values);
        if (uri != null) {
            Log.e(TAG, "SCORES INSERT URI NOT NULL");
        }
    }

    /**
     * Unlocks only when the count equals exactly 1, 10, 100 or 1000; any other count, or a
     * signed-out player, unlocks nothing.
     */
    private void checkAchievementGameCount() {
        if (activity.isSignedIn()) {
            int countOfgames = AchievementsManager.loadGamesCount(activity);
            switch (countOfgames) {
                case 1:
                    Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.First_Game_Completed));
                    break;
                case 10:
                    Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Played_10_games));
                    break;
                case 100:
                    Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Played_100_games));
                    break;
                case 1000:
                    Games.Achievements.unlock(activity.getGoogleApiClient(), activity.getString(R.string.Played_1000_games));
                    break;
            }
        }
    }


    /**
     * Uses >= so a current score equal to the best read back still earns the stamp.
     */
    private void checkBestResult(int currentScore, int bestScore) {
        if (currentScore >= bestScore) {
            final Sprite bestResultSprite = new Sprite(380, 540, ResourceManager.regionStamp,
                    activity.getVertexBufferObjectManager());

            // The stamp scales from 3x down to 1x over 1.2 s; the listener only logs start and
            // finish.
            ScaleModifier scaleModifier = new ScaleModifier(1.2f, 3f, 1f, new IEntityModifier.IEntityModifierListener() {

                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    Log.e(TAG, "ScaleModifier onModifierStarted");
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    Log.e(TAG, "ScaleModifier onModifierFinished");
                }
            });
            bestResultSprite.registerEntityModifier(scaleModifier);
            attachChild(bestResultSprite);
        }
    }
}
