/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.opengl.texture;

/** Nothing reaches a GPU here, so it manages nothing. */
public class TextureManager {
}
