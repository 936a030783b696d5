/*
 * Shows the book's catalog with the chapter number taken as position + 1, the same 1-based
 * numbering ReadEngine uses. Entries whose chapter_level is not 2 are bold headings with no tag.
 * The other entries get a paid or free tag from OpenUtils. Each row shows a cached mark when
 * CacheManager has a file for it. The current chapter is drawn in the highlight colour.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.bookcatalog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.BookCatalogs
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.CacheManager
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

//目录列表：章节名、付费标记、已缓存标记，当前章节高亮
class CatalogAdapter(private val context: Context, private val dialog: CatalogDg) :
    RecyclerView.Adapter<CatalogAdapter.VH>() {
    private val catalogs = ArrayList<BookCatalogs.BookCatalog>()
    private var bookId = 0
    private var wordCoin = 0
    private var onChapterClick: ((Dialog, Int?) -> Unit)? = null
    /**
     * 1-based like the rows, so 0 highlights nothing, since every row number is at least 1.
     */
    var currentChapter = 0
        private set

    fun setWordCoin(wordCoin: Int) {
        this.wordCoin = wordCoin
    }

    fun setBookId(bookId: Int) {
        this.bookId = bookId
    }

    /**
     * bookId is set before the rebind because both the tag and the cache lookup use it.
     */
    fun setData(bookId: Int, current: Int, list: List<BookCatalogs.BookCatalog>) {
        this.bookId = bookId
        currentChapter = current
        catalogs.clear()
        catalogs.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnChapterClick(click: (Dialog, Int?) -> Unit) {
        onChapterClick = click
    }

    fun setCurrentChapter(chapter: Int) {
        currentChapter = chapter
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = catalogs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(context).inflate(R.layout.it_read_chapter, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val catalog = catalogs[position]
        holder.name.text = catalog.chapter_name
        val heading = catalog.chapter_level != 2
        holder.name.typeface = if (heading) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // With currentChapter 3, the row at position 2 is highlighted.
        holder.name.setTextColor(if (position + 1 == currentChapter) Color.parseColor("#397DFB") else Color.parseColor("#333333"))
        // The tag gets the 1-based chapter number along with the book id and entry.
        holder.tag.text = if (heading) "" else OpenUtils.catalogTipStatus(bookId, position + 1, catalog)
        holder.cached.visibility =
            if (CacheManager.getInstance().getChapterFile(bookId, catalog._id) != null) View.VISIBLE else View.GONE
        // The callback gets the 1-based chapter number, not the position.
        holder.itemView.setOnClickListener { onChapterClick?.invoke(dialog, position + 1) }
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_chapter_name)
        val tag: TextView = itemView.findViewById(R.id.tv_chapter_tag)
        val cached: TextView = itemView.findViewById(R.id.tv_chapter_cached)
    }
}
