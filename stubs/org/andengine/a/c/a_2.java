/*
 * Stand-in (stubs/) for the game engine's sound, an audio device: it plays nothing and logs
 * each play under the tag "Sound".
 */
package org.andengine.a.c;

import android.util.Log;

public class a_2 {

	private final String file;
	private float volume = 1;

	a_2(String file) { this.file = file; }

	public void d() { Log.i("Sound", file); }
	public void a(float volume) { this.volume = volume; }
}
