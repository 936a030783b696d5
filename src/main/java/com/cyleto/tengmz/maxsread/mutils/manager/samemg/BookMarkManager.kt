/*
 * Passes bookmark checks, listing, saving and removal for a book straight through to BookMarkDao,
 * with no logic of its own.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg

import com.cyleto.tengmz.maxsread.db.BookMarkDao
import com.cyleto.tengmz.maxsread.gather.entity.support.BookMarkBean

object BookMarkManager {
    fun hasBookMark(bookId: Int?, desc: String?): Boolean {
        return BookMarkDao.hasBookMark(bookId, desc)
    }

    fun getBookMarks(bookId: Int?): MutableList<BookMarkBean> {
        // Copies the DAO result into a new mutable list that callers can change.
        return BookMarkDao.getBookMarks(bookId).toMutableList()
    }

    fun saveBookMark(bookMarkBean: BookMarkBean?) {
        BookMarkDao.saveBookMark(bookMarkBean)
    }

    fun remove(bookId: Int) {
        BookMarkDao.remove(bookId)
    }
}
