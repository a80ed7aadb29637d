/*
 * Drives the game through Player the way a user would, one test per task: the title screen, the
 * menus, a level, pause, the dialogs, the store and share intents, and leaving and returning to
 * the app. Each test builds a new Player, so it starts with a fresh activity. A test that needs a
 * saved level writes it into the preferences with commit before building the Player, so the
 * activity reads it at launch. Results are read from four places: the current scene's type,
 * Player.texts(), which music tracks play, and the "Sound" log entries counted by flops(), along
 * with the preferences themselves.
 */
package it.lanvarex.scoggerFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** One test a job of the player's, each through the activity as it joins itself. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Opens the same preferences file the game saves to (Constants.prefsFileName), so tests can
	 * seed keys such as Constants.levelKey10 or check whether they were written or removed.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefsFileName, Activity.MODE_PRIVATE);
	}

	/**
	 * The sound class logs its asset path under the tag "Sound" on each play, so this counts flop
	 * plays so far in the test. The count keeps growing, so tests compare it before and after an
	 * action rather than expecting an absolute value.
	 */
	static int flops() {
		int flops = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Sound")) {
			flops += item.msg.contains("flop") ? 1 : 0;
		}
		return flops;
	}

	/**
	 * Counts only direct children of the level that are StateSprite and for which a_() holds.
	 * Level one starts at 9, and each landing in these tests lowers it by one.
	 */
	static int leavesShown(LevelScene level) {
		int shown = 0;
		for (int i = 0; i < level.getChildCount(); i++) {
			shown += level.getChild(i) instanceof StateSprite && level.getChild(i).a_() ? 1 : 0;
		}
		return shown;
	}

	/**
	 * Besides the title scene and music track 1, checks that a view of class com.google.ads.h is
	 * somewhere in the window. It also checks fixed values on two loaded regions and that effect
	 * slot 5 is filled. The title's only text is exactly "Share".
	 */
	@Test
	public void launchShowsTheTitleWithItsMusicAndTheBanner() {
		Player player = new Player();
		assertTrue(player.activity.getCurrentScene() instanceof MainMenuScene);
		assertTrue(player.playing(1));
		assertNotNull(Player.find(player.activity.getWindow().getDecorView(), com.google.ads.h.class));
		assertEquals(800, player.activity.getTextures().titleBgRegion.b());
		assertEquals(110, player.activity.frogRegion.c());
		assertNotNull(player.activity.getSoundManager().effects[5]);
		assertEquals("[Share]", player.texts().toString());
	}

	/**
	 * A tap on the frog at (490, 240) plays one flop. At 0.2 s the menu is not there yet, and
	 * after 3 more seconds the three menu entries show and the intro sprite's a_() is false.
	 */
	@Test
	public void tappingTheFrogPlaysTheIntroThenShowsTheMenu() {
		Player player = new Player();
		player.tap(490, 240);
		assertEquals(1, flops());
		player.play(0.2);
		assertFalse(player.texts().contains("Start"));
		player.play(3);
		assertTrue(player.texts().containsAll(List.of("Start", "Credits", "Exit")));
		assertFalse(((MainMenuScene) player.activity.getCurrentScene()).introSprite.a_());
	}

	/**
	 * Draw.value is left at its default 0 here, so the Start tap brings no dialog. The rate test
	 * sets it to 1, and then the same tap shows the rate prompt.
	 */
	@Test
	public void startShowsTheLevelRowAndBackTheStartRow() {
		Player player = new Player();
		player.skipIntro();
		player.tap(240, 360);
		assertTrue(player.texts().containsAll(List.of("Level 10", "Level 100", "How to play")));
		assertFalse(player.texts().contains("Start"));
		assertNull(player.dialog());
		player.back();
		assertTrue(player.texts().contains("Start"));
		assertFalse(player.texts().contains("Level 10"));
	}

	/**
	 * The second tap at (250, 325) both starts a view intent and closes the panel. After
	 * reopening, a tap at (400, 200) away from the link closes the panel without starting
	 * anything.
	 */
	@Test
	public void creditsLinkOpensInTheBrowserAndATapClosesThePanel() {
		Player player = new Player();
		player.skipIntro();
		player.tap(400, 360);
		assertTrue(player.texts().containsAll(List.of("Programming", "Graphics", "www.pixelsmith.example")));
		player.tap(250, 325);
		Intent link = player.started();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://www.pixelsmith.example", link.getDataString());
		assertFalse(player.texts().contains("Programming"));
		player.tap(400, 360);
		player.tap(400, 200);
		assertNull(player.started());
		assertFalse(player.texts().contains("Programming"));
	}

	@Test
	public void howToPlayShowsTheInstructionsUntilATap() {
		Player player = new Player();
		player.skipIntro();
		player.tap(240, 360);
		// (560, 360) is How to play while the level row shows, but Exit while the start row shows,
		// so which row is up decides what the same point does.
		player.tap(560, 360);
		String instructions = player.activity.getString(R.string.Instructions);
		assertTrue(player.texts().contains(instructions));
		player.tap(400, 200);
		assertFalse(player.texts().contains(instructions));
	}

	@Test
	public void exitFinishesTheActivity() {
		Player player = new Player();
		player.skipIntro();
		player.tap(560, 360);
		assertTrue(player.activity.isFinishing());
	}

	/**
	 * The snapshot loop keeps the last Meteor and the last Bird among the children. After 3 s of
	 * frames, each of the three recorded values must differ from its snapshot, so frames are
	 * moving the scenery.
	 */
	@Test
	public void level10StartsLevelOneWithItsLeavesMusicAndMovingScenery() {
		Player player = new Player();
		player.startLevel10();
		LevelScene level = player.level();
		assertTrue(player.activity.getCurrentScene() instanceof LevelScene);
		assertTrue(player.texts().containsAll(List.of("Level", " 1/10")));
		assertEquals(9, leavesShown(level));
		assertEquals(3, level.frog.getCellX());
		assertEquals(2, level.frog.getCellY());
		assertTrue(player.playing(3));
		assertFalse(player.playing(1));
		float rays = level.lightRaysSprite.w();
		Meteor leaf = null;
		Bird fly = null;
		for (int i = 0; i < level.getChildCount(); i++) {
			leaf = level.getChild(i) instanceof Meteor ? (Meteor) level.getChild(i) : leaf;
			fly = level.getChild(i) instanceof Bird ? (Bird) level.getChild(i) : fly;
		}
		float leafY = leaf.x();
		float flyX = fly.w();
		player.play(3);
		assertTrue(rays != level.lightRaysSprite.w());
		assertTrue(leafY != leaf.x());
		assertTrue(flyX != fly.w());
	}

	/**
	 * hop(3) is expected to start no hop: the frog's column stays 3 and no flop is logged. hop(1)
	 * lands on row 3, removes one leaf (9 to 8) and logs one flop. The frog's w() then equals 285
	 * (-3 + 96 * 3) and its x() equals 146 (-19 + 55 * 3).
	 */
	@Test
	public void aTapBesideTheFrogHopsToTheNextLeafThatWay() {
		Player player = new Player();
		player.startLevel10();
		LevelScene level = player.level();
		int flops = flops();
		player.hop(3);
		assertEquals(3, level.frog.getCellX());
		assertEquals(flops, flops());
		player.hop(1);
		assertEquals(3, level.frog.getCellY());
		assertEquals(8, leavesShown(level));
		assertEquals(flops + 1, flops());
		assertEquals(-3 + 96 * 3, level.frog.w(), 0);
		assertEquals(-19 + 55 * 3, level.frog.x(), 0);
	}

	/**
	 * moveCount starts at 1 on the first leaf. Two hops bring it to 3, and the undo tap at (580,
	 * 30) takes it back to 2 with the frog on row 3 and 8 leaves.
	 */
	@Test
	public void undoTakesTheLastHopBack() {
		Player player = new Player();
		player.startLevel10();
		LevelScene level = player.level();
		player.hop(1, 1);
		player.tap(580, 30);
		assertEquals(3, level.frog.getCellY());
		assertEquals(2, level.moveCount);
		assertEquals(8, leavesShown(level));
	}

	/**
	 * The retry tap at (760, 30) rebuilds level id 0 from the start: row 2, moveCount 1 and all 9
	 * leaves.
	 */
	@Test
	public void retryStartsTheSameLevelAgain() {
		Player player = new Player();
		player.startLevel10();
		LevelScene level = player.level();
		player.hop(1, 1);
		player.tap(760, 30);
		assertEquals(2, level.frog.getCellY());
		assertEquals(1, level.moveCount);
		assertEquals(9, leavesShown(level));
		assertEquals(1, level.levelNumber);
		assertEquals(0, level.levelId);
	}

	/**
	 * The button is found as the last child whose w() is 671. The intro tap logged the test's only
	 * flop, so flops() - 1 staying 0 shows that a hop plays no flop while sound is off. Later,
	 * sound is turned off again and the player quits to the title through pause (640, 30) and
	 * (500, 360). After leaving and returning, no track plays, so the off setting outlasts the
	 * level.
	 */
	@Test
	public void soundButtonTurnsMusicOffAndOn() {
		Player player = new Player();
		player.startLevel10();
		org.andengine.c.d.a button = null;
		for (int i = 0; i < player.level().getChildCount(); i++) {
			button = player.level().getChild(i).w() == 671 ? (org.andengine.c.d.a) player.level().getChild(i) : button;
		}
		player.tap(698, 30);
		assertFalse(player.playing(3));
		assertFalse(player.activity.getSaveManager().isSoundOn());
		assertEquals(1, button.X());
		player.hop(1);
		assertEquals(0, flops() - 1);
		player.tap(698, 30);
		assertTrue(player.playing(3));
		assertEquals(0, button.X());
		player.tap(698, 30);
		player.tap(640, 30);
		player.tap(500, 360);
		player.leave();
		player.comeBack();
		assertTrue(player.activity.getCurrentScene() instanceof MainMenuScene);
		assertTrue(player.silent());
	}

	/**
	 * Back is a toggle here: from the level it opens the pause scene with all music stopped, and
	 * from the pause scene it returns to the level. (500, 360) in the pause scene quits to the
	 * title, swapping track 3 for track 1.
	 */
	@Test
	public void pauseShowsThePauseSceneAndResumeReturnsWithTheMusic() {
		Player player = new Player();
		player.startLevel10();
		player.tap(640, 30);
		assertTrue(player.activity.getCurrentScene() instanceof PauseMenuScene);
		assertFalse(player.playing(3));
		player.tap(300, 360);
		assertTrue(player.activity.getCurrentScene() instanceof LevelScene);
		assertTrue(player.playing(3));
		player.back();
		assertTrue(player.activity.getCurrentScene() instanceof PauseMenuScene);
		assertTrue(player.silent());
		player.back();
		assertTrue(player.activity.getCurrentScene() instanceof LevelScene);
		player.back();
		player.tap(500, 360);
		assertTrue(player.activity.getCurrentScene() instanceof MainMenuScene);
		assertTrue(player.playing(1));
		assertFalse(player.playing(3));
	}

	@Test
	public void aSolvedLevelShowsTheOverlayThenStartsAndSavesTheNext() {
		Player player = new Player();
		player.startLevel10();
		// Eight hops cover level one. One second later the overlay shows with track 0. After 1.5 s
		// more the next level is up with track 2. The saved value is 1, the zero-based id of the
		// level that was started, and the default of -10 only flags a missing key.
		player.hop(1, 1, 1, 3, 0, 2, 1, 3);
		player.play(1);
		assertTrue(player.texts().containsAll(List.of("Well done!", "Level complete")));
		assertTrue(player.playing(0));
		player.play(1.5);
		assertFalse(player.texts().contains("Well done!"));
		assertTrue(player.texts().contains(" 2/10"));
		assertEquals(1, prefs().getInt(Constants.levelKey10, -10));
		assertTrue(player.playing(2));
	}

	@Test
	public void level10ResumesTheSavedLevelAlsoAfterARestart() {
		// Saved id 4 is shown as " 5/10". The player then quits through pause and picks Start and
		// Level 10 again from the title, and the same level comes back from the save.
		prefs().edit().putInt(Constants.levelKey10, 4).commit();
		Player player = new Player();
		player.startLevel10();
		assertTrue(player.texts().contains(" 5/10"));
		assertEquals(4, player.level().levelId);
		player.tap(640, 30);
		player.tap(500, 360);
		player.tap(240, 360);
		player.tap(240, 360);
		assertTrue(player.texts().contains(" 5/10"));
	}

	@Test
	public void theLastLevelLeadsToTheCongratulationsAndATapToTheTitle() {
		prefs().edit().putInt(Constants.levelKey10, 9).commit();
		Player player = new Player();
		player.startLevel10();
		assertTrue(player.texts().contains(" 10/10"));
		// Eighteen hops solve level id 9. The first tap on the congratulations scene is ignored,
		// and only a tap after 3 s returns to the title, with track 4 replaced by track 1.
		player.hop(2, 2, 1, 2, 0, 0, 3, 3, 3, 1, 1, 1, 1, 2, 0, 2, 1, 2);
		player.play(1);
		assertTrue(player.activity.getCurrentScene() instanceof CongratulationsScene);
		assertTrue(player.playing(4));
		player.tap(400, 240);
		assertTrue(player.activity.getCurrentScene() instanceof CongratulationsScene);
		player.play(3);
		player.tap(400, 240);
		assertTrue(player.activity.getCurrentScene() instanceof MainMenuScene);
		assertFalse(player.playing(4));
		assertTrue(player.playing(1));
	}

	@Test
	public void theResetButtonErasesTheSavedLevelOnlyWhenConfirmed() {
		prefs().edit().putInt(Constants.levelKey10, 3).commit();
		Player player = new Player();
		player.skipIntro();
		player.tap(240, 360);
		// (400, 37) in the level row opens the reset confirmation. The negative button leaves the
		// saved key in place, and the positive button removes it.
		player.tap(400, 37);
		assertEquals(player.activity.getString(R.string.CancelProgressTitle), shadowOf(player.dialog()).getTitle());
		player.press(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(prefs().contains(Constants.levelKey10));
		player.tap(400, 37);
		player.press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(prefs().contains(Constants.levelKey10));
	}

	@Test
	public void level100OffersTheFullGameInTheStore() {
		Player player = new Player();
		player.skipIntro();
		player.tap(240, 360);
		// Level 100 stays on the title and opens a dialog instead of a level. Declining closes it
		// with no intent, and accepting opens Constants.marketUrl.
		player.tap(400, 360);
		assertTrue(player.activity.getCurrentScene() instanceof MainMenuScene);
		assertEquals(player.activity.getString(R.string.getFullGame), shadowOf(player.dialog()).getMessage());
		player.press(DialogInterface.BUTTON_NEGATIVE);
		assertNull(player.dialog());
		assertNull(player.started());
		player.tap(400, 360);
		player.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Constants.marketUrl, player.started().getDataString());
	}

	@Test
	public void ratePromptOpensTheStoreComesAgainAfterLaterAndNeverAfterNoMore() {
		Player player = new Player();
		player.skipIntro();
		// A draw value of 1 makes the Start tap show the rate prompt. Back restores the start row
		// before each new tap. After the neutral button the prompt appears again. After the
		// negative button it does not, and a new Player over the same preferences also draws 1 yet
		// shows none, so that answer is saved.
		player.draw.value = 1;
		player.tap(240, 360);
		assertEquals(player.activity.getString(R.string.rate), shadowOf(player.dialog()).getMessage());
		player.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Constants.marketUrl, player.started().getDataString());
		player.back();
		player.tap(240, 360);
		player.press(DialogInterface.BUTTON_NEUTRAL);
		assertNull(player.started());
		player.back();
		player.tap(240, 360);
		player.press(DialogInterface.BUTTON_NEGATIVE);
		player.back();
		player.tap(240, 360);
		assertNull(player.dialog());
		Player restarted = new Player();
		restarted.skipIntro();
		restarted.draw.value = 1;
		restarted.tap(240, 360);
		assertNull(restarted.dialog());
	}

	@Test
	public void shareOffersTheShareTextWithTheStoreUrl() {
		Player player = new Player();
		player.tap(760, 40);
		Intent chooser = player.started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent as its EXTRA_INTENT, and the shared text is the
		// tryScogger string, a space, then Constants.playStoreUrl.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(player.activity.getString(R.string.tryScogger) + " " + Constants.playStoreUrl, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void socialIconsOpenTheAppWhenInstalledElseTheWebPage() {
		Player player = new Player();
		player.tap(40, 40);
		assertEquals(Constants.facebookUrl, player.started().getDataString());
		player.tap(100, 40);
		assertEquals(Constants.twitterUrl, player.started().getDataString());
		player.tap(160, 40);
		assertEquals(Constants.googlePlusUrl, player.started().getDataString());
		PackageInfo app = new PackageInfo();
		app.packageName = "com.facebook.katana";
		shadowOf(player.activity.getPackageManager()).installPackage(app);
		player.tap(40, 40);
		assertEquals("fb://profile/" + Constants.facebookAppId, player.started().getDataString());
	}

	@Test
	public void leavingPausesTheMusicAndReturningPausesTheLevel() {
		Player player = new Player();
		// On the title, leaving stops track 1 and returning restarts it. In a level, returning
		// shows the pause scene with no music rather than resuming play.
		player.leave();
		assertFalse(player.playing(1));
		player.comeBack();
		assertTrue(player.playing(1));
		player.startLevel10();
		player.leave();
		assertFalse(player.playing(3));
		player.comeBack();
		assertTrue(player.activity.getCurrentScene() instanceof PauseMenuScene);
		assertFalse(player.playing(1));
	}
}
