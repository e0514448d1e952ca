package com.bs.bubblebreaker.db;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bs.bubblebreaker.db.tables.TableScore;
import com.bs.bubblebreaker.managers.GameTypeManager;

/**
 * Serves the scores table through the two URIs registered in DbUri. Any other URI throws
 * UnsupportedOperationException.
 */
public class DbContentProvider extends ContentProvider{

	private final String TAG = DbContentProvider.class.getSimpleName();
	public static String DB_PATH;
	public static String DB_FULL_PATH;

	public static final String DB_NAME = "bs_bubblebreaker.db";
	private volatile SQLiteDatabase db;
	private DbHelper dbHelper;

	@Override
	public boolean onCreate() {

		// Resolves the platform database path for DB_NAME. DB_PATH and DB_FULL_PATH end up holding
		// the same full file path.
		DB_PATH = getContext().getDatabasePath(DB_NAME).getAbsolutePath();
		DB_FULL_PATH = DB_PATH;
		Log.e("DB_FULL_PATH", DB_FULL_PATH);
		// Only the helper is created here. The database is opened through it on the first query,
		// insert, delete or update.
		dbHelper =new DbHelper(getContext());
		return true;
	}


	@Override
	public Cursor query(Uri uri, String[] projection, String select, String[] selection_args,
			String order_by) {

		// Each call fetches the handle from the helper again and stores it in the volatile field.
		db = dbHelper.getWritableDatabase();

		Log.e(TAG, "query: "+uri.toString());

        Cursor cursor;

		switch (DbUri.sURIMatcher.match(uri)) {
           case DbUri.Code.Score.SCORES:

               cursor = db.query(
                TableScore.TABLE_NAME,  // The table to query
                projection,                	 // The array of columns to return (pass null to get all)
                select,                  	 // The columns for the WHERE clause
                selection_args,          	 // The values for the WHERE clause
                null,             	  		 // don't group the rows
                null,              	 		// don't filter by row groups
                order_by             		// The sort order
                );

               break;

           case DbUri.Code.Score.BEST_SCORE:


               // Aggregate query: one row with max_balls and max_score, the highest score among
               // the rows matching the filter.
               String[] columns = {TableScore.MAX_BALLS, "MAX("+TableScore.SCORE+") AS max_score"};

             // With no caller filter, rows are limited to the current game type. A caller filter
             // replaces this entirely, and selection_args are passed as given.
             select = TextUtils.isEmpty(select) ? TableScore.GAME_TYPE + " = "+GameTypeManager.getInstance().getmCurrentType() : select;


               cursor = db.query(
                       TableScore.TABLE_NAME,  // The table to query
                       columns,                	 // The array of columns to return (pass null to get all)
                       select,                  	 // The columns for the WHERE clause
                       selection_args,          	 // The values for the WHERE clause
                       null,             	  		 // don't group the rows
                       null,              	 		// don't filter by row groups
                       order_by             		// The sort order
               );



               break;


           // If the URI pattern doesn't match any permitted patterns, throws an exception.
           default:
               throw new UnsupportedOperationException(
               "Unknown uri: " + uri);
       }


       // Registering the request URI lets observers of it receive the notifyChange calls made by
       // insert, update and delete.
       if (cursor != null) {
           // Tells the Cursor what URI to watch, so it knows when its source data changes
           cursor.setNotificationUri(getContext().getContentResolver(), uri);

       }
       return cursor;
   }

   @Override
   public String getType(Uri uri) {
	// Returns null for every URI, so no MIME type is reported.
	return null;
   }


	@Override
	public Uri insert(Uri uri, ContentValues contentValues) {

		Log.e(TAG, "insert: "+uri.toString());

		db = dbHelper.getWritableDatabase();

		int match = DbUri.sURIMatcher.match(uri);


		// Both URIs insert the same row into scores. The value returned is the request URI, not
		// the new row's URI.
		switch (match) {
		case (DbUri.Code.Score.SCORES) : {

			db.insert(TableScore.TABLE_NAME,
					null,
					contentValues);

			break;
		}

		case (DbUri.Code.Score.BEST_SCORE) : {

			db.insert(TableScore.TABLE_NAME,
					null,
					contentValues);

			break;
		}

		default:
	           // If the URI pattern doesn't match any permitted patterns, throws an exception.
	           throw new UnsupportedOperationException(
	           "Unknown uri: " + uri);
	   }

		if (uri != null) {
			// Insert notifies with syncToNetwork true, while delete and update pass false.
			notifyChange(uri, true);
		}

		return uri;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
       Log.e(TAG, "delete: "+uri.toString());
       db = dbHelper.getWritableDatabase();

        int match = DbUri.sURIMatcher.match(uri);
        int ret = 0;
        switch (match) {
            case DbUri.Code.Score.SCORES:
                ret = db.delete(TableScore.TABLE_NAME, selection,
                        selectionArgs);
                break;

           // The caller's selection is ignored here. Rows are matched by _id, so selectionArgs
           // must hold exactly one id.
           case DbUri.Code.Score.BEST_SCORE:
               ret = db.delete(TableScore.TABLE_NAME,
                       TableScore.ID+"=?",
                       selectionArgs);

                break;

            default:
                throw new UnsupportedOperationException("Unknown uri for " + match + ": " + uri);
        }

        if (uri != null) {
            notifyChange(uri, false);
        }
        return ret;
	}


	@Override
	public int update(Uri uri, ContentValues contentValues, String selection,
			String[] selectionArgs) {
		Log.e(TAG, "update: "+uri.toString());

		db = dbHelper.getWritableDatabase();

		 int match = DbUri.sURIMatcher.match(uri);
		 int ret = 0;
         // Both URIs update with the caller's selection and arguments.
         switch (match) {
             case DbUri.Code.Score.SCORES: {
            	 ret = db.update(TableScore.TABLE_NAME, contentValues, selection, selectionArgs);
             }
             break;

             case DbUri.Code.Score.BEST_SCORE: {
                 ret = db.update(TableScore.TABLE_NAME, contentValues, selection, selectionArgs);
             }
             break;

             default:
                 throw new UnsupportedOperationException("Unknown uri for " + match + ": " + uri);
         }


         if (uri != null) {
             notifyChange(uri, false);
         }
         return ret;

	}
    /**
     * Notifies every observer of this URI. Passing null as the observer means none is skipped.
     */
    private void notifyChange(Uri uri, boolean syncToNetwork) {
        Context context = getContext();
        ContentResolver resolver = context.getContentResolver();
        resolver.notifyChange(uri, null, syncToNetwork);
    }
}
