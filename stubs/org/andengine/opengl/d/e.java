/* Stand-in (stubs/) for the game engine's vertex-buffer manager: a plain token, nothing is drawn. */
package org.andengine.opengl.d;

public class e {
}
