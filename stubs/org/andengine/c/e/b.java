/*
 * Stand-in (stubs/) for the game engine's text: an entity sized from its font and text, words
 * wrapped to the wrap width when one is set. It draws nothing.
 */
package org.andengine.c.e;

public class b extends org.andengine.c.a {

	private final org.andengine.opengl.a.e font;
	private CharSequence text;
	private float wrapWidth;

	public b(float x, float y, org.andengine.opengl.a.e font, CharSequence text, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, 0, 0);
		this.font = font;
		a(text);
	}

	public CharSequence c() { return text; }

	public void a(CharSequence text) {
		this.text = text;
		measure();
	}

	public void b(float wrapWidth) {
		this.wrapWidth = wrapWidth;
		measure();
	}

	private void measure() {
		int lines = 0;
		float widest = 0;
		for (String paragraph : text.toString().split("\n", -1)) {
			String line = "";
			for (String word : paragraph.split(" ")) {
				String longer = line.isEmpty() ? word : line + " " + word;
				if (wrapWidth > 0 && !line.isEmpty() && font.measure(longer) > wrapWidth) {
					widest = Math.max(widest, font.measure(line));
					lines++;
					line = word;
				} else {
					line = longer;
				}
			}
			widest = Math.max(widest, font.measure(line));
			lines++;
		}
		setSize(widest, lines * font.lineHeight());
	}
}
