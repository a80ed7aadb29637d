package it.lanvarex.scoggerFree;

/**
 * Adds two plain int fields, column and row, to the sprite. Both start at 0 and are stored with
 * no range check.
 */
public class StateSprite extends org.andengine.c.d.e {

	private int column;
	private int row;

	public StateSprite(float pX, float pY, org.andengine.opengl.c.c.d pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
	public int getColumn() {
		return column;
	}
	public void setColumn(int column) {
		this.column = column;
	}
	public int getRow() {
		return row;
	}
	public void setRow(int row) {
		this.row = row;
	}

}
