/*
 * A sprite for one coloured ball, textured from the shared ResourceManager region that matches its
 * EBallType, and carrying a BallParams with its type, target ("real") position and visibility. A
 * PhysicsHandler registered in the constructor moves it: startMovingToBottom and
 * startMovingToRight set a 500 per second velocity on one axis, and onManagedUpdate stops that
 * axis once the ball reaches or passes the target coordinate, snapping it exactly there.
 * setDistinguish switches a looping fade-out and fade-in on and off. clone builds a fresh Ball
 * with the same size, position, type and target.
 */
package com.bs.bubblebreaker.objects;

import com.bs.bubblebreaker.managers.ResourceManager;

import java.io.Serializable;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * a class represent a ball object
 */
public class Ball extends Sprite implements Cloneable, Serializable {

    private static final String TAG = Ball.class.getSimpleName();

    /** ball type, position and visibility */
    private BallParams params;
    /** is ball selected by touch */
    private boolean selected;
    /** is ball should be distinguished */
    private boolean distinguish;
    /** ball alpha modifier */
    private LoopEntityModifier entityModifier;

    /**
     * 0.8-second fade cycle built in particle and wrapped in entityModifier to loop it.
     */
    private SequenceEntityModifier mSequenceEntityModifier;

    /**
     * Velocity in units per second applied by PhysicsHandler; at a 0.016 s frame the ball moves 8
     * units per frame.
     */
    private final int FALL_SPEED = 500;

    /**
     * Set when a movement starts and cleared in onManagedUpdate once the target is reached.
     */
    private boolean move_right = false;
    private boolean move_bot = false;

    private PhysicsHandler mPhysicsHandler;

    //------------------------------------------------------------
    // CONSTRUCTORS
    //------------------------------------------------------------

    public Ball(float pX, float pY, float pWidth, float pHeight, EBallType type, VertexBufferObjectManager vertexBufferObjectManager) {
        // The texture is looked up by type from the static regions, so ResourceManager must have
        // loaded its game textures before this runs.
        super(pX, pY, pWidth, pHeight, getBallTexture(type), vertexBufferObjectManager);

        selected = false;

        move_right = false;
        move_bot = false;

        // The handler moves the sprite by its velocity on every update; velocity starts at zero,
        // so the ball is at rest.
        mPhysicsHandler = new PhysicsHandler(this);
        registerUpdateHandler(mPhysicsHandler);

        params = new BallParams();

        params.setType(type);
        // The target position starts equal to the spawn position, so a ball that has not been
        // given a new target stays where it is.
        params.setpRealX(pX);
        params.setpRealY(pY);

        params.setVisible(true);

        // blinking alpha modifier
        particle();
    }

    @Override
    public Object clone(){
        // Going through the constructor gives the copy its own physics handler and blink modifier,
        // with zero velocity, no distinguish flag and both movement flags false.
        Ball clonedObject = new Ball(this.getX(), this.getY(), this.getWidth(), this.getHeight(),
                this.getParams().getType(), this.getVertexBufferObjectManager());
        clonedObject.setSelected(false);
        // Copies the target coordinates, which can differ from getX/getY while the original is
        // still moving.
        clonedObject.getParams().setpRealX(this.getParams().getpRealX());
        clonedObject.getParams().setpRealY(this.getParams().getpRealY());
        clonedObject.getParams().setType(this.getParams().getType());
        clonedObject.getParams().setVisible(true);
        clonedObject.setPosition(this.getX(), this.getY());
        return clonedObject;
    }

    /**
     * given type returns texture
     *
     * @param type
     * @return texture
     */

    public static ITextureRegion getBallTexture(EBallType type) {
        // Every EBallType value has a case, so the result is null only if that colour's region is
        // not loaded yet; a null type throws NullPointerException at the switch.
        TextureRegion texture = null;

        switch (type) {
            case VIOLET:
                texture = ResourceManager.mBall_violet;
                break;
            case RED:
                texture = ResourceManager.mBall_red;
                break;
            case GREEN:
                texture = ResourceManager.mBall_green;
                break;
            case YELLOW:
                texture = ResourceManager.mBall_yellow;
                break;
            case BLUE:
                texture = ResourceManager.mBall_blue;
                break;
        }

        return texture;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDistinguish() {
        return distinguish;
    }

    public void setDistinguish(boolean distinguish) {
        this.distinguish = distinguish;
        // Turning on starts the looping blink; turning off removes it, rewinds it to the start and
        // sets alpha back to fully opaque, so the ball is not left half faded.
        if (distinguish) {
            registerEntityModifier(entityModifier);
        } else {
            unregisterEntityModifier(entityModifier);
            entityModifier.reset();
            setAlpha(1.0f);
        }
    }

    public void startMovingToBottom() {
        move_bot = true;
        // Keeps the current horizontal velocity, so a fall and a rightward slide can run at the
        // same time.
        mPhysicsHandler.setVelocity(mPhysicsHandler.getVelocityX(), FALL_SPEED);
    }

    public void startMovingToRight() {
        move_right = true;
        mPhysicsHandler.setVelocity(FALL_SPEED, mPhysicsHandler.getVelocityY());
    }

    /**
     * Zeroes only the vertical velocity and leaves any rightward motion running.
     */
    public void stopMovingBottom() {
        mPhysicsHandler.setVelocity(mPhysicsHandler.getVelocityX(), 0);
    }

    public void stopMovingRight() {
        mPhysicsHandler.setVelocity(0, mPhysicsHandler.getVelocityY());
    }

    private void particle() {

        // Alpha goes 1 to 0 over 0.4 s, then 0 to 1 over 0.4 s.
        mSequenceEntityModifier = new SequenceEntityModifier(new AlphaModifier(0.4f, 1.0f, 0.0f),
                new AlphaModifier(0.4f, 0.0f, 1.0f));

        entityModifier = new LoopEntityModifier(mSequenceEntityModifier);
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        if (move_bot) {
            // Uses >= because each frame moves several units and can overshoot; the position is
            // then set exactly to the target. This works only for downward and rightward moves,
            // where the target is the larger coordinate.
            if (this.getY() >= this.getParams().getpRealY()) {
                stopMovingBottom();
                this.setY(this.getParams().getpRealY());
                move_bot = false;
            }
        }

        if (move_right) {
            if (this.getX() >= this.getParams().getpRealX()) {
                stopMovingRight();
                this.setX(this.getParams().getpRealX());
                move_right = false;
            }
        }
        // The super call runs the physics handler and modifiers after the checks above, so the
        // ball is drawn at its updated position.
        super.onManagedUpdate(pSecondsElapsed);
    }

    //------------------------------------------------------------
    // GETTER && SETTER
    //------------------------------------------------------------

    public BallParams getParams() {
        return params;
    }

    public void setParams(BallParams params) {
        this.params = params;
    }


}
