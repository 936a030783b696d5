package com.cyleto.tengmz.maxsread.pageui.activitys.search

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.WordsResp

/**
 * One row of the search screen: a suggested word (type 0) or a result book (type 1).
 */
class BsearchResultEntity(private val type: Int) : MultiItemEntity {
    var book: Books.Book? = null
        private set
    var word: WordsResp.WordBean? = null
        private set

    override val itemType: Int
        get() = type

    fun setBook(book: Books.Book) {
        this.book = book
    }

    fun setWord(word: WordsResp.WordBean) {
        this.word = word
    }
}
