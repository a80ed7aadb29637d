/* Stand-in (stubs/) for the game engine's touch event: position in camera units and action. */
package org.andengine.input.a;

public class a_2 {

	private final float x;
	private final float y;
	private final int action;

	public a_2(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	public float b() { return x; }
	public float c() { return y; }
	/** 0 down, 1 up, 2 move, as MotionEvent's actions. */
	public int e() { return action; }
}
