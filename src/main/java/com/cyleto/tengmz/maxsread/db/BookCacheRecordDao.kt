/*
 * Maps book cache records between a SQLite table and BookCacheRecord objects, keyed by book id.
 * Reads go through toBookCacheRecord, which reads each column by name from the cursor. Writes go
 * through toValues. saveOrInsert first looks the id up with getByBookId on the same database
 * handle, then either inserts or updates. Every method takes an optional database and otherwise
 * opens one from DB.getHelper(): readable for queries, writable for changes.
 */
package com.cyleto.tengmz.maxsread.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.cyleto.tengmz.maxsread.gather.entity.support.BookCacheRecord

object BookCacheRecordDao {
    /**
     * Any exception is swallowed, so a failing query or row conversion returns the rows added
     * before it, or an empty list.
     */
    fun getAll(db: SQLiteDatabase=DB.getHelper().readableDatabase): List<BookCacheRecord> {
        val list = ArrayList<BookCacheRecord>()
        try {
            val cursor = db.query(BookCacheRecordColumns.getTableName(), null, null, null, null, null, null)
            // On an empty table moveToFirst is false, the loop is skipped and an empty list is
            // returned.
            if (cursor.moveToFirst()) {
                do {
                    list.add(toBookCacheRecord(cursor))
                } while (cursor.moveToNext())
            }
            cursor.close()
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * A null id skips the query and returns null. Otherwise only the first matching row is mapped,
     * so further rows with the same id are ignored.
     */
    fun getByBookId(bookId: Int?, db: SQLiteDatabase=DB.getHelper().readableDatabase): BookCacheRecord? {
        var bookCacheRecord: BookCacheRecord? = null
        if(bookId!=null){
            val cursor = db.query(
                BookCacheRecordColumns.getTableName(),
                null,
                "${BookCacheRecordColumns.getBookId()}=?",
                arrayOf(bookId.toString()),
                null,
                null,
                null
            )

            if (cursor.moveToFirst()) {
                bookCacheRecord = toBookCacheRecord(cursor)
            }
            cursor.close()
        }
        return bookCacheRecord
    }

    fun getCacheCount(db: SQLiteDatabase=DB.getHelper().readableDatabase): Int {
        // COUNT(1) yields exactly one row with one column; the else branch only guards against a
        // cursor with no row.
        val cursor = db.query(BookCacheRecordColumns.getTableName(), arrayOf("COUNT(1)"), null, null, null, null, null)
        val count = if (cursor.moveToFirst()) {
            cursor.getInt(0)
        } else {
            0
        }
        cursor.close()
        return count
    }


    fun remove(bookId:Int, db: SQLiteDatabase= DB.getHelper().writableDatabase){
        // Deletes every row with this book id, binding the id as an argument instead of splicing
        // it into the SQL text.
        db.execSQL("DELETE FROM ${BookCacheRecordColumns.getTableName()} WHERE ${BookCacheRecordColumns.getBookId()}=?", arrayOf(bookId))
    }

    fun saveOrInsert(bookCacheRecord: BookCacheRecord?,db: SQLiteDatabase=DB.getHelper().writableDatabase) {
        if(bookCacheRecord!=null){
            // The lookup runs on the given db, so the check and the write use the same handle. A
            // null record skips the whole method.
            if(getByBookId(bookCacheRecord.bookId,db)==null){//add
                val values = toValues(bookCacheRecord)
                // The book id column is passed as the null-column hack, but values never end up
                // empty here because toValues always puts the id.
                db.insert(BookCacheRecordColumns.getTableName(), BookCacheRecordColumns.getBookId(), values)
            }else{
                //update
                db.update(
                    BookCacheRecordColumns.getTableName(),
                    toValues(bookCacheRecord),
                    "${BookCacheRecordColumns.getBookId()}=?",
                    arrayOf(bookCacheRecord.bookId.toString())
                )
            }
        }

    }
    fun toBookCacheRecord(cursor: Cursor): BookCacheRecord {
        // Columns are located by name, so their order in the table does not matter. Status counts
        // as true only when the stored integer is exactly 1; 0 or any other value reads as false.
        val bookCacheRecord = BookCacheRecord(
            cursor.getInt(cursor.getColumnIndex(BookCacheRecordColumns.getBookId())),
            cursor.getInt(cursor.getColumnIndex(BookCacheRecordColumns.getLastIndex())),
            cursor.getString(cursor.getColumnIndex(BookCacheRecordColumns.getBookName())),
            cursor.getString(cursor.getColumnIndex(BookCacheRecordColumns.getAuthor())),
            cursor.getString(cursor.getColumnIndex(BookCacheRecordColumns.getFaceUrl())),
            cursor.getString(cursor.getColumnIndex(BookCacheRecordColumns.getIntro())),
            cursor.getString(cursor.getColumnIndex(BookCacheRecordColumns.getCateName())),
            cursor.getInt(cursor.getColumnIndex(BookCacheRecordColumns.getStatus())) == 1
        )
        return bookCacheRecord
    }

    /**
     * A null record yields an empty ContentValues.
     */
    private fun toValues(bookCacheRecord: BookCacheRecord?): ContentValues {
        val values = ContentValues()
        if (bookCacheRecord != null) {
            values.put(BookCacheRecordColumns.getBookId(), bookCacheRecord.bookId)
            values.put(BookCacheRecordColumns.getLastIndex(), bookCacheRecord.lastIndex)

            // Null text fields are left out rather than written as NULL. On update the stored
            // value stays as it was, so saving a record whose author is null keeps the author
            // saved earlier. On insert the column gets its table default.
            if(bookCacheRecord.book_name!=null) values.put(BookCacheRecordColumns.getBookName(), bookCacheRecord.book_name)
            if(bookCacheRecord.author!=null) values.put(BookCacheRecordColumns.getAuthor(), bookCacheRecord.author)
            if(bookCacheRecord.face_url!=null) values.put(BookCacheRecordColumns.getFaceUrl(), bookCacheRecord.face_url)
            if(bookCacheRecord.intro!=null) values.put(BookCacheRecordColumns.getIntro(), bookCacheRecord.intro)
            if(bookCacheRecord.cate_name!=null) values.put(BookCacheRecordColumns.getCateName(),bookCacheRecord.cate_name)
            values.put(BookCacheRecordColumns.getStatus(), bookCacheRecord.status)
        }
        return values
    }
}
