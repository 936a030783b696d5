/*
 * Lists the shelf books that have cached chapters on disk, with cover, title and cache size, and
 * lets the user delete one book's cache, delete all of them, or open a book for reading. initView
 * builds the title bar and the adapter; initData then fills the adapter by asking FileUtils for
 * each shelf book's cache size. Each deletion updates both the cache on disk and the adapter list.
 * The companion's invoke lets callers start the screen as BookReadCacheManageAt(context).
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookreadcache

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.utils.FileUtils
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BookReadCacheManageAt : BActivity() {
    /**
     * Assigned in initView; initData calls setList on it, so initView has to run first.
     */
    private lateinit var cacheAdp: CacheAdp
    /**
     * Holds the shelf books with a positive cache size; the delete-all handler clears it before
     * refreshing the adapter.
     */
    var bookCacheData: MutableList<Books.Book> = ArrayList()
    override fun layoutId(): Int {
        return R.layout.at_read_history
    }

    override fun initData() {
        // With an empty shelf, the empty-state layout is shown instead, with its action text
        // hidden.
        if (BApp.getInstance().shuJiaList.size != 0) {
            showLoading()
            for ((index, item) in BApp.getInstance().shuJiaList.withIndex()) {
                // Books with size 0 are skipped; for example, a shelf of three where only the
                // second book has 2048 bytes cached yields a one-item list.
                var cacheSize = FileUtils.getBookCacheSize(item.book_id)
                if (cacheSize > 0) {
                    item.cacheSize = cacheSize
                    bookCacheData.add(item)
                }
                // Loading ends and the adapter is filled once, when the loop reaches the last
                // shelf index, so a partly built list is not displayed.
                if (index == BApp.getInstance().shuJiaList.size - 1) {
                    dismissLoading()
                    cacheAdp.setList(bookCacheData)
                }
            }
        } else {
            findViewById<View>(R.id.emptyLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.emptyTipText).text =
                "您还没有缓存记录哦"
            findViewById<TextView>(R.id.emptyActionText).visibility = View.GONE
        }
    }

    override fun initView() {
        // In dark theme the title bar, back icon and root background switch to dark colors;
        // setStatusBar makes the same check.
        if (OpenUtils.isDarkTheme()) {
            findViewById<TitleView>(R.id.titleView).setBackgroundColor(getColorCompat(R.color._2A313A))
            findViewById<TitleView>(R.id.titleView).setLeftSrc(R.drawable.ioc_login_back)
            findViewById<ConstraintLayout>(R.id.rootLayout).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color._21272E
                )
            )
        }

        // Top padding equal to the status bar height keeps the content below the status bar.
        findViewById<ConstraintLayout>(R.id.rootLayout).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        findViewById<TitleView>(R.id.titleView).visibility = View.VISIBLE
        findViewById<TitleView>(R.id.titleView).setTitle("缓存管理")
        findViewById<TitleView>(R.id.titleView).setRightContent("全部删除")
        findViewById<TitleView>(R.id.titleView).setShowLine(true)
        findViewById<TitleView>(R.id.titleView).setOnClickLeftListener {
            finish()
        }
        findViewById<TitleView>(R.id.titleView).setOnClickRightListener {
            // Acts only when the list has entries: it clears the list, refreshes the adapter, then
            // calls FileUtils.delAllBookCache.
            if (bookCacheData.size > 0) {
                bookCacheData.clear()
                cacheAdp.setList(bookCacheData)
                FileUtils.delAllBookCache()
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        cacheAdp = CacheAdp()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = cacheAdp
        // Fires only for the tvDelete child registered in CacheAdp; it deletes that book's cache
        // files and removes the row at its position.
        cacheAdp.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Books.Book
            FileUtils.delBookCache(item.book_id)
            cacheAdp.removeAt(position)
        }
        cacheAdp.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as Books.Book
            ReadBookAt.startRead(this, item, LogUpUtils.LOG_CACHE_MANAGE)
        }
        // Refresh and load-more reload nothing; they only end the animation after 500 ms.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(500)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(500)
        }
    }

    override fun setStatusBar() {
        // Dark theme gets light status-bar icons over the dark title color; otherwise the base
        // activity's status bar setup applies.
        if (OpenUtils.isDarkTheme()) {
            ImmersionBar.with(this).reset()
                .statusBarDarkFont(false)
                .statusBarColor(R.color._2A313A)
                .init()
        } else {
            super.setStatusBar()
        }
    }

    override fun isPageName() = "书籍缓存管理"

    companion object Factory {

        operator fun invoke(context: Context) {
            var intent: Intent? = null
            intent = Intent(context, BookReadCacheManageAt::class.java)
            context.startActivity(intent)
        }
    }

    class CacheAdp : BaseQuickAdapter<Books.Book, BaseViewHolder>(R.layout.it_book_cache) {
        init {
            addChildClickViewIds(R.id.tvDelete)
        }

        /**
         * cacheSize is a byte count, and byte2FitMemorySize formats it with a readable unit.
         */
        override fun convert(helper: BaseViewHolder, item: Books.Book) {
            item?.let {
                ImgLoader.loadBookCover(helper.getView(R.id.ivBook), it.book_cover)
                helper.setText(R.id.tvBookTitle, it.book_name)
                helper.setText(R.id.tvCacheSize, ConvertUtils.byte2FitMemorySize(it.cacheSize))
            }
        }
    }
}
