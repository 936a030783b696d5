/*
 * Shows one channel's book-city feed as a flat list of BookHomeResultEntity rows in a 12-span
 * grid, drawn by BookHomeItemAdp. getBookCityList2 shows a cached response from ReadingManager
 * first, then fetches the channel from NetWorkApi, and showBookCityResult turns each template
 * result into title rows, grouped book rows, banners or topic rows in the shared items list.
 * Per-block maps record where a block's rows start, how many books it pages and which page comes
 * next, so loadMoreBooks can swap a block's rows in place through buildBlockItems and
 * addOrReplaceItem. A topic template turns on load-more, which pages in further topic books
 * through loadBookTypes, with a feed ad row after every fifth book. Views are looked up through a
 * per-id cache that onDestroyView clears.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.AdBean
import com.cyleto.tengmz.maxsread.gather.entity.BookCityResp
import com.cyleto.tengmz.maxsread.gather.entity.BookCityResult
import com.cyleto.tengmz.maxsread.gather.entity.BookTypeResp
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.ChannelBean
import com.cyleto.tengmz.maxsread.gather.entity.MultiBooksResp
import com.cyleto.tengmz.maxsread.gather.entity.SrollUploadEvent
import com.cyleto.tengmz.maxsread.gather.entity.UpdateTabEvent
import com.cyleto.tengmz.maxsread.gather.entity.WordsResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.manager.max.AdManagerMax
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseAt
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailAt
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome.BookHomeBaseFg.ChannelCacheStore
import com.cyleto.tengmz.maxsread.pageui.activitys.main.view.LazyLoadFragment
import com.cyleto.tengmz.maxsread.pageui.activitys.search.BsearchAt
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment for one channel tab. It is registered on EventBus while loaded, so it can react to tab
 * updates and scroll-log events, and it keeps all feed state in the fields below for the life of
 * the instance.
 */
@SuppressLint("ValidFragment")
class BookHomeItemFg : LazyLoadFragment() {
     /**
      * Created in initData. It stays null before that, so every use goes through a safe call.
      */
     private var adapter: BookHomeItemAdp? = null
     /**
      * Backing list for the whole feed. initData hands it to the adapter, and showBookCityResult
      * clears and refills it on each rebuild.
      */
     private val items = ArrayList<BookHomeResultEntity>()
     /**
      * Indexes in items that were replaced during the latest in-place change. Each template branch
      * of buildBlockItems clears it, and addOrReplaceItem fills it.
      */
     private val positions: MutableList<Int> = ArrayList()
     /**
      * Per block id, the index of the row just before the block's first book row, which is its
      * title or header. It is recorded only on a full build.
      */
     private var startPosMap = HashMap<Int, Int>()
     /**
      * Per block id, the next "pn" that loadMoreBooks sends. It falls back to 1 when the block has
      * no entry.
      */
     private var pageIndexMap = HashMap<Int, Int>()
     /**
      * Per block id, how many books one page of that block holds. It is sent as the "count"
      * parameter of loadMoreBooks.
      */
     private var pageCountMap = HashMap<Int, Int>()
     /**
      * Cleared on every rebuild in showBookCityResult.
      */
     private var changeList = HashMap<Int, Int>()
    /**
     * Taken from the channel list in onLazyLoad. It stays empty when the position is out of range.
     */
    var channelName: String = ""
     /**
      * Keys the response cache, ChannelCacheStore.sMap and every feed request. It is set in
      * onLazyLoad or by an UpdateTabEvent, and stays 0 until then.
      */
     var channelId: Int = 0
     private var emptyView: View? = null
     /**
      * Hot search word. setupHeader reads it only once, when it runs after initData.
      */
     var wordBean: WordsResp.WordBean? = null
     /**
      * Set when this tab is at position 0, or when the tab is first shown in book-city mode "2".
      * In that mode no data loads until this flag is true.
      */
     var isAudioChannel = false
    /**
     * True when the fragment is flagged as an audio channel, or when its channel name matches the
     * fixed audio-book name. It hides the search header and floating ad, and it gates the
     * listening-history bar.
     */
    private var isAudioBook = false
    /**
     * Next topic page for loadBookTypes. A refresh resets it to 2, because the first topic books
     * arrive inside the feed response itself.
     */
    var page = 2
    /**
     * Set once a topic template (tpl 17) has been built. It enables load-more. Nothing in this
     * class resets it to false.
     */
    var isTopicExit = false
    /**
     * Block id of the topic block, which loadBookTypes requests pages of.
     */
    var topicBlockId = 0
    /**
     * Running count of topic books added, continued across pages. An ad row follows each multiple
     * of 5, so after 8 feed books the next ad comes after the 10th book.
     */
    var topIndex = 0

    // Replaces the entry at the block's start position when changing books, otherwise appends it.
    private fun addOrReplaceItem(
        entity: BookHomeResultEntity,
        isChange: Boolean,
        blockId: Int,
        index: Int
    ) {
        // The replacement index is the block's start position plus index + 1. For example, a title
        // row at 5 and index 0 replace row 6. If no start was recorded for the block, nothing is
        // replaced, but the adapter is still refreshed.
        if (isChange) {
            val startPosition = startPosMap.get(blockId)
            val replacePosition = startPosition?.plus(index + 1)
            if (replacePosition != null) {
                // Records the replaced index so buildBlockItems can read back the rows it just
                // swapped.
                positions.add(replacePosition)
                // Removing and then inserting at the same index keeps the list length unchanged,
                // so the start positions recorded for later blocks stay valid. If a new page
                // yields fewer rows than before, the extra old rows stay in place.
                items.removeAt(replacePosition)
                items.add(replacePosition, entity)
            }
            // Runs once for every row replaced, not once per block.
            adapter?.notifyDataSetChanged()
        }else{
            // Full builds only append, in feed order. This is what makes the start positions
            // recorded in buildBlockItems line up.
            items.add(entity)
        }
    }

    /**
     * Appends the end-of-feed footer row, but only when at least one row was built.
     */
    private fun addFooter() {
        if (items.isNotEmpty()) items.add(BookHomeResultEntity(BookHomeResultEntity.itemType.footer))
    }

    private fun addTitle(item: BookCityResult, blockId: Int, tplId: Int) {
        // right_id 2 gives a plain title and 1 a "change batch" title; any other value also carries
        // right_name as a right-side label.
        if (item.right_id == 2) {
            //直接标题
            val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.titleOnly)
            // Both kinds of title row carry the template name, block id and template id, and are
            // flagged to show as a header.
            entity.title = item.tpl_name
            entity.blockId = blockId
            entity.showHeader = true
            entity.tplId = tplId
            items.add(entity)
        } else {
            val entity = BookHomeResultEntity(if (item.right_id == 1) BookHomeResultEntity.itemType.titleChange else BookHomeResultEntity.itemType.titleWithRight)
            entity.title = item.tpl_name
            entity.rightName = item.right_name
            entity.blockId = blockId
            entity.showHeader = true
            entity.tplId = tplId
            items.add(entity)
        }
    }

    /**
     * Cache-then-network load. isRefresh skips the cached copy, and isChangeTab forces a rebuild
     * and a delayed redraw once the response arrives.
     */
    private fun getBookCityList2(isChangeTab: Boolean = false, isRefresh: Boolean = false) {
        if (!isRefresh) {
            val resp = ReadingManager.getShuChengCache(channelId)
            // A cached response with no result shows nothing. The loading text below then stays
            // visible until the request finishes.
            resp.result?.let { showBookCityResult(it) }
        }
        // The blocking loading indicator is only available when the host activity is a BaseAt.
        if (activity is BaseAt<*, *>)(activity as BaseAt<*, *>).showLoading()
        // The inline loading text is shown only when nothing, cached or otherwise, has been drawn
        // yet.
        findCachedView(R.id.tvLoading)?.let { (it as TextView).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE }
        NetWorkApi.getInstanceStatic().getBookCityList(channelId.toString())
            .subscribe(object : SimpleEasySubscriber<BookCityResp>() {
                override fun onFinish(success: Boolean, resp: BookCityResp?, throwable: Throwable?) {
                    super.onFinish(success, resp, throwable)
                    // Ends the pull-to-refresh animation and hides both loading indicators started
                    // above.
                    findCachedView(R.id.refreshLayout)?.let { (it as SmartRefreshLayout).finishRefresh() }
                    if (activity is BaseAt<*, *>)(activity as BaseAt<*, *>).hideLoading()
                    findCachedView(R.id.tvLoading)?.let { (it as TextView).visibility = View.GONE }
                }

                // The fresh response always replaces the stored cache for this channel.
                override fun onSuccess(resp: BookCityResp) {
                    val result = resp.result
                    if (result != null) {
                        ReadingManager.setShuChengCache(resp, channelId)
                        // On a plain first load that already showed cached rows, the fresh data is
                        // only cached and is not drawn. A refresh, a tab change or an empty list
                        // redraws it.
                        if (items.isEmpty() || isRefresh || isChangeTab)  showBookCityResult(result)
                        // Redraws again 100 ms later on a tab change, after the new list has been
                        // set.
                        if (isChangeTab) Handler().postDelayed({ adapter?.notifyDataSetChanged() }, 100)
                    }
                }

                // The empty view with its retry button appears only when the adapter holds no
                // rows. A failed request therefore leaves cached rows on screen.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    val list: MutableList<BookHomeResultEntity>? = adapter?.data
                    if (adapter != null && list != null && list.isEmpty()) {
                        adapter?.setList(ArrayList())
                        adapter?.setEmptyView(emptyView!!)
                    }
                }

                override fun getClassType(): Class<BookCityResp> {
                    return BookCityResp::class.java
                }
            })
    }

    /**
     * The grid has 12 spans, so halfSpan rows take 6 and sit two to a line, while every other row
     * type takes the full width.
     */
    private fun spanSizeOf(manager: GridLayoutManager, position: Int): Int = if (items[position].itemType == BookHomeResultEntity.itemType.halfSpan) 6 else 12

    /**
     * Retry from the empty view refetches as a refresh, bypassing the cached response.
     */
    private fun onRetryClick(it: View) {
        getBookCityList2(false, true)
    }

    /**
     * Hooks up the hot-word header and the search bar, and installs a scroll listener that drives
     * the back-to-top button and the floating search header.
     */
    private fun setupHeader() {
        if (wordBean != null) {
            (findCachedView(R.id.tvHotWord) as TextView).text = wordBean?.book_name ?: ""
            // The hot word opens search prefilled with its book name, and its cover image opens
            // that book's detail page.
            findCachedView(R.id.tvHotWord)?.let { (it as TextView).setOnClickListener { v: View -> openSearchWithBookName(v) } }
            findCachedView(R.id.ivHotWordBook)?.let { (it as ImageView).setOnClickListener { v: View -> openBookDetail(v) } }
        }
        // Pushes the search bar below the status bar, with a 5 dp gap.
        findCachedView(R.id.llSearch)?.let {
            (it as LinearLayout).setOnClickListener { v: View -> openSearchPage(v) }
            (it.layoutParams as FrameLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(5f)
        }
        (findCachedView(R.id.recyclerView) as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            // Works from the first visible adapter position, which the grid layout manager
            // reports.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as GridLayoutManager
                val visiblePosition = manager.findFirstVisibleItemPosition()
                // The back-to-top button appears once the first visible row is past index 1.
                if (visiblePosition > 1) {
                    (findCachedView(R.id.ivBackTop) as ImageView).setVisibility(View.VISIBLE)
                } else {
                    (findCachedView(R.id.ivBackTop) as ImageView).setVisibility(View.GONE)
                }
                // In mode "3", showBookCityResult puts the in-list search header at index 0. The
                // floating header therefore appears once that row has scrolled off, when the first
                // visible position is above 0.
                if (OpenUtils.tmp_book_city == "3" && !isAudioBook) (findCachedView(R.id.flSearchHeader) as FrameLayout).setVisibility(if (visiblePosition > 0) View.VISIBLE else View.GONE)
            }
        })
    }

    /**
     * Opens search with the hot word's book name filled in.
     */
    private fun openSearchWithBookName(it: View) {
        BsearchAt.launch(it.context, wordBean?.book_name, 0, true)
    }

    /**
     * Opens the hot word's book detail, tagged with the hot-search log source.
     */
    private fun openBookDetail(it: View) {
        BookDetailAt.LAUNCHER.start(it.context, wordBean?.book_id!!, LogUpUtils.LOG_SEARCH_HOT)
    }

    /**
     * Opens the empty search page.
     */
    private fun openSearchPage(it: View) {
        BsearchAt.launch(it.context)
    }

    /**
     * Passes the ad's jump type, book id, url and content to OpenUtils.bannerIntent.
     */
    private fun onAdBannerClick(sysBean: AdBean, it: View) {
        OpenUtils.bannerIntent(activity!!, sysBean.jump_id, sysBean.book_id, sysBean.jump_url, sysBean.content)
    }

    /**
     * Smooth-scrolls the feed back to its first row.
     */
    private fun scrollToTop(it: View) {
        (findCachedView(R.id.recyclerView) as RecyclerView).smoothScrollToPosition(0)
    }

    /**
     * Only rows that carry a single book react to a click. Grouped rows hold a bookList instead
     * and are ignored here.
     */
    private fun onBookItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val item = adapter.getItem(position) as BookHomeResultEntity
        val book = item.book
        if (book != null) {
            val bookId = book.book_id
            // Opens the detail page only when is_player is null or 0. The log source reads channel
            // prefix-channelId-row title.
            if ((item.book?.is_player ?: 0) == 0) {
                BookDetailAt.LAUNCHER.start(activity as Activity, bookId, LogUpUtils.LOG_SC_CHANNEL + "-" + channelId + "-" + item.title, item.book?.is_player?:0)
            }
        }
    }

    /**
     * Fetches the next topic page for the topic block and appends its rows through the adapter,
     * not by rebuilding items.
     */
    private fun loadBookTypes() {
        NetWorkApi.getInstanceStatic().getBookTypeList(topicBlockId, page)
            .subscribe(object : SimpleEasySubscriber<BookTypeResp>() {
                override fun getClassType(): Class<BookTypeResp> {
                    return BookTypeResp::class.java
                }

                // Always ends the load-more animation, whether or not books came back.
                override fun onFinish(success: Boolean, resp: BookTypeResp?, throwable: Throwable?) {
                    super.onFinish(success, resp, throwable)
                    (findCachedView(R.id.refreshLayout) as SmartRefreshLayout).finishLoadMore()
                }

                override fun onSuccess(resp: BookTypeResp) {
                    super.onSuccess(resp)
                    val books = resp.result?.book_list
                    if (books != null) {
                        // An empty page means the topic feed is finished: load-more is turned off
                        // and the footer is appended. A null list leaves everything as it was.
                        if (books.isEmpty()) {
                            (findCachedView(R.id.refreshLayout) as SmartRefreshLayout).setEnableLoadMore(false)
                            adapter?.addData(BookHomeResultEntity(BookHomeResultEntity.itemType.footer))
                        } else {
                            // The page advances only when books arrived, so the next load-more
                            // asks for the following page.
                            page++
                            val array: MutableList<BookHomeResultEntity> = ArrayList()
                            for (book in books) {
                                topIndex++
                                val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.topicBook)
                                entity.book = book
                                entity.blockId = resp.result?.block_id?:0
                                // Appended topic rows use template id 17, the same as topic rows
                                // built from the feed.
                                entity.tplId = 17
                                array.add(entity)
                                // topIndex continues from the feed's topic rows, so ad spacing
                                // runs across page boundaries.
                                if (topIndex % 5 == 0) {
                                    addAdItem(array)
                                }
                            }
                            // Books and ad rows are added in a single call, preserving their
                            // interleaved order.
                            adapter?.addData(array)
                            (findCachedView(R.id.refreshLayout) as SmartRefreshLayout).setEnableLoadMore(true)
                        }
                    }
                }
            })
    }

    /**
     * Appends a feedAd row that wraps the view AdManagerMax returns for slot "15". Nothing is
     * added when the slot has no config or no view is available.
     */
    private fun addAdItem(array: MutableList<BookHomeResultEntity>) {
        val sysBean = OpenUtils.getAdBean("15")
        if (sysBean != null) {
            if (OpenUtils.getAdMerchant(sysBean.sdk_id) == "3") {
                val banner2 = AdManagerMax.getSCView("15")
                banner2?.let {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.feedAd)
                    entity.view = it
                    array.add(entity)
                }
            } else {
                val banner1 = AdManagerMax.getSCView("15")
                banner1?.let {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.feedAd)
                    entity.view = it
                    array.add(entity)
                }
            }
        }
    }

    // Splits a block's books into rows by template id and records the page size per block.
    private fun buildBlockItems(
        books: List<Books.Book>?,
        moduleName: String?,
        tplId: Int,
        blockId: Int,
        isChange: Boolean = false
    ) {
        // items.size - 1 is the title or header row added just before this call. Later in-place
        // changes reuse this recorded value.
        if (!isChange) startPosMap.put(blockId, items.size - 1)
        // Becomes the page size for the block. Template 22 keeps this starting value of 9, which
        // matches its 1 + 4 + 4 books.
        var index = 9
        when (tplId) {
            14 -> {
                // Two rows of three from at most six books. A partial row is dropped, so 5 books
                // give one row of 3.
                val count = min(books?.size ?: 0, 6)
                positions.clear()
                if (count >= 3) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.threeBooks)
                    entity.bookList = books?.subList(0, 3)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 0)
                }
                if (count >= 6) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.threeBooks)
                    entity.bookList = books?.subList(3, 6)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 1)
                }
                index = 6
            }
            // One featuredBook row for every book, with no cap, each carrying its index in the
            // block. The page size is still recorded as 3.
            15 -> {
                val count = books?.size ?: 0
                positions.clear()
                for (i in 0 until count) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.featuredBook)
                    entity.position = i
                    entity.book = books?.get(i)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, i)
                }
                index = 3
            }
            22 -> {
                // The first book is shown wide, then books 1 to 4 and 5 to 8 form rows of four.
                // With 7 books, only the first row of four is built.
                val count = min(books?.size ?: 0, 9)
                positions.clear()
                if (count > 0) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.featuredWideBook)
                    entity.isShowDivider = true
                    entity.blockId = blockId
                    entity.title = moduleName
                    entity.book = books?.get(0)
                    addOrReplaceItem(entity, isChange, blockId, 0)
                }
                if (count >= 5) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.fourBooks)
                    entity.bookList = books?.subList(1, 5)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 1)
                }
                if (count >= 9) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.fourBooks)
                    entity.bookList = books?.subList(5, 9)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 2)
                }
            }
            23 -> {
                // Up to eight single-book rows, with a divider under every row except the last.
                val count = min(books?.size ?: 0, 8)
                positions.clear()
                for (i in 0 until count) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.bookRow)
                    entity.isShowDivider = i != count - 1
                    entity.position = i
                    entity.blockId = blockId
                    entity.title = moduleName
                    entity.book = books?.get(i)
                    addOrReplaceItem(entity, isChange, blockId, i)
                }
                index = 8
            }
            4 -> {
                // The count is capped at 3, so at most one row of three is built here.
                val count = min(books?.size ?: 0, 3)
                positions.clear()
                if (count >= 3) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.threeBooks)
                    entity.bookList = books?.subList(0, 3)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 0)
                }
                if (count >= 6) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.threeBooks)
                    entity.bookList = books?.subList(3, 6)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 1)
                }
                index = 3
            }
            5 -> {
                // Stamps each of the first four books with its index in the block, then builds two
                // rows of two. With 3 books, only the first pair is shown.
                val count = min(books?.size ?: 0, 4)
                positions.clear()
                for (i in 0 until count) {
                    books?.get(i)?.book_position = i
                }
                if (count >= 2) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.twoBooks)
                    entity.bookList = books?.subList(0, 2)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 0)
                }
                if (count >= 4) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.twoBooks)
                    entity.bookList = books?.subList(2, 4)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 1)
                }
                index = 4
            }
            6 -> {
                // A featured first book, then books 1 to 3 as a row of three when at least four
                // arrived.
                val count = min(books?.size ?: 0, 4)
                positions.clear()
                if (count > 0) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.featuredBook)
                    entity.isShowDivider = true
                    entity.blockId = blockId
                    entity.title = moduleName
                    entity.book = books?.get(0)
                    addOrReplaceItem(entity, isChange, blockId, 0)
                }
                if (count >= 4) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.threeBooks)
                    entity.bookList = books?.subList(1, 4)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 1)
                }
                index = 4
            }
            7 -> {
                // Two rows of four from up to eight books. A partial second row is dropped.
                val count = min(books?.size ?: 0, 8)
                positions.clear()
                if (count >= 4) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.fourBooks)
                    entity.bookList = books?.subList(0, 4)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 0)
                }
                if (count >= 8) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.fourBooks)
                    entity.bookList = books?.subList(4, 8)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 1)
                }
                index = 8
            }
            // Builds no rows here, because showBookCityResult adds the template's single subtitle
            // row itself. Only the page size is recorded.
            8 -> index = 8
            9 -> {
                // Stamps book positions on up to six books. Books 0 and 1 form a pair, and books 2
                // to 5 a row of four.
                val count = min(books?.size ?: 0, 6)
                positions.clear()
                for (i in 0 until count) {
                    books?.get(i)?.book_position = i
                }
                if (count >= 2) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.twoBooks)
                    entity.bookList = books?.subList(0, 2)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 0)
                }
                if (count >= 6) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.fourBooks)
                    entity.bookList = books?.subList(2, 6)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 1)
                }
                index = 6
            }
            10 -> {
                // A featured first book, then books 1–2 and 3–4 as wide pairs. With 4 books, only
                // the first pair is built.
                val count = min(books?.size ?: 0, 5)
                positions.clear()
                if (count > 0) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.featuredBook)
                    entity.isShowDivider = true
                    entity.blockId = blockId
                    entity.title = moduleName
                    entity.book = books?.get(0)
                    addOrReplaceItem(entity, isChange, blockId, 0)
                }
                if (count >= 3) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.bookPairWide)
                    entity.bookList = books?.subList(1, 3)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 1)
                }
                if (count >= 5) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.bookPairWide)
                    entity.bookList = books?.subList(3, 5)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 2)
                }
                index = 5
            }
            11 -> {
                // A featured first book, then books 1 to 4 as a row of four when all five arrived.
                val count = min(books?.size ?: 0, 5)
                positions.clear()
                if (count > 0) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.featuredBook)
                    entity.isShowDivider = true
                    entity.blockId = blockId
                    entity.title = moduleName
                    entity.book = books?.get(0)
                    addOrReplaceItem(entity, isChange, blockId, 0)
                }
                if (count >= 5) {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.fourBooks)
                    entity.bookList = books?.subList(1, 5)
                    entity.blockId = blockId
                    entity.title = moduleName
                    addOrReplaceItem(entity, isChange, blockId, 1)
                }
                index = 5
            }
            else -> index = 0
        }
        // Recorded on every call, so a later change can also update the page size.
        pageCountMap[blockId] = index
        // After a change, collects the ids of the replaced single-book rows into a comma-separated
        // string. Replaced rows that hold a bookList add nothing to it.
        if (isChange) {
            val builder = StringBuilder()
            for (i in 0 until positions.size) {
                val book = items[positions[i]].book
                if (book != null) {
                    builder.append(book.book_id)
                    builder.append(",")
                }
            }
        }
    }

    /**
     * Rebuilds the entire feed from a template list, replacing every existing row.
     */
    private fun showBookCityResult(result: List<BookCityResult>) {
        //当前页面 排序变化
        changeList.clear()
        items.clear()
        // Ends any running refresh and re-allows load-more, because a rebuild starts paging over.
        findCachedView(R.id.refreshLayout)?.let { (it as SmartRefreshLayout).finishRefresh() }
        findCachedView(R.id.refreshLayout)?.let { (it as SmartRefreshLayout).setNoMoreData(false) }
        // An empty result shows the empty view and returns before the channel cache is written.
        if (result.isEmpty()) {
            adapter?.setList(items)
            adapter?.setEmptyView(emptyView!!)
            return
        }
        // onLazyLoad checks this map to skip fetching a channel that already has a result.
        ChannelCacheStore.sMap.put(channelId, result)
        adapter?.setCanLoad()
        if (OpenUtils.tmp_book_city == "3" && !isAudioBook) {
            // The search header becomes row 0 in mode "3". The scroll listener in setupHeader
            // relies on this.
            items.add(BookHomeResultEntity(BookHomeResultEntity.itemType.searchHeader))
        }
        for (i in result.indices) {
            val tplId = result[i].tpl_id
            val moduleName = result[i].tpl_name
            val blocks = result[i].block_list
            // Templates with an empty block list are skipped. A null block list is still built,
            // with block id 0.
            if (blocks != null && blocks.size == 0) continue
            // The first block's id stands for the whole template. Template ids not listed below
            // add no rows.
            val blockId = blocks?.get(0)?.block_id ?: 0
            when (tplId) {
                1 -> {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.banner)
                    entity.blockMap[tplId] = blocks
                    items.add(entity)
                }
                2 -> {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.sectionHeader)
                    entity.title = moduleName
                    entity.blockMap[tplId] = blocks
                    entity.tplId = tplId
                    items.add(entity)
                }
                3 -> {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.sectionTitle)
                    entity.title = moduleName
                    entity.blockMap[tplId] = blocks
                    entity.blockId = blockId
                    entity.tplId = tplId
                    items.add(entity)
                }
                // Each of these templates adds its title row first, so buildBlockItems records
                // that row as the block's start position.
                4, 5, 6, 7, 9, 10, 11, 15, 22, 23 -> {
                    addTitle(result[i], blockId, tplId)
                    val books = blocks?.get(0)?.book_list
                    buildBlockItems(books, moduleName, tplId, blockId, false)
                }
                // A single subtitle row carries the whole block list. Its page size of 8 is
                // recorded here, because this template adds no book rows.
                8 -> {
                    addTitle(result[i], blockId, tplId)
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.blockSubtitle)
                    entity.title = moduleName
                    entity.blockMap[tplId] = blocks
                    entity.tplId = tplId
                    items.add(entity)
                    pageCountMap[blockId] = 8
                }
                12 -> {
                    addTitle(result[i], blockId, tplId)
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.cityBlock)
                    entity.cityResult = result[i]
                    entity.title = moduleName
                    entity.blockMap[tplId] = blocks
                    entity.blockId = blockId
                    entity.tplId = tplId
                    items.add(entity)
                }
                // One row per block, all tagged with the first block's id.
                13 -> {
                    addTitle(result[i], blockId, tplId)
                    val blockList = result[i].block_list
                    val listsize = blockList?.size ?: 0
                    for (j in 0 until listsize) {
                        val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.blockItem)
                        entity.title = moduleName
                        entity.block = blockList?.get(j)
                        entity.blockId = blockId
                        entity.tplId = tplId
                        items.add(entity)
                    }
                }
                // The list header is added directly rather than through addTitle, and it serves as
                // the start-position anchor for the book rows that follow.
                14 -> {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.bookListHeader)
                    entity.title = moduleName
                    items.add(entity)
                    val books = blocks?.get(0)?.book_list
                    buildBlockItems(books, moduleName, tplId, blockId, false)
                    val footerEntity = BookHomeResultEntity(BookHomeResultEntity.itemType.bookListFooter)
                    footerEntity.blockId = blockId
                    footerEntity.title = moduleName
                    footerEntity.tplId = tplId
                    items.add(footerEntity)
                }
                16 -> {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.wideBanner)
                    entity.title = moduleName
                    entity.blockMap[tplId] = blocks
                    entity.blockId = blockId
                    entity.tplId = tplId
                    items.add(entity)
                }
                // Topic rows restart the ad count and mark the fragment as having a topic feed.
                // For example, 12 books get ad rows after the 5th and the 10th.
                17 -> {
                    topIndex = 0
                    isTopicExit = true
                    topicBlockId = blockId
                    blocks?.get(0)?.let {
                        it.book_list?.let {
                            for (book in it) {
                                topIndex++
                                val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.topicBook)
                                entity.book = book
                                entity.tplId = tplId
                                entity.blockId = blockId
                                items.add(entity)
                                if (topIndex % 5 == 0) {
                                    // Ad rows go straight into items, right after the book that
                                    // triggered them.
                                    addAdItem(items)
                                }
                            }
                        }
                    }
                }
                19 -> {
                    val entity = BookHomeResultEntity(BookHomeResultEntity.itemType.adRow)
                    entity.blockMap[tplId] = blocks
                    entity.tplId = tplId
                    items.add(entity)
                }
            }
        }
        // A feed that ends with the topic template gets no footer here. loadBookTypes adds the
        // footer once the topic pages run out.
        if ((result.isNotEmpty() && result[result.size - 1].tpl_id != 17)) addFooter()
        // Load-more pages the topic feed, so it is on once a topic block has been built.
        findCachedView(R.id.refreshLayout)?.let { (it as SmartRefreshLayout).setEnableLoadMore(isTopicExit) }
      if (isAudioBook)  {
          MLog.e("=========>>> 听书数据 = " + items.size + " 频道ID = " + channelId)
      } else  {
          MLog.e("=========>>> 书城数据 = " + items.size + " 频道ID = " + channelId)
      }

        // Hands the rebuilt list to the adapter in a single call.
        adapter?.setList(items)
    }

    /**
     * For audio tabs, shows the first entry of the listening history as a bar that opens that
     * book. The bar is hidden when the history is empty.
     */
    private fun updateAudioHistory() {
        if (isAudioBook) {
            val ll_history = findCachedView(R.id.llAudioHistory) as? LinearLayout
            if (ll_history != null) {
                val historyList = ReadingManager.getAudioHistory()
                if (historyList.size != 0) {
                    ll_history.setVisibility(View.VISIBLE)
                    ImgLoader.loadBookCover(findCachedView(R.id.ivAudioHistoryCover) as ImageView, historyList[0].book_cover)
                    (findCachedView(R.id.tvAudioHistory) as TextView).text = "上次听书：" + historyList[0].book_name
                    ll_history.setOnClickListener {
                        context?.let {
                            // Opens the detail page with an empty log source and the book's
                            // is_player value.
                            BookDetailAt.LAUNCHER.start(
                                it,
                                historyList[0].book_id,
                                "",
                                historyList[0].is_player
                            )
                        }
                    }
                } else ll_history.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Handles tab updates on the main thread, but only while this fragment has no rows. It clears
     * the cached results of every channel, switches to the event's first channel, and loads that
     * channel as a tab change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Change(event: UpdateTabEvent) {
        if (items.isEmpty()) {
            ChannelCacheStore.sMap.clear()
            channelId = event.list[0].channel_id
            getBookCityList2(true, false)
        }
    }

    /**
     * Loads the next page of books for one block, using the block's stored page size and page
     * number. On success, the block's rows are replaced in place. For example, the first call
     * sends pn=1 and the next sends pn=2.
     */
    fun loadMoreBooks(moduleName: String, blockId: Int, tplId: Int) {
        var pageIndex = pageIndexMap.get(blockId) ?: 1
        val params: MutableMap<String, String> = HashMap<String, String>()
        params["block_id"] = "" + blockId
        params["count"] = "" + pageCountMap.get(blockId)
        params["pn"] = "" + pageIndex
        if (activity is BaseAt<*, *>)(activity as BaseAt<*, *>).showLoadingWithText("")
        NetWorkApi.getInstance().changeBookList(params)
            .subscribe(object : SimpleEasySubscriber<MultiBooksResp>() {
                override fun onFinish(success: Boolean, resp: MultiBooksResp?, throwable: Throwable?) {
                    super.onFinish(success, resp, throwable)
                    if (activity is BaseAt<*, *>)(activity as BaseAt<*, *>).hideLoading()
                }

                override fun onSuccess(resp: MultiBooksResp) {
                    super.onSuccess(resp)
                    // If the response code is not a success, the rows and the page number both
                    // stay unchanged, so a retry asks for the same page.
                    if (OpenUtils.isSuccess(resp.code)) {
                        buildBlockItems(resp.result, moduleName, tplId, blockId, true)
                        // Advances the stored page only after the rows have been replaced.
                        pageIndex++
                        pageIndexMap.put(blockId, pageIndex)
                    }
                }

                override fun getClassType(): Class<MultiBooksResp> {
                    return MultiBooksResp::class.java
                }
            })
    }

    /**
     * Only stores the word. setupHeader runs once, 100 ms after initData, so a word set later is
     * not wired to the header.
     */
    fun setHotWord(wordBean: WordsResp.WordBean) {
        this.wordBean = wordBean
    }

    /**
     * Builds the grid, adapter, refresh and load-more handlers, empty view, floating ad and
     * back-to-top button. In mode "3", it schedules the search header setup.
     */
    override fun initData() {
        if (OpenUtils.isDarkTheme()) {
            (findCachedView(R.id.rlRoot) as RelativeLayout).setBackgroundColor(ContextCompat.getColor(context!!, R.color._21272E))
        }
        (findCachedView(R.id.recyclerView) as RecyclerView).setNestedScrollingEnabled(true)
        // 12 spans, matching the 6 or 12 span sizes returned by spanSizeOf.
        val manager = GridLayoutManager(context, 12)
        (findCachedView(R.id.recyclerView) as RecyclerView).setLayoutManager(manager)
        // The adapter is built over the same items list that showBookCityResult refills.
        adapter = BookHomeItemAdp(this, items, channelId)

        (findCachedView(R.id.recyclerView) as RecyclerView).adapter = adapter
        adapter?.setGridSpanSizeLookup { layoutManager, _, position -> spanSizeOf(layoutManager, position) }
        (findCachedView(R.id.refreshLayout) as SmartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh refetches without the cached copy. A topic feed also restarts paging
                // at page 2 and re-enables load-more.
                getBookCityList2(false, true)
                if (isTopicExit) {
                    page = 2
                    (findCachedView(R.id.refreshLayout) as SmartRefreshLayout).setEnableLoadMore(true)
                }
            }

            // Load-more only pages the topic feed. It does nothing when no topic block exists.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (isTopicExit) {
                    loadBookTypes()
                }
            }
        })
        (findCachedView(R.id.refreshLayout) as SmartRefreshLayout).setEnableLoadMore(isTopicExit)
        // Inflated without a parent. Its button retries the load as a refresh.
        emptyView = LayoutInflater.from(activity!!).inflate(R.layout.vw_no_net, null)
        val tvBtn = emptyView?.findViewById<View>(R.id.tvbutton) as? TextView
        tvBtn?.setOnClickListener { v: View -> onRetryClick(v) }
        if (!isAudioBook) {
            // Shows the floating ad for slot "7" on non-audio tabs, and only when the app's init
            // config contains that slot.
            val adBean = BApp.getInstance().sysInitBean?.ads_position_info?.get("7")
            if (adBean != null) {
                (findCachedView(R.id.ivFloatAd) as ImageView).setVisibility(View.VISIBLE)
                ImgLoader.loadImg(findCachedView(R.id.ivFloatAd) as ImageView, adBean.img_url)
                findCachedView(R.id.ivFloatAd)?.let { (it as ImageView).setOnClickListener { v: View -> onAdBannerClick(adBean, v) } }
            }
        }
        // Replaces the back-to-top image with the configured one when it is present.
        BApp.getInstance()?.sysInitBean?.xitong_peizhi?.default_top_img?.let { ImgLoader.loadImg(findCachedView(R.id.ivBackTop) as ImageView, it) }
        findCachedView(R.id.ivBackTop)?.let { (it as ImageView).setOnClickListener { v: View -> scrollToTop(v) } }
        adapter?.setOnItemClickListener { quickAdapter, view, position -> onBookItemClick(quickAdapter, view, position) }
        if (OpenUtils.tmp_book_city == "3" && !isAudioBook) {
            if (OpenUtils.isDarkTheme()) (findCachedView(R.id.flSearchHeader) as FrameLayout).setBackgroundResource(R.color._2A313A)
            // Header setup runs 100 ms later instead of immediately.
            Handler().postDelayed({ setupHeader() }, 100)
        }
    }

    /**
     * Resolves this tab's channel from its position argument, then fetches only when no result is
     * cached for that channel.
     */
    override fun onLazyLoad() {
        val position = arguments?.getInt("position") ?: 0
        MLog.e("==========>>>> 书城position = $position")
        // The tab at position 0 counts as the audio channel for the mode "2" gate below.
        if (position == 0) {
            isAudioChannel = true
        }
        // In mode "2", non-audio tabs load nothing here. onHiddenChanged sets the flag and calls
        // back in once the tab is shown.
        if (OpenUtils.tmp_book_city == "2" && !isAudioChannel) return
        // The check avoids registering twice on repeated lazy loads.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val isAudio = arguments?.getBoolean("isAudioChannel") == true
        isAudioBook = if (!isAudio) {
            "有声书" == (ChannelCacheStore.channelList.getOrNull(position)?.channel_name ?: "")
        } else {
            true
        }
        // Audio tabs index into the audio channel list, and all other tabs into the regular list.
        val channelList = if (isAudio) ChannelCacheStore.audioChannelList else ChannelCacheStore.channelList
        // An out-of-range position leaves channelId at 0 and fetches nothing.
        if (channelList.isNotEmpty() && channelList.size > position) {
            channelId = channelList[position].channel_id
            channelName = channelList[position].channel_name ?: ""
            val list = ChannelCacheStore.sMap.get(channelId)
            if (list.isNullOrEmpty()) {
                getBookCityList2(false, false)
            }
        }
        updateAudioHistory()
    }

    /**
     * Unregisters on becoming invisible. The next onLazyLoad registers again, because it checks
     * registration first.
     */
    override fun onLazyInvisible() {
        super.onLazyInvisible()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // In mode "2", the first time this tab is shown it sets the flag, so that onLazyLoad gets
        // past its guard.
        if (!hidden &&  OpenUtils.tmp_book_city == "2" && !isAudioChannel) {
            isAudioChannel = true
            onLazyLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the listening-history bar each time the fragment resumes.
        updateAudioHistory()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollUpload(event: SrollUploadEvent) {
        // moduleType 8 and 12 each forward to the matching adapter log upload. Any other value is
        // ignored.
        when (event.moduleType) {
            8 -> adapter?.uploadCommendLog()
            12 -> adapter?.uploadEditorLog()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fg_book_city_item
    }

    /**
     * Views found by id, kept until the view hierarchy is destroyed.
     */
    private val viewCache: MutableMap<Int, View> =
        mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        // Dropping the cache after the view is gone stops a recreated view from being served views
        // from the old hierarchy.
        super.onDestroyView()

        clearViewCache()
    }

    fun findCachedView(id: Int): View? {
        // Returns the cached view when there is one. Otherwise it searches the current view and
        // caches any hit. A missing view, or an id that is not found, returns null and caches
        // nothing.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
