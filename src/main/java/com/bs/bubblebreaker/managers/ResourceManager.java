/*
 * Keeps one shared instance holding the engine, context, activity and camera size, plus static
 * texture regions and fonts that other classes such as Ball read directly. setup must run before
 * loadGameResources, because building each atlas and font goes through the stored engine and
 * activity. loadGameResources loads textures first, then fonts, and creates each field only while
 * it is still null, so calling it again builds nothing new. While textures load, the texture
 * factory's global asset base path is switched to "gfx/" and then put back to its earlier value.
 */
package com.bs.bubblebreaker.managers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.opengl.GLES20;

import com.bs.bubblebreaker.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Shared resource manager. Gives easy access to engine,
 * context, activity, camera dimensions etc.
 * from almost anywhere. Loads shared resources.
 */
public class ResourceManager {

    /**
     * Created eagerly when the class loads, so getInstance normally returns this object without
     * building another.
     */
    private static ResourceManager INSTANCE = new ResourceManager();

    /**
     * Filled in by setup and read directly by other code; they stay 0 until setup runs.
     */
    public float cameraWidth, cameraHeight;


    /**
     * options for ingame objects
     */
    private static final TextureOptions mNormalTextureOption = TextureOptions.BILINEAR;
    /**
     * Linear filtering, clamped along the horizontal (S) axis and repeated along the vertical (T)
     * axis, without premultiplied alpha, so a region taller than its image tiles it vertically.
     */
    private static final TextureOptions mStretchableBeamTextureOption = new TextureOptions(GLES20.GL_LINEAR, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_REPEAT, false);
    private static final TextureOptions mTransparentTextureOption = TextureOptions.BILINEAR;
    /**
     * Repeating bilinear options, which tile the image in both directions when a region is larger
     * than it.
     */
    private static final TextureOptions mTransparentRepeatingTextureOption = TextureOptions.REPEATING_BILINEAR;

    /**
     * engine reference - uses for creating some resources
     */
    private Engine engine;

    /**
     * for creating some objects - need context in creation
     */
    public Context context;
    /**
     * activity instance
     */
    public GameActivity activity;

    //---------------------------------------------
    // LOADING TEXTURES
    //---------------------------------------------

    /**
     * asset base path in use before the game textures were loaded
     */
    private String mPreviousAssetBasePath = "";

    /**
     * shop texture
     */
    public static TextureRegion regionShop;

    /**
     * main game textures
     */
    public static TextureRegion mBall_red;
    /**
     * Together with mBall_red above, these five regions are returned by Ball.getBallTexture
     * according to the ball colour, so they must be loaded before any Ball is built.
     */
    public static TextureRegion mBall_blue;
    public static TextureRegion mBall_green;
    public static TextureRegion mBall_violet;
    public static TextureRegion mBall_yellow;
    public static TextureRegion mParticlesRegion;
    public static TextureRegion mBgGameRegion;
    public static TextureRegion mPlayOnRegion;

    /**
     * end game textures
     */
    public static TextureRegion regionStamp;
    /**
     * End-screen regions; like every region here they stay null until loadGameTextures runs.
     */
    public static TextureRegion mYourScoreRegion;
    public static TextureRegion regionBestScore;
    public static TextureRegion regionLine;
    public static TextureRegion mEndHomeRegion;
    public static TextureRegion mEndPlayRegion;

    /**
     * menu textures
     */
    public static TextureRegion mTitleRegion;
    /**
     * Tiled regions, each split into two tiles side by side (two columns, one row) by
     * createTiledTexture.
     */
    public static TiledTextureRegion regionController;
    public static TiledTextureRegion regionAchievements;
    public static TiledTextureRegion regionLeaderboards;

    /**
     * pause game texture
     */
    public static TiledTextureRegion mResumeRegion;

    /**
     * star texture
     */
    public static TiledTextureRegion regionStar;

    /**
     * game type texture
     */
    public static TiledTextureRegion mGameTypeRegion;

    /**
     * game undo texture
     */
    public static TiledTextureRegion mUndoRegion;

    //---------------------------------------------
    // FONT
    //---------------------------------------------
    public static Font mFont; //default bold font
    /**
     * Fonts stay null until loadFonts runs; each one is built on its own 256x256 texture.
     */
    public static Font mGameFont; //for all text in-game
    public static Font fontMovedScore; //stroked score text
    public static Font mEndFont; //end text
    public static Font mEndValueFont; //end text


    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------

    public static ResourceManager getInstance() {
        // Builds an instance only if none exists; every static getter and setup goes through here.
        if (INSTANCE == null) {
            INSTANCE = new ResourceManager();
        }
        return INSTANCE;
    }


    /**
     * Stores the references that createTexture, createTiledTexture and the font builders
     * dereference, so it has to be called before loadGameResources and before the getters return
     * anything but null.
     */
    public static void setup(GameActivity pActivity, Engine engine, Context context, float pCameraWidth, float pCameraHeight) {
        getInstance().activity = pActivity;
        getInstance().engine = engine;
        getInstance().context = context;
        getInstance().cameraWidth = pCameraWidth;
        getInstance().cameraHeight = pCameraHeight;
    }

    /**
     * Textures first, then fonts; since every field is null-guarded, repeated calls reuse what was
     * already built.
     */
    public void loadGameResources() {
        getInstance().loadGameTextures();
        getInstance().loadSharedResources();
    }

    /**
     * @return Engine
     */
    public static Engine getEngine() {
        // Static shortcut to the stored engine; returns null before setup.
        return getInstance().engine;
    }

    /**
     * @return Context
     */
    public static Context getContext() {
        return getInstance().context;
    }

    /**
     * get activity instance
     *
     * @return GameActivity
     */
    public static GameActivity getActivity() {
        return getInstance().activity;
    }

    /**
     * Load shared resources
     */

    private void loadSharedResources() {
        // Only fonts count as shared resources here; textures are loaded separately by
        // loadGameTextures.
        loadFonts();
    }

    /**
     * Load all the textures in the game.
     */
    private void loadGameTextures() {

        // Saves the factory's current base path, because the factory's setting is global and would
        // otherwise stay "gfx/" for any later loader.
        mPreviousAssetBasePath = BitmapTextureAtlasTextureRegionFactory.getAssetBasePath();
        // From here the asset names resolve under gfx/, so "shop.png" is read from "gfx/shop.png".
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // Null guard so a second load does not create a second atlas for the same image.
        if (regionShop == null) {
            regionShop = createTexture(200, 200, BitmapTextureFormat.RGBA_8888, "shop.png");
        }

        if (mBall_red == null) {
            // The atlas is sized to the image, 69x69, and each ball colour gets its own atlas.
            mBall_red = createTexture(69, 69, BitmapTextureFormat.RGBA_8888, "red.png");
        }
        if (mBall_blue == null) {
            mBall_blue = createTexture(69, 69, BitmapTextureFormat.RGBA_8888, "blue.png");
        }
        if (mBall_green == null) {
            mBall_green = createTexture(69, 69, BitmapTextureFormat.RGBA_8888, "green.png");
        }
        if (mBall_violet == null) {
            mBall_violet = createTexture(69, 69, BitmapTextureFormat.RGBA_8888, "violet.png");
        }
        if (mBall_yellow == null) {
            mBall_yellow = createTexture(69, 69, BitmapTextureFormat.RGBA_8888, "yellow.png");
        }
        if (mParticlesRegion == null) {
            // RGBA_4444 stores 16 bits per pixel instead of 32 for RGBA_8888, halving memory at
            // the cost of fewer colour levels per channel.
            mParticlesRegion = createTexture(32, 32, BitmapTextureFormat.RGBA_4444, "particles.png");
        }
        if (mBgGameRegion == null) {
            mBgGameRegion = createTexture(769, 1281, BitmapTextureFormat.RGBA_4444, "bg_game.png");
        }
        if (mPlayOnRegion == null) {
            mPlayOnRegion = createTexture(388, 207, BitmapTextureFormat.RGBA_4444, "play_on.png");
        }
        if (regionStar == null) {
            // Cut into 4 columns and 1 row; if the image fills the 480x120 atlas, each star tile
            // is 120x120.
            regionStar = createTiledTexture(480, 120, 4, 1, BitmapTextureFormat.RGBA_8888, "star_set.png");
        }
        if (regionStamp == null) {
            regionStamp = createTexture(338, 306, BitmapTextureFormat.RGBA_4444, "stamp.png");
        }
        if (mYourScoreRegion == null) {
            mYourScoreRegion = createTexture(600, 150, BitmapTextureFormat.RGBA_4444, "your_score.png");
        }
        if (regionBestScore == null) {
            regionBestScore = createTexture(600, 150, BitmapTextureFormat.RGBA_4444, "best_score.png");
        }
        if (regionLine == null) {
            regionLine = createTexture(700, 20, BitmapTextureFormat.RGBA_4444, "line.png");
        }
        if (mEndHomeRegion == null) {
            mEndHomeRegion = createTexture(201, 201, BitmapTextureFormat.RGBA_4444, "end_home.png");
        }
        if (mEndPlayRegion == null) {
            mEndPlayRegion = createTexture(201, 201, BitmapTextureFormat.RGBA_4444, "end_play.png");
        }
        if (mTitleRegion == null) {
            mTitleRegion = createTexture(680, 310, BitmapTextureFormat.RGBA_4444, "title.png");
        }
        if (regionController == null) {
            regionController = createTiledTexture(400, 200, 2, 1, BitmapTextureFormat.RGBA_8888, "games_controller.png");
        }
        if (regionAchievements == null) {
            regionAchievements = createTiledTexture(400, 200, 2, 1, BitmapTextureFormat.RGBA_8888, "games_achievements.png");
        }
        if (regionLeaderboards == null) {
            regionLeaderboards = createTiledTexture(400, 200, 2, 1, BitmapTextureFormat.RGBA_8888, "games_leaderboards.png");
        }
        if (mResumeRegion == null) {
            // One column and two rows, so the image is split top and bottom; at 180x120 each tile
            // would be 180x60.
            mResumeRegion = createTiledTexture(180, 120, 1, 2, BitmapTextureFormat.RGBA_4444, "resume.png");
        }
        if (mGameTypeRegion == null) {
            // Two columns by four rows gives eight tiles; at 517x246 each would be 258.5x61.5.
            mGameTypeRegion = createTiledTexture(517, 246, 2, 4, BitmapTextureFormat.RGBA_4444, "game_types.png");
        }
        if (mUndoRegion == null) {
            mUndoRegion = createTiledTexture(320, 200, 2, 1, BitmapTextureFormat.RGBA_4444, "undo.png");
        }
        // Restores the base path saved at the start, so other loaders see the factory as they left
        // it.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(mPreviousAssetBasePath);

    }

    /**
     * Creates one atlas per image, sized w by h, places the image at the top-left corner (0,0) so
     * it must fit within w by h, and always filters bilinearly whatever format is given.
     */
    private TextureRegion createTexture(int w, int h, BitmapTextureFormat format, String img) {
        BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(getInstance().engine.getTextureManager(),w, h, format, TextureOptions.BILINEAR);
        TextureRegion texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, getInstance().activity, img, 0, 0);
        // Hands the atlas to the engine's texture manager for upload; the region returned is only
        // drawable after that.
        mBitmapTextureAtlas.load();
        return texture;
    }

    /**
     * Same as createTexture, but the image is divided into col × row equal tiles, which sprites
     * can switch between by tile index.
     */
    private TiledTextureRegion createTiledTexture(int w, int h, int col, int row, BitmapTextureFormat format, String img) {
        BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(getInstance().engine.getTextureManager(),w, h, format, TextureOptions.BILINEAR);
        TiledTextureRegion texture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlas, getInstance().activity, img, 0, 0, col, row);
        mBitmapTextureAtlas.load();
        return texture;
    }

    /**
     * Loads fonts.
     */
    private void loadFonts() {
        // Each font is created only once; all but mFont use the same asset typeface at different
        // sizes and colours.
        if (mFont == null) {
            // Bold variant of the system default typeface, size 32, grey.
            mFont = createFont(32, Color.GRAY);
        }
        if (mGameFont == null) {
            mGameFont = createFont("font/fbsbltc.ttf", 40, Color.argb(255, 255, 255, 57));
        }
        if (fontMovedScore == null) {
            // The only stroked font: white fill with a 1-pixel black outline at size 80, built on
            // its own atlas by createFontStroke.
            fontMovedScore = createFontStroke("font/fbsbltc.ttf", 80, Color.argb(255, 255, 255, 255), 1, Color.argb(255, 0, 0, 0));
        }
        if (mEndFont == null) {
            mEndFont = createFont("font/fbsbltc.ttf", 110, Color.argb(255, 255, 255, 57));
        }
        if (mEndValueFont == null) {
            mEndValueFont = createFont("font/fbsbltc.ttf", 90, Color.argb(255, 128, 252, 122));
        }

    }

//-----------------------------------------------------------------------------------------

    private Font createFont(float font_size, int font_color) {
        // FontFactory lays glyphs out on a 256x256 texture; load registers the font and its
        // texture with the engine so the font can be drawn.
        Font font = FontFactory.create(engine.getFontManager(),engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), font_size, font_color);
        font.load();
        return font;
    }

    private Font createFont(String font_path, float font_size, int font_color) {
        // The typeface path is relative to the assets root and not to gfx/, because the base path
        // only affects the texture region factory.
        Font font = FontFactory.create(engine.getFontManager(),engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR, Typeface.createFromAsset(activity.getAssets(), font_path),	font_size, font_color);
        font.load();
        return font;
    }

    private Font createFontStroke(String font_path, float font_size, int font_color, float stroke_width, int stroke_color) {
        // The stroke font needs an explicit atlas; the true argument below turns on antialiasing
        // for the filled and stroked glyphs.
        BitmapTextureAtlas strokeFontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
        StrokeFont font = FontFactory.createStroke(engine.getFontManager(),strokeFontTexture, Typeface.createFromAsset(activity.getAssets(), font_path), font_size, true, font_color, stroke_width, stroke_color);
        font.load();
        return font;
    }

}
