/*
 * Builds the content URIs for score data and registers their paths in one shared UriMatcher, so
 * the provider can turn an incoming URI into a numeric code. The static block runs when the class
 * loads, before any match call can happen.
 */
package com.bs.bubblebreaker.db;

import android.content.UriMatcher;
import android.net.Uri;

public class DbUri {

    public static final String AUTHORITY = "com.bs.bubblebreaker.db";
    public static final Uri CONTENT_URI = Uri.parse("content://"+ AUTHORITY+"/");
    public static final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);



	public static class Score {

	   /**
	    * CONTENT_URI already ends in a slash, so appending the path gives the authority followed
	    * directly by "scores" or "scores/best".
	    */
	   public static final Uri SCORES= Uri.parse(CONTENT_URI.toString() + Path.Score.SCORES);
       public static final Uri BEST_SCORE= Uri.parse(CONTENT_URI.toString() + Path.Score.BEST_SCORE);
	}


    private static class Path {

        public static class Score {
            public static final String SCORES = "scores";

            public static final String BEST_SCORE = "scores/best";
        }


    }



    static class Code {

    	    public static class Score {

                public static final int SCORES = 100;
                public static final int BEST_SCORE = 101;
            }
    	}

    static {
        sURIMatcher.addURI(AUTHORITY, Path.Score.SCORES, Code.Score.SCORES);
        sURIMatcher.addURI(AUTHORITY, Path.Score.BEST_SCORE, Code.Score.BEST_SCORE);
    }
}
