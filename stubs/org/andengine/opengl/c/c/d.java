/* Stand-in (stubs/) for the game engine's texture region: its size in pixels. */
package org.andengine.opengl.c.c;

public class d {

	private final int width;
	private final int height;

	public d(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int b() { return width; }
	public int c() { return height; }
}
