/* Stand-in (stubs/) for the game engine's font manager: it keeps the fonts loaded. */
package org.andengine.opengl.a;

import java.util.ArrayList;
import java.util.List;

public class c {

	private final List<a_2> loaded = new ArrayList<a_2>();

	void a(a_2 font) {
		if (!loaded.contains(font)) {
			loaded.add(font);
		}
	}
}
