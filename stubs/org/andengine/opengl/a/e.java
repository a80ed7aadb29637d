/* Stand-in (stubs/) for the game engine's font: what a text needs to size itself. */
package org.andengine.opengl.a;

public interface e {
	float measure(CharSequence line);
	float lineHeight();
}
