/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

/** A font drawn with an outline. */
public class StrokeFont extends Font {

	public StrokeFont(final Typeface pTypeface) {
		super(pTypeface);
	}
}
