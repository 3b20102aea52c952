/*
 * A SQLite helper over one database file whose table name the caller picks. Rows are keyed by the
 * pair of id and parent_id, so the same id can appear under different parents.
 */
package com.evmerex.base.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local cache of car brands and models (rows by parent id), kept for a day.
 */
public class BrandDbHelper extends SQLiteOpenHelper {

    public static final String tableName = "car_brand";
    private static final String DB_NAME = "olist_brand.db";
    private static final int DB_VERSION = 1;
    /**
     * onCreate runs only when the file is first created, so only the table of the helper that
     * first opens it is made there.
     */
    private final String table;

    public BrandDbHelper(Context context, String table) {
        super(context, DB_NAME, null, DB_VERSION);
        this.table = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table name is joined straight into the SQL, so it must be a plain identifier.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table
                + " (id INTEGER, parent_id INTEGER, value TEXT, name TEXT, PRIMARY KEY (id, parent_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version bump drops only this helper's table, losing its cached rows, and recreates it
        // empty.
        db.execSQL("DROP TABLE IF EXISTS " + table);
        onCreate(db);
    }
}
