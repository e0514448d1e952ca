/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {

	void onTimePassed(TimerHandler pTimerHandler);
}
