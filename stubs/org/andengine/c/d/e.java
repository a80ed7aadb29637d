/* Stand-in (stubs/) for the game engine's sprite: an entity the size of its texture region. */
package org.andengine.c.d;

public class e extends org.andengine.c.a {

	private boolean flippedHorizontal;
	private boolean flippedVertical;

	public e(float x, float y, org.andengine.opengl.c.c.d region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region.b(), region.c());
	}

	public void a(boolean flippedHorizontal, boolean flippedVertical) {
		this.flippedHorizontal = flippedHorizontal;
		this.flippedVertical = flippedVertical;
	}

	public void e(boolean flippedHorizontal) { this.flippedHorizontal = flippedHorizontal; }
}
