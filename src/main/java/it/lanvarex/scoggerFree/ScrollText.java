package it.lanvarex.scoggerFree;

import org.andengine.c.e.b;

public class ScrollText extends b
{

    public ScrollText(final float pX, final float pY, final org.andengine.opengl.a.e pFont, final CharSequence pText, final org.andengine.opengl.d.e pVertexBufferObjectManager)
    {
        super(pX, pY, pFont, pText, pVertexBufferObjectManager);
    }

    public void shrinkToFit(float width)
    {
        // The loop runs at most ten steps, each passing y() minus 0.05 to h(). It stops early once
        // K() is at or below 90% of width; for width 290 that is 261.
        for (int i = 10; i > 0
                && K() > width - width * 0.1f; i--)
        {
            h(y() - 0.05f);
        }
    }
}
