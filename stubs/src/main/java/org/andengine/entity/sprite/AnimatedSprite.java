/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A tiled sprite that, once animated, steps through its tiles in a loop. */
public class AnimatedSprite extends TiledSprite {

	private long mFrameDurationMs;
	private float mAnimationSeconds;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** Shows each tile for pFrameDurationEach milliseconds, from the first, for ever. */
	public void animate(final long pFrameDurationEach) {
		mFrameDurationMs = pFrameDurationEach;
		mAnimationSeconds = 0;
		setCurrentTileIndex(0);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (mFrameDurationMs > 0) {
			mAnimationSeconds += pSecondsElapsed;
			setCurrentTileIndex((int) (mAnimationSeconds * 1000 / mFrameDurationMs) % getTileCount());
		}
	}
}
