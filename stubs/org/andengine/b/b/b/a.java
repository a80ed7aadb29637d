/* Stand-in (stubs/) for the game engine's timer callback. */
package org.andengine.b.b.b;

public interface a {
	void a(b timer);
}
