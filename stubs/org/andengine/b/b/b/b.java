/*
 * Stand-in (stubs/) for the game engine's timer: an update handler that calls back each time its
 * seconds have passed; without repeat it fires once, until reset.
 */
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {

	private float seconds;
	private final boolean repeat;
	private final a callback;
	private float elapsed;
	private boolean fired;

	public b(float seconds, boolean repeat, a callback) {
		this.seconds = seconds;
		this.repeat = repeat;
		this.callback = callback;
	}

	@Override
	public void a_(float secondsElapsed) {
		if (fired) {
			return;
		}
		elapsed += secondsElapsed;
		if (elapsed >= seconds) {
			if (repeat) {
				elapsed -= seconds;
			} else {
				fired = true;
			}
			callback.a(this);
		}
	}

	/** Starts counting again from zero. */
	public void a() {
		elapsed = 0;
		fired = false;
	}

	public void b(float seconds) { this.seconds = seconds; }
}
