/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.opengl.texture.bitmap;

public enum BitmapTextureFormat {
	RGBA_8888,
	RGBA_4444
}
