/* Stand-in (stubs/) for the game engine's audio options: whether sound and music are needed. */
package org.andengine.b.c;

public class c {

	boolean sound;
	boolean music;

	public void a(boolean needsSound) { sound = needsSound; }
	public void b(boolean needsMusic) { music = needsMusic; }
}
