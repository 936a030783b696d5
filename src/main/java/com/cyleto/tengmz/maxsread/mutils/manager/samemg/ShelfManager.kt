/*
 * Wraps BookStore shelf operations and calls EventManager.refreshCollectionList after each add,
 * removal or reading-time update so the collection list is refreshed. Removal depends on
 * UserManager.isLogin: a negative id, or a logged-out user, deletes the row outright, while a
 * logged-in user's positive-id book is only marked deleted. Local books get negative ids, handed
 * out downward from the smallest stored id.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg

import com.cyleto.tengmz.maxsread.db.BookStore
import com.cyleto.tengmz.maxsread.gather.entity.Books

object ShelfManager {

    fun isEmpty() = !BookStore.hasBooks()

    fun add(book: Books.Book?): Boolean {
        if (book != null) {
            BookStore.insertBooks(mutableListOf(book), 0)
            EventManager.refreshCollectionList()
        }
        return false
    }

    fun remove(bookId: Int) {
        when {
            bookId < 0 -> BookStore.deleteBook(bookId)
            UserManager.isLogin() -> BookStore.markDeleted(bookId)
            else -> BookStore.deleteBook(bookId)
        }
        EventManager.refreshCollectionList()
    }

    fun setRecentReadingTime(bookId: Int?) {
        if (bookId != null) {
            BookStore.updateReadingTime(bookId, System.currentTimeMillis())
            EventManager.refreshCollectionList()
        }
    }

    fun isCollected(bookId: Int) = BookStore.isCollected(bookId, false)

    /**
     * 获取下一个本地id（本地书籍使用负数id）
     */
    fun getNextLocalBookId(): Int {
        // Example: a smallest id of -3 gives -4, while a smallest id of 7 is first clamped to 0
        // and gives -1, so local ids always stay below zero.
        var bookId = BookStore.getMinBookId()
        if (bookId > 0) {
            bookId = 0
        }
        return --bookId
    }

    /**
     * 未同步的书籍
     */
    fun getUnuploadBooks(): List<Books.Book> = BookStore.getUnuploadBooks()

    fun getDeletedBooks(): List<Books.Book> = BookStore.getDeletedBooks()

    fun getBooksWithNewFlag(): List<Books.Book> = BookStore.getBooksWithNewFlag()

    fun updateWithNewFlag(books: List<Books.Book>?) {
        BookStore.updateWithNewFlag(books)
    }

    /**
     * 更新阅读到了哪本书
     */
    fun updateBookRead(bookId: Int?) {
        BookStore.updateBookRead(bookId)
    }

    fun hasSameBook(source: List<String>): Boolean {
        return BookStore.hasSameBook(source)
    }


}
