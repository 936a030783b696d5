package com.cyleto.tengmz.maxsread.pageui.bvms

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.core.binding.command.BindingConsumer
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.mvvm.base.MultiItemViewModel
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailAt

typealias BookItemVM = BookItemViewModel

/**
 * One book row of the data-bound lists: the book, the texts and marks shown beside it, and a tap
 * that opens its detail page under the list's log source.
 */
open class BookItemViewModel(viewModel: BaseViewModel<*>, book: Books.Book, private val logSource: String) :
    MultiItemViewModel<BaseViewModel<*>>(viewModel) {

    constructor(viewModel: BaseViewModel<*>, book: Books.Book, logSource: String, pageFrom: String) :
            this(viewModel, book, logSource) {
        this.pageFrom = pageFrom
    }

    private var pageFrom = ""

    val book = ObservableField<Books.Book>()
    // Passed along with a tap on the row
    val clickTag = ObservableField(logSource)
    val free = ObservableField<Boolean>()
    // 完结 / 连载
    val label = MutableLiveData<String>()
    // Read count
    val subtitle = ObservableField<String>()
    val labelVisibility = ObservableField(View.VISIBLE)
    val tagVisibility = ObservableField(View.VISIBLE)
    val coverVisibility = ObservableField(View.VISIBLE)
    val vipVisibility = ObservableField(View.GONE)
    val cornerVisibility = ObservableField(View.GONE)
    val ratingVisibility = ObservableField(View.GONE)
    val authorVisibility = ObservableField(View.GONE)
    // Audio books carry a play mark
    val playVisibility = ObservableField<Int>()

    open val onItemClick = BindingCommand<View>(BindingConsumer { view ->
        this.book.get()?.let { BookDetailAt.start(view.context, it.book_id, logSource, it.is_player) }
    })

    init {
        updateBook(book)
    }

    fun updateBook(book: Books.Book) {
        this.book.set(book)
        free.set(book.pay_type == 0)
        label.value = if (book.book_is_action == 1) "完结" else "连载"
        subtitle.set("${book.book_read_num}人气")
        playVisibility.set(if (book.is_player != 0) View.VISIBLE else View.GONE)
    }

    fun setPageFrom(pageFrom: String) {
        this.pageFrom = pageFrom
    }

    fun setAuthorStyle(authorStyle: Boolean) {
        authorVisibility.set(if (authorStyle) View.VISIBLE else View.GONE)
    }

    // Fills a tag view with the book's tag at index, or hides it when the book has fewer tags
    fun getTagCommand(index: Int) = BindingCommand<View>(BindingConsumer { view ->
        val tag = book.get()?.book_tags?.getOrNull(index)
        (view as TextView).text = tag
        view.visibility = if (tag == null) View.GONE else View.VISIBLE
    })
}
