/* Stand-in for AndEngine (GLES2), which no registry here serves: it keeps the entity tree and draws nothing. */
package org.andengine.util.color;

/** A colour, red, green and blue from 0 to 1; nothing is drawn, so it is not kept. */
public class Color {

	public static final Color WHITE = new Color(1, 1, 1);

	public Color(final float pRed, final float pGreen, final float pBlue) {
	}
}
