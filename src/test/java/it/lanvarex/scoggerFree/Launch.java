/*
 * Runs the game under Robolectric as a scripted session: it reads the actions from the system
 * property "actions", plays each one through Player, and prints the state after launch and after
 * each action. Words are read left to right, and tap, down, up, wait and dialog take one or two
 * following words as arguments. After each action, show() prints the scene, the texts, any open
 * dialog with its visible buttons, every intent started since the last print, and whether the
 * activity is finishing.
 */
package it.lanvarex.scoggerFree;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric hosts ScoggerHDActivity and plays the actions given in -Dactions, then
 * prints what the player sees. Left out of the test run; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void play() {
		Player player = new Player();
		// Replaces Player's fixed Draw with a real Random, so prompts decided by draws can appear
		// in a session.
		player.activity.random = new java.util.Random();
		show(player, "launch");
		// An empty or missing property splits into one empty word, and the isEmpty check then ends
		// the loop at once. For example "tap 240 360 wait 3" gives two actions.
		String[] words = System.getProperty("actions", "").trim().split("\\s+");
		for (int i = 0; i < words.length && !words[i].isEmpty(); i++) {
			String action = words[i];
			if (action.equals("down") || action.equals("up") || action.equals("tap")) {
				float x = Float.parseFloat(words[++i]);
				float y = Float.parseFloat(words[++i]);
				if (action.equals("tap")) {
					player.tap(x, y);
				} else {
					// MotionEvent's ACTION_DOWN is 0 and ACTION_UP is 1, so "down" and "up" send
					// one half of a tap each.
					player.touch(action.equals("down") ? 0 : 1, x, y);
				}
				action += " " + x + " " + y;
			} else if (action.equals("wait")) {
				player.play(Double.parseDouble(words[++i]));
				action += " " + words[i];
			} else if (action.equals("dialog")) {
				String button = words[++i];
				// Any word other than "positive" or "negative" presses the neutral button.
				player.press(button.equals("positive") ? DialogInterface.BUTTON_POSITIVE
						: button.equals("negative") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL);
				action += " " + button;
			} else if (action.equals("back")) {
				player.back();
			} else if (action.equals("pause")) {
				player.leave();
			} else if (action.equals("resume")) {
				player.comeBack();
			} else {
				throw new IllegalArgumentException("Unknown action " + action);
			}
			show(player, action);
		}
	}

	private static void show(Player player, String action) {
		System.out.println("== " + action);
		System.out.println("scene: " + player.activity.getCurrentScene().getClass().getSimpleName());
		System.out.println("texts: " + player.texts());
		AlertDialog dialog = player.dialog();
		if (dialog != null) {
			System.out.println("dialog: " + org.robolectric.Shadows.shadowOf(dialog).getTitle() + " | "
					+ org.robolectric.Shadows.shadowOf(dialog).getMessage() + " | buttons:"
					+ button(dialog, DialogInterface.BUTTON_POSITIVE) + button(dialog, DialogInterface.BUTTON_NEUTRAL)
					+ button(dialog, DialogInterface.BUTTON_NEGATIVE));
		}
		// Each started() call removes one intent from the queue, so the loop prints and clears all
		// of them, and the next print shows only new ones.
		for (Intent started = player.started(); started != null; started = player.started()) {
			System.out.println("started: " + started.getAction() + " " + started.getData() + " " + started.getExtras());
		}
		System.out.println("finished: " + player.activity.isFinishing());
	}

	/**
	 * Lists a button only if it is visible.
	 */
	private static String button(AlertDialog dialog, int which) {
		return dialog.getButton(which).getVisibility() == android.view.View.VISIBLE ? " [" + dialog.getButton(which).getText() + "]" : "";
	}
}
