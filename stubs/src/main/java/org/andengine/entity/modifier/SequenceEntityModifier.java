/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after the other, handing on the time that each leaves unused. */
public class SequenceEntityModifier extends EntityModifier {

	private final IEntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		super(0, null);
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		while (!mFinished && used < pSecondsElapsed) {
			onStarted(pItem);
			used += mModifiers[mCurrent].onUpdate(pSecondsElapsed - used, pItem);
			if (mModifiers[mCurrent].isFinished() && ++mCurrent == mModifiers.length) {
				onFinished(pItem);
			}
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		mCurrent = 0;
		for (IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
