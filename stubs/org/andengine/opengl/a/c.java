/* Stand-in (stubs/) for the game engine's font manager: it keeps the fonts loaded. */
package org.andengine.opengl.a;

import java.util.HashSet;
import java.util.Set;

public class c {

	private final Set<a_2> loaded = new HashSet<a_2>();

	void a(a_2 font) {
		loaded.add(font);
	}
}
