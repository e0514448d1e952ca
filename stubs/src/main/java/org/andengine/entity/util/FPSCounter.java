/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

/** Counts the updates per second. */
public class FPSCounter implements IUpdateHandler {

	private float mSecondsElapsed;
	private int mFrames;

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mFrames++;
		mSecondsElapsed += pSecondsElapsed;
	}

	@Override
	public void reset() {
		mFrames = 0;
		mSecondsElapsed = 0;
	}

	public float getFPS() {
		return mSecondsElapsed > 0 ? mFrames / mSecondsElapsed : 0;
	}
}
