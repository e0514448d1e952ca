/*
 * A GenericPool that makes blue Balls at a position stored in static fields by setCoord, hides and
 * freezes balls when they are recycled, and resets them when they are obtained again.
 */
package com.bs.bubblebreaker.objects;

import org.andengine.engine.Engine;
import org.andengine.util.adt.pool.GenericPool;

/**
 * pool of blue balls
 */

public class BlueBallsPool extends GenericPool<Ball> {


    private Engine engine;
    private static float xCoord;
    private static float yCoord;

    /**
     * The coordinates are static, so every pool shares them, and they only place newly allocated
     * balls, not recycled ones handed out again.
     */
    public static void setCoord(float X, float Y) {
        xCoord = X;
        yCoord = Y;
    }

    public BlueBallsPool(Engine engine) {
        this.engine = engine;
    }

    @Override
    protected Ball onAllocatePoolItem() {
        return new Ball(xCoord, yCoord, FieldBalls.SIZE, FieldBalls.SIZE, EBallType.BLUE, engine.getVertexBufferObjectManager());
    }

    @Override
    protected void onHandleRecycleItem(Ball pBlueBall) {
        // Stops updates and hides the ball, so a pooled ball neither moves nor draws.
        pBlueBall.setIgnoreUpdate(true);
        pBlueBall.setVisible(false);
    }

    @Override
    protected void onHandleObtainItem(Ball pBlueBall) {
        // Entity reset brings back visibility and updating, undoing the recycle step.
        pBlueBall.reset();
    }
}
