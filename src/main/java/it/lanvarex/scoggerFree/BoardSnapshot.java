package it.lanvarex.scoggerFree;

/**
 * Captures a Chaser's values, a grid and a frame number at construction. Only frame can change
 * afterwards.
 */
public class BoardSnapshot {

	private float x;
	private float y;
	private int col;
	private int row;
	private int width;
	private int height;
	private float scaleX;
	private float scaleY;
	private float rotation;
	private float alpha;
	private int zIndex;
	private int layer;
	private int textureId;
	private int sheetIndex;
	private boolean visible;
	private int[][] grid;
	private int frame;

	/**
	 * Each field holds exactly the Chaser getter on its line, whatever the field is named. For
	 * example, scaleX stores getVelocityX() and visible stores isChasing().
	 */
	public BoardSnapshot(Chaser chaser, int grid[][], int frame) {
		this.x = chaser.w();
		this.y = chaser.x();
		this.col = chaser.getCellX();
		this.row = chaser.getCellY();
		this.width = chaser.getGridX();
		this.height = chaser.getGridY();
		this.scaleX = chaser.getVelocityX();
		this.scaleY = chaser.getVelocityY();
		this.rotation = chaser.getPosX();
		this.alpha =  chaser.getPosY();
		this.zIndex = chaser.getAnimIndex();
		this.layer =  chaser.getState();
		this.textureId = chaser.getSpeed();
		this.sheetIndex = chaser.getFrameCount();
		this.visible =  chaser.isChasing();
		// copia della griglia, non un riferimento
		this.grid = new int[Constants.boardRows][Constants.boardColumns];
		for(int i=0;i < Constants.boardRows;i++)
		{
			for(int j=0;j < Constants.boardColumns;j++)
			{
				this.grid[i][j] = grid[i][j];
			}
			
		}
		this.frame = frame;
		
	}

	public float getX() {
		return this.x;
	}

	/**
	 * The only setter, so a snapshot can be re-stamped without copying the grid again.
	 */
	public void setFrame(int frame) {
		this.frame = frame;		
	}

	public float getY() {
		return this.y;
	}

	public int getCol() {
		return this.col;
	}

	public int getRow() {
		return this.row;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	public float getScaleX() {
		return this.scaleX;
	}

	public float getScaleY() {
		return this.scaleY;
	}

	public float getRotation() {
		return this.rotation;
	}

	public float getAlpha() {
		return this.alpha;
	}

	public int getZIndex() {
		return this.zIndex;
	}

	public int getLayer() {
		return this.layer;
	}

	public int getTextureId() {
		return this.textureId;
	}

	public int getSheetIndex() {
		return this.sheetIndex;
	}

	public boolean isVisible() {
		return this.visible;
	}

	/**
	 * Returns the internal copy, so writes by the caller change this snapshot.
	 */
	public int[][] getGrid() {
		return this.grid;
	}

	public int getFrame() {
		return this.frame;
	}

}
