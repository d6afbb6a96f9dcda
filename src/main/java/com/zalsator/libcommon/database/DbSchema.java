package com.zalsator.libcommon.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The tables of DatabaseHelper, their columns in the order that its cursors read them.
 */
final class DbSchema {

    private DbSchema() {
    }

    static void create(SQLiteDatabase db) {
        // Column order has to match the indices that DatabaseHelper's cursors read.
        db.execSQL("CREATE TABLE categories (_id INTEGER PRIMARY KEY, parent_id INTEGER, icon TEXT,"
                + " title TEXT, sort_weight INTEGER)");
        db.execSQL("CREATE TABLE collections (_id INTEGER PRIMARY KEY, category_id INTEGER, descr TEXT,"
                + " answer TEXT, total_up_vote INTEGER, total_down_vote INTEGER, user_voted TEXT, user_fav TEXT)");
    }

    /** Version 1 is the only one, so an upgrade starts the tables afresh. */
    static void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        reset(db);
    }

    static void reset(SQLiteDatabase db) {
        // IF EXISTS lets a reset run even when a table is missing. All rows are lost before
        // create() runs again.
        db.execSQL("DROP TABLE IF EXISTS categories");
        db.execSQL("DROP TABLE IF EXISTS collections");
        create(db);
    }
}
