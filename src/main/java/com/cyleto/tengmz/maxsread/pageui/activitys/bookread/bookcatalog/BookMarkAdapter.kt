/*
 * Shows the bookmarks in the catalog dialog, one row each with name, page label and time. A tap
 * hands the callback both the dialog and the bookmark, so the caller can close the dialog when it
 * jumps. setData replaces the whole list.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.bookcatalog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.BookmarksBean

//书签列表：章节名、第几页、加入时间
class BookMarkAdapter(private val context: Context, private val dialog: CatalogDg) :
    RecyclerView.Adapter<BookMarkAdapter.VH>() {
    private val bookmarks = ArrayList<BookmarksBean>()
    private var onBookmarkClick: ((Dialog, BookmarksBean?) -> Unit)? = null

    /**
     * The items are copied into the adapter's own list. Later changes to the caller's list show
     * only after another setData.
     */
    fun setData(bookId: Int, current: Int, list: List<BookmarksBean>) {
        bookmarks.clear()
        bookmarks.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnBookmarkClick(click: (Dialog, BookmarksBean?) -> Unit) {
        onBookmarkClick = click
    }

    override fun getItemCount(): Int = bookmarks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(context).inflate(R.layout.it_read_bookmark, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bookmark = bookmarks[position]
        holder.name.text = bookmark.name
        // pagenum is the 1-based page in the chapter that ReadEngine.currentBookmark stores.
        holder.page.text = "第" + bookmark.pagenum + "页"
        holder.time.text = bookmark.timestr
        // The listener captures this row's bookmark, so a recycled row always reports what it
        // shows now.
        holder.itemView.setOnClickListener { onBookmarkClick?.invoke(dialog, bookmark) }
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_bookmark_name)
        val page: TextView = itemView.findViewById(R.id.tv_bookmark_page)
        val time: TextView = itemView.findViewById(R.id.tv_bookmark_time)
    }
}
