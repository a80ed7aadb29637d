/* Stand-in (stubs/) for the game engine's texture atlas; nothing is drawn into it. */
package org.andengine.opengl.c.a.a;

public class a_2 {

	private final org.andengine.opengl.c.e textureManager;

	public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
		this.textureManager = textureManager;
	}

	/** Clears an area of the atlas. */
	public void a(int x, int y, int width, int height) {
	}

	/** Loads the atlas into its texture manager. */
	public void f() { textureManager.a(this); }
}
