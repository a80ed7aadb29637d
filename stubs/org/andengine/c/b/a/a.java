/* Stand-in (stubs/) for the game engine's plain colour background (red, green, blue). */
package org.andengine.c.b.a;

public class a {

	final float red;
	final float green;
	final float blue;

	public a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
