package com.cyleto.tengmz.maxsread.pageui.activitys.search

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailAt

/**
 * Suggestion rows and result rows of the search screen; the typed keyword is coloured in both.
 */
class BsearchResultAdp(
    private val activity: BsearchAt,
    data: MutableList<BsearchResultEntity>,
    private val onAddShelf: (Books.Book?) -> Unit
) : BaseMultiItemQuickAdapter<BsearchResultEntity, BaseViewHolder>(data) {
    private var keyword = ""

    init {
        addItemType(0, R.layout.it_search_word)
        addItemType(1, R.layout.it_search_result)
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            if (item.itemType == 0) {
                item.word?.book_name?.let { activity.onKeywordSearchFrom(it, 7) }
            } else {
                item.book?.let { BookDetailAt.start(activity, it.book_id, "search") }
            }
        }
        addChildClickViewIds(R.id.tv_add_shelf)
        setOnItemChildClickListener { _, _, position ->
            onAddShelf(getItem(position).book)
        }
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun replaceData(list: MutableList<BsearchResultEntity>) {
        setList(ArrayList(list))
    }

    override fun convert(holder: BaseViewHolder, item: BsearchResultEntity) {
        if (item.itemType == 0) {
            holder.getView<TextView>(R.id.tv_word).text = highlight(item.word?.book_name)
            return
        }
        val book = item.book ?: return
        holder.getView<TextView>(R.id.tv_name).text = highlight(book.book_name)
        holder.getView<TextView>(R.id.tv_author).text = highlight(book.author_name)
        holder.setText(R.id.tv_brief, book.book_brief ?: "")
        ImgLoader.loadBookCover(holder.getView<ImageView>(R.id.img_book_cover), book.book_cover)
        val onShelf = BApp.getInstance().shuJiaList.contains(book)
        holder.setText(R.id.tv_add_shelf, if (onShelf) "已在書架" else "加入書架")
        holder.getView<TextView>(R.id.tv_add_shelf).isEnabled = !onShelf
    }

    private fun highlight(text: String?): CharSequence {
        val s = text ?: ""
        val start = if (TextUtils.isEmpty(keyword)) -1 else s.indexOf(keyword)
        if (start < 0) return s
        val span = SpannableString(s)
        span.setSpan(ForegroundColorSpan(Color.parseColor("#FF5A5F")), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
