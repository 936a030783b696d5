/*
 * A RecyclerView adapter for a bookshelf management screen that keeps the displayed books in data
 * and the user's picks in a separate selectedData list. Row taps toggle a pick, and rebinding
 * draws each row's tick from selectedData membership. delete() sends the picked ids to the server.
 * On success it removes those books from the app-wide shuJiaList in BApp, rebuilds data from that
 * list and reports the new selection count. The context must be a BActivity, because delete()
 * casts it to show and dismiss loading and to finish the screen when the shelf becomes empty.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookshelfmanage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.EventManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mutils.utils.ToastUtils

import java.util.ArrayList

class BookShelfManageAdapter(context: Context) : RecyclerView.Adapter<BookShelfManageAdapter.ViewHolder>() {

    /**
     * Holds the rows being shown. It is replaced by setData and, after a successful delete,
     * rebuilt from BApp's shuJiaList.
     */
    private val data: MutableList<Books.Book> = ArrayList()
    /**
     * Membership checks here use contains and remove, so they rely on the equals of Books.Book.
     */
    private val selectedData: ArrayList<Books.Book> = ArrayList()
    private var onSelectListener: OnSelectListener? = null
    lateinit var context: Context


    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Checks every row against the selection in turn. An empty data list returns true.
     */
    fun isSelectedAll(): Boolean {
            for (i in 0 until data.size) {
                if (!selectedData.contains(data[i])) {
                    return false
                }
            }
            return true
        }

    /**
     * Returns how many books are currently selected. delete() needs this to be above zero.
     */
    fun getSelectableCount(): Int {
            return selectedData.size
        }

    protected fun clearStatus() {
        selectedData.clear()
    }

    fun delete() {
        (context as BActivity).showLoading()
        val sb = StringBuilder()
        sb.append("[")
        val shelfSb = StringBuilder()
        val cateSb = StringBuilder()

        for (book in selectedData) {
            sb.append(book.book_id).append(",")
            shelfSb.append(book.book_id).append(",")
            cateSb.append(book.category_name).append(",")
        }

        // Builds a bracketed list such as "[12,34]" from ids 12 and 34 by swapping the trailing
        // comma for "]". With nothing selected there is no comma, lastIndexOf returns -1 and
        // replace throws, so callers must check getSelectableCount() first.
        val bookIdList = sb.replace(sb.lastIndexOf(","), sb.length, "]").toString()
        // Drops the trailing comma from the joined ids, so ids 12 and 34 give "12,34".
        val shelfids = shelfSb.toString().substring(0, shelfSb.toString().length - 1)
        val cateids = cateSb.toString().substring(0, cateSb.toString().length - 1)

        NetWorkApi.getInstance().delSelhf(bookIdList)
            .subscribe(object : SimpleEasySubscriber<BaseBean>() {
                override fun onSuccess(response: BaseBean) {
                    super.onSuccess(response)
                    if (OpenUtils.isSuccess(response.code)) {
                        // The selection is removed from the shared app list first, and the rows
                        // are then copied back from that list. The adapter therefore mirrors the
                        // global shelf instead of only filtering its own rows.
                        BApp.getInstance().shuJiaList.removeAll(selectedData)
                        selectedData.clear()
                        data.clear()
                        data.addAll(BApp.getInstance().shuJiaList)
                        notifyDataSetChanged()
                        // The count is reported after clearing, so listeners receive 0.
                        onSelectListener?.onSelectedCountChange(selectedData.size)

                        // Once the last book is gone, the stored shelf list is removed and the
                        // management screen closes.
                        if (data.size == 0) {
                            ReadingManager.removeShuJiaList()
                            (context as BActivity).finish()
                        }
                        EventManager.postUpdateShuJiaEvent()
                    } else {
                        ToastUtils.showToast(response.message)
                    }
                }

                // Dismisses the loading shown at the start of delete().
                override fun onFinish(success: Boolean, response: BaseBean?, error: Throwable?) {
                    super.onFinish(success, response, error)
                    (context as BActivity).dismissLoading()
                }

                override fun getClassType(): Class<BaseBean> = BaseBean::class.java
            })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.it_shujia_manage, parent, false)
        return BookItemViewHolder(view)
    }

    /**
     * Neither selectAll nor unSelectAll calls onSelectListener, so the caller must refresh any
     * count display itself.
     */
    fun selectAll() {
        selectedData.clear()
        selectedData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Clears the selection before replacing the rows, so picks from an earlier list do not carry
     * over.
     */
    fun setData(data: List<Books.Book>) {
        clearStatus()
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnSelectListener(l: OnSelectListener) {
        onSelectListener = l
    }

    fun unSelectAll() {
        selectedData.clear()
        notifyDataSetChanged()
    }

    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        internal abstract fun bindData(itemData: Books.Book)
    }

    internal inner class BookItemViewHolder(itemView: View) : ViewHolder(itemView) {
        private val ivBookIcon: ImageView = itemView.findViewById(R.id.iv_book_icon)
        private val ivSelected: ImageView = itemView.findViewById(R.id.iv_selected)
        private val tvName: TextView = itemView.findViewById(R.id.tv_book_title)
        private var itemData: Books.Book? = null

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Sets the tick icon from the current selection on every bind, so recycled holders never
         * keep a stale state.
         */
        override fun bindData(itemData: Books.Book) {
            this.itemData = itemData
            ImgLoader.loadBookCover(ivBookIcon, itemData.book_cover, 0)
            tvName.setText(this.itemData!!.book_name)
            if (selectedData.contains(itemData)) {
                ivSelected.setImageResource(R.drawable.ioc_selected)
            } else {
                ivSelected.setImageResource(R.drawable.ioc_unselected)
            }
        }

        /**
         * Toggles this row's book in the selection, reports the new size and redraws only this row
         * through notifyItemChanged.
         */
        override fun onClick(v: View) {
            if (selectedData.contains(itemData)) {
                selectedData.remove(itemData)
            } else {
                selectedData.add(itemData!!)
            }
            onSelectListener?.onSelectedCountChange(selectedData.size)
            //选择的更新的
            this@BookShelfManageAdapter.notifyItemChanged(adapterPosition)
        }
    }


    interface OnSelectListener {
        fun onSelectedCountChange(count: Int)
    }

    /**
     * Fills the lateinit context from the constructor argument, so it is set before any view is
     * created.
     */
    init {
        this.context = context
    }
}
