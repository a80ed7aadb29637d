/* Stand-in (stubs/) for the game engine's texture manager: it keeps the atlases loaded. */
package org.andengine.opengl.c;

import java.util.HashSet;
import java.util.Set;

public class e {

	private final Set<org.andengine.opengl.c.a.a.a_2> loaded = new HashSet<org.andengine.opengl.c.a.a.a_2>();

	public void a(org.andengine.opengl.c.a.a.a_2 atlas) {
		loaded.add(atlas);
	}
}
