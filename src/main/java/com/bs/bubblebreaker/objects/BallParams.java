/*
 * A serializable holder for a ball's colour type, target coordinates and visibility flag, with
 * plain accessors. Ball keeps one, and moves toward its coordinates and stops there.
 */
package com.bs.bubblebreaker.objects;

import java.io.Serializable;

/**
 * a class represent ball quality
 */
public class BallParams implements Serializable {

    /** ball type */
    private EBallType type;
    /** ball X-coord */
    private float pRealX;
    /** ball Y-coord */
    private float pRealY;
    /** is ball visible */
    private boolean visible;


    //---------------------------------------------
    // CONSTRUCTORS
    //---------------------------------------------

    public BallParams() {};

    /**
     * Sets all four fields at once; the no-argument constructor leaves type null, both coordinates
     * 0 and visible false.
     */
    public BallParams(EBallType type, float pRealX, float pRealY, boolean visible){
        this.type = type;
        this.pRealX = pRealX;
        this.pRealY = pRealY;
        this.visible = visible;
    }

    //---------------------------------------------
    // GETTER && SETTER
    //---------------------------------------------

    public EBallType getType() {
        return type;
    }

    public void setType(EBallType type) {
        this.type = type;
    }

    public float getpRealX() {
        return pRealX;
    }

    public void setpRealX(float pRealX) {
        this.pRealX = pRealX;
    }

    public float getpRealY() {
        return pRealY;
    }

    public void setpRealY(float pRealY) {
        this.pRealY = pRealY;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Set to true by Ball's constructor and by clone.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
