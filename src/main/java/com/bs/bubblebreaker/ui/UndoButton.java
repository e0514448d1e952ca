package com.bs.bubblebreaker.ui;

import com.bs.bubblebreaker.GameActivity;
import com.bs.bubblebreaker.managers.GameManager;
import com.bs.bubblebreaker.objects.FieldBalls;
import com.bs.bubblebreaker.screens.GameScene;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The HUD's undo tile: 0 usable, 1 greyed. On release, when GameManager allows an undo, restores
 * the field and the total score from before the last removal. It always consumes the touch.
 */
public class UndoButton extends TiledSprite {

	private FieldBalls mField;

	public UndoButton( GameActivity activity, GameScene scene, FieldBalls field, float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager ) {
		super( pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager );
		mField = field;
	}

	@Override
	public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY ) {

		if( pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && GameManager.getInstance().isUndo() ) {
			// restoreUndoBalls also clears the undo flag, so a second tap does nothing.
			mField.restoreUndoBalls();
			GameManager.getInstance().revertTotalScoreFromUndo();
			setCurrentTileIndex( 1 );
		}

		return true;
	}
}
