package com.bs.bubblebreaker.objects;

/**
 * this enum represent ball types
 */
public enum EBallType {
    // colors
    VIOLET,
    RED,
    GREEN,
    YELLOW,
    /**
     * Each constant needs a case in Ball.getBallTexture, or its texture is null.
     */
    BLUE
}
