/* Stand-in (stubs/) for the game engine's resolution policy; the render view fills the screen. */
package org.andengine.b.c.a;

public class c {

	public c(float width, float height) {
	}
}
