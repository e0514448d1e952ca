/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

/** A typeface; nothing is drawn, so its size and colour are not kept. */
public class Font {

	private final Typeface mTypeface;

	public Font(final Typeface pTypeface) {
		mTypeface = pTypeface;
	}

	public Typeface getTypeface() {
		return mTypeface;
	}

	/** Nothing reaches a GPU here, so there is nothing to upload. */
	public void load() {
	}
}
