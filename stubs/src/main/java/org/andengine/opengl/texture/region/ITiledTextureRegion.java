/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.opengl.texture.region;

/** A region cut into equal tiles; its width and height are those of one tile. */
public interface ITiledTextureRegion extends ITextureRegion {

	int getTileCount();
}
