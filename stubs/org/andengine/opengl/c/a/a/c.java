/* Stand-in (stubs/) for the game engine's buildable texture atlas, whose regions need no place. */
package org.andengine.opengl.c.a.a;

public class c extends a_2 {

	public c(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
		super(textureManager, width, height, options);
	}

	/** Packs the regions: nothing to pack here. */
	public void a(org.andengine.opengl.c.a.b.a.a builder) {
	}
}
