package com.bs.bubblebreaker.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens DbContentProvider.DB_NAME and builds CnDbSchema.SCHEMA in it.
 */
public class DbHelper extends SQLiteOpenHelper {

	private static final int DB_VERSION = 1;

	public DbHelper(Context context) {
		super(context, DbContentProvider.DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		CnDbSchema.SCHEMA.create(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The schema's tables are created only where they don't exist yet.
		CnDbSchema.SCHEMA.create(db);
	}
}
