/*
 * Stand-in (stubs/) for the game engine's render view (a renderer: it draws nothing). Touches on
 * it go to the engine.
 */
package org.andengine.opengl.e;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class i extends View {

	private org.andengine.b.a_2 engine;

	public i(Context context) {
		super(context);
	}

	/** Joins the view to the engine. */
	public void a(org.andengine.b.a_2 engine, org.andengine.d.a.g activity) { this.engine = engine; }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return engine != null && engine.onTouch(event.getX(), event.getY(), getWidth(), getHeight(), event.getActionMasked());
	}
}
