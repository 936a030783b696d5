/*
 * Stores reading bookmarks in a SQLite table. Each row holds a book id, chapter, title, start and
 * end positions and a desc text. getByBookId and hasBookMark filter on book id and desc together,
 * while getBookMarks and remove use the book id alone. toBookMarkBean and toValues convert between
 * rows and BookMarkBean. Reads always open DB.getHelper()'s readable database; remove and
 * saveBookMark accept another handle.
 */
package com.cyleto.tengmz.maxsread.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.cyleto.tengmz.maxsread.gather.entity.support.BookMarkBean

object BookMarkDao {
    fun getBookMarks(bookId: Int?): List<BookMarkBean> {
        val list = arrayListOf<BookMarkBean>()
        val db = DB.getHelper().readableDatabase
        // A null bookId is not skipped here: Int?.toString() turns it into the text "null", which
        // is what the query then compares against.
        val cursor = db.rawQuery(
            "SELECT * FROM ${BookMarkColumns.getTableName()} WHERE ${BookMarkColumns.getBookId()}=?",
            arrayOf(bookId.toString())
        )
        // On a fresh cursor moveToNext moves to the first row, so here it acts like moveToFirst.
        if (cursor.moveToNext()) {
            do {
                list += toBookMarkBean(cursor)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }

    fun getByBookId(bookId: Int?, desc:String?): BookMarkBean? {
        val db = DB.getHelper().readableDatabase

        var bean: BookMarkBean? = null
        if(bookId!=null){
            // desc is bound as a string argument and must be non-null, because Android rejects a
            // null bind value.
            val cursor= db.query(
                BookMarkColumns.getTableName(),
                null,
                "${BookMarkColumns.getBookId()}=? AND ${BookMarkColumns.getDesc()}=?"  ,
                arrayOf(bookId.toString(),desc),
                null,
                null,
                null
            )

            if (cursor.moveToFirst()) {
                bean = toBookMarkBean(cursor)
            }
            cursor.close()
        }
        return bean
    }

    fun hasBookMark(bookId: Int?, desc: String?):Boolean{
        val db = DB.getHelper().readableDatabase
        val cursor = db.rawQuery(
            "SELECT * FROM ${BookMarkColumns.getTableName()} WHERE ${BookMarkColumns.getBookId()}=? AND ${BookMarkColumns.getDesc()}=?",
            arrayOf(bookId.toString(),desc)
        )
        // True exactly when at least one row matches both book id and desc.
        val res = cursor.moveToFirst()
        cursor.close()
        return res
    }


    fun remove(bookId:Int, db: SQLiteDatabase= DB.getHelper().writableDatabase){
        // Removes all bookmarks of the book, not a single one.
        db.execSQL("DELETE FROM ${BookMarkColumns.getTableName()} WHERE ${BookMarkColumns.getBookId()}=?", arrayOf(bookId))
    }

    fun saveBookMark(bookMarkBean: BookMarkBean?, db: SQLiteDatabase= DB.getHelper().writableDatabase) {
        // Inserts without checking for an existing row, so saving the same book id and desc twice
        // stores two rows, and getByBookId then returns only the first.
        if(bookMarkBean!=null) db.insert(BookMarkColumns.getTableName(), null, toValues(bookMarkBean))
    }

    fun toBookMarkBean(cursor: Cursor): BookMarkBean {
        return BookMarkBean(
            cursor.getInt(cursor.getColumnIndex(BookMarkColumns.getBookId())),
            cursor.getInt(cursor.getColumnIndex(BookMarkColumns.getChapter())),
            cursor.getString(cursor.getColumnIndex(BookMarkColumns.getTitle())),
            cursor.getInt(cursor.getColumnIndex(BookMarkColumns.getStartPos())),
            cursor.getInt(cursor.getColumnIndex(BookMarkColumns.getEndPos())),
            cursor.getString(cursor.getColumnIndex(BookMarkColumns.getDesc())))
    }

    /**
     * Unlike the cache record mapping, every field is put, including null ones.
     */
    private fun toValues(bean: BookMarkBean?): ContentValues {
        val values = ContentValues()
        if (bean != null) {
            values.put(BookMarkColumns.getBookId(), bean.book_id)
            values.put(BookMarkColumns.getDesc(), bean.desc)
            values.put(BookMarkColumns.getTitle(), bean.title)
            values.put(BookMarkColumns.getChapter(), bean.chapter)
            values.put(BookMarkColumns.getStartPos(), bean.startPos)
            values.put(BookMarkColumns.getEndPos(), bean.endPos)
        }
        return values
    }
}
