package it.lanvarex.scoggerFree;

import org.andengine.c.e.b;

public class ScrollText extends b
{

    public ScrollText(final float pX, final float pY, final org.andengine.opengl.a.e pFont, final CharSequence pText, final org.andengine.opengl.d.e pVertexBufferObjectManager)
    {
        super(pX, pY, pFont, pText, pVertexBufferObjectManager);
    }

    public void moveUp(float targetY)
    {
        // The loop runs at most ten steps, each passing y() minus 0.05 to h(). It stops early once
        // K() is at or below 90% of targetY; for targetY 290 that is 261.
        for (int i = 10; i > 0
                && K() > targetY - targetY * 0.1f; i--)
        {
            h(y() - 0.05f);
        }
    }
}
