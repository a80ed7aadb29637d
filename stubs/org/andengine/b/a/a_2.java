/* Stand-in (stubs/) for the game engine's camera: the area of game units shown. */
package org.andengine.b.a;

public class a_2 {

	final float x;
	final float y;
	final float width;
	final float height;

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Turns a view position into camera units. */
	public float toCameraX(float viewX, int viewWidth) { return x + (viewWidth > 0 ? viewX * width / viewWidth : viewX); }
	public float toCameraY(float viewY, int viewHeight) { return y + (viewHeight > 0 ? viewY * height / viewHeight : viewY); }
}
