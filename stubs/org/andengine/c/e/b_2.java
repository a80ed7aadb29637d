/* Stand-in (stubs/): the game engine's text under its second name. */
package org.andengine.c.e;

public class b_2 extends b {

	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, font, text, vertexBufferObjectManager);
	}
}
