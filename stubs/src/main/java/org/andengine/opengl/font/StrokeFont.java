/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

/** A font drawn with an outline of a width and colour. */
public class StrokeFont extends Font {

	private final float mStrokeWidth;
	private final int mStrokeColor;

	public StrokeFont(final Typeface pTypeface, final float pSize, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		super(pTypeface, pSize, pColor);
		mStrokeWidth = pStrokeWidth;
		mStrokeColor = pStrokeColor;
	}

	public float getStrokeWidth() {
		return mStrokeWidth;
	}

	public int getStrokeColor() {
		return mStrokeColor;
	}
}
