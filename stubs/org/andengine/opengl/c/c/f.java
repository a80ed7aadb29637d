/* Stand-in (stubs/) for the game engine's tiled texture region: one tile's size, and the count. */
package org.andengine.opengl.c.c;

public class f extends d {

	private final int tileCount;

	public f(int tileWidth, int tileHeight, int tileCount) {
		super(tileWidth, tileHeight);
		this.tileCount = tileCount;
	}

	public int getTileCount() { return tileCount; }
}
