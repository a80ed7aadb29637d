package it.lanvarex.scoggerFree;

import org.andengine.c.d.a;

public class Bird extends a
{

    private int offset;
    private int amplitude;
    private int speed;
    private int state;
    private int startY;
    private int angle = 0;
    private int baseY;
    boolean active = false;
    private org.andengine.b.b.b.b flapTimer;

    public Bird(float pX, float pY, org.andengine.opengl.c.c.f pTextureRegion, org.andengine.opengl.d.e pRVertexBufferObjectManager)
    {
        super(pX, pY, pTextureRegion, pRVertexBufferObjectManager);
        a(new long[]
                {
                    Constants.animFrameDuration, Constants.animFrameDuration, Constants.animFrameDuration, Constants.animFrameDuration
                }, 0, 3, true);

        // This is a non-repeating timer with a random 2 to 10 value. When it fires, BirdListener
        // sets active, and only then does updateMovement move the bird.
        flapTimer = new org.andengine.b.b.b.b(ScoggerHDActivity.getInstance().randomInt(2, 10), false, new BirdListener(this));
        a(flapTimer);
    }

    public void reset()
    {
        this.setOffset(ScoggerHDActivity.getInstance().randomInt(0, 60)); // Random offset

        this.setAmplitude(ScoggerHDActivity.getInstance().randomInt(0, 60));
        this.setSpeed(ScoggerHDActivity.getInstance().randomInt(4, 6)); // Random amplitude and velocity

        this.setStartY(ScoggerHDActivity.getInstance().randomInt(4, 6));
        this.g(ScoggerHDActivity.getInstance().randomInt(Constants.minSpawnY, (int) (480.0f - J())));

        this.setBaseY(ScoggerHDActivity.getInstance().randomInt(Constants.minSpawnY, (int) (480.0f - J()))); // baseline of the wave, from the top

        // A new random value is set first and then a() is called, so every reset waits a fresh
        // random interval.
        flapTimer.b(ScoggerHDActivity.getInstance().randomInt(2, 10));
        flapTimer.a();
    }

    @Override
    protected void a(float secondsElapsed)
    {
        this.updateMovement(0);
        super.a(secondsElapsed);
    }

    void updateMovement(int diff)
    {
        // advance the wave angle
        this.angle += 4;
        // Lock our angle within 0 to 360
        if (this.angle >= 360)
        {
            this.angle = 0;
        }
        // Only move once the flap timer has fired
        if (this.active)
        {
            if (this.w() <= 800.0f && this.getState() == 3)
            {
                this.b(true);
                // Move horizontally
                this.f(this.w() + this.getSpeed());
                // Move along a sine wave vertically:
                this.g((int) (this.getBaseY() - this.getAmplitude() * Math.cos(angle * Constants.degToRad)));

            } else if (this.getState() == 3)
            {
                // The active check was passed once for this call, so after switching to state 2
                // the state 2 block below still runs in this same call.
                this.setState(2);
                this.f(this.w() + this.I());
                this.e(true);
                this.active = false;
                this.flapTimer.b(ScoggerHDActivity.getInstance().randomInt(2, 10));
                this.flapTimer.a();
                this.reset();
            }

            if (this.w() + this.I() >= 0 && this.getState() == 2)
            {
                // Move along a sine wave vertically:
                this.g((int) (this.getBaseY() - this.getAmplitude() * Math.cos(-angle * Constants.degToRad)));
                this.b(true);
                // Move horizontally
                this.f(this.w() - this.getSpeed());
            } else if (this.getState() == 2)
            {
                // Both turnarounds clear active and rearm the timer, so the bird pauses until the
                // next fire.
                this.setState(3);
                this.e(false);
                this.flapTimer.b(ScoggerHDActivity.getInstance().randomInt(2, 10));
                this.flapTimer.a();
                this.active = false;
                this.reset();
            }

        }
    }

    /**
     * @return the baseY
     */
    public int getBaseY()
    {
        return baseY;
    }

    /**
     * @param baseY the baseY to set
     */
    public void setBaseY(int baseY)
    {
        this.baseY = baseY;
    }

    /**
     * @return the amplitude
     */
    public int getAmplitude()
    {
        return amplitude;
    }

    /**
     * @param offset the offset to set
     */
    public void setOffset(int offset)
    {
        this.offset = offset;
    }

    /**
     * @return the speed
     */
    public int getSpeed()
    {
        return speed;
    }

    /**
     * @param amplitude the amplitude to set
     */
    public void setAmplitude(int amplitude)
    {
        this.amplitude = amplitude;
    }

    /**
     * @return the state
     */
    public int getState()
    {
        return state;
    }

    /**
     * @param speed the speed to set
     */
    public void setSpeed(int speed)
    {
        this.speed = speed;
    }

    /**
     * @param startY the startY to set
     */
    public void setStartY(int startY)
    {
        this.startY = startY;
    }

    /**
     * @param state the state to set
     */
    public void setState(int state)
    {
        this.state = state;
    }
}
