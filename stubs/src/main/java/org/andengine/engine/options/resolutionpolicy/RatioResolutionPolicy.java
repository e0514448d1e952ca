/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.engine.options.resolutionpolicy;

/** Keeps the camera's ratio; nothing is rendered, so it only carries the size. */
public class RatioResolutionPolicy implements IResolutionPolicy {

	public RatioResolutionPolicy(final float pCameraWidth, final float pCameraHeight) {
	}
}
