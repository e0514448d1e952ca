/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** The camera's overlay scene: the engine offers it each touch before the scene. */
public class HUD extends Scene {
}
