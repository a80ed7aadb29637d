/*
 * Stand-in (stubs/) for the game engine's music, an audio device: it plays nothing, and keeps
 * whether it is playing, looping, its volume and position.
 */
package org.andengine.a.b;

public class a_2 {

	private boolean playing;
	private boolean looping;
	private float volume = 1;
	private int positionMillis;

	public void d() { playing = true; }
	public void e() { playing = false; }
	public boolean i() { return playing; }
	public void a(boolean looping) { this.looping = looping; }
	public void a(float volume) { this.volume = volume; }
	public void a(int positionMillis) { this.positionMillis = positionMillis; }
}
