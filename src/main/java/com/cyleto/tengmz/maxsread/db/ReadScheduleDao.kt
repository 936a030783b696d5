/*
 * Stores one reading position per book (chapter index, page index and offset) in a SQLite table
 * keyed by the book id column. getByBookId maps the first matching row through toBookReadSchedule.
 * saveReadProgress looks the book up on the same handle, then inserts or updates, so a saved book
 * keeps a single row. Each method falls back to the helper's readable or writable database when
 * none is passed.
 */
package com.cyleto.tengmz.maxsread.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.cyleto.tengmz.maxsread.entity.support.BookReadSchedule

object ReadScheduleDao {
    /**
     * A null bookId skips the query and yields null; if several rows match, only the first is
     * returned.
     */
    fun getByBookId(bookId: Int?, db: SQLiteDatabase = DB.getHelper().readableDatabase): BookReadSchedule? =
            bookId?.let {
                val cursor = db.query(ReadScheduleSchema.tableName, null, ReadScheduleSchema.bookIdColumn + "=?",
                        arrayOf(it.toString()), null, null, null)
                val schedule = if (cursor.moveToFirst()) {
                    toBookReadSchedule(cursor)
                } else null
                // The cursor is closed before returning, whether or not a row was found.
                cursor.close()
                schedule
            }

    fun remove(bookId: Int, db: SQLiteDatabase = DB.getHelper().writableDatabase) {
        db.execSQL("DELETE FROM ${ReadScheduleSchema.tableName} WHERE ${ReadScheduleSchema.bookIdColumn}=?",
                arrayOf(bookId))
    }

    fun saveReadProgress(bookReadSchedule: BookReadSchedule?, db: SQLiteDatabase = DB.getHelper().writableDatabase) {
        bookReadSchedule?.let {
            if (getByBookId(it.bookId, db) == null) {
                db.insert(ReadScheduleSchema.tableName, ReadScheduleSchema.bookIdColumn, it.toValues())
            } else db.update(ReadScheduleSchema.tableName, it.toValues(),
                    ReadScheduleSchema.bookIdColumn + "=?", arrayOf(it.bookId.toString()))
        }
    }

    private fun BookReadSchedule.toValues(): ContentValues = ContentValues().apply {
        put(ReadScheduleSchema.bookIdColumn, bookId)
        put(ReadScheduleSchema.chapterIndexColumn, chapterIndex)
        put(ReadScheduleSchema.pageIndexColumn, pageIndex)
        put(ReadScheduleSchema.offsetColumn, offset)
    }

    /**
     * The cursor must already sit on a row holding all four columns, each read as an Int by name.
     */
    fun toBookReadSchedule(cursor: Cursor): BookReadSchedule =
            BookReadSchedule(
                    cursor.getInt(cursor.getColumnIndex(ReadScheduleSchema.bookIdColumn)),
                    cursor.getInt(cursor.getColumnIndex(ReadScheduleSchema.chapterIndexColumn)),
                    cursor.getInt(cursor.getColumnIndex(ReadScheduleSchema.pageIndexColumn)),
                    cursor.getInt(cursor.getColumnIndex(ReadScheduleSchema.offsetColumn))
            )
}
