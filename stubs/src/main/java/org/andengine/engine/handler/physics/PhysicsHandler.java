/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

/** Moves its entity by its velocity, in pixels per second, on each update. */
public class PhysicsHandler implements IUpdateHandler {

	private final IEntity mEntity;
	private float mVelocityX, mVelocityY;

	public PhysicsHandler(final IEntity pEntity) {
		mEntity = pEntity;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (mVelocityX != 0 || mVelocityY != 0) {
			mEntity.setPosition(mEntity.getX() + mVelocityX * pSecondsElapsed, mEntity.getY() + mVelocityY * pSecondsElapsed);
		}
	}

	@Override
	public void reset() {
		mVelocityX = 0;
		mVelocityY = 0;
	}

	public float getVelocityX() {
		return mVelocityX;
	}

	public float getVelocityY() {
		return mVelocityY;
	}

	public void setVelocity(final float pVelocityX, final float pVelocityY) {
		mVelocityX = pVelocityX;
		mVelocityY = pVelocityY;
	}
}
