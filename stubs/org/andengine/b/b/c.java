/* Stand-in (stubs/) for the game engine's update handler, called with the seconds elapsed. */
package org.andengine.b.b;

public interface c {
	void a_(float secondsElapsed);
}
