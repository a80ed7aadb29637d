/*
 * Runs one level of a grid puzzle in which a frog hops between walk cells, turning each one it
 * lands on to idleState and hiding the tile it leaves. enterScene or restartLevel resets the run,
 * then startLevel picks or reloads a level id, lays out its tiles from LevelTables.tileRules into
 * the shared LevelTables.board, and places the frog on its start cell. Board touches call
 * moveSelection, which pushes a BoardSnapshot onto undoStack before changing anything so undoMove
 * can roll back one hop. moveCount against tileCount decides isLevelSolved, which the two timer
 * listeners poll to show the overlay or move on.
 */
package it.lanvarex.scoggerFree;

import android.content.SharedPreferences;

import java.util.Stack;

import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;

/**
 * Game scene for one level. Cells in LevelTables.board are walkState until stepped on; a level is
 * solved once every walk cell has been visited.
 */
public class LevelScene extends org.andengine.c.b.e implements org.andengine.c.b.c {

	/**
	 * One sprite per walk cell. layoutTiles fills them from index 0, so no level may have more
	 * than maxTiles walk cells.
	 */
	private StateSprite[] tiles = new StateSprite[Constants.maxTiles];
	private org.andengine.c.d.e topPanel;
	/**
	 * Package-private because LevelCompleteListener shows it and ContinueListener hides it;
	 * createSprites centres it and starts it hidden.
	 */
	org.andengine.c.d.e completeOverlay;
	private a_2 soundButton;
	private a_2 menuButton;
	private a_2 retryButton;
	private a_2 undoButton;

	private org.andengine.c.d.e bottomLeftSprite;
	private org.andengine.c.d.e bottomRightSprite;
	private org.andengine.c.d.e leftSprite;
	private org.andengine.c.d.e rightSprite;
	private org.andengine.c.d.e backgroundSprite;
	/**
	 * Package-private so SpinUpdateHandler can reposition it on every update.
	 */
	org.andengine.c.d.e lightRaysSprite;

	private a_2 leftMarker;
	private a_2 rightMarker;

	/**
	 * 1-based position in the current run, shown as " n/levelCount". reset sets 1, startLevel
	 * increments it only when a previous levelId exists, and loadSavedLevel sets it to the saved
	 * id plus 1.
	 */
	public int levelNumber;
	/**
	 * Row index into LevelTables.tileRules for the level on screen; -1 after reset means no level
	 * has been chosen yet.
	 */
	public int levelId;
	public boolean firstRun;

	private b_2 levelLabel;
	/**
	 * Holds the progress text " n/levelCount", not a move total; startLevel rewrites it and places
	 * it at x equal to levelLabel's width.
	 */
	private b_2 moveCounter;

	public Chaser frog;
	private Meteor[] fallingLeaves = new Meteor[Constants.fallingLeafCount];
	private Bird[] flies = new Bird[Constants.flyCount];
	org.andengine.b.a.a_2 camera;

	/**
	 * Always 1, 2 or 3 once setDifficulty has run; it selects pickLevelId's id range.
	 */
	public int difficulty;
	/**
	 * Package-private, like wellDoneText, so the timer listeners can show and hide it; createHud
	 * creates both hidden.
	 */
	b_2 levelCompleteText;
	b_2 wellDoneText;

	// Levels already played; -1 marks a free slot
	public int[] levelHistory = new int[Constants.levelCount];
	/**
	 * Number of walk cells in the current layout. layoutTiles only adds to it, so clearState must
	 * zero it first.
	 */
	public int tileCount = 0;
	/**
	 * Cells marked so far, including the start cell. markTile adds one per newly visited cell and
	 * undoMove subtracts one per undone hop.
	 */
	public int moveCount = 0;
	/**
	 * Index in tiles of the cell the frog stands on. markTile sets it; moveSelection hides that
	 * sprite when the frog leaves.
	 */
	public int lastIndex = -1;
	/**
	 * Degrees in 0..359; SpinUpdateHandler advances it by one per update and wraps at 360.
	 */
	public int spinAngle = 0;

	/**
	 * One BoardSnapshot per successful hop, newest on top; clearState empties it when a level
	 * starts.
	 */
	private Stack undoStack = new Stack();
	ScoggerHDActivity activity = ScoggerHDActivity.getInstance();

	/**
	 * Built with false where the completion timer uses true. LevelCompleteListener calls a() on it
	 * after showing the overlay, and its ContinueListener then hides the overlay and starts the
	 * next level.
	 */
	org.andengine.b.b.b.b continueTimer;

	/**
	 * Needs activity.camera and activity.frogRegion ready, since both are read here. Sprites and
	 * HUD are built later by enterScene.
	 */
	public LevelScene() {
		super();
		a(new org.andengine.c.b.a.a(0.09804f, 0.6274f, 0.8784f));
		camera = activity.camera;
		this.frog = new Chaser(0f, 0f, activity.frogRegion, activity.s());
		this.frog.k(Constants.frogLayer);

		// Registers this scene as its own handler, so touches arrive in a(scene, touchEvent)
		// below.
		this.a(this);
		// Repeating timer that polls isLevelSolved; only the scene holds it, so it has no field.
		this.a(new org.andengine.b.b.b.b(1f, true, new LevelCompleteListener(this)));
		this.continueTimer = new org.andengine.b.b.b.b(1f, false, new ContinueListener(this));
		this.a(this.continueTimer);

	}

	/**
	 * Must run before startLevel, which writes into moveCounter and measures levelLabel. The two
	 * result texts start hidden until a level is solved.
	 */
	public void createHud() {
		levelLabel = new b_2(12f, 18f, activity.smallFont, activity
				.getResources().getText(R.string.level).toString(),
				activity.s());
		levelLabel.a(0.19215687f, 0.39607844f, 0.6117647f);
		b(levelLabel);
		levelLabel.k(Constants.hudLayer);

		moveCounter = new b_2(96f, 6f, activity.largeFont, "VeryUberLongText",
				activity.s());
		moveCounter.a(0.19215687f, 0.39607844f, 0.6117647f);
		b(moveCounter);
		moveCounter.k(Constants.hudLayer);

		wellDoneText = new b_2(0f, 175f, activity.largeFont, activity
				.getResources().getText(R.string.wellDone).toString(),
				activity.s());
		wellDoneText.a(1.0f, 0.4f, 0.0f);
		// Centres the text on an 800-wide screen: a 300-wide text gets x = (800 - 300) / 2 = 250.
		wellDoneText.f((800f - wellDoneText.I()) / 2f);
		wellDoneText.k(Constants.labelLayer);
		wellDoneText.b(false);
		b(wellDoneText);

		levelCompleteText = new b_2(0f, 235f, activity.mediumFont, activity
				.getResources().getText(R.string.levelComplete).toString(),
				activity.s());
		levelCompleteText.a(0.60784316f, 0.8f, 0.21568628f);
		levelCompleteText.f((800f - levelCompleteText.I()) / 2f);
		levelCompleteText.k(Constants.labelLayer);
		levelCompleteText.b(false);
		b(levelCompleteText);
	}

	/**
	 * Levels 1-3 give 1, levels 4-6 give 2, and 7 and up give 3. pickLevelId uses this to
	 * choose its id range.
	 */
	public void setDifficulty(int levelNumber) {

		this.difficulty = 1;
		if (levelNumber >= 4) {
			this.difficulty = 2;
		}
		if (levelNumber >= 7) {
			this.difficulty = 3;
		}
	}

	/**
	 * Acts only on a walkState cell, so marking the same cell twice counts once. It finds the
	 * cell's tile by scanning tiles from index 0; layoutTiles fills this level's tiles from index
	 * 0, so the first match is a current tile and not one left over at a higher index from an
	 * earlier layout.
	 */
	public void markTile(int cellX, int cellY) {
		if (LevelTables.board[cellY][cellX] == Constants.walkState) {
			LevelTables.board[cellY][cellX] = Constants.idleState;
			for (int t = 0; t < Constants.maxTiles; ++t) {
				if (tiles[t].getColumn() == cellX && tiles[t].getRow() == cellY) {
					this.lastIndex = t;
					break;
				}
			}
			++this.moveCount;
		}
	}

	/**
	 * Rebuilds the grid from tileRules[levelId]. Cells are read row-major, so a row and column is
	 * entry row*boardColumns+column.
	 */
	public void layoutTiles(boolean isResuming) {
		// Flat read index into tileRules
		int index = 0;
		// Next free slot in tiles; it ends equal to the number of walk cells this layout adds.
		int fillCount = 0;
		for (int row = 0; row < Constants.boardRows; row++) {
			for (int column = 0; column < Constants.boardColumns; column++) {
				if (LevelTables.tileRules[this.levelId][index] == Constants.walkState) {
					// Tile pixel origin. The frog formulas add frogOffsetX/frogOffsetY on top of
					// this, and all of them must change together.
					tiles[fillCount].f((Constants.boardLeft + Constants.cellWidth * column));
					tiles[fillCount].g((Constants.boardTop + Constants.cellHeight * row));
					tiles[fillCount].setColumn(column);
					tiles[fillCount].setRow(row);
					tiles[fillCount].f(tiles[fillCount].w());
					tiles[fillCount].g(tiles[fillCount].x());
					tiles[fillCount].b(true);
					// Resets the live board for this level; moveSelection and markTile read it,
					// and undoMove writes saved copies back into it.
					LevelTables.board[row][column] = Constants.walkState;
					this.tileCount++;
					++fillCount;

				} else {
					LevelTables.board[row][column] = Constants.idleState;
				}
				index++;
			}

		}
		// Entries 64..66 of a level hold the start cell and facing
		this.frog.setCellX(LevelTables.tileRules[this.levelId][64]);
		this.frog.setCellY(LevelTables.tileRules[this.levelId][65]);
		this.frog.setFacing(LevelTables.tileRules[this.levelId][66]);
	}

	/**
	 * isResuming is true for the retry button and keeps levelId and the music track; isReloading
	 * is true after loadSavedLevel found a saved id. Only when both are false is a new level
	 * picked and saved.
	 */
	public void startLevel(boolean isResuming, boolean isReloading) {

		if (this.activity.getSaveManager().isSoundOn()) {
			this.activity.getSoundManager().playEffect(0);
		}

		// Must run before pickLevelId, which reads difficulty. It uses levelNumber from before
		// the increment below.
		this.setDifficulty(levelNumber);

		// After reset levelId is -1, so the first pick keeps levelNumber at 1. Later picks, such
		// as the one ContinueListener starts, raise it, for example from 1 to 2.
		if (!isResuming && !isReloading) {
			if (this.levelId == -1) {
				this.levelId = this.pickLevelId();
			} else {
				this.levelId = this.pickLevelId();
				++this.levelNumber;
			}

			// Stores the chosen id so loadSavedLevel can restore it on the next enterScene or
			// restartLevel; commit writes it at once.
			SharedPreferences.Editor editor = this.activity.getSaveManager().getPreferences().edit();
			editor.putInt(Constants.levelKey10, this.levelId);
			editor.commit();
		}

		this.moveCounter.f(this.levelLabel.I());
		this.moveCounter.a(" " + this.levelNumber + "/" + Constants.levelCount);
		// Must precede layoutTiles, which adds to tileCount, and the frog placement, whose
		// markTile adds to moveCount.
		this.clearState();
		// Hides every tile, so tiles left over from a larger earlier layout stay hidden;
		// layoutTiles then shows only this level's.
		this.resetTiles();
		this.resetFlies();
		this.layoutTiles(isResuming);

		// Each new or reloaded level switches the stored track between 2 and 3, so consecutive
		// levels alternate. The track is stored even with sound off; only playback depends on
		// isSoundOn.
		if (!isResuming) {
			if (this.activity.getSaveManager().getMusicTrack() == 2) {
				this.activity.getSoundManager().stopMusic(2);
				this.activity.getSaveManager().setMusicTrack(3);
				if (this.activity.getSaveManager().isSoundOn()) {
					this.activity.getSoundManager().playMusic(this.activity.getSaveManager().getMusicTrack());
				}
			} else {
				this.activity.getSoundManager().stopMusic(3);
				this.activity.getSaveManager().setMusicTrack(2);
				if (this.activity.getSaveManager().isSoundOn()) {
					this.activity.getSoundManager().playMusic(this.activity.getSaveManager().getMusicTrack());
				}
			}
		}

		// Pixel position from the start cell; for cell column 2, x = frogOffsetX + boardLeft + 2 *
		// cellWidth. The targets are then set to the same spot, so the frog starts at rest.
		this.frog.f(Constants.frogOffsetX + Constants.boardLeft + Constants.cellWidth * this.frog.getCellX());
		this.frog.g(Constants.frogOffsetY + Constants.boardTop + Constants.cellHeight * this.frog.getCellY());
		this.frog.setTargetX(this.frog.w());
		this.frog.setTargetY(this.frog.x());
		// Marks the start cell, so moveCount starts at 1 and lastIndex points at the start tile,
		// which the first hop hides.
		markTile(this.frog.getCellX(), this.frog.getCellY());
		this.frog.a(Constants.idleFrameDuration, true);
		this.frog.b(true);

		// Facing 0 plays frames 8-9 and facing 1 frames 4-5; facings 2 and 3 share frames 0-1 and
		// differ only in the value passed to e.
		switch (this.frog.getFacing()) {
		default:
			break;
		case 0:

			this.frog.a(new long[] { Constants.idleFrameDuration, Constants.idleFrameDuration }, 8, 9, true);
			break;
		case 1:

			this.frog.a(new long[] { Constants.idleFrameDuration,
					Constants.idleFrameDuration }, 4, 5, true);
			break;
		case 2:

			this.frog.a(new long[] { Constants.idleFrameDuration,
					Constants.idleFrameDuration }, 0, 1, true);
			this.frog.e(true);
			break;
		case 3:

			this.frog.a(new long[] { Constants.idleFrameDuration,
					Constants.idleFrameDuration }, 0, 1, true);
			this.frog.e(false);

		}

		// Restarts every falling leaf each time a level starts or is retried.
		for (int i = 0; i < Constants.fallingLeafCount; ++i) {
			this.fallingLeaves[i].reset(false);
		}

	}

	@Override
	public boolean a(org.andengine.c.b.e scene,
			org.andengine.input.a.a_2 touchEvent) {
		// Locks on the scene so each touch is handled whole before another is taken.
		synchronized (this) {
			final float touchX = touchEvent.b();
			final float touchY = touchEvent.c();
			// Action code 0 only marks the pressed button with frame 1, with the sound button left
			// unchanged; the button's action runs on action code 1 below.
			if (touchEvent.e() == 0) {
				// A touch counts as panel when it is right of the panel's left edge and no lower
				// than its bottom; buttons are then told apart by x alone. For example, x = 620
				// hits the menu button if 614 + its width reaches 620.
				if (touchX >= this.topPanel.w()
						&& touchY <= this.topPanel.x()
								+ this.topPanel.J()) {
					if (touchX >= this.soundButton.w()
							&& touchX <= this.soundButton.w()
									+ this.soundButton.I()) {
					} else if (touchX >= this.menuButton.w()
							&& touchX <= this.menuButton.w()
									+ this.menuButton.I()) {
						this.menuButton.l(1);
					} else if (touchX >= this.retryButton.w()
							&& touchX <= this.retryButton.w()
									+ this.retryButton.I()) {
						this.retryButton.l(1);
					} else if (touchX >= this.undoButton.w()
							&& touchX <= this.undoButton.w()
									+ this.undoButton.I()) {
						this.undoButton.l(1);
					}
				} else if (!this.frog.isChasing()) {

					final float frogX = this.frog.w();
					final float frogY = this.frog.x();
					final float frogWidth = this.frog.I();
					final float frogHeight = this.frog.J();
					// Right of the frog within its row band gives 3, left gives 2. Above its
					// vertical middle within its column band gives 0, below it gives 1. Touches
					// elsewhere do nothing.
					if (touchY > frogY
							&& touchY < frogY + frogHeight
							&& touchX > frogX + frogWidth) {
						this.moveSelection(3);
					} else if (touchY > frogY
							&& touchY < frogY + frogHeight
							&& touchX < frogX) {
						this.moveSelection(2);
					} else if (touchX > frogX
							&& touchX < frogX + frogWidth
							&& touchY < frogY + frogHeight / 2f) {
						this.moveSelection(0);
					} else if (touchX > frogX
							&& touchX < frogX + frogWidth
							&& touchY > frogY + frogHeight) {
						this.moveSelection(1);
					}
				}
			} else if (touchEvent.e() == 1) {
				// Every release clears the pressed frames, even when it lands outside the panel.
				this.menuButton.l(0);
				this.retryButton.l(0);
				this.undoButton.l(0);
				if (touchX >= this.topPanel.w()
						&& touchY <= this.topPanel.x()
								+ this.topPanel.J()) {
					if (touchX >= this.retryButton.w()
							&& touchX <= this.retryButton.w()
									+ this.retryButton.I()) {
						// Retry replays the same levelId and levelNumber without switching music.
						this.startLevel(true, false);
					} else if (touchX >= this.menuButton.w()
							&& touchX <= this.menuButton.w()
									+ this.menuButton.I()) {
						// Stops the current track and switches to the pause scene with gameState
						// 3.
						this.activity.getSoundManager().stopMusic(this.activity.getSaveManager().getMusicTrack());
						this.activity.gameState = 3;
						this.activity.setScene(this.activity.pauseScene);
					} else if (touchX >= this.soundButton.w()
							&& touchX <= this.soundButton.w()
									+ this.soundButton.I()) {
						// Frame 1 on the sound button marks sound as off, frame 0 as on; the
						// setting is saved through the save manager.
						if (this.activity.getSaveManager().isSoundOn()) {
							this.soundButton.l(1);
							this.activity.getSaveManager().setSoundOn(false);
							this.activity.getSoundManager().stopMusic(this.activity.getSaveManager().getMusicTrack());
						} else {
							this.soundButton.l(0);
							this.activity.getSaveManager().setSoundOn(true);
							this.activity.getSoundManager().playMusic(this.activity.getSaveManager().getMusicTrack());
						}
					} else if (touchX >= this.undoButton.w()
							&& touchX <= this.undoButton.w()
									+ this.undoButton.I()) {
						this.undoMove();
					}
				}
			}
			// Returns true for every event, so the scene consumes all touches.
			return true;
		}
	}

	/**
	 * Must run before startLevel, which uses tiles, flies, fallingLeaves and the buttons. Each tile
	 * gets one of six leaf regions at random.
	 */
	public void createSprites() {
		int i;

		for (i = 0; i < Constants.maxTiles; ++i) {
			switch (this.activity.randomInt(1, 6)) {
			default:
				break;
			case 1:

				this.tiles[i] = new StateSprite(100f, 100f,
						this.activity.getTextures().leafRegion1, this.activity.s());
				break;
			case 2:

				this.tiles[i] = new StateSprite(100f, 100f,
						this.activity.getTextures().leafRegion2, this.activity.s());
				break;
			case 3:

				this.tiles[i] = new StateSprite(100f, 100f,
						this.activity.getTextures().leafRegion3, this.activity.s());
				break;
			case 4:

				this.tiles[i] = new StateSprite(100f, 100f,
						this.activity.getTextures().leafRegion4, this.activity.s());
				break;
			case 5:

				this.tiles[i] = new StateSprite(100f, 100f,
						this.activity.getTextures().leafRegion5, this.activity.s());
				break;
			case 6:

				this.tiles[i] = new StateSprite(100f, 100f,
						this.activity.getTextures().leafRegion6, this.activity.s());
			}

			// Each tile gets two independent random booleans, so tiles vary beyond their leaf
			// region.
			this.tiles[i].a(
					this.activity.randomInt(0, 1) == 1,
					this.activity.randomInt(0, 1) == 1);
			this.tiles[i].k(Constants.leafLayer);
			this.b(this.tiles[i]);
		}

		// The four buttons sit along the panel at x 554, 614, 671 and 732; the touch handler finds
		// them by these positions and their widths.
		topPanel = new org.andengine.c.d.e(527f, 0f,
						this.activity.getTextures().buttonContainerRegion, this.activity.s());
		this.undoButton = new a_2(554f, 5f,
				this.activity.getTextures().undoButtonRegion, this.activity.s());
		this.menuButton = new a_2(614f, 5f,
				this.activity.getTextures().pauseButtonRegion, this.activity.s());
		this.soundButton = new a_2(671f, 5f,
				this.activity.getTextures().audioButtonRegion, this.activity.s());
		this.retryButton = new a_2(732f, 5f,
				this.activity.getTextures().retryButtonRegion, this.activity.s());

		this.soundButton.l(0);
		this.menuButton.l(0);
		this.undoButton.l(0);
		this.retryButton.l(0);
		this.topPanel.k(Constants.hudLayer);
		this.soundButton.k(Constants.hudLayer);
		this.menuButton.k(Constants.hudLayer);
		this.retryButton.k(Constants.hudLayer);
		this.undoButton.k(Constants.hudLayer);
		this.b(topPanel);
		this.b(this.soundButton);
		this.b(this.menuButton);
		this.b(this.retryButton);
		this.b(this.undoButton);

		flies[0] = new Bird(0f, 0f, activity
				.getTextures().flyRegion, activity.s());
		flies[1] = new Bird(0f, 0f, activity
				.getTextures().flyRegion, activity.s());
		flies[2] = new Bird(200f, 80f, activity
				.getTextures().flyRegion, activity.s());
		flies[3] = new Bird(240f, 80f, activity
				.getTextures().flyRegion, activity.s());

		flies[0].k(Constants.flyLayer);
		flies[1].k(Constants.flyLayer);
		flies[2].k(Constants.flyLayer);
		flies[3].k(Constants.flyLayer);

		flies[0].b(false);
		flies[1].b(false);
		flies[2].b(false);
		flies[3].b(false);

		this.b(flies[0]);
		this.b(flies[1]);
		this.b(flies[2]);
		this.b(flies[3]);

		// Centres the overlay on an 800 by 480 screen: a 300 by 200 region lands at (250, 140).
		this.completeOverlay = new org.andengine.c.d.e(400f - this.activity.getTextures().levelCompleteRegion.b() / 2f, 
				240f - this.activity.getTextures().levelCompleteRegion.c() / 2f,
				this.activity.getTextures().levelCompleteRegion, this.activity.s());
		this.completeOverlay.b(false);
		this.completeOverlay.k(Constants.hudLayer);
		this.b(this.completeOverlay);

		this.bottomLeftSprite = new org.andengine.c.d.e(-10f, 380f, this.activity
				.getTextures().overlayRegion2, this.activity.s());
		this.bottomRightSprite = new org.andengine.c.d.e(616f, 380f, this.activity
				.getTextures().overlayRegion3, this.activity.s());
		this.leftSprite = new org.andengine.c.d.e(-10f, 92f, this.activity.getTextures().overlayRegion1,this.activity.s());
		this.rightSprite = new org.andengine.c.d.e(735f, 189f, this.activity.getTextures().overlayRegion4, activity.s());

		this.bottomLeftSprite.k(Constants.overlayLayer);
		this.bottomRightSprite.k(Constants.overlayLayer);
		this.leftSprite.k(Constants.overlayLayer);
		this.rightSprite.k(Constants.overlayLayer);

		this.b(this.bottomLeftSprite);
		this.b(this.bottomRightSprite);
		this.b(this.leftSprite);
		this.b(this.rightSprite);

		this.backgroundSprite = new org.andengine.c.d.e(0f, 0f,
				this.activity.getTextures().waterBgRegion, this.activity.s());
		this.backgroundSprite.k(Constants.backgroundLayer);
		this.b(this.backgroundSprite);

		this.lightRaysSprite = new org.andengine.c.d.e(0f, 0f,
				this.activity.getTextures().lightRaysRegion, this.activity.s());
		// The handler moves this sprite on every update using spinAngle.
		this.lightRaysSprite.a(new SpinUpdateHandler(this));

		this.b(this.lightRaysSprite);
		this.lightRaysSprite.k(Constants.lightRaysLayer);

		for (i = 0; i < Constants.fallingLeafCount; ++i) {
			switch (this.activity.randomInt(1, 3)) {
			default:
				break;
			case 1:

				this.fallingLeaves[i] = new Meteor(100f, 100f,
						this.activity.getTextures().bgLeaf1Region, this.activity.s());
				break;
			case 2:

				this.fallingLeaves[i] = new Meteor(100f, 100f,
						this.activity.getTextures().bgLeaf2Region, this.activity.s());
				break;
			case 3:

				this.fallingLeaves[i] = new Meteor(100f, 100f,
						this.activity.getTextures().bgLeaf3Region, this.activity.s());
			}

			this.fallingLeaves[i].k(Constants.fallingLeafLayer);
			this.b(this.fallingLeaves[i]);
		}

		this.leftMarker = new a_2(0f, 0f, this.activity.getTextures().circlesRegion, activity.s());
		this.leftMarker.k(Constants.backgroundLayer);
		this.leftMarker.l(8);
		this.b(this.leftMarker);
		this.rightMarker = new a_2(0f, 0f,
				this.activity.getTextures().circlesRegion, activity.s());
		this.rightMarker.k(Constants.backgroundLayer);
		this.rightMarker.l(8);
		this.b(this.rightMarker);
	}

	/**
	 * Linear scan of levelHistory. Because free slots hold -1, asking about -1 returns true
	 * whenever the history has a free slot.
	 */
	public boolean isLevelUsed(int id) {
		boolean result = false;

		for (int i = 0; i < Constants.levelCount; ++i) {
			if (this.levelHistory[i] == id) {
				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * Starts a fresh run: level 1, no chosen id and empty history. levelId -1 is what makes the
	 * next startLevel keep levelNumber at 1.
	 */
	public void reset() {
		this.levelNumber = 1;
		this.levelId = -1;
		this.firstRun = true;

		for (int i = 0; i < Constants.levelCount; ++i) {
			this.levelHistory[i] = -1;
		}

		this.activity.getSaveManager().setMusicTrack(2);
	}

	/**
	 * Directions: 0 up, 1 down, 2 left, 3 right. The frog cannot reverse its current facing; for
	 * example, 3 is refused while facing is 2. It jumps over visited cells to the nearest
	 * walkState cell in that line.
	 */
	public void moveSelection(int direction) {
		// Captures the frog and board before any change, so undoMove returns to exactly this
		// point; the -1 is replaced with lastIndex, the tile being left.
		BoardSnapshot snapshot = new BoardSnapshot(this.frog, 
				LevelTables.board, -1);
		snapshot.setTileIndex(this.lastIndex);
		boolean success = false;
		// The start cell is the cell being left; the pixel start below is computed from it.
		this.frog.setStartCellX(this.frog.getCellX());
		this.frog.setStartCellY(this.frog.getCellY());
		int i;
		// Each direction is tried only when it is not the reverse of the current facing and the
		// frog is not already on that board edge. Every non-walk cell passed adds one to
		// skippedCells; for example, facing 3 at column 1 with column 2 visited and column 3 walk,
		// direction 3 adds one and lands on column 3.
		if (direction == 3 && this.frog.getFacing() != 2
				&& this.frog.getCellX() < Constants.boardColumns - 1) {
			for (i = this.frog.getCellX() + 1; i < Constants.boardColumns; ++i) {
				if (LevelTables.board[this.frog.getCellY()][i] == Constants.walkState) {
					success = true;
					this.frog.setCellX(i);
					this.frog.setStartX(this.frog.w());
					this.frog.setDirection(3);
					this.frog.setFacing(3);
					break;
				}

				this.frog.setSkippedCells(this.frog.getSkippedCells() + 1);
			}
		} else if (direction == 2 && this.frog.getFacing() != 3 && this.frog.getCellX() > 0) {
			for (i = this.frog.getCellX() - 1; i >= 0; --i) {
				if (LevelTables.board[this.frog.getCellY()][i] == Constants.walkState) {
					success = true;
					this.frog.setCellX(i);
					this.frog.setStartX(this.frog.w());
					this.frog.setDirection(2);
					this.frog.setFacing(2);
					break;
				}

				this.frog.setSkippedCells(this.frog.getSkippedCells() + 1);
			}
		} else if (direction == 1 && this.frog.getFacing() != 0
				&& this.frog.getCellY() < Constants.boardRows - 1) {
			for (i = this.frog.getCellY() + 1; i < Constants.boardRows; ++i) {
				if (LevelTables.board[i][this.frog.getCellX()] == Constants.walkState) {
					success = true;
					this.frog.setCellY(i);
					this.frog.setStartY(this.frog.x());
					this.frog.setDirection(1);
					this.frog.setFacing(1);
					break;
				}

				this.frog.setSkippedCells(this.frog.getSkippedCells() + 1);
			}
		} else if (direction == 0 && this.frog.getFacing() != 1
				&& this.frog.getCellY() > 0) {
			for (i = this.frog.getCellY() - 1; i >= 0; --i) {
				if (LevelTables.board[i][this.frog.getCellX()] == Constants.walkState) {
					success = true;
					this.frog.setCellY(i);
					this.frog.setStartY(this.frog.x());
					this.frog.setDirection(0);
					this.frog.setFacing(0);
					break;
				}

				this.frog.setSkippedCells(this.frog.getSkippedCells() + 1);
			}
		}

		// lastIndex still names the tile being left here; markTile below moves it to the landing
		// tile.
		if (success) {
			// Hide the tile the frog is leaving
			this.tiles[this.lastIndex].b(false);
			this.frog.updateSpeed();
			// setStartX and setStartY get the pixel position of the cell being left; setTargetX
			// and setTargetY get the target cell.
			this.frog.setStartX(
					Constants.frogOffsetX
							+ Constants.boardLeft
							+ Constants.cellWidth
							* this.frog.getStartCellX());
			this.frog.setTargetX(Constants.frogOffsetX + Constants.boardLeft + Constants.cellWidth
									* this.frog.getCellX());
			this.frog.setStartY(Constants.frogOffsetY + Constants.boardTop + Constants.cellHeight
									* this.frog.getStartCellY());
			this.frog.setTargetY(Constants.frogOffsetY + Constants.boardTop + Constants.cellHeight
									* this.frog.getCellY());
			if (this.frog.getStartCellX() != -1
					|| this.frog.getStartCellY() != -1) {
				this.frog.b(true);
				if (this.activity.getSaveManager().isSoundOn()) {
					this.activity.getSoundManager().playRandomFlop();
				}

				switch (this.frog.getFacing()) {
				default:
					break;
				case 0:

					this.frog.a(new long[] {
									Constants.idleFrameDuration,
									Constants.idleFrameDuration }, 8, 9, true);
					break;
				case 1:

					this.frog.a(new long[] {
									Constants.idleFrameDuration,
									Constants.idleFrameDuration }, 4, 5, true);
					break;
				case 2:

					this.frog.a(new long[] {
									Constants.idleFrameDuration,
									Constants.idleFrameDuration }, 0, 1, true);
					this.frog.e(true);
					break;
				case 3:

					this.frog.a(new long[] {
									Constants.idleFrameDuration,
									Constants.idleFrameDuration }, 0, 1, true);
					this.frog.e(false);
				}
			} else {
				// Snaps straight to the target cell with no skipped cells and no animation.
				this.frog.f(Constants.frogOffsetX + Constants.boardLeft + Constants.cellWidth * this.frog.getCellX());
				this.frog.g(Constants.frogOffsetY + Constants.boardTop + Constants.cellHeight * this.frog.getCellY());
				this.frog.setTargetX(this.frog.w());
				this.frog.setTargetY(this.frog.x());
				this.frog.setSkippedCells(0);
			}

			// Marks the landing cell, which adds to moveCount and sets lastIndex to its tile.
			this.markTile(this.frog.getCellX(), this.frog.getCellY());
			// Pushed only on success, so refused taps leave no undo entry.
			undoStack.push(snapshot);
		}

	}

	/**
	 * Resets counts, frog state and undo history for a new layout; startLevel calls it before
	 * layoutTiles.
	 */
	public void clearState() {
		this.tileCount = 0;
		this.moveCount = 0;
		this.frog.resetState();
		undoStack.clear();
	}

	/**
	 * Builds the frog, sprites and HUD before any startLevel call, since startLevel uses them all.
	 * A saved id makes it reload that level; otherwise it picks a new one.
	 */
	public void enterScene() {
		this.b(this.frog);
		this.createSprites();
		this.createHud();
		this.reset();
		this.A();
		this.activity.getSaveManager().setMusicTrack(2);
		this.activity.gameState = 1;
		if (this.loadSavedLevel()) {
			this.startLevel(false, true);
		} else {
			this.startLevel(false, false);
		}

	}

	/**
	 * Same start-up path as enterScene without rebuilding sprites or HUD.
	 */
	public void restartLevel() {
		this.activity.getSaveManager().setMusicTrack(2);
		this.activity.gameState = 1;
		this.reset();
		this.clearState();
		if (this.loadSavedLevel()) {
			this.startLevel(false, true);
		} else {
			this.startLevel(false, false);
		}

	}

	/**
	 * -10 is the default meaning nothing is saved. A saved id of 4 gives levelId 4 and levelNumber
	 * 5, and startLevel then runs with isReloading so no new id is picked.
	 */
	boolean loadSavedLevel() {
		boolean result = true;
		int levelAtSave = this.activity.getSaveManager().getPreferences().getInt(
				Constants.levelKey10, -10);
		if (levelAtSave == -10) {
			result = false;
		} else {
			this.levelId = levelAtSave;
			this.levelNumber = levelAtSave + 1;
		}

		return result;
	}

	/**
	 * Level mode 0 draws random ids from the range for difficulty until one is not in
	 * levelHistory, then records it. Any other mode plays ids in order: levelId -1 gives 0, and 4
	 * gives 5.
	 */
	public int pickLevelId() {
		int result = -1;
		int id;
		if (this.activity.getSaveManager().getLevelMode() == 0) {
			switch (this.difficulty) {
			case 1:
				do {
					id = this.activity.randomInt(Constants.easyFirstId,
							Constants.easyLastId);
				} while (this.isLevelUsed(id));

				result = id;
				break;
			case 2:
				do {
					id = this.activity.randomInt(Constants.mediumFirstId,
							Constants.mediumLastId);
				} while (this.isLevelUsed(id));

				result = id;
				break;
			case 3:
				do {
					id = this.activity.randomInt(Constants.hardFirstId,
							Constants.hardLastId);
				} while (this.isLevelUsed(id));

				result = id;
			}

			// First free history slot, or slot 0 when the history is full
			int slot;
			for (slot = 0; slot < Constants.levelCount; ++slot) {
				if (this.levelHistory[slot] == -1) {
					break;
				}
			}
			// A full history overwrites slot 0.
			if (slot >= Constants.levelCount) {
				slot = 0;
			}
			this.levelHistory[slot] = result;
		} else {
			result = this.levelId + 1;
		}

		return result;
	}

	/**
	 * Hides all maxTiles sprites, not just this level's.
	 */
	public void resetTiles() {
		for (int i = 0; i < Constants.maxTiles; ++i) {
			this.tiles[i].b(false);
		}

	}

	/**
	 * Both counts include the start cell: with 10 walk cells, 9 hops make moveCount 10, and the
	 * level is solved once the frog stops moving.
	 */
	public boolean isLevelSolved() {
		boolean result = false;
		if (this.moveCount == this.tileCount && !this.frog.isChasing()) {
			result = true;
		}

		return result;
	}

	public void resetFlies() {
		// Flies 0 and 3 start just past the right edge (800 plus a width) and flies 1 and 2 just
		// past the left edge. All use fly 0's width.
		flies[0].setState(2);
		flies[0].e(true);
		flies[0].f(800f + flies[0].I());
		flies[3].setState(2);
		flies[3].e(true);
		flies[3].f(800f + flies[0].I());
		flies[1].setState(3);
		flies[1].e(false);
		flies[1].f(0f - flies[0].I());
		flies[2].setState(3);
		flies[2].e(false);
		flies[2].f(0f - flies[0].I());
		// Each fly is reset after its side and state are set.
		for (int i = 0; i < Constants.flyCount; ++i) {
			flies[i].reset();
		}

	}

	/**
	 * Does nothing on an empty stack. Otherwise it restores the frog, the board cells, the current
	 * tile and one step of moveCount, so repeated calls walk back to the level's start.
	 */
	public void undoMove() {
		if (undoStack.size() != 0) {
			BoardSnapshot previous = (BoardSnapshot) undoStack.pop();
			this.frog.restoreState(previous);
			for (int i = 0; i < Constants.boardRows; ++i) {
				for (int j = 0; j < Constants.boardColumns; ++j) {
					// Copied cell by cell into the live table; the LevelTables.board reference
					// itself is never replaced.
					LevelTables.board[i][j] = previous.getGrid()[i][j];
				}
			}

			// Shows the tile the frog returned to again and makes it current.
			this.tiles[previous.getTileIndex()].b(true);
			this.lastIndex = previous.getTileIndex();
			--this.moveCount;
		}

	}

}
