/*
 * Stand-in (stubs/) for the game engine's entity: position, size, scale, colour, visibility,
 * z-index, update handlers and children. It draws nothing.
 */
package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class a {

	private float x;
	private float y;
	private float width;
	private float height;
	private float scale = 1;
	private float red = 1;
	private float green = 1;
	private float blue = 1;
	private boolean visible = true;
	private int zIndex;
	private final List<org.andengine.b.b.c> handlers = new ArrayList<org.andengine.b.b.c>();
	private final List<a> children = new ArrayList<a>();

	public a(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void f(float x) { this.x = x; }
	public void g(float y) { this.y = y; }
	public float w() { return x; }
	public float x() { return y; }
	public void a_(float x, float y) { this.x = x; this.y = y; }

	public float I() { return width; }
	public float J() { return height; }
	public float K() { return width * scale; }
	public float L() { return height * scale; }
	protected void setSize(float width, float height) { this.width = width; this.height = height; }

	public void h(float scale) { this.scale = scale; }
	public float y() { return scale; }

	public void b(boolean visible) { this.visible = visible; }
	public boolean a_() { return visible; }

	public void k(int zIndex) { this.zIndex = zIndex; }

	public void a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/** Registers an update handler, run on every update of this entity. */
	public void a(org.andengine.b.b.c handler) { handlers.add(handler); }

	/** Unregisters an update handler. */
	public void b(org.andengine.b.b.c handler) { handlers.remove(handler); }

	/** Attaches a child, updated with this entity. */
	public void b(a child) { children.add(child); }

	/** Sorts the children by z-index, keeping the order of equal ones. */
	public void A() {
		Collections.sort(children, new Comparator<a>() {
			@Override
			public int compare(a first, a second) {
				return Integer.compare(first.zIndex, second.zIndex);
			}
		});
	}

	public int getChildCount() { return children.size(); }
	public a getChild(int index) { return children.get(index); }

	/** Per-update hook: runs this entity's handlers, then its children, visible or not. */
	protected void a(float secondsElapsed) {
		for (org.andengine.b.b.c handler : handlers.toArray(new org.andengine.b.b.c[0])) {
			handler.a_(secondsElapsed);
		}
		for (a child : children.toArray(new a[0])) {
			child.a(secondsElapsed);
		}
	}

	/** Called by the engine on the current scene. */
	public void update(float secondsElapsed) { a(secondsElapsed); }
}
