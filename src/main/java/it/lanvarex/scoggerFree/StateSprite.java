package it.lanvarex.scoggerFree;

/**
 * Adds two plain int fields, state and frame, to the sprite. Both start at 0 and are stored with
 * no range check.
 */
public class StateSprite extends org.andengine.c.d.e {

	private int state;
	private int frame;

	public StateSprite(float pX, float pY, org.andengine.opengl.c.c.d pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public int getFrame() {
		return frame;
	}
	public void setFrame(int frame) {
		this.frame = frame;
	}

}
