/* Stand-in (stubs/): the game engine's animated sprite under its second name. */
package org.andengine.c.d;

public class a_2 extends a {

	public a_2(float x, float y, org.andengine.opengl.c.c.f region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
	}
}
