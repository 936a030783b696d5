/*
 * Stores and reads reading-history rows in the database from DB.getUserHelper(), converting
 * between History objects and table rows. Each row has a local state column, and the methods
 * divide rows by it. saveOrUpdateSome writes rows with a state the caller chooses, softDelete and
 * softDeleteAll set it to 2, getNew returns rows at 0, getDeleted returns rows at 2, and getAll
 * returns every row not at 2. The batch writers run all their rows in one transaction. Failures
 * are caught and swallowed or printed, so callers never receive an error.
 */
package com.cyleto.tengmz.maxsread.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.cyleto.tengmz.maxsread.gather.entity.History

object HistoryDao {

    /**
     * A null id does nothing. The exception is swallowed so that one failing delete does not stop
     * the loop in deleteSome.
     */
    private fun delete(bookId: Int?, database: SQLiteDatabase) {
        bookId?.let { id ->
            try {
                database.delete(HistoryColumns.tableName, "${HistoryColumns.bookId} = ?",
                    arrayOf(id.toString())
                )
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * This checks through the helper's readable database, not the database the caller is writing
     * with. The return inside apply leaves has itself, and the cursor is closed on both paths. A
     * null id gives false.
     */
    private fun has(bookId: Int?): Boolean {
        bookId?.let { id ->
            val db = DB.getUserHelper().readableDatabase
            db.query(
                HistoryColumns.tableName,
                null,
                "${HistoryColumns.bookId} = ?",
                Array(1) { id.toString() },
                null,
                null,
                null,
                null
            ).apply {
                return if (moveToFirst()) {
                    close()
                    true
                } else {
                    close()
                    false
                }
            }
        }
        return false
    }

    /**
     * Whether has finds the bookId decides between an update matched on bookId and an insert.
     * Insert passes bookId as the null-column hack, and errors are only printed.
     */
    private fun saveOrUpdate(history: History?, database: SQLiteDatabase) {
        history?.let { his ->
            try {
                if (has(his.book_id)) {
                    database.update(
                        HistoryColumns.tableName,
                        toContentValues(his),
                        "${HistoryColumns.bookId} = ?",
                        arrayOf(his.book_id?.toString())
                    )
                } else {
                    database.insert(
                        HistoryColumns.tableName,
                        HistoryColumns.bookId,
                        toContentValues(his)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Nullable fields are added only when non-null, and an update sets only the columns present.
     * So a History with a null author leaves that row's stored author unchanged. bookId, readTime
     * and stateLocal are always written.
     */
    private fun toContentValues(
        his: History,
        isNew: Boolean = false,
        contentValues: ContentValues = ContentValues()
    ) = contentValues.apply {
        put(HistoryColumns.bookId, his.book_id)

        his.source_id?.let { id ->
            put(HistoryColumns.sourceId, id)
        }
        his.book_name?.let { put(HistoryColumns.bookName, it) }
        his.author?.let { put(HistoryColumns.author, it) }
        his.cover?.let { put(HistoryColumns.cover, it) }
        his.cate_name?.let { put(HistoryColumns.cateName, it) }
        his.cate_id?.let { put(HistoryColumns.cateId, it) }
        his.intro?.let { put(HistoryColumns.intro, it) }
        his.state?.let { put(HistoryColumns.state, it) }
        his.pay_type?.let { put(HistoryColumns.payType, it) }
        put(HistoryColumns.readTime, his.read_time)
        if (isNew) {
            put(HistoryColumns.stateLocal, 0)
        } else {
            put(HistoryColumns.stateLocal, his.state_local)
        }
    }

    /**
     * setTransactionSuccessful followed by endTransaction commits every delete together. Because
     * delete swallows its errors, the commit still happens when some deletes fail.
     */
    fun deleteSome(list: List<Int>?) {
        list?.let {
            val db = DB.getUserHelper().writableDatabase
            db.beginTransaction()
            it.forEach { id ->
                delete(id, db)
            }
            db.setTransactionSuccessful()
            db.endTransaction()
        }
    }

    /**
     * This returns rows whose state is not 2, newest read time first, capped at 100 by the query
     * limit.
     */
    fun getAll(): MutableList<History> {
        val list = mutableListOf<History>()
        try {
            val db = DB.getUserHelper().readableDatabase
            db.query(
                HistoryColumns.tableName,
                null,
                "${HistoryColumns.stateLocal} != 2",
                null,
                null,
                null,
                "${HistoryColumns.readTime} DESC",
                "100"
            ).run {
                if (moveToFirst()) {
                    // The loop stops at 100 items or at the end of the cursor, whichever comes
                    // first. With the query limit also at 100, both bounds agree.
                    do {
                        list.add(toHistory(this))
                    } while (list.size != 100 && moveToNext())
                }
                close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * This returns soft-deleted rows (state 2), newest first, at most 100 because of the query
     * limit.
     */
    fun getDeleted(): MutableList<History> {
        val list = mutableListOf<History>()
        try {
            val db = DB.getUserHelper().readableDatabase
            db.query(
                HistoryColumns.tableName,
                null,
                "${HistoryColumns.stateLocal} = 2",
                null,
                null,
                null,
                "${HistoryColumns.readTime} DESC",
                "100"
            ).run {
                if (moveToFirst()) {
                    do {
                        list.add(toHistory(this))
                    } while (moveToNext())
                }
                close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Local state 0 covers entries written or updated through saveOrUpdate with local state 0.
     */
    fun getNew(): MutableList<History> {
        val list = mutableListOf<History>()
        try {
            val db = DB.getUserHelper().readableDatabase
            // This returns rows at state 0, newest first, at most 100.
            db.query(
                HistoryColumns.tableName,
                null,
                "${HistoryColumns.stateLocal} = 0",
                null,
                null,
                null,
                "${HistoryColumns.readTime} DESC",
                "100"
            ).run {
                if (moveToFirst()) {
                    do {
                        list.add(toHistory(this))
                    } while (moveToNext())
                }
                close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * This removes every row, soft-deleted ones included. Errors are printed, not rethrown.
     */
    fun hardDeleteAll() {
        try {
            val db = DB.getUserHelper().writableDatabase
            db.execSQL("DELETE FROM ${HistoryColumns.tableName}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This overwrites state_local on each History object the caller passed in, then writes it. For
     * example, state 2 stores the whole batch as soft-deleted. A null list does nothing.
     */
    fun saveOrUpdateSome(list: List<History>?, state: Int) {
        list?.let {
            val db = DB.getUserHelper().writableDatabase
            db.beginTransaction()
            it.forEach { his ->
                his.state_local = state
                saveOrUpdate(his, db)
            }
            db.setTransactionSuccessful()
            db.endTransaction()
        }
    }

    // Marks the entry as deleted (local state 2) instead of removing the row
    fun softDelete(bookId: Int?) {
        bookId?.let {
            val db = DB.getUserHelper().writableDatabase
            try {
                // Only stateLocal is set, so every other column keeps its value. A bookId with no
                // row changes nothing, and errors are swallowed.
                val values = ContentValues().apply {
                    put(HistoryColumns.stateLocal, 2)
                }
                db?.update(
                    HistoryColumns.tableName,
                    values,
                    "${HistoryColumns.bookId} = ?",
                    arrayOf(it.toString())
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * After this runs, getAll and getNew return nothing and getDeleted returns up to the 100 most
     * recently read rows.
     */
    fun softDeleteAll() {
        try {
            val db = DB.getUserHelper().writableDatabase
            db.execSQL("UPDATE ${HistoryColumns.tableName} SET ${HistoryColumns.stateLocal} = 2")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Columns are looked up by name, so the cursor must contain every history column. The queries
     * in this object request all columns, so their cursors qualify.
     */
    fun toHistory(cur: Cursor): History {
        return History().apply {
            book_id = cur.getInt(cur.getColumnIndex(HistoryColumns.bookId))
            source_id = cur.getInt(cur.getColumnIndex(HistoryColumns.sourceId))
            book_name = cur.getString(cur.getColumnIndex(HistoryColumns.bookName))
            read_time = cur.getLong(cur.getColumnIndex(HistoryColumns.readTime))
            author = cur.getString(cur.getColumnIndex(HistoryColumns.author))
            cate_name = cur.getString(cur.getColumnIndex(HistoryColumns.cateName))
            cate_id = cur.getInt(cur.getColumnIndex(HistoryColumns.cateId))
            cover = cur.getString(cur.getColumnIndex(HistoryColumns.cover))
            intro = cur.getString(cur.getColumnIndex(HistoryColumns.intro))
            state = cur.getInt(cur.getColumnIndex(HistoryColumns.state))
            pay_type = cur.getInt(cur.getColumnIndex(HistoryColumns.payType))
            state_local = cur.getInt(cur.getColumnIndex(HistoryColumns.stateLocal))
        }
    }
}
