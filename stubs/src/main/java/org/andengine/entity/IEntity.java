/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.engine.handler.IUpdateHandler;

public interface IEntity {

	float getX();

	float getY();

	void setX(float pX);

	void setY(float pY);

	void setPosition(float pX, float pY);

	void setAlpha(float pAlpha);

	float getAlpha();

	void setScale(float pScale);

	boolean isVisible();

	void setVisible(boolean pVisible);

	IEntity getParent();

	void setParent(IEntity pParent);

	void attachChild(IEntity pEntity);

	boolean detachChild(IEntity pEntity);

	void onUpdate(float pSecondsElapsed);

	void registerUpdateHandler(IUpdateHandler pUpdateHandler);

	void registerEntityModifier(IEntityModifier pEntityModifier);
}
