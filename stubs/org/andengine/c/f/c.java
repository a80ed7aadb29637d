/* Stand-in (stubs/) for the game engine's update handler that logs the frames per second. */
package org.andengine.c.f;

import android.util.Log;

public class c implements org.andengine.b.b.c {

	private int frames;
	private float seconds;

	@Override
	public void a_(float secondsElapsed) {
		frames++;
		seconds += secondsElapsed;
		if (seconds >= 1) {
			Log.d("FPS", String.valueOf(frames / seconds));
			frames = 0;
			seconds = 0;
		}
	}
}
