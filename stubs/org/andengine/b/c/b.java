/* Stand-in (stubs/) for the game engine's options: orientation, resolution, camera, audio. */
package org.andengine.b.c;

public class b {

	private final org.andengine.b.a.a_2 camera;
	private final c audioOptions = new c();

	public b(boolean fullscreen, e orientation, org.andengine.b.c.a.c resolutionPolicy, org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}

	public c d() { return audioOptions; }
	public org.andengine.b.a.a_2 getCamera() { return camera; }
	public boolean needsSound() { return audioOptions.sound; }
	public boolean needsMusic() { return audioOptions.music; }
}
