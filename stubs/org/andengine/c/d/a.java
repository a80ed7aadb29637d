/*
 * Stand-in (stubs/) for the game engine's animated sprite: a sprite the size of one tile of its
 * tiled region, whose current tile steps over game time.
 */
package org.andengine.c.d;

import java.util.Arrays;

public class a extends e {

	private final int tileCount;
	private int tile;
	private long[] durations;
	private int first;
	private int last;
	private boolean loop;
	private boolean animating;
	private int frame;
	private float elapsedMillis;

	public a(float x, float y, org.andengine.opengl.c.c.f region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
		tileCount = region.getTileCount();
	}

	public void l(int tile) { this.tile = tile; }
	public int X() { return tile; }

	/** Shows the tiles first to last, each for its duration in ms; without loop it stops on last. */
	public void a(long[] durations, int first, int last, boolean loop) {
		this.durations = durations;
		this.first = first;
		this.last = last;
		this.loop = loop;
		frame = 0;
		elapsedMillis = 0;
		tile = first;
		animating = true;
	}

	/** Shows every tile for the same duration in ms. */
	public void a(long duration, boolean loop) {
		long[] each = new long[tileCount];
		Arrays.fill(each, duration);
		a(each, 0, tileCount - 1, loop);
	}

	@Override
	protected void a(float secondsElapsed) {
		elapsedMillis += secondsElapsed * 1000;
		while (animating && elapsedMillis >= durations[frame]) {
			elapsedMillis -= durations[frame];
			if (first + frame < last) {
				frame++;
			} else if (loop) {
				frame = 0;
			} else {
				animating = false;
				break;
			}
			tile = first + frame;
		}
		super.a(secondsElapsed);
	}
}
