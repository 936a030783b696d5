/*
 * Shows a full-screen, title-less dialog that lists books similar to the current one in batches of
 * four, with buttons that leave the reader. onCreate builds the list adapter, wires its four click
 * callbacks and runs the first load. Each load fetches the whole similar-book list again and
 * slices it by the page counter. The shelf and bookstore buttons post a HomeTabEvent naming that
 * tab on the event bus, then dismiss the dialog and finish the reading activity.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readmore

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.HomeTabEvent
import com.cyleto.tengmz.maxsread.gather.entity.MultiBooksResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus as RxBus

/**
 * 读完全书或最新章节时的弹窗：返回书架、去书城，以及同类书推荐（可换一批）。
 */
class ReadHotMoreDg(
    private val activity: ReadBookAt,
    private val bookId: Int,
    private val categoryId: Int,
    private val finished: Boolean
) : Dialog(activity) {
    private var adapter: ReadHotMoreAdapter? = null
    /**
     * Batch counter, starting at 1. It only grows, and loadBooks wraps it round the list with a
     * modulo, so it never needs a reset.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android only accepts window features before content is set, so this must stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_read_more)
        // The layout is set after the content so that the dialog fills the whole screen instead of
        // wrapping its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val rv = findViewById<RecyclerView>(R.id.rv_read_more)
        val hotMoreAdapter = ReadHotMoreAdapter(activity, rv, this, finished)
        hotMoreAdapter.setEventListener(object : ReadHotMoreAdapter.EventListener {
            override fun clickBack() {
                dismiss()
                activity.finish()
            }

            override fun clickShujia() {
                RxBus.getInstance().post(HomeTabEvent(HomeTabEvent.TAB_SHUJIA))
                dismiss()
                activity.finish()
            }

            override fun clickRefresh() {
                // The counter moves before the request. The reply reads page when it arrives, so
                // two quick taps both show the latest batch.
                page++
                loadBooks()
            }

            override fun clickBookCity() {
                RxBus.getInstance().post(HomeTabEvent(HomeTabEvent.TAB_SHUCHENG))
                dismiss()
                activity.finish()
            }
        })
        rv.adapter = hotMoreAdapter
        adapter = hotMoreAdapter
        loadBooks()
    }

    /**
     * Books like this one (the detail screen's similar books), a batch of four per page, round the
     * list.
     */
    private fun loadBooks() {
        NetWorkApi.getInstance().getMultiBooks(bookId, categoryId)
            .subscribe(object : SimpleEasySubscriber<MultiBooksResp>() {
                override fun onSuccess(resp: MultiBooksResp) {
                    // A null result keeps the batch already shown.
                    val books = resp.result ?: return
                    // Example: with 10 books and page 3, the batch starts at (3-1)*4 = 8 and takes
                    // items 8, 9, 0 and 1. With 3 books, minOf limits the batch to 3 items. An
                    // empty list yields an empty batch, and the lambda never runs, so there is no
                    // modulo by zero.
                    adapter?.setSimilarBook(MutableList(minOf(4, books.size)) { books[((page - 1) * 4 + it) % books.size] })
                }

                override fun getClassType(): Class<MultiBooksResp> {
                    return MultiBooksResp::class.java
                }
            })
    }
}
