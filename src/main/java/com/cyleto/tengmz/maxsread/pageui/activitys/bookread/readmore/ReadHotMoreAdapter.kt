/*
 * Feeds a RecyclerView in the read-more dialog of ReadBookAt with one header row of navigation
 * actions plus up to four similar-book rows. The constructor builds a three-column
 * GridLayoutManager and installs it on the passed RecyclerView; if rv is null, no manager is set.
 * Rows come from an XList split into sections by view type. The header section is seeded once in
 * init, and setSimilarBook replaces the similar section and then refreshes the whole list. Header
 * clicks go to mEventListener and do nothing until a listener is set; a book click opens
 * BookDetailAt and dismisses the dialog.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readmore

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.TrackLabels
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mutils.utils.XList
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailAt
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt
import java.util.ArrayList

/**
 * status picks which of two fixed labels the header shows; changing it takes effect only when the
 * header is bound again, for example after setSimilarBook calls notifyDataSetChanged.
 */
class ReadHotMoreAdapter(context: ReadBookAt, rv: RecyclerView?, readMoreDialog: Dialog,var status:Boolean = true) : RecyclerView.Adapter<ReadHotMoreAdapter.BaseVH>() {
    /**
     * These constants are both the view types returned to RecyclerView and the section keys passed
     * to XList.
     */
    private val TYPE_BACK_TO_SHUJIA = 1
    private val TYPE_DATA_SIMILAR = 2

    private var mContext: ReadBookAt = context
    private var mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val mData = XList()
    private var mRv = rv
    private var mReadMoreDialog = readMoreDialog
    var mEventListener: EventListener? = null

    init {
        // The header section holds a single string, but ShuJiaVH ignores the bound value, so only
        // the count of one row matters here.
        mData.append(TYPE_BACK_TO_SHUJIA, listOf("返回书架"))
        // The similar section starts empty so it exists before any books arrive.
        mData.append(TYPE_DATA_SIMILAR, ArrayList<Books.Book>())
        setLayoutManager()
    }

    private fun setLayoutManager() {
        val manager = GridLayoutManager(mContext, 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // every row spans the full grid width
                return when (getItemViewType(position)) {
                    TYPE_DATA_SIMILAR -> {
                        3
                    }
                    else -> 3
                }
            }
        }
        mRv?.layoutManager = manager
    }


    override fun getItemCount(): Int {
        return mData.size()
    }

    /**
     * The type read from XList drives both onCreateViewHolder and the span lookup above.
     */
    override fun getItemViewType(position: Int): Int {
        return mData.getType(position)
    }


    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.bindData(mData.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Any type other than the header falls through to the book-row layout.
        return if (viewType == TYPE_BACK_TO_SHUJIA) {
            val view = mLayoutInflater.inflate(R.layout.header_read_more, parent, false)
            ShuJiaVH(view)
        } else {
            val view = mLayoutInflater.inflate(R.layout.it_readmore, parent, false)
            SimilarVH(view, viewType)
        }
    }

    fun setEventListener(l: EventListener) {
        mEventListener = l
    }

    fun setSimilarBook(list: MutableList<Books.Book>?) {
        // The section is cleared before the null check, so passing null empties the book rows
        // instead of keeping the old ones.
        mData.clear(TYPE_DATA_SIMILAR)
        list?.let {
            val tempList = ArrayList<Books.Book>()
            // Only indices 0 to 3 are kept: a list of 10 books yields 4 rows, and a list of 2
            // yields 2.
            list.forEachIndexed { index, book ->
                if (index < 4) {
                    tempList.add(book)
                }
            }
            mData.append(TYPE_DATA_SIMILAR, tempList)

        }
        // A full refresh also rebinds the header, which is what picks up a changed status.
        notifyDataSetChanged()
    }

    abstract class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindData(any: Any?)
    }

    inner class ShuJiaVH(itemView: View) : BaseVH(itemView),View.OnClickListener {
        var ivBack: ImageView? = itemView.findViewById<ImageView>(R.id.ivBack)
        var ivRefresh: ImageView? = itemView.findViewById<ImageView>(R.id.ivRefresh)
        var tvShelf: TextView? = itemView.findViewById<TextView>(R.id.tvShelf)
        var tvStatus: TextView? = itemView.findViewById<TextView>(R.id.tvStatus)
        var tvBookCity: TextView? = itemView.findViewById<TextView>(R.id.tvBookCity)
        /**
         * Click listeners are registered again on every bind, each time to the same holder.
         */
        override fun bindData(any: Any?) {

            ivBack?.setOnClickListener(this)
            ivRefresh?.setOnClickListener(this)
            tvShelf?.setOnClickListener(this)
            tvBookCity?.setOnClickListener(this)
            // Only the dark theme swaps the back icon; otherwise the layout's own drawable stays.
            if (OpenUtils.isDarkTheme()){
                ivBack?.setImageResource(R.drawable.ioc_login_back)
            }
            tvStatus?.text = if (status) "全书完" else "已读最新章节"
        }

        override fun onClick(v: View?) {
            // Matches the clicked view against the stored view references, so a view that failed
            // to resolve stays null and never matches a real click.
            when(v){
                ivBack->{
                    mEventListener?.clickBack()
                }
                ivRefresh->{
                    // The refresh animation starts before the listener is told, so it plays even
                    // when no listener is set.
                    OpenUtils.changeDataAnim(ivRefresh)
                    mEventListener?.clickRefresh()
                }
                tvShelf->{
                    mEventListener?.clickShujia()
                }
                tvBookCity->{
                    mEventListener?.clickBookCity()
                }
            }
        }

    }

    inner class SimilarVH(itemView: View,val viewType: Int) : BaseVH(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        var mItemData: Books.Book? = null

        private val iv_book_icon: ImageView? = itemView.findViewById<ImageView>(R.id.iv_book_icon)
        private val tag_free: ImageView? = itemView.findViewById<ImageView>(R.id.tag_free)
        private val tv_book_title: TextView? = itemView.findViewById<TextView>(R.id.tv_book_title)
        private val tvGrade: TextView? = itemView.findViewById<TextView>(R.id.tvGrade)
        private val tv_book_info: TextView? = itemView.findViewById<TextView>(R.id.tv_book_info)
        private val tv_book_author: TextView? = itemView.findViewById<TextView>(R.id.tv_book_author)
        private val tv_book_catename: TextView? = itemView.findViewById<TextView>(R.id.tv_book_catename)
        private val tv_book_status: TextView? = itemView.findViewById<TextView>(R.id.tv_book_status)
        override fun bindData(any: Any?) {
            // The cast accepts null, but a non-null value that is not a Books.Book throws
            // ClassCastException.
            mItemData = any as Books.Book?
            mItemData?.let {
                tv_book_title?.text = it.book_name
                tvGrade?.visibility = View.VISIBLE
                tvGrade?.text = it.book_level.toString()+"分"
                tv_book_info?.text = it.book_brief
                tv_book_author?.text = it.author_name
                tv_book_catename?.text = it.category_name
                // Any nonzero pay_type shows the VIP tag; only 0 shows the free tag.
                if (it.pay_type != 0) {
                    tag_free?.setImageResource(R.drawable.ioc_tag_vip)
                } else {
                    tag_free?.setImageResource(R.drawable.ioc_tag_free)
                }
                OpenUtils.setBookType(tv_book_status!!, it.book_is_action)
                if (iv_book_icon != null) ImgLoader.loadBookCover(iv_book_icon, it.book_cover)

            }
        }

        override fun onClick(view: View?) {
            // Uses the book from the most recent bind; if nothing has been bound yet, the click
            // does nothing.
            mItemData?.let {
                val book_id = it.book_id
                val track = when(it.category_category){
                    1-> TrackLabels.maleGender
                    else->TrackLabels.femaleGender
                }
                BookDetailAt.LAUNCHER.start(mContext,book_id)
                // The detail screen is started first, and then the dialog is closed.
                mReadMoreDialog.dismiss()
            }
        }


    }


    /**
     * Callbacks for the header row's four clickable views, invoked from ShuJiaVH.onClick.
     */
    interface EventListener {
        fun clickBack()//返回到书架
        fun clickShujia()
        fun clickRefresh()
        fun clickBookCity()
    }
}
