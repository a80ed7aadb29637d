/*
 * Plays the game as a device would. A touch at game coordinates is scaled to the render view's
 * size and dispatched, then the main looper runs whatever it queued. Time passes only through
 * play(), which advances the looper clock so the frames posted on it run. Draw fixes every random
 * draw the activity makes after construction, so a test can force a draw outcome. hop() and the
 * text and music queries read the live activity, so they depend on the scene the earlier actions
 * led to.
 */
package it.lanvarex.scoggerFree;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Plays the game as a device delivers a player's actions, in the game's 800x480 units. */
class Player {

	/**
	 * setup() takes the activity through its launch lifecycle to resumed before any action is
	 * played.
	 */
	final ActivityController<ScoggerHDActivity> controller = Robolectric.buildActivity(ScoggerHDActivity.class).setup();
	final ScoggerHDActivity activity = controller.get();
	final Draw draw = new Draw();

	/** The game's random draws: nextInt gives value (below its bound), so a test knows them. */
	static class Draw extends Random {
		int value;

		/**
		 * Clamps to bound - 1, so any draw stays in range. For example, value 1 with bound 4 gives
		 * 1, and value 5 gives 3.
		 */
		@Override
		public int nextInt(int bound) {
			return Math.min(value, bound - 1);
		}
	}

	Player() {
		activity.random = draw;
	}

	/**
	 * Searches depth first and returns the first match in child order, or null if no view matches.
	 */
	static View find(View view, Class<?> type) {
		if (type.isInstance(view)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	void touch(int action, float x, float y) {
		View view = find(activity.getWindow().getDecorView(), org.andengine.opengl.e.i.class);
		// Before layout the width is 0 and the scale is 1. A 1600-pixel-wide view scales a tap at
		// x 400 to 800 view pixels.
		float scaleX = view.getWidth() > 0 ? view.getWidth() / 800f : 1;
		float scaleY = view.getHeight() > 0 ? view.getHeight() / 480f : 1;
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x * scaleX, y * scaleY, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		// Runs the looper's pending work so the touch's effects appear before the next action.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The clock moves in one step, and frames posted within the span run as it passes.
	 */
	void play(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/**
	 * Returns null when the latest dialog has been dismissed, so tests can check that nothing is
	 * open.
	 */
	AlertDialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
	}

	/**
	 * A dialog must be showing, since the button is looked up on dialog().
	 */
	void press(int button) {
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Calling leave() first puts the controller in the stopped state that comeBack's restart()
	 * follows.
	 */
	void leave() {
		controller.pause().stop();
	}

	void comeBack() {
		controller.restart().resume();
	}

	Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The texts the current scene shows. */
	List<String> texts() {
		// Only direct children of the scene that are org.andengine.c.e.b and for which a_() holds
		// are listed, in child order.
		List<String> texts = new ArrayList<String>();
		org.andengine.c.b.e scene = activity.getCurrentScene();
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChild(i) instanceof org.andengine.c.e.b && scene.getChild(i).a_()) {
				texts.add(((org.andengine.c.e.b) scene.getChild(i)).c().toString());
			}
		}
		return texts;
	}

	/** Taps the blinking frog and waits for the menu. */
	void skipIntro() {
		tap(490, 240);
		play(3);
	}

	LevelScene level() {
		return (LevelScene) activity.levelScene;
	}

	/** From the title: Start, then Level 10. */
	void startLevel10() {
		skipIntro();
		tap(240, 360);
		tap(240, 360);
	}

	/** Taps beside the frog: 0 above, 1 below, 2 left, 3 right; then waits till it lands. */
	void hop(int... directions) {
		for (int direction : directions) {
			Chaser frog = level().frog;
			// Tap points are derived from the frog's w(), x(), I() and J(): for 0, 5 above the
			// vertical middle; for 1, 10 past x() + J(); for 2, 10 before w(); for 3, 10 past w()
			// + I().
			float middleX = frog.w() + frog.I() / 2;
			float middleY = frog.x() + frog.J() / 2;
			float[][] at = { { middleX, middleY - 5 }, { middleX, frog.x() + frog.J() + 10 },
					{ frog.w() - 10, middleY }, { frog.w() + frog.I() + 10, middleY } };
			tap(at[direction][0], at[direction][1]);
			// The do-while always plays at least 0.1 s, so a tap that starts no hop still moves
			// time once before returning.
			do {
				play(0.1);
			} while (frog.isChasing());
		}
	}

	/**
	 * Reads whether the music object for the track is playing.
	 */
	boolean playing(int track) {
		return activity.getSoundManager().music[track].i();
	}

	/** No track plays. */
	boolean silent() {
		for (int track = 0; track < activity.getSoundManager().music.length; track++) {
			if (playing(track)) {
				return false;
			}
		}
		return true;
	}
}
