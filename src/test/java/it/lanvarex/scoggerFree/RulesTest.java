/*
 * Tests the rules the game relies on by calling LevelScene, SaveManager, the activity and the frog
 * directly, without taps. The level tests start from level one, reached with real taps through
 * levelOne(), then edit fields or the static LevelTables.board to set up a case. The remaining
 * tests check single branches: which keys count as saved progress, back-key handling, dialog ids,
 * URL opening, the flop choice and text shrinking.
 */
package it.lanvarex.scoggerFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The rules, branches and error paths the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	/** Level 1/10 (id 0): the frog on (3, 2) facing down; leaves on rows 2 to 5. */
	static LevelScene levelOne() {
		Player player = new Player();
		player.startLevel10();
		return player.level();
	}

	@Test
	public void moveSelectionJumpsVisitedCellsAndNeverTurnsBack() {
		// board[1][3] is set to walkState first. The up move while facing down is refused and not
		// counted. Then down, down, down, right, up and left are made, 6 moves, so moveCount goes
		// from 1 to 7. The left move passes column 3 and lands on column 2. With the frog put on
		// column 0, another left is refused and the count stays 7.
		LevelScene level = levelOne();
		LevelTables.board[1][3] = Constants.walkState;
		level.moveSelection(0);
		assertEquals(2, level.frog.getCellY());
		level.moveSelection(1);
		level.moveSelection(1);
		level.moveSelection(1);
		level.moveSelection(3);
		level.moveSelection(0);
		assertEquals(4, level.frog.getCellX());
		assertEquals(3, level.frog.getCellY());
		level.moveSelection(2);
		assertEquals(2, level.frog.getCellX());
		assertEquals(7, level.moveCount);
		level.frog.setCellX(0);
		level.moveSelection(2);
		assertEquals(0, level.frog.getCellX());
		assertEquals(7, level.moveCount);
	}

	@Test
	public void undoMoveDoesNothingOnAnEmptyStackAndTakesBackOneHop() {
		LevelScene level = levelOne();
		// Undo with no hops leaves moveCount at 1. After one hop and an undo, the frog is back on
		// row 2 facing 1, board[3][3] is walkState again, all 9 leaves show, and the same hop can
		// be made again.
		level.undoMove();
		assertEquals(1, level.moveCount);
		assertEquals(2, level.frog.getCellY());
		level.moveSelection(1);
		level.undoMove();
		assertEquals(1, level.moveCount);
		assertEquals(2, level.frog.getCellY());
		assertEquals(1, level.frog.getFacing());
		assertEquals(Constants.walkState, LevelTables.board[3][3]);
		assertEquals(9, JobsTest.leavesShown(level));
		level.moveSelection(1);
		assertEquals(3, level.frog.getCellY());
	}

	@Test
	public void markTileCountsACellOnceAndALevelIsSolvedOnlyOnceTheFrogLands() {
		LevelScene level = levelOne();
		// The frog's own cell is already marked, so marking it again adds nothing. The level
		// counts as solved only when moveCount equals tileCount and the frog is not chasing.
		level.markTile(3, 2);
		assertEquals(1, level.moveCount);
		level.moveCount = level.tileCount;
		level.frog.setChasing(true);
		assertFalse(level.isLevelSolved());
		level.frog.setChasing(false);
		assertTrue(level.isLevelSolved());
	}

	@Test
	public void difficultyBandsChooseTheRangeOfRandomLevelIds() {
		LevelScene level = levelOne();
		// Only the first two columns of each row are checked: setDifficulty maps 3 to 1, 4 and 6
		// to 2, and 7 to 3. The last value leaves difficulty 3 for the draws that follow.
		int[][] bands = { { 3, 1, 0, 31 }, { 4, 2, 32, 65 }, { 6, 2, 32, 65 }, { 7, 3, 66, 99 } };
		for (int[] band : bands) {
			level.setDifficulty(band[0]);
			assertEquals(band[1], level.difficulty);
		}
		level.activity.random = new Random(7);
		level.activity.getSaveManager().setLevelMode(0);
		// With difficulty 3 and level mode 0, each of the Constants.levelCount picks is an id from
		// 66 to 99, stored in its history slot, and differs from all earlier picks. One more pick
		// is written into slot 0, so the history wraps. In level mode 2, the pick after id 4 is 5.
		for (int slot = 0; slot < Constants.levelCount; slot++) {
			int id = level.pickLevelId();
			assertTrue(id >= 66 && id <= 99);
			assertEquals(id, level.levelHistory[slot]);
			for (int before = 0; before < slot; before++) {
				assertTrue(level.levelHistory[before] != id);
			}
		}
		int id = level.pickLevelId();
		assertEquals(id, level.levelHistory[0]);
		level.activity.getSaveManager().setLevelMode(2);
		level.levelId = 4;
		assertEquals(5, level.pickLevelId());
	}

	@Test
	public void withNoSavedLevelTheLevelIsKept() {
		LevelScene level = levelOne();
		// With the preferences emptied, loadSavedLevel returns false and id 0 and number 1 stay as
		// they are.
		level.activity.getSaveManager().getPreferences().edit().clear().commit();
		assertFalse(level.loadSavedLevel());
		assertEquals(0, level.levelId);
		assertEquals(1, level.levelNumber);
	}

	@Test
	public void theFrogStepsToItsTargetAndSnapsOntoIt() {
		Player player = new Player();
		player.startLevel10();
		Chaser frog = player.level().frog;
		float startX = frog.w();
		// The target is set 100 past w() at speed 11. After 0.05 s the frog is still chasing and
		// partway there. After 0.5 s more it sits exactly on the target, and the skipped count is
		// reset to 0.
		frog.setSkippedCells(2);
		frog.setTargetX(startX + 100);
		frog.setSpeed(11);
		player.play(0.05);
		assertTrue(frog.isChasing());
		assertTrue(frog.w() > startX && frog.w() < startX + 100);
		player.play(0.5);
		assertFalse(frog.isChasing());
		assertEquals(startX + 100, frog.w(), 0);
		assertEquals(0, frog.getSkippedCells());
	}

	@Test
	public void eitherLevelKeyCountsAsSavedProgress() {
		Player player = new Player();
		SaveManager save = player.activity.getSaveManager();
		assertFalse(save.hasSavedProgress());
		// Either key alone, levelKey100 or levelKey10 after a clear, counts as saved progress.
		JobsTest.prefs().edit().putInt(Constants.levelKey100, 12).commit();
		assertTrue(save.hasSavedProgress());
		JobsTest.prefs().edit().clear().putInt(Constants.levelKey10, 2).commit();
		assertTrue(save.hasSavedProgress());
	}

	@Test
	public void backIsConsumedInEveryStateAndOtherKeysAreNot() {
		Player player = new Player();
		// Back is consumed even in game state 5 and leaves the scene unchanged, while KEYCODE_A is
		// not consumed.
		player.activity.gameState = 5;
		org.andengine.c.b.e scene = player.activity.getCurrentScene();
		assertTrue(player.activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertEquals(scene, player.activity.getCurrentScene());
		assertFalse(player.activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void onlyDialogIdsOneToThreeGiveADialog() {
		Player player = new Player();
		// Ids 0 and 4 give null, and id 1 gives a dialog.
		assertNull(player.activity.onCreateDialog(0));
		assertNull(player.activity.onCreateDialog(4));
		assertNotNull(player.activity.onCreateDialog(1));
	}

	@Test
	public void openUrlUsesTheInstalledAppAndStartsNothingForAnUnknownUrl() {
		Player player = new Player();
		MainMenuScene title = (MainMenuScene) player.activity.titleScene;
		// An address matching no known URL starts nothing. Once the named package is installed,
		// Constants.googlePlusUrl opens an intent aimed at that package, with
		// Constants.googlePlusId in its "customAppUri" extra.
		title.openUrl("https://example.com");
		assertNull(player.started());
		PackageInfo app = new PackageInfo();
		app.packageName = "com.google.android.apps.plus";
		shadowOf(player.activity.getPackageManager()).installPackage(app);
		title.openUrl(Constants.googlePlusUrl);
		Intent intent = player.started();
		assertEquals("com.google.android.apps.plus", intent.getComponent().getPackageName());
		assertEquals(Constants.googlePlusId, intent.getStringExtra("customAppUri"));
	}

	@Test
	public void randomFlopsMapOntoTheFourFlopSounds() {
		Player player = new Player();
		// Draw values 0 to 3 choose flop0 to flop3 in order, each logged with its "mfx/" path.
		for (int draw = 0; draw < 4; draw++) {
			player.draw.value = draw;
			player.activity.getSoundManager().playRandomFlop();
		}
		StringBuilder played = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Sound")) {
			played.append(item.msg).append(' ');
		}
		assertEquals("mfx/flop0.wav mfx/flop1.wav mfx/flop2.wav mfx/flop3.wav ", played.toString());
	}

	@Test
	public void shrinkToFitShrinksTheTextTillItFitsOrTenStepsHavePassed() {
		Player player = new Player();
		// Each pair is a length of x characters and the y() expected after shrinkToFit(290): 8
		// gives 1, 20 gives 0.6, and 40 gives 0.5.
		float[][] cases = { { 8, 1 }, { 20, 0.6f }, { 40, 0.5f } };
		for (float[] length : cases) {
			ScrollText text = new ScrollText(0, 0, player.activity.mediumFont, "x".repeat((int) length[0]), player.activity.s());
			text.shrinkToFit(290);
			assertEquals(length[1], text.y(), 0.001f);
		}
	}
}
