/*
 * Stand-in (stubs/) for the game engine's activity base: it builds the engine from a(), puts the
 * render view on screen (k()), creates the resources (b()) and sets the first scene (c()); the
 * engine updates while the activity is resumed.
 */
package org.andengine.d.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class g extends Activity {

	protected org.andengine.b.a_2 t;
	protected org.andengine.opengl.e.i u;
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();

	public abstract org.andengine.b.c.b a();

	protected abstract void b();

	protected abstract org.andengine.c.b.e c();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		t = new org.andengine.b.a_2(a());
		k();
		b();
		t.a(c());
	}

	/** Puts the render view on screen. */
	protected void k() {
		u = new org.andengine.opengl.e.i(this);
		u.a(t, this);
		setContentView(u, x());
	}

	@Override
	protected void onResume() {
		super.onResume();
		t.start();
	}

	@Override
	protected void onPause() {
		t.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		g();
	}

	/** Releases the game: the engine stops updating. */
	public synchronized void g() { t.stop(); }

	public org.andengine.b.a_2 r() { return t; }
	public org.andengine.opengl.d.e s() { return vertexBufferObjectManager; }
	public org.andengine.opengl.c.e t() { return textureManager; }
	public org.andengine.opengl.a.c u() { return fontManager; }

	/** The render view's layout: the whole screen. */
	public static ViewGroup.LayoutParams x() {
		return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
