/*
 * Reads and writes shelf rows, turning each row into a Books.Book with toBook and each book back
 * into a row with toValues. Single writes go through the private update, keyed on bookId. Batch
 * writes run inside one transaction, so a failure rolls back the whole batch. saveOrUpdateSome
 * tries an update first and inserts only when no row matched. List readers all go through query,
 * which orders by most recent read, while hasBooks, hasSameBook and isCollected without
 * withDeleted skip rows with stateLocal 2.
 */
package com.cyleto.tengmz.maxsread.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.cyleto.tengmz.maxsread.gather.entity.Books

/**
 * The shelf table. stateLocal 0 is a book not yet uploaded, 1 an uploaded one and 2 a book
 * deleted locally that the server still has. A book has new chapters when its updateTime (epoch s)
 * is later than its readTime (epoch ms).
 */
object BookStore {

    /**
     * For updateTime 1700 and readTime 1699999 the row is flagged, since 1700000 > 1699999; a
     * readTime of 1700000 or later clears it.
     */
    private const val SELECT_NEW_FLAG = "${ShujiaColumns.updateTime} * 1000 > ${ShujiaColumns.readTime}"

    fun hasBooks(): Boolean {
        // A limit of 1 is enough because only whether a row exists matters.
        val cursor = DB.getUserHelper().readableDatabase.query(
            ShujiaColumns.tableName, arrayOf(ShujiaColumns.bookId),
            "${ShujiaColumns.stateLocal} != ?", arrayOf("2"), null, null, null, "1"
        )
        val has = cursor.moveToFirst()
        cursor.close()
        return has
    }

    fun insertBooks(books: MutableList<Books.Book>, stateLocal: Int) {
        saveOrUpdateSome(books, stateLocal)
    }

    /**
     * Drops the row entirely, unlike markDeleted, which keeps it with stateLocal 2 where
     * getDeletedBooks still finds it.
     */
    fun deleteBook(bookId: Int) {
        DB.getUserHelper().writableDatabase.delete(
            ShujiaColumns.tableName, "${ShujiaColumns.bookId} = ?", arrayOf(bookId.toString())
        )
    }

    fun markDeleted(bookId: Int) {
        update(bookId, ContentValues().apply { put(ShujiaColumns.stateLocal, 2) })
    }

    fun updateReadingTime(bookId: Int, time: Long) {
        update(bookId, ContentValues().apply { put(ShujiaColumns.readTime, time) })
    }

    fun isCollected(bookId: Int, withDeleted: Boolean): Boolean {
        // withDeleted true matches a row in any state; false ignores rows marked 2.
        val cursor = if (withDeleted) {
            DB.getUserHelper().readableDatabase.query(
                ShujiaColumns.tableName, arrayOf(ShujiaColumns.bookId),
                "${ShujiaColumns.bookId} = ?", arrayOf(bookId.toString()), null, null, null
            )
        } else {
            DB.getUserHelper().readableDatabase.query(
                ShujiaColumns.tableName, arrayOf(ShujiaColumns.bookId),
                "${ShujiaColumns.bookId} = ? AND ${ShujiaColumns.stateLocal} != ?",
                arrayOf(bookId.toString(), "2"), null, null, null
            )
        }
        val collected = cursor.moveToFirst()
        cursor.close()
        return collected
    }

    fun getMinBookId(): Int {
        // Rows of every stateLocal count here, deleted ones included.
        val cursor = DB.getUserHelper().readableDatabase.rawQuery(
            "SELECT MIN(${ShujiaColumns.bookId}) FROM ${ShujiaColumns.tableName}", null
        )
        // MIN always returns one row, holding NULL on an empty table, so moveToFirst succeeds even
        // then; the 0 branch is reached only when no row comes back.
        val min = if (cursor.moveToFirst()) cursor.getInt(0) else 0
        cursor.close()
        return min
    }

    fun getUnuploadBooks(): List<Books.Book> =
        query("${ShujiaColumns.stateLocal} = ?", arrayOf("0"))

    fun getDeletedBooks(): List<Books.Book> =
        query("${ShujiaColumns.stateLocal} = ?", arrayOf("2"))

    fun getBooksWithNewFlag(): List<Books.Book> =
        query("${ShujiaColumns.stateLocal} != ? AND $SELECT_NEW_FLAG", arrayOf("2"))

    /**
     * Stores the server's update time of each book, which sets or clears its new flag.
     */
    fun updateWithNewFlag(books: List<Books.Book>?) {
        // A null list does nothing; the database handle is passed to update so each write joins
        // this transaction.
        books?.let {
            val db = DB.getUserHelper().writableDatabase
            db.beginTransaction()
            try {
                // A book without a shelf row updates nothing here, as no insert follows.
                it.forEach { book ->
                    update(book.book_id, ContentValues().apply {
                        put(ShujiaColumns.updateTime, book.update_time)
                        put(ShujiaColumns.lastChapter, book.chapter_new_name)
                    }, db)
                }
                db.setTransactionSuccessful()
            } finally {
                // endTransaction commits only if setTransactionSuccessful ran, that is, if every
                // update returned; otherwise it rolls the batch back.
                db.endTransaction()
            }
        }
    }

    /**
     * The book was just opened: its read time becomes now, which clears its new flag.
     */
    fun updateBookRead(bookId: Int?) {
        // A null id writes nothing.
        bookId?.let { updateReadingTime(it, System.currentTimeMillis()) }
    }

    /**
     * True when a shelf book has one of the given names.
     */
    fun hasSameBook(source: List<String>): Boolean {
        // An empty list cannot match, so no query runs.
        if (source.isEmpty()) return false
        // One placeholder per name: two names give ?,? and the arguments become both names
        // followed by 2 for the stateLocal test, in that order.
        val args = source.joinToString(",") { "?" }
        val cursor = DB.getUserHelper().readableDatabase.query(
            ShujiaColumns.tableName, arrayOf(ShujiaColumns.bookId),
            "${ShujiaColumns.bookName} IN ($args) AND ${ShujiaColumns.stateLocal} != ?",
            (source + "2").toTypedArray(), null, null, null
        )
        val has = cursor.moveToFirst()
        cursor.close()
        return has
    }

    fun toBook(cursor: Cursor): Books.Book {
        // Columns are found by name, so the cursor must carry every one read here, as the null
        // projection in query does; a missing one throws.
        return Books.Book().apply {
            book_id = cursor.getInt(cursor.getColumnIndexOrThrow(ShujiaColumns.bookId))
            book_name = cursor.getString(cursor.getColumnIndexOrThrow(ShujiaColumns.bookName))
            author_name = cursor.getString(cursor.getColumnIndexOrThrow(ShujiaColumns.author))
            book_cover = cursor.getString(cursor.getColumnIndexOrThrow(ShujiaColumns.cover))
            book_brief = cursor.getString(cursor.getColumnIndexOrThrow(ShujiaColumns.intro))
            category_name = cursor.getString(cursor.getColumnIndexOrThrow(ShujiaColumns.cateName))
            category_id = cursor.getInt(cursor.getColumnIndexOrThrow(ShujiaColumns.cateId))
            chapter_new_name = cursor.getString(cursor.getColumnIndexOrThrow(ShujiaColumns.lastChapter))
            last_chapter = cursor.getInt(cursor.getColumnIndexOrThrow(ShujiaColumns.readChapter))
            update_time = cursor.getInt(cursor.getColumnIndexOrThrow(ShujiaColumns.updateTime))
            book_is_action = cursor.getInt(cursor.getColumnIndexOrThrow(ShujiaColumns.state))
            // has_new is derived, not stored; the Long literal keeps the multiply out of Int,
            // where 1700000000 times 1000 would overflow.
            has_new = if (update_time * 1000L > cursor.getLong(cursor.getColumnIndexOrThrow(ShujiaColumns.readTime))) 1 else 0
        }
    }

    /**
     * Inserts the books that are not on the shelf and updates the others, all stamped with the
     * given local state. The read time of a stored book is kept.
     */
    fun saveOrUpdateSome(books: List<Books.Book>, stateLocal: Int) {
        val db = DB.getUserHelper().writableDatabase
        db.beginTransaction()
        try {
            books.forEach { book ->
                val values = toValues(book, stateLocal)
                // update returns the rows changed; 0 means the book is not on the shelf, so the
                // same values are inserted, also without a readTime.
                if (update(book.book_id, values, db) == 0) {
                    db.insert(ShujiaColumns.tableName, ShujiaColumns.bookId, values)
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Covers every shelf column but readTime; stateLocal comes from the caller rather than the
     * book.
     */
    private fun toValues(book: Books.Book, stateLocal: Int) = ContentValues().apply {
        put(ShujiaColumns.bookId, book.book_id)
        put(ShujiaColumns.bookName, book.book_name)
        put(ShujiaColumns.author, book.author_name)
        put(ShujiaColumns.cover, book.book_cover)
        put(ShujiaColumns.intro, book.book_brief)
        put(ShujiaColumns.cateName, book.category_name)
        put(ShujiaColumns.cateId, book.category_id)
        put(ShujiaColumns.lastChapter, book.chapter_new_name)
        put(ShujiaColumns.readChapter, book.last_chapter)
        put(ShujiaColumns.updateTime, book.update_time)
        put(ShujiaColumns.state, book.book_is_action)
        put(ShujiaColumns.stateLocal, stateLocal)
    }

    /**
     * Returns the number of rows changed; callers inside a transaction pass its database so the
     * write belongs to it.
     */
    private fun update(
        bookId: Int, values: ContentValues,
        db: SQLiteDatabase = DB.getUserHelper().writableDatabase
    ): Int = db.update(ShujiaColumns.tableName, values, "${ShujiaColumns.bookId} = ?", arrayOf(bookId.toString()))

    /**
     * A null projection selects all columns for toBook; the newest readTime comes first, and no
     * match gives an empty list.
     */
    private fun query(selection: String, args: Array<String>): List<Books.Book> {
        val list = mutableListOf<Books.Book>()
        val cursor = DB.getUserHelper().readableDatabase.query(
            ShujiaColumns.tableName, null, selection, args, null, null,
            "${ShujiaColumns.readTime} DESC"
        )
        if (cursor.moveToFirst()) {
            do {
                list.add(toBook(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }
}
