package it.lanvarex.scoggerFree;

import org.andengine.c.d.a;

/**
 * The frog. Each update steps w() toward targetX and x() toward targetY by speed, picking frames
 * from skippedCells, until snapToTarget ends the move.
 */
public class Chaser extends a
{

    private float targetX;
    private float targetY;
    private int facing;
    private int cellX;
    private int cellY;
    private int startCellX;
    private int startCellY;
    private float startX;
    private float startY;
    private int skippedCells;
    private int direction = 4;
    private int speed = 0;
    private boolean dirty = false;
    private boolean chasing;

    public Chaser(float pX, float pY, org.andengine.opengl.c.c.f tiledTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager)
    {
        super(pX, pY, tiledTextureRegion, vertexBufferObjectManager);

        // After construction, the start cell and start position are 0. Only resetState sets them
        // to -1.
        speed = 0;
        direction = 4;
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
        startCellX = -1;
        startCellY = -1;
        startX = -1;
        startY = -1;
        targetX = 0.0f;
        targetY = 0.0f;
        // A value of 4 matches none of the cases restoreState switches on.
        facing = 4;
        skippedCells = 0;
        speed = 0;
        direction = 4;
        dirty = false;
        chasing = false;
    }

    @Override
    protected void a(float pSecondsElapsed)
    {
        // The step is speed, which is 0 until updateSpeed or setSpeed runs. With speed 0 the
        // target is never reached and chasing stays true.
        if (getTargetX() > w())
        {
            setChasing(true);
            f(w() + getSpeed());
            if (getSkippedCells() == 0)
            {
                // With no cell skipped the frames are 2, 6 and 10 for the three directions; else
                // they are 3, 7 and 11.
                l(2);
            } else
            {
                l(3);
            }

            // A step can pass the target. For example, w() 95, targetX 100 and speed 11 give 106,
            // which snapToTarget puts back to exactly 100.
            if (w() >= getTargetX())
            {
                a(new long[]
                        {
                            Constants.idleFrameDuration, Constants.idleFrameDuration
                        }, 0, 1, true);
                // snapToTarget applies both targetX and targetY and sets skippedCells to 0. So
                // arriving on this axis also finishes the other axis.
                snapToTarget();

            }

        } else if (getTargetX() < w())
        {
            setChasing(true);
            f(w() - getSpeed());

            if (getSkippedCells() == 0)
            {
                l(2);
            } else
            {
                l(3);
            }

            if (w() <= getTargetX())
            {
                a(new long[]
                        {
                            Constants.idleFrameDuration, Constants.idleFrameDuration
                        }, 0, 1, true);
                snapToTarget();

            }
        }


        if (getTargetY() > x())
        {
            setChasing(true);
            g(x() + getSpeed());

            if (getSkippedCells() == 0)
            {
                l(6);
            } else
            {
                l(7);
            }

            if (x() >= getTargetY())
            {
                // The idle pair after a move follows its direction: 4-5 after 6/7, 8-9 after
                // 10/11, and 0-1 after the other axis.
                a(new long[]
                        {
                            Constants.idleFrameDuration, Constants.idleFrameDuration
                        }, 4, 5, true);
                snapToTarget();

            }

        } else if (getTargetY() < x())
        {
            setChasing(true);
            g(x() - getSpeed());
            if (getSkippedCells() == 0)
            {
                l(10);
            } else
            {
                l(11);
            }

            if (x() <= getTargetY())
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

    public void setDirection(int direction)
    {
        this.direction = direction;
    }

    public void restoreState(BoardSnapshot snapshot)
    {
        f(snapshot.getX());
        g(snapshot.getY());
        cellX = snapshot.getCellX();
        cellY = snapshot.getCellY();
        startCellX = snapshot.getStartCellX();
        startCellY = snapshot.getStartCellY();
        startX = snapshot.getStartX();
        startY = snapshot.getStartY();
        targetX = snapshot.getTargetX();
        targetY = snapshot.getTargetY();
        facing = snapshot.getFacing();
        skippedCells = snapshot.getSkippedCells();
        speed = snapshot.getSpeed();
        direction = snapshot.getDirection();
        chasing = snapshot.isChasing();

        // Case 0 gives frames 8-9 and case 1 gives 4-5. Cases 2 and 3 give 0-1 with e(true) and
        // e(false). Any other value leaves the animation unchanged.
        switch (snapshot.getFacing())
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
        setSkippedCells(0);
        f(getTargetX());
        g(getTargetY());
        setChasing(false);
    }

    /**
     * @param targetX the targetX to set
     */
    public void setTargetX(float targetX)
    {
        this.targetX = targetX;
    }

    /**
     * @param speed the speed to set
     */
    public void setSpeed(int speed)
    {
        this.speed = speed;
    }

    public void updateSpeed()
    {
        switch (getSkippedCells())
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
     * @param targetY the targetY to set
     */
    public void setTargetY(float targetY)
    {
        this.targetY = targetY;
    }

    /**
     * @param startX the startX to set
     */
    public void setStartX(int startX)
    {
        this.startX = startX;
    }

    /**
     * @return the targetX
     */
    public float getTargetX()
    {
        return targetX;
    }

    /**
     * @param startX the startX to set
     */
    public void setStartX(float startX)
    {
        this.startX = startX;
    }

    /**
     * @param startY the startY to set
     */
    public void setStartY(int startY)
    {
        this.startY = startY;
    }

    /**
     * @return the targetY
     */
    public float getTargetY()
    {
        return targetY;
    }

    /**
     * @param startY the startY to set
     */
    public void setStartY(float startY)
    {
        this.startY = startY;
    }

    /**
     * @param startCellX the startCellX to set
     */
    public void setStartCellX(int startCellX)
    {
        this.startCellX = startCellX;
    }

    /**
     * @return the direction
     */
    public int getDirection()
    {
        return direction;
    }

    /**
     * @param startCellY the startCellY to set
     */
    public void setStartCellY(int startCellY)
    {
        this.startCellY = startCellY;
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
     * @return the startCellX
     */
    public int getStartCellX()
    {
        return startCellX;
    }

    /**
     * @param cellY the cellY to set
     */
    public void setCellY(int cellY)
    {
        this.cellY = cellY;
    }

    /**
     * @return the startCellY
     */
    public int getStartCellY()
    {
        return startCellY;
    }

    /**
     * @param facing the facing to set
     */
    public void setFacing(int facing)
    {
        this.facing = facing;
    }

    /**
     * @return the cellX
     */
    public int getCellX()
    {
        return cellX;
    }

    /**
     * @param skippedCells the skippedCells to set
     */
    public void setSkippedCells(int skippedCells)
    {
        this.skippedCells = skippedCells;
    }

    /**
     * @return the cellY
     */
    public int getCellY()
    {
        return cellY;
    }

    /**
     * @return the facing
     */
    public int getFacing()
    {
        return facing;
    }

    /**
     * @return the startX
     */
    public float getStartX()
    {
        return startX;
    }

    /**
     * @return the startY
     */
    public float getStartY()
    {
        return startY;
    }

    /**
     * @return the skippedCells
     */
    public int getSkippedCells()
    {
        return skippedCells;
    }

    /**
     * @return the chasing
     */
    public boolean isChasing()
    {
        return chasing;
    }
}
