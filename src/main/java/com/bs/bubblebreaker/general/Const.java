/*
 * Holds shared integer constants. The achievement ball thresholds run from 10 to 70 in steps of
 * five, and there is one default image rotation in degrees.
 */
package com.bs.bubblebreaker.general;

public class Const {
	
	
	// ===========================================================
    // Achievements const
    // ===========================================================
    public static final int Knock_off_70_balls = 70;

    /**
     * Each threshold's value equals the number in its name, so a ball count can be compared
     * directly against it.
     */
    public static final int Knock_off_65_balls = 65;

    public static final int Knock_off_60_balls = 60;

    public static final int Knock_off_55_balls = 55;


    public static final int Knock_off_50_balls = 50;

    public static final int Knock_off_45_balls = 45;

    public static final int Knock_off_40_balls = 40;

    public static final int Knock_off_35_balls = 35;

    public static final int Knock_off_30_balls = 30;

    public static final int Knock_off_25_balls = 25;

    public static final int Knock_off_20_balls = 20;

    public static final int Knock_off_15_balls = 15;

    public static final int Knock_off_10_balls = 10;


    // ===========================================================
    // ImageManager const
    // ===========================================================
    /** Default image rotation */
    public static final int DEFAULT_IMAGE_ROTATION = 90;
	

}
