/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Base of the modifiers: tells its listener when it starts and when it finishes. A duration
 * modifier sets its values from the fraction of its duration that has passed; the compound ones
 * (sequence, parallel, loop) override onUpdate.
 */
public abstract class EntityModifier implements IEntityModifier {

	private final float mDuration;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	protected boolean mFinished;

	protected EntityModifier(final float pDuration, final IEntityModifierListener pListener) {
		mDuration = pDuration;
		mListener = pListener;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		onStarted(pItem);
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		onSetValues(pItem, mDuration == 0 ? 1 : mSecondsElapsed / mDuration);
		if (mSecondsElapsed >= mDuration) {
			onFinished(pItem);
		}
		return used;
	}

	protected void onSetValues(final IEntity pItem, final float pPercentageDone) {
	}

	protected void onStarted(final IEntity pItem) {
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
	}

	protected void onFinished(final IEntity pItem) {
		mFinished = true;
		if (mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
