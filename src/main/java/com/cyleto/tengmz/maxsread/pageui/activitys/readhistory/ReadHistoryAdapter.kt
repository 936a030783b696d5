package com.cyleto.tengmz.maxsread.pageui.activitys.readhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.History
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt

/**
 * Rows of the reading history: cover, name, author, category and when it was read; a tap opens the
 * reader where the book was left.
 */
class ReadHistoryAdapter(private val context: Context) : RecyclerView.Adapter<ReadHistoryAdapter.ViewHolder>() {

    private val data: MutableList<History> = ArrayList()

    fun setData(list: List<History>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.it_read_history, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val history = data[position]
        ImgLoader.loadBookCover(holder.ivCover, history.cover)
        holder.tvName.text = history.book_name
        holder.tvAuthor.text = listOfNotNull(history.author, history.cate_name).joinToString(" · ")
        holder.tvTime.text = OpenUtils.timeStampToString(history.read_time.toInt())
        holder.itemView.setOnClickListener {
            ReadBookAt.startRead(context, toBook(history), LogUpUtils.LOG_HISTORY)
        }
    }

    private fun toBook(history: History): Books.Book {
        val book = Books.Book()
        book.book_id = history.book_id ?: 0
        book.source_id = history.source_id ?: 0
        book.book_name = history.book_name
        book.author_name = history.author
        book.book_cover = history.cover
        book.book_brief = history.intro
        book.category_name = history.cate_name
        book.category_id = history.cate_id ?: 0
        book.book_is_action = history.state ?: 0
        book.pay_type = history.pay_type ?: 0
        return book
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_history_cover)
        val tvName: TextView = itemView.findViewById(R.id.tv_history_name)
        val tvAuthor: TextView = itemView.findViewById(R.id.tv_history_author)
        val tvTime: TextView = itemView.findViewById(R.id.tv_history_time)
    }
}
