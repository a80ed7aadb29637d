package it.lanvarex.scoggerFree;

/**
 * A sprite that moves on every update call and is sent back through reset(true) once it passes
 * either limit in updatePosition.
 */
public class Meteor extends org.andengine.c.d.e {

    private float speed;
    private float drift;
    private float speedFactor;

    public Meteor(float pX, float pY, final org.andengine.opengl.c.c.d pTextureRegion, final org.andengine.opengl.d.e pRVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pRVertexBufferObjectManager);
    }

    /**
     * @return the speedFactor
     */
    public float getSpeedFactor() {
        return speedFactor;
    }

    /**
     * @param speedFactor the speedFactor to set
     */
    public void setSpeedFactor(float speedFactor) {
        this.speedFactor = speedFactor;
    }

    void updatePosition() {
        // After reset, speedFactor is 0.05 and speed is 25 to 60 from randomInt, so fallStep is 1.25
        // to 3.0. The int casts below then give steps of 1 to 3. With drift up to ±0.7, driftStep
        // is 0 to 2 either way.
        float fallStep = getSpeedFactor() * getSpeed();
        float driftStep = (fallStep * getDrift());

        g(x() + (int) fallStep);
        f(w() + (int) driftStep);

        if (x() >= 480.0f || w() >= 800.0f) {
            reset(true);
        }
    }

    @Override
    protected void a(float pSecondsElapsed) {
        // The position is updated before super.a, so the base class sees this frame's values.
        updatePosition();
        super.a(pSecondsElapsed);
    }

    void reset(boolean fromTop) {
        f(ScoggerHDActivity.getInstance().randomInt((int) - I() * 2, (int) (800.0f - I())));
        if (fromTop) {
            g(-J());
        } else {
            g(ScoggerHDActivity.getInstance().randomInt((int) - J(), (int) (480.0f - J() * 2.0f)));
        }
        setSpeedFactor(0.05f);
        setDrift(ScoggerHDActivity.getInstance().randomInt(0, 7) / 10.0f);
        setSpeed(ScoggerHDActivity.getInstance().randomInt(25, 60));

        // An even draw negates the drift, so meteors can drift either way.
        if ((ScoggerHDActivity.getInstance().randomInt(1, 2) % 2) == 0) {
            setDrift(-getDrift());
        }
    }

    /**
     * @return the speed
     */
    public float getSpeed() {
        return speed;
    }

    /**
     * @param speed the speed to set
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * @return the drift
     */
    public float getDrift() {
        return drift;
    }

    /**
     * @param drift the drift to set
     */
    public void setDrift(float drift) {
        this.drift = drift;
    }
}
