/*
 * Stand-in (stubs/) for the game engine: while started it updates its handlers and the current
 * scene about 60 times a second, posted on the main looper, and hands touches to the scene.
 */
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements Runnable {

	private static final long FRAME_MILLIS = 16;

	private final org.andengine.b.c.b options;
	private final org.andengine.a.c.c soundManager;
	private final org.andengine.a.b.c musicManager;
	private final List<org.andengine.b.b.c> handlers = new ArrayList<org.andengine.b.b.c>();
	private final Handler mainThread = new Handler(Looper.getMainLooper());
	private org.andengine.c.b.e scene;
	private long lastUpdate;
	private boolean started;

	public a_2(org.andengine.b.c.b options) {
		this.options = options;
		soundManager = options.needsSound() ? new org.andengine.a.c.c() : null;
		musicManager = options.needsMusic() ? new org.andengine.a.b.c() : null;
	}

	public void a(org.andengine.b.b.c handler) { handlers.add(handler); }
	public void a(org.andengine.c.b.e scene) { this.scene = scene; }
	public org.andengine.a.c.c j() { return soundManager; }
	public org.andengine.a.b.c k() { return musicManager; }

	public void start() {
		if (!started) {
			started = true;
			lastUpdate = SystemClock.uptimeMillis();
			mainThread.postDelayed(this, FRAME_MILLIS);
		}
	}

	public void stop() {
		started = false;
		mainThread.removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - lastUpdate) / 1000f;
		lastUpdate = now;
		for (org.andengine.b.b.c handler : handlers.toArray(new org.andengine.b.b.c[0])) {
			handler.a_(secondsElapsed);
		}
		if (scene != null) {
			scene.update(secondsElapsed);
		}
		mainThread.postDelayed(this, FRAME_MILLIS);
	}

	/** A touch on the render view, in view pixels, goes to the scene in camera units. */
	public boolean onTouch(float viewX, float viewY, int viewWidth, int viewHeight, int action) {
		org.andengine.b.a.a_2 camera = options.getCamera();
		return scene != null && scene.onSceneTouchEvent(new org.andengine.input.a.a_2(
				camera.toCameraX(viewX, viewWidth), camera.toCameraY(viewY, viewHeight), action));
	}
}
