package it.lanvarex.scoggerFree;

import org.andengine.c.d.a;

/**
 * Each update steps w() toward posX and x() toward posY by speed, picking frames from state, until
 * snapToTarget ends the move.
 */
public class Chaser extends a
{

    private float posX;
    private float posY;
    private int animIndex;
    private int cellX;
    private int cellY;
    private int gridX;
    private int gridY;
    private float velocityX;
    private float velocityY;
    private int state;
    private int frameCount = 4;
    private int speed = 0;
    private boolean dirty = false;
    private boolean chasing;

    public Chaser(float pX, float pY, org.andengine.opengl.c.c.f tiledTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
    {
        super(pX, pY, tiledTextureRegion, vertexBufferObjectManager);

        // After construction, the grid and velocity fields are 0. Only resetState sets them to -1.
        speed = 0;
        frameCount = 4;
        dirty = false;
        chasing = false;

        a(new long[]
                {
                    Constants.idleFrameDuration, Constants.idleFrameDuration
                }, 0, 1, true);
    }

    public void resetState()
    {
        cellX = 0;
        cellY = 0;
        gridX = -1;
        gridY = -1;
        velocityX = -1;
        velocityY = -1;
        posX = 0.0f;
        posY = 0.0f;
        // A value of 4 matches none of the cases restoreState switches on.
        animIndex = 4;
        state = 0;
        speed = 0;
        frameCount = 4;
        dirty = false;
        chasing = false;
    }

    @Override
    protected void a(float pSecondsElapsed)
    {
        // The step is speed, which is 0 until updateFrame or setSpeed runs. With speed 0 the
        // target is never reached and chasing stays true.
        if (getPosX() > w())
        {
            setChasing(true);
            f(w() + getSpeed());
            if (getState() == 0)
            {
                // In state 0 the frames are 2, 6 and 10 for the three directions; in every other
                // state they are 3, 7 and 11.
                l(2);
            } else
            {
                l(3);
            }

            // A step can pass the target. For example, w() 95, posX 100 and speed 11 give 106,
            // which snapToTarget puts back to exactly 100.
            if (w() >= getPosX())
            {
                a(new long[]
                        {
                            Constants.idleFrameDuration, Constants.idleFrameDuration
                        }, 0, 1, true);
                // snapToTarget applies both posX and posY and sets state to 0. So arriving on this
                // axis also finishes the other axis.
                snapToTarget();

            }

        } else if (getPosX() < w())
        {
            setChasing(true);
            f(w() - getSpeed());

            if (getState() == 0)
            {
                l(2);
            } else
            {
                l(3);
            }

            if (w() <= getPosX())
            {
                a(new long[]
                        {
                            Constants.idleFrameDuration, Constants.idleFrameDuration
                        }, 0, 1, true);
                snapToTarget();

            }
        }


        if (getPosY() > x())
        {
            setChasing(true);
            g(x() + getSpeed());

            if (getState() == 0)
            {
                l(6);
            } else
            {
                l(7);
            }

            if (x() >= getPosY())
            {
                // The idle pair after a move follows its direction: 4-5 after 6/7, 8-9 after
                // 10/11, and 0-1 after the other axis.
                a(new long[]
                        {
                            Constants.idleFrameDuration, Constants.idleFrameDuration
                        }, 4, 5, true);
                snapToTarget();

            }

        } else if (getPosY() < x())
        {
            setChasing(true);
            g(x() - getSpeed());
            if (getState() == 0)
            {
                l(10);
            } else
            {
                l(11);
            }

            if (x() <= getPosY())
            {
                a(new long[]
                        {
                            Constants.idleFrameDuration, Constants.idleFrameDuration
                        }, 8, 9, true);
                snapToTarget();

            }
        }
        super.a(pSecondsElapsed);
    }

    public void setFrameCount(int frameCount)
    {
        this.frameCount = frameCount;
    }

    /**
     * Fields come from snapshot getters with other names: posX from getRotation, posY from
     * getAlpha, speed from getTextureId, frameCount from getSheetIndex, and chasing from
     * isVisible. A snapshot must be built with the same mapping.
     */
    public void restoreState(BoardSnapshot tsnt)
    {
        f(tsnt.getX());
        g(tsnt.getY());
        cellX = tsnt.getCol();
        cellY = tsnt.getRow();
        gridX = tsnt.getWidth();
        gridY = tsnt.getHeight();
        velocityX = tsnt.getScaleX();
        velocityY = tsnt.getScaleY();
        posX = tsnt.getRotation();
        posY = tsnt.getAlpha();
        animIndex = tsnt.getZIndex();
        state = tsnt.getLayer();
        speed = tsnt.getTextureId();
        frameCount = tsnt.getSheetIndex();
        chasing = tsnt.isVisible();

        // Case 0 gives frames 8-9 and case 1 gives 4-5. Cases 2 and 3 give 0-1 with e(true) and
        // e(false). Any other value leaves the animation unchanged.
        switch (tsnt.getZIndex())
        {
            case 0:
                a(new long[]
                        {
                            Constants.idleFrameDuration, Constants.idleFrameDuration
                        }, 8, 9, true);
                break;
            case 1:
                a(new long[]
                        {
                            Constants.idleFrameDuration, Constants.idleFrameDuration
                        }, 4, 5, true);
                break;
            case 2:
                a(new long[]
                        {
                            Constants.idleFrameDuration, Constants.idleFrameDuration
                        }, 0, 1, true);
                e(true);
                break;
            case 3:
                a(new long[]
                        {
                            Constants.idleFrameDuration, Constants.idleFrameDuration
                        }, 0, 1, true);
                e(false);
                break;
        }
    }

    /**
     * @param chasing the chasing to set
     */
    public void setChasing(boolean chasing)
    {
        this.chasing = chasing;
    }

    public void snapToTarget()
    {
        setState(0);
        f(getPosX());
        g(getPosY());
        setChasing(false);
    }

    /**
     * @param posX the posX to set
     */
    public void setPosX(float posX)
    {
        this.posX = posX;
    }

    /**
     * @param speed the speed to set
     */
    public void setSpeed(int speed)
    {
        this.speed = speed;
    }

    /**
     * Despite its name, this sets the movement step from state, not a frame.
     */
    public void updateFrame()
    {
        switch (getState())
        {
            case 0:
                setSpeed(Constants.fastHopSpeed);
                break;
            case 1:
                setSpeed(Constants.mediumHopSpeed);
                break;
            default:
                setSpeed(Constants.slowHopSpeed);
                break;
        }
    }

    /**
     * @param posY the posY to set
     */
    public void setPosY(float posY)
    {
        this.posY = posY;
    }

    /**
     * @param velocityX the velocityX to set
     */
    public void setVelocityX(int velocityX)
    {
        this.velocityX = velocityX;
    }

    /**
     * @return the posX
     */
    public float getPosX()
    {
        return posX;
    }

    /**
     * @param velocityX the velocityX to set
     */
    public void setVelocityX(float velocityX)
    {
        this.velocityX = velocityX;
    }

    /**
     * @param velocityY the velocityY to set
     */
    public void setVelocityY(int velocityY)
    {
        this.velocityY = velocityY;
    }

    /**
     * @return the posY
     */
    public float getPosY()
    {
        return posY;
    }

    /**
     * @param velocityY the velocityY to set
     */
    public void setVelocityY(float velocityY)
    {
        this.velocityY = velocityY;
    }

    /**
     * @param gridX the gridX to set
     */
    public void setGridX(int gridX)
    {
        this.gridX = gridX;
    }

    /**
     * @return the frameCount
     */
    public int getFrameCount()
    {
        return frameCount;
    }

    /**
     * @param gridY the gridY to set
     */
    public void setGridY(int gridY)
    {
        this.gridY = gridY;
    }

    /**
     * @return the speed
     */
    public int getSpeed()
    {
        return speed;
    }

    /**
     * @param cellX the cellX to set
     */
    public void setCellX(int cellX)
    {
        this.cellX = cellX;
    }

    /**
     * @return the gridX
     */
    public int getGridX()
    {
        return gridX;
    }

    /**
     * @param cellY the cellY to set
     */
    public void setCellY(int cellY)
    {
        this.cellY = cellY;
    }

    /**
     * @return the gridY
     */
    public int getGridY()
    {
        return gridY;
    }

    /**
     * @param animIndex the animIndex to set
     */
    public void setAnimIndex(int animIndex)
    {
        this.animIndex = animIndex;
    }

    /**
     * @return the cellX
     */
    public int getCellX()
    {
        return cellX;
    }

    /**
     * @param state the state to set
     */
    public void setState(int state)
    {
        this.state = state;
    }

    /**
     * @return the cellY
     */
    public int getCellY()
    {
        return cellY;
    }

    /**
     * @return the animIndex
     */
    public int getAnimIndex()
    {
        return animIndex;
    }

    /**
     * @return the velocityX
     */
    public float getVelocityX()
    {
        return velocityX;
    }

    /**
     * @return the velocityY
     */
    public float getVelocityY()
    {
        return velocityY;
    }

    /**
     * @return the state
     */
    public int getState()
    {
        return state;
    }

    /**
     * @return the chasing
     */
    public boolean isChasing()
    {
        return chasing;
    }
}
