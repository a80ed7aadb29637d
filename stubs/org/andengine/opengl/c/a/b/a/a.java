/* Stand-in (stubs/) for the game engine's atlas builder (padding and spacing). */
package org.andengine.opengl.c.a.b.a;

public class a {

	public a(int sourcePadding, int sourceSpacing, int atlasPadding) {
	}
}
