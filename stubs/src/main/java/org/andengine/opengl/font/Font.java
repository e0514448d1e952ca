/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

/** A typeface at a size and colour, kept as plain values. */
public class Font {

	private final Typeface mTypeface;
	private final float mSize;
	private final int mColor;
	private boolean mLoaded;

	public Font(final Typeface pTypeface, final float pSize, final int pColor) {
		mTypeface = pTypeface;
		mSize = pSize;
		mColor = pColor;
	}

	public Typeface getTypeface() {
		return mTypeface;
	}

	public float getSize() {
		return mSize;
	}

	public int getColor() {
		return mColor;
	}

	public void load() {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}
}
