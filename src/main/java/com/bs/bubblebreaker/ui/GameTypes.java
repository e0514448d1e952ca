/*
 * Lists the game modes, each with a display string that toString returns and parseString matches
 * back.
 */
package com.bs.bubblebreaker.ui;

public enum GameTypes {

	STANDARD("Standard"),
	CONTINUOUS("Continuous"),
	SHIFT("Shift"),
	MEGASHIFT("MegaShift");
	
	private String value;
	
	private GameTypes( String value ) {
	     this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
	
	/**
	 * Matching is case-sensitive: "Shift" gives SHIFT, while "shift" or any unknown string gives
	 * null.
	 */
	public static GameTypes parseString( String type ) {
		return type.equals( STANDARD.toString() ) ? STANDARD : type.equals( CONTINUOUS.toString() ) ? CONTINUOUS : type.equals( SHIFT.toString() ) ? SHIFT : type.equals( MEGASHIFT.toString() ) ? MEGASHIFT : null;
	}
}
