/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Keeps only the typeface and drops size, colour, stroke and texture settings, which AndEngine's
 * fonts use.
 */
public class FontFactory {

	public static Font create(final FontManager pFontManager, final TextureManager pTextureManager, final int pTextureWidth, final int pTextureHeight,
			final TextureOptions pTextureOptions, final Typeface pTypeface, final float pSize, final int pColor) {
		return new Font(pTypeface);
	}

	public static StrokeFont createStroke(final FontManager pFontManager, final BitmapTextureAtlas pTexture, final Typeface pTypeface, final float pSize,
			final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		return new StrokeFont(pTypeface);
	}
}
