/*
 * Holds the table and column names for the scores table, shared by the schema definition and the
 * content provider's queries.
 */
package com.bs.bubblebreaker.db.tables;

public class TableScore {
	
		public static final String TABLE_NAME = "scores";
		
	    public static final String ID = "_id";
	    
	    public static final String GAME_TYPE = "game_type";
	    
	    public static final String SCORE = "score";
	    
	    public static final String MAX_BALLS = "max_balls";
	
}
