/*
 * Stand-in (stubs/) for the game engine's font. Nothing is rendered, so a line's width is taken
 * as an average glyph of 0.6 of the size per character, and a line's height as 1.2 of the size.
 */
package org.andengine.opengl.a;

public class a_2 implements e {

	private final c fontManager;
	private final float size;

	a_2(c fontManager, float size) {
		this.fontManager = fontManager;
		this.size = size;
	}

	/** Loads the font into its font manager. */
	public void d() { fontManager.a(this); }

	@Override
	public float measure(CharSequence line) { return line.length() * size * 0.6f; }

	@Override
	public float lineHeight() { return size * 1.2f; }
}
