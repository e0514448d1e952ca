/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.opengl.texture;

import android.opengl.GLES20;

/** Filtering and wrapping of a texture, kept as plain values. */
public class TextureOptions {

	public static final TextureOptions BILINEAR = new TextureOptions(GLES20.GL_LINEAR, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_CLAMP_TO_EDGE, false);
	public static final TextureOptions REPEATING_BILINEAR = new TextureOptions(GLES20.GL_LINEAR, GLES20.GL_LINEAR, GLES20.GL_REPEAT, GLES20.GL_REPEAT, false);

	public final int mMinFilter, mMagFilter, mWrapT, mWrapS;
	public final boolean mPreMultiplyAlpha;

	public TextureOptions(final int pMinFilter, final int pMagFilter, final int pWrapT, final int pWrapS, final boolean pPreMultiplyAlpha) {
		mMinFilter = pMinFilter;
		mMagFilter = pMagFilter;
		mWrapT = pWrapT;
		mWrapS = pWrapS;
		mPreMultiplyAlpha = pPreMultiplyAlpha;
	}
}
