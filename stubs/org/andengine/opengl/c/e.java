/* Stand-in (stubs/) for the game engine's texture manager: it keeps the atlases loaded. */
package org.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

public class e {

	private final List<org.andengine.opengl.c.a.a.a_2> loaded = new ArrayList<org.andengine.opengl.c.a.a.a_2>();

	public void a(org.andengine.opengl.c.a.a.a_2 atlas) {
		if (!loaded.contains(atlas)) {
			loaded.add(atlas);
		}
	}
}
