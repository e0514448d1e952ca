/*
 * Describes the scores table's columns and wraps the table in one DbSchema, so calling
 * SCHEMA.create on a database builds it.
 */
package com.bs.bubblebreaker.db;

import com.bs.bubblebreaker.db.tables.TableScore;

final class CnDbSchema {
	public static final String[] ALL_TABLES = {
        TableScore.TABLE_NAME,
    };
	
	 static final DbSchema SCHEMA =
     new DbSchema(createScoresTable());
		 
	 
	 static DbSchema.Table createScoresTable() {
	        // The _id and game_type columns are NOT NULL, while score and max_balls may be stored
	        // as null.
	        return new DbSchema.Table(TableScore.TABLE_NAME,
	                new DbSchema.Field(TableScore.ID, "INTEGER PRIMARY KEY NOT NULL"),
	                new DbSchema.Field(TableScore.GAME_TYPE, "TEXT NOT NULL"),
	                new DbSchema.Field(TableScore.SCORE, "INTEGER"),
	                new DbSchema.Field(TableScore.MAX_BALLS, "INTEGER")
	                );
	    }
}
