/* Stand-in (stubs/) for the game engine's texture options. */
package org.andengine.opengl.c;

public class f {

	public static final f b = new f();
}
