/*
 * Stand-in (stubs/) for the game engine's scene: an entity with a touch listener and a background
 * colour. It draws nothing.
 */
package org.andengine.c.b;

public class e extends org.andengine.c.a {

	private c touchListener;
	private org.andengine.c.b.a.a background;

	public e() {
		super(0, 0, 0, 0);
	}

	public void a(c touchListener) { this.touchListener = touchListener; }
	public void a(org.andengine.c.b.a.a background) { this.background = background; }

	/** Hands a touch, in camera units, to the touch listener. */
	public boolean onSceneTouchEvent(org.andengine.input.a.a_2 event) {
		return touchListener != null && touchListener.a(this, event);
	}
}
