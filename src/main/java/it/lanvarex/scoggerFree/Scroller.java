package it.lanvarex.scoggerFree;

import org.andengine.c.d.a;

public class Scroller extends a
{

	public Scroller(float pX, float pY, org.andengine.opengl.c.c.f pTextureRegion, org.andengine.opengl.d.e pRVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pRVertexBufferObjectManager);
	}

	void scrollUp()
	{
		// Move up
		if (a_() && X() >= 5 && x() + J() >= 0)
		{
			g(x() - 25);

			// When x() + J() is exactly 0, b(false) is called, yet the outer check still passes on
			// the next call.
			if (x() + J() <= 0)
			{
				b(false); // once fully past the top edge, make this object invisible
			}
		}

		f(w()); // Keeps x constant
		g(x());
	}

	@Override
	protected void a(float pSecondsElapsed)
	{
		this.scrollUp();
		super.a(pSecondsElapsed);
	}
}
