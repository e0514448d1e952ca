/*
 * Turns table and index descriptions into SQLite statements and runs them. DbSchema.create walks
 * its entities in the order they were passed to the constructor and calls create on each one. A
 * Table or Index builds one CREATE statement from its parts and runs it with execSQL. If that
 * throws SQLException, the entity logs the error and returns false. A false result makes
 * DbSchema.create throw, so the entities after the failed one are never created.
 */
package com.bs.bubblebreaker.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

final class DbSchema {
    private static final String TAG = "DbSchema";
    /**
     * Order matters here: an Index must come after the Table it names, because SQLite rejects an
     * index on a table that does not exist yet.
     */
    private final SchemaEntity[] entities;

    public DbSchema(SchemaEntity... entities) {
        this.entities = entities;
    }

    public void create(SQLiteDatabase db) {
        for (SchemaEntity t : entities) {
            if (!t.create(db))
                throw new RuntimeException("Can't create index " + t);
        }
    }

    interface SchemaEntity {
        public boolean create(SQLiteDatabase db);
    }

    static class Index implements SchemaEntity {
        private String index;
        private String[] params;
        private String table;

        Index(String index, String table, String... params) {
            this.index = index;
            this.params = params;
            this.table = table;
        }

        public boolean create(SQLiteDatabase db) {
            // Every index built here is UNIQUE and has no IF NOT EXISTS. So creation fails, and
            // DbSchema.create throws, when the index already exists or the table already holds
            // duplicate values in those columns.
            StringBuilder sb = new StringBuilder("CREATE UNIQUE");
            sb
                    .append(" INDEX ")
                    .append(index)
                    .append(" ON ")
                    .append(table)
                    .append("(")
                    .append(TextUtils.join(",", params))
                    .append(");");
            try {
                db.execSQL(sb.toString());
            } catch (SQLException ex) {
                Log.e(TAG, "Table " + index +" index failed (" + ex.getMessage() + ")");
                return false;
            }
            return true;
        }
    }

    static class Field {
        private String name;
        private String type;

        public Field(String name, String type) {
            this.name = name;
            this.type = type;
        }

        @Override
        public String toString() {
            // Produces a column clause such as "score INTEGER". Table joins its fields through
            // TextUtils.join, which relies on this toString.
            return String.format("%s %s", name, type);
        }
    }

    static class Table implements SchemaEntity {
        private String name;
        private Field[] fields;

        Table(String name, Field... fields) {
            this.name = name;
            this.fields = fields;
        }

        /**
         * Creates the table if it does not exist yet.
         */
        public boolean create(SQLiteDatabase db) {
            // For the scores table this yields CREATE TABLE IF NOT EXISTS scores(_id INTEGER
            // PRIMARY KEY NOT NULL,game_type TEXT NOT NULL,score INTEGER,max_balls INTEGER). On an
            // existing table it succeeds without changing any columns.
            StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
            sb
                    .append(name)
                    .append("(")
                    .append(TextUtils.join(",", fields))
                    .append(");");
            try {
                db.execSQL(sb.toString());
            } catch (SQLException ex) {
                Log.e(TAG, "Table " + name + " creation failed (" + ex.getMessage() + ")");
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // Only the name is returned, and that is what the failure message in DbSchema.create
            // prints.
            return name;
        }


    }


}
