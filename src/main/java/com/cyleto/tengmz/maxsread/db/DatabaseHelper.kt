/*
 * Defines the SQLite schema for one database file, whose name the caller passes in, with the
 * application context taken from BApp.getInstance(). onCreate builds five tables: the shelf, the
 * book cache, reading progress, bookmarks and history. onUpgrade brings files older than version
 * 11 forward by adding the history table and the shelf's local state column. All table and column
 * names come from the separate column and schema objects, so renaming a name there changes the SQL
 * built here.
 */
package com.cyleto.tengmz.maxsread.db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cyleto.tengmz.maxsread.BApp

/**
 * SQLiteOpenHelper opens the file lazily: it calls onCreate when the file has no schema yet, and
 * onUpgrade when the stored version is below DB_VERSION.
 */
class DatabaseHelper(fileName: String) : SQLiteOpenHelper(BApp.getInstance(), fileName, null, DB_VERSION) {

    /**
     * Each create step uses a safe call, so a null database makes it do nothing without any error.
     * The bookId primary key allows one shelf row per book, and readChapter defaults to 1 while
     * the other integer columns default to 0.
     */
    private fun createShujiaTable(database: SQLiteDatabase?) {
        database?.execSQL("""
            CREATE TABLE IF NOT EXISTS ${ShujiaColumns.tableName} (
                 ${ShujiaColumns.bookId} INTEGER NOT NULL DEFAULT 0,
                 ${ShujiaColumns.bookName} VARCHAR,
                 ${ShujiaColumns.author} VARCHAR,
                 ${ShujiaColumns.cover} VARCHAR,
                 ${ShujiaColumns.intro} TEXT,
                 ${ShujiaColumns.cateName} VARCHAR,
                 ${ShujiaColumns.cateId} integer NOT NULL DEFAULT 0,
                 ${ShujiaColumns.lastChapter} VARCHAR,
                 ${ShujiaColumns.readChapter} integer NOT NULL DEFAULT 1,
                 ${ShujiaColumns.readTime} integer NOT NULL DEFAULT 0,
                 ${ShujiaColumns.updateTime} integer NOT NULL DEFAULT 0,
                 ${ShujiaColumns.state} integer NOT NULL DEFAULT 0,
                 ${ShujiaColumns.stateLocal} integer NOT NULL DEFAULT 0,
                PRIMARY KEY(${ShujiaColumns.bookId})
            );
        """)
    }

    /**
     * Keyed by bookId, so the cache holds at most one row per book, and cacheTime is 0 unless the
     * writer sets it.
     */
    private fun createBookCacheTable(database: SQLiteDatabase?) {
        database?.execSQL("""
            CREATE TABLE IF NOT EXISTS ${BookCacheRecordColumns.tableName}(
                ${BookCacheRecordColumns.bookId} INTEGER NOT NULL DEFAULT 0,
                ${BookCacheRecordColumns.bookName} VARCHAR,
                ${BookCacheRecordColumns.author} VARCHAR,
                ${BookCacheRecordColumns.cover} VARCHAR,
                ${BookCacheRecordColumns.intro} TEXT,
                ${BookCacheRecordColumns.cateName} VARCHAR,
                ${BookCacheRecordColumns.cateId} integer NOT NULL DEFAULT 0,
                ${BookCacheRecordColumns.cacheTime} INTEGER NOT NULL DEFAULT 0,
                PRIMARY KEY(${BookCacheRecordColumns.bookId})
            );
        """)
    }

    /**
     * SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is given, so existing
     * shelf rows get stateLocal 0. The statement has no existence guard, so it must run only on a
     * table that still lacks the column.
     */
    private fun upgradeShujiaTableInVersion11(database: SQLiteDatabase?) {
        database?.execSQL("""
            ALTER TABLE ${ShujiaColumns.tableName} ADD COLUMN ${ShujiaColumns.stateLocal} INTEGER NOT NULL DEFAULT 0;
        """)
    }

    /**
     * There is no primary key, so a book can have any number of bookmark rows, including identical
     * ones.
     */
    private fun createBookMark(database: SQLiteDatabase?) {
        database?.execSQL("""
            CREATE TABLE IF NOT EXISTS ${BookMarkColumns.tableName}(
            ${BookMarkColumns.bookId} INTEGER NOT NULL DEFAULT 0,
            ${BookMarkColumns.chapterIndex} INTEGER NOT NULL DEFAULT 0,
            ${BookMarkColumns.chapterTitle} VARCHAR,
            ${BookMarkColumns.position} INTEGER NOT NULL DEFAULT 0,
            ${BookMarkColumns.createTime} INTEGER NOT NULL DEFAULT 0,
            ${BookMarkColumns.content} VARCHAR
            );
        """)
    }

    /**
     * The primary key keeps a single saved reading position per book.
     */
    private fun createBookReadSchedule(database: SQLiteDatabase?) {
        database?.execSQL("""
            CREATE TABLE IF NOT EXISTS ${ReadScheduleSchema.tableName}(
            ${ReadScheduleSchema.bookId} INTEGER NOT NULL DEFAULT 0,
            ${ReadScheduleSchema.chapterIndex}  INTEGER NOT NULL DEFAULT 0,
            ${ReadScheduleSchema.position} INTEGER NOT NULL DEFAULT 0,
            ${ReadScheduleSchema.updateTime} INTEGER NOT NULL DEFAULT 0,
            PRIMARY KEY(${ReadScheduleSchema.bookId})
            );
        """)
    }

    /**
     * cateId and payType have no NOT NULL constraint, unlike most integer columns here. stateLocal
     * holds the local state that HistoryDao filters on.
     */
    private fun createHistoryTable(database: SQLiteDatabase?) {
        database?.execSQL("""
            CREATE TABLE IF NOT EXISTS ${HistoryColumns.tableName} (
                 ${HistoryColumns.bookId} INTEGER NOT NULL DEFAULT 0,
                 ${HistoryColumns.sourceId} INTEGER NOT NULL DEFAULT 0,
                 ${HistoryColumns.bookName} VARCHAR,
                 ${HistoryColumns.cateName} VARCHAR,
                 ${HistoryColumns.cateId} INTEGER,
                 ${HistoryColumns.payType} INTEGER,
                 ${HistoryColumns.author} VARCHAR,
                 ${HistoryColumns.cover} VARCHAR,
                 ${HistoryColumns.intro} VARCHAR,
                 ${HistoryColumns.readTime} integer NOT NULL DEFAULT 0,
                 ${HistoryColumns.state} integer NOT NULL DEFAULT 0,
                 ${HistoryColumns.stateLocal} integer NOT NULL DEFAULT 0,
                 PRIMARY KEY(${HistoryColumns.bookId})
            );
        """)
    }

    /**
     * Every statement is CREATE TABLE IF NOT EXISTS and no table refers to another, so the order
     * of these calls does not matter.
     */
    override fun onCreate(database: SQLiteDatabase?) {
        createShujiaTable(database)
        createBookCacheTable(database)
        createBookReadSchedule(database)
        createBookMark(database)
        createHistoryTable(database)
    }

    /**
     * Only the branch for versions below 11 has steps. A stored version from 11 to 13 passes
     * through with just the version number raised.
     */
    override fun onUpgrade(database: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Databases older than version 11 lack the history table and the shelf's local state column
        if (oldVersion < 11) {
            // The history table is created before the shelf is altered; because of IF NOT EXISTS,
            // an existing history table causes no error. For example, oldVersion 10 runs both
            // steps, while oldVersion 12 runs neither.
            createHistoryTable(database)
            upgradeShujiaTableInVersion11(database)
        }
    }


    companion object {
        /**
         * Raising this number makes every existing file with a lower stored version go through
         * onUpgrade the next time it is opened.
         */
        private const val DB_VERSION = 14
    }
}
