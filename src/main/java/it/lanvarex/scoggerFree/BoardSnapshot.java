/*
 * Copies a Chaser's position, cell, start, target, facing, skipped-cell count, speed, direction
 * and chasing flag, together with a grid and a tile index, into private fields that getters read
 * back. All copying happens in the constructor. After that only setTileIndex writes a field, but
 * getGrid returns the copied array itself, so writes through its result change the snapshot's
 * grid.
 */
package it.lanvarex.scoggerFree;

/**
 * Captures a Chaser's values, a grid and a tile index at construction. Only the tile index can
 * change afterwards.
 */
public class BoardSnapshot {

	private float x;
	private float y;
	private int cellX;
	private int cellY;
	private int startCellX;
	private int startCellY;
	private float startX;
	private float startY;
	private float targetX;
	private float targetY;
	private int facing;
	private int skippedCells;
	private int speed;
	private int direction;
	private boolean chasing;
	private int[][] grid;
	private int tileIndex;

	public BoardSnapshot(Chaser chaser, int grid[][], int tileIndex) {
		// getX returns the value of chaser.w() and getY returns the value of chaser.x(), so the
		// field names do not follow the Chaser calls they are filled from.
		this.x = chaser.w();
		this.y = chaser.x();
		this.cellX = chaser.getCellX();
		this.cellY = chaser.getCellY();
		this.startCellX = chaser.getStartCellX();
		this.startCellY = chaser.getStartCellY();
		this.startX = chaser.getStartX();
		this.startY = chaser.getStartY();
		this.targetX = chaser.getTargetX();
		this.targetY =  chaser.getTargetY();
		this.facing = chaser.getFacing();
		this.skippedCells =  chaser.getSkippedCells();
		this.speed = chaser.getSpeed();
		this.direction = chaser.getDirection();
		this.chasing =  chaser.isChasing();
		// copia della griglia, non un riferimento
		this.grid = new int[Constants.boardRows][Constants.boardColumns];
		// Copies exactly Constants.boardRows by Constants.boardColumns cells one by one. A source
		// smaller in either dimension throws ArrayIndexOutOfBoundsException, and a larger one is
		// truncated. Later writes to the caller's array do not reach this copy.
		for(int i=0;i < Constants.boardRows;i++)
		{
			for(int j=0;j < Constants.boardColumns;j++)
			{
				this.grid[i][j] = grid[i][j];
			}
			
		}
		this.tileIndex = tileIndex;
		
	}

	public float getX() {
		return this.x;
	}

	public void setTileIndex(int tileIndex) {
		this.tileIndex = tileIndex;		
	}

	public float getY() {
		return this.y;
	}

	public int getCellX() {
		return this.cellX;
	}

	public int getCellY() {
		return this.cellY;
	}

	public int getStartCellX() {
		return this.startCellX;
	}

	public int getStartCellY() {
		return this.startCellY;
	}

	public float getStartX() {
		return this.startX;
	}

	public float getStartY() {
		return this.startY;
	}

	public float getTargetX() {
		return this.targetX;
	}

	public float getTargetY() {
		return this.targetY;
	}

	public int getFacing() {
		return this.facing;
	}

	public int getSkippedCells() {
		return this.skippedCells;
	}

	public int getSpeed() {
		return this.speed;
	}

	public int getDirection() {
		return this.direction;
	}

	public boolean isChasing() {
		return this.chasing;
	}

	/**
	 * Hands out the internal copy rather than a fresh one, so a caller writing into it alters what
	 * later getGrid calls return.
	 */
	public int[][] getGrid() {
		return this.grid;
	}

	public int getTileIndex() {
		return this.tileIndex;
	}

}
