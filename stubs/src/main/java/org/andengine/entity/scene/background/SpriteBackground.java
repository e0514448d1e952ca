/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/** A scene's background, drawn behind it; nothing is drawn, so its sprite is not kept. */
public class SpriteBackground {

	public SpriteBackground(final Sprite pSprite) {
	}
}
