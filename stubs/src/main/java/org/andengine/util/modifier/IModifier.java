/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.util.modifier;

public interface IModifier<T> {

	void reset();

	boolean isFinished();

	/** Applies up to pSecondsElapsed of this modifier to pItem and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	interface IModifierListener<T> {

		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
