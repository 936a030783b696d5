/*
 * Runs the book search screen: typing in the search box fetches autocomplete suggestions, and
 * submitting runs a paged keyword search whose results fill a single-column list. Launcher.launch
 * passes the start word, fromWhere and isHint as extras, and initData reads them. initViews
 * attaches the input watchers, the history adapter and the result list; initData then loads the
 * hot words and the search history. Suggestions (entity type 0) and search results (entity type 1)
 * share resultList and the one resultAdp, so whichever response arrives last decides what is
 * shown. resultBookList and sMap hold only search books and feed the exposure logging in
 * LogScrollUtils.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.search

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.TrackLabels
import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.SearchResultResp
import com.cyleto.tengmz.maxsread.gather.entity.WordsResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.LogScrollUtils
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mutils.utils.SimpleTextWatcher
import com.cyleto.tengmz.maxsread.mutils.utils.ToastUtils
import com.cyleto.tengmz.maxsread.pageui.bViews.NoDataView
import com.cyleto.tengmz.maxsread.pageui.bViews.TagsLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Implements SearchEventListener so SearchWordsAdapter can call back into onKeywordSearch and
 * onKeywordSearchFrom, and acts as the click listener for the back, clear and cancel/search
 * buttons.
 */
class BsearchAt : BActivity(), View.OnClickListener, SearchEventListener {
    /**
     * Reloaded from ReadingManager after every append, so it follows whatever ordering and
     * de-duplication the storage applies; showSearchHistory rebuilds the tag views from it.
     */
    lateinit var historySearchWords: MutableList<String>
    /**
     * Assigned only in initHistoryAdapter when tmp_search is "1" or "5" or the dark theme is on;
     * initData touches it only under the same condition.
     */
    lateinit var historyAdp: SearchWordsAdapter
    lateinit var resultAdp: BsearchResultAdp
    /**
     * Kept as a field so onKeywordSearchFrom can detach it around a programmatic setText and
     * attach it again afterwards.
     */
    lateinit var beforeSearchWatcher: TextWatcher
    /**
     * When true, the launch word becomes the input hint instead of being searched at once.
     */
    var hint = false
    /**
     * Searched when the IME search key is pressed on an empty box. It is first set from a random
     * hot word, then replaced by the launch word when hint is true.
     */
    var hintWord = ""
    /**
     * Read from the mAuthor checkbox only when page 1 is requested; later pages reuse it, so
     * load-more keeps the same mode even if the checkbox is toggled in between.
     */
    var authorCheck = 0
    /**
     * Shared by autocomplete (BsearchResultEntity(0)) and search results (BsearchResultEntity(1));
     * resultAdp was built on this list and is refreshed through replaceData.
     */
    private val resultList: MutableList<BsearchResultEntity> = mutableListOf()
    /**
     * Holds only search-result books, in the same order as the type-1 entries, and is handed to
     * LogScrollUtils for exposure logging.
     */
    private val resultBookList: MutableList<Books.Book> = mutableListOf()
    /**
     * Last page that returned results. Load-more asks for indexPage + 1, and the value changes
     * only when a non-empty page arrives, so a page that failed is requested again next time.
     */
    private var indexPage = 1
    /**
     * Once true, the scroll listener stops touching mBtnFind and the find panel; it is set by the
     * close button and by submitting a request.
     */
    var postFindBook = false
    private var fromWhere = -1
    /**
     * Passed to LogScrollUtils together with resultBookList; it is cleared on pull-to-refresh and
     * before each upload in renderSearchResult.
     */
    private val sMap: HashMap<Int, Int> = hashMapOf()

    companion object Launcher {
        private const val searchWordKey = "search_word"

        // searchWord is stored only when it is non-empty, so the activity then reads null for it.
        // isHint defaults to false here but is always written, which overrides the true default in
        // initData.
        fun launch(context: Context, searchWord: String? = "", fromWhere: Int = -1, isHint: Boolean = false) {
            val intent = Intent(context, BsearchAt::class.java)
            if (!TextUtils.isEmpty(searchWord)) {
                intent.putExtra(searchWordKey, searchWord)
            }
            intent.putExtra("fromWhere", fromWhere)
            intent.putExtra("isHint", isHint)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.at_bsearch
    }

    /**
     * The text watchers added in initInputListeners dereference resultAdp, which is only created
     * in initResultList afterwards, so the input text must not change before this method returns.
     */
    override fun initViews() {
        if (OpenUtils.isDarkTheme()) {
            findViewById<LinearLayout>(R.id.mTopLayout).setBackgroundColor(getColorCompat(R.color._21272E))
            findViewById<LinearLayout>(R.id.mSearchBarLayout).setBackgroundColor(getColorCompat(R.color._2A313A))
        }
        initInputListeners()
        initHistoryAdapter()
        initResultList()
    }

    override fun getPageName(): String = TrackLabels.SEARCH

    /**
     * In the dark theme the bar is reset to light status-bar icons on the dark colour; otherwise
     * BActivity's setup is used.
     */
    override fun initImmersionBar() {
        if (OpenUtils.isDarkTheme()) {
            ImmersionBar.with(this).reset().statusBarDarkFont(false).statusBarColor(R.color._2A313A).init()
        } else {
            super.initImmersionBar()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                finish()
            }

            // setText("") fires both watchers: the label reverts and setCompletes(null) runs,
            // which only hides emptyView, so the result area is hidden explicitly here.
            R.id.mClearInputView -> { //清空输入框按钮
                clearInput(true, false)
                findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).visibility = View.GONE
                findViewById<TextView>(R.id.mFindBookEntry).visibility = View.GONE
            }

            // The label reads "取消" only while the box is empty (see the first text watcher), so
            // the same button either leaves the page or runs a page-1 search.
            R.id.tv_cancelTv -> {
                val keyword: String? = findViewById<EditText>(R.id.mSearchInputView)?.text?.toString()
                if (TextUtils.isEmpty(keyword)) { //如果是空的点击时（文本框里没有文字的情况下），点击「取消」时，直接返回，退出当前页面。
                    KeyboardUtils.hideSoftInput(this)
                    clearInput(false, true)
                    finish()
                } else {  // 否则仍触发搜索结果
                    search2(1)
                }
            }
        }
    }

    private fun initInputListeners() {
        // Pads the top bar by the status-bar height so its content sits below the status bar.
        findViewById<LinearLayout>(R.id.mTopLayout).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        findViewById<ImageView>(R.id.mClearInputView).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancelTv).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<EditText>(R.id.mSearchInputView).requestFocus()
        // First watcher, run on every edit, including setText calls: it toggles the clear button,
        // switches the label between "取消" and "搜索", passes the current text to
        // resultAdp.setKeyword and makes the list visible.
        findViewById<EditText>(R.id.mSearchInputView).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                val keyword: String? = s?.toString()
                findViewById<ImageView>(R.id.mClearInputView)?.visibility = if (TextUtils.isEmpty(keyword)) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.tv_cancelTv).text = if (TextUtils.isEmpty(keyword)) "取消" else "搜索"
                resultAdp.setKeyword(findViewById<EditText>(R.id.mSearchInputView)?.text.toString())
                findViewById<RecyclerView>(R.id.mRstRv).visibility = View.VISIBLE
            }
        })
        // Returning true consumes the search action. On an empty box the hint word is searched
        // through onKeywordSearchFrom, which writes it into the box first so search2's blank check
        // passes.
        findViewById<EditText>(R.id.mSearchInputView).setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//软键盘搜索键
                if (TextUtils.isEmpty(view.text.toString())) {
                    onKeywordSearchFrom(hintWord, fromWhere)
                } else {
                    search2(1)
                }
                true
            } else {
                false
            }
        }
        // Second watcher: an empty text only hides emptyView and leaves the list as it is; any
        // other text sends one autocomplete request per edit.
        beforeSearchWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    setCompletes(null)
                } else {
                    getCompletes(s.toString())
                }
            }
        }
        findViewById<EditText>(R.id.mSearchInputView).addTextChangedListener(beforeSearchWatcher)
    }

    private fun initHistoryAdapter() {
        // Only these modes use the RecyclerView-based hot-word adapter; in the other modes
        // historyAdp stays unassigned and only the search box background changes.
        if (OpenUtils.tmp_search == "1" || OpenUtils.isDarkTheme() || OpenUtils.tmp_search == "5") {
            historyAdp = SearchWordsAdapter(this, findViewById<RecyclerView>(R.id.mHotRecyclerView))
            historyAdp.setListener(this)
            findViewById<RecyclerView>(R.id.mHotRecyclerView).adapter = historyAdp
        } else {
            findViewById<LinearLayout>(R.id.mSearchBoxLayout).setBackgroundResource(R.drawable.sp_corner5_divider)
        }
    }

    private fun initResultList() {
        resultAdp = BsearchResultAdp(this, resultList) {
            addToBookshelf(it)
        }
        // A span count of 1 makes this a single-column list; the GridLayoutManager type is what
        // LogScrollUtils.getIntArrayGrid casts to in renderSearchResult.
        val gridLayoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.mRstRv).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.mRstRv).adapter = resultAdp
        // Until postFindBook is set, any scroll closes the find panel, and mBtnFind is shown only
        // once the first visible position is above 0: first visible 0 hides it, 3 shows it.
        findViewById<RecyclerView>(R.id.mRstRv).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!postFindBook) {
                    if (findViewById<FrameLayout>(R.id.mBookFindLayout).visibility == View.VISIBLE) {
                        findViewById<FrameLayout>(R.id.mBookFindLayout).visibility = View.GONE
                        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.mBookNameFind))
                    }
                    if (gridLayoutManager.findFirstVisibleItemPosition() > 0) {
                        findViewById<TextView>(R.id.mBtnFind).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.mBtnFind).visibility = View.GONE
                    }
                }
            }
        })
        // Pull-to-refresh clears the logged positions and reloads page 1. Load-more asks for the
        // next page, so after page 2 has loaded it requests page 3.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshLoadMoreListener(object :
            com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {//下拉刷新
                sMap.clear()
                search2(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {//加载更多
                search2(indexPage + 1)
            }
        })
        if (OpenUtils.isDarkTheme()) {
            findViewById<RelativeLayout>(R.id.mBookFindContent).setBackgroundResource(R.color.white)
            findViewById<TextView>(R.id.mBookFindTitle).setTextColor(Color.parseColor("#ff000000"))
        }
        // The entry text reuses mBtnFind's click so both open the find panel the same way.
        findViewById<TextView>(R.id.mFindBookEntry).setOnClickListener {
            findViewById<TextView>(R.id.mBtnFind).performClick()
        }
        findViewById<TextView>(R.id.mBtnFind).setOnClickListener {
            findViewById<FrameLayout>(R.id.mBookFindLayout).visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.mBookNameFind))
            findViewById<TextView>(R.id.mBtnFind).visibility = View.GONE
        }

        // Closing sets postFindBook, so the scroll listener no longer shows the button again.
        findViewById<ImageView>(R.id.mImgClose).setOnClickListener {
            postFindBook = true
            findViewById<TextView>(R.id.mBtnFind).visibility = View.GONE
            findViewById<FrameLayout>(R.id.mBookFindLayout).visibility = View.GONE
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.mBookNameFind))
        }
        findViewById<TextView>(R.id.mBtnMu).setOnClickListener {
            // Only a non-blank, trimmed book name is submitted; otherwise a toast asks for one.
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.mBookNameFind).text.toString().trim())) {
                apiPostWantBookName()
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入书名")
            }
        }

        // Registers scroll-based exposure logging with the same list and map instances that
        // search2, renderSearchResult and addSearchRst change.
        LogScrollUtils.scrollListener(
            findViewById<RecyclerView>(R.id.mRstRv),
            resultBookList,
            sMap,
            LogUpUtils.Factory.LOG_SEARCH_RESULT
        )
    }

    override fun initData() {
        // Uses the hot words held by ReadingManager; when they are null the hint, hot tags and
        // adapter words are skipped. Theme "2" draws them as coloured tags instead of feeding the
        // adapter.
        ReadingManager.getSearchHots()?.run {
            result?.let { words ->
                val theme = OpenUtils.tmp_search
                when {
                    theme == "1" || theme == "5" || OpenUtils.isDarkTheme() -> {
                        historyAdp.updateWords(words)
                        findViewById<LinearLayout>(R.id.mHotTagsLayout).visibility = View.GONE
                    }

                    theme == "2" -> {
                        showHotTags(words)
                    }
                }

                // randomIndex is given the list size, and a missing book_name falls back to an
                // empty hint.
                hintWord = words[OpenUtils.randomIndex(words.size)].book_name ?: ""
                findViewById<EditText>(R.id.mSearchInputView).hint = hintWord
                recordHotBookIds(words)
            }
        }

        historySearchWords = ReadingManager.getSearchHistory()
        showSearchHistory()

        fromWhere = intent.getIntExtra("fromWhere", -1)
        // Defaults to true when the extra is absent; launch always writes it.
        hint = intent.getBooleanExtra("isHint", true)

        // A non-empty launch word either becomes the hint or is searched at once with the launch
        // fromWhere.
        if (!TextUtils.isEmpty(intent.getStringExtra(searchWordKey))) {
            if (hint) {
                hintWord = intent.getStringExtra(searchWordKey) ?: ""
                findViewById<EditText>(R.id.mSearchInputView).hint = hintWord
            } else {
                onKeywordSearchFrom(intent.getStringExtra(searchWordKey) ?: "", fromWhere)
            }
        }

        // The keyboard is shown after 300 ms only when no immediate search was started, because
        // search2 hides it.
        if (hint || TextUtils.isEmpty(intent.getStringExtra(searchWordKey))) {
            findViewById<EditText>(R.id.mSearchInputView).postDelayed({ showKeyboard(this) }, 300)
        }
    }

    /**
     * Adds one TextView per hot word to mHotTags. The background cast needs sp_corner5_gradient to
     * inflate as a GradientDrawable, and colours cycle by index % 3: indices 0, 3 and 6 get the
     * first colour, and index 4 gets the second.
     */
    private fun showHotTags(list: List<WordsResp.WordBean>) {
        val flowParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        for (index in list.indices) {
            val textView = TextView(this)
            textView.text = list[index].book_name
            textView.setTextColor(getColorCompat(R.color._252525))
            textView.setBackgroundResource(R.drawable.sp_corner5_gradient)
            val bg = textView.background as GradientDrawable
            when (index % 3) {
                0 -> bg.setColor(Color.parseColor("#FBF6DF"))
                1 -> bg.setColor(Color.parseColor("#FCE9EB"))
                2 -> bg.setColor(Color.parseColor("#E8F4ED"))
            }
            textView.setPadding(30, 10, 30, 10)
            findViewById<TagsLayout>(R.id.mHotTags).addView(textView, flowParams)
            textView.setOnClickListener {
                onHotTagClick(this, list, index, it)
            }
        }
    }

    /**
     * Rebuilds all tags each call after removeAllViews, so repeated calls after
     * appendSearchHistory don't duplicate them. An empty history hides the section and returns
     * before any listener is bound.
     */
    private fun showSearchHistory() {
        if (historySearchWords.isEmpty()) {
            findViewById<LinearLayout>(R.id.mHistoryLayout).visibility = View.GONE
            return
        }
        if ("2" == OpenUtils.tmp_search) {
            findViewById<TextView>(R.id.mHistoryTitle).setTextColor(getColorCompat(R.color.common_h0))
        }
        findViewById<LinearLayout>(R.id.mHistoryLayout).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.mClearHistoryView).setOnClickListener {
            confirmClearHistory(this, it)
        }
        findViewById<TagsLayout>(R.id.mHistoryTags).removeAllViews()
        val flowParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        for (word in historySearchWords) {
            val textView = TextView(this)
            textView.text = word
            textView.setTextColor(getColorCompat(R.color._252525))
            // Mode "1" and the dark theme use a rounded check drawable; the other modes recolour a
            // divider shape, which again must be a GradientDrawable for the cast.
            if ("1" == OpenUtils.tmp_search || OpenUtils.isDarkTheme()) {
                textView.setBackgroundResource(R.drawable.sp_prefs_check_radius20)
            } else {
                textView.setBackgroundResource(R.drawable.sp_corner5_divider)
                val bg = textView.background as GradientDrawable
                bg.setColor(Color.parseColor("#F6F7FA"))
            }
            textView.setPadding(30, 10, 30, 10)
            findViewById<TagsLayout>(R.id.mHistoryTags).addView(textView, flowParams)
            textView.setOnClickListener {
                onHistoryTagClick(this, word, it)
            }
            // A long press asks before removing a word; the handler returns true, which consumes
            // the press so no click search follows.
            textView.setOnLongClickListener {
                confirmRemoveHistoryItem(this, word, textView, it)
            }
        }
    }

    private fun recordHotBookIds(list: List<WordsResp.WordBean>) {
        val size = if (list.size > 8) 8 else list.size
        val mList = mutableListOf<WordsResp.WordBean>()
        val sb = StringBuilder()
        for (index in 0 until size) {
            mList.add(list[index])
            sb.append(list[index].book_id.toString()).append(",")
            if (index == size - 1 && mList.isNotEmpty()) {
                val nowIds = sb.toString()
                nowIds.substring(0, sb.toString().length - 1)
            }
        }
    }

    /**
     * Runs a search for the current box text. Refresh and load-more are re-enabled because
     * getCompletes turns them off while suggestions are shown.
     */
    private fun search2(page: Int) {
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableLoadMore(true)

        val keyword: String = findViewById<EditText>(R.id.mSearchInputView)?.text.toString()
        when {
            keyword.isBlank() -> {
                ToastUtils.showToast("請輸入內容")
                return
            }

            // The literal placeholder text is rejected as a keyword.
            keyword == "搜索書名或作者" -> {
                ToastUtils.showToast("請輸入有效關鍵詞")
                return
            }
        }
        // Every accepted call, load-more pages included, hides the keyboard and re-appends the
        // keyword to the history.
        clearInput(isDeleteKeyword = false, isHideKeyboard = true)
        appendSearchHistory(keyword)
        showLoading()
        if (page == 1) {
            authorCheck = if (findViewById<CheckBox>(R.id.mAuthor).isChecked) 1 else 0
        }
        // onFinish dismisses the loading view whatever the outcome; the page and author flag
        // decide which slice is returned.
        NetWorkApi.getInstance().search(keyword, page, authorCheck).subscribe(object : SimpleEasySubscriber<SearchResultResp>() {
            override fun onFinish(isSuccess: Boolean, t: SearchResultResp?, e: Throwable?) {
                super.onFinish(isSuccess, t, e)
                dismissLoading()
            }

            override fun onSuccess(msg: SearchResultResp) {
                // Only a success code with a non-empty result counts as data; anything else falls
                // through to the empty/no-more branch.
                if (OpenUtils.isSuccess(msg.code) && (msg.result != null && msg.result?.size!! > 0)) {
                    // If the box was emptied while the request ran, the result area is shown
                    // without replacing the list, and no search log is sent.
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.mSearchInputView)?.text.toString())) {
                        renderSearchResult(null, keyword)
                        return
                    }
                    indexPage = page
                    // Page 1 replaces the results after a 200 ms delay, scrolls to the top, ends
                    // the refresh and re-enables load-more by clearing the no-more flag.
                    if (page == 1) {
                        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).postDelayed({
                            findViewById<RecyclerView>(R.id.mRstRv).scrollToPosition(0)
                            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh()
                            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setNoMoreData(false)
                            renderSearchResult(msg, keyword)
                        }, 200)
                    } else {
                        // Later pages are appended after the same 200 ms delay, then the load-more
                        // indicator is finished.
                        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).postDelayed({
                            msg.result?.let { addSearchRst(it) }
                            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore()
                        }, 200)
                    }
                } else {
                    // An empty page 1 clears both lists and shows the empty view. An empty later
                    // page shows "已经到底部了" and blocks further load-more.
                    if (page == 1) {
                        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh()
                        resultList.clear()
                        resultBookList.clear()
                        resultAdp.replaceData(resultList)
                        findViewById<NoDataView>(R.id.emptyView).visibility = View.VISIBLE
                    } else {
                        ToastUtils.showSingleToast("已经到底部了")
                        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMoreWithNoMoreData()
                    }
                }
            }

            override fun onFail(errorMsg: String) {
                // Both indicators are finished because the failed request may have been either a
                // refresh or a load-more.
                findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishLoadMore()
                ToastUtils.showToast("网络异常")
            }

            override fun getClassType(): Class<SearchResultResp> = SearchResultResp::class.java
        })
    }

    /**
     * Shows the results area and hides emptyView. A non-empty list replaces resultList and
     * resultBookList together, keeping index i of each pointing to the same book; a null or empty
     * list leaves both unchanged.
     */
    private fun renderSearchResult(resp: SearchResultResp?, keyword: String) {
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.mFindBookEntry).visibility = View.VISIBLE
        val list = resp?.result
        findViewById<NoDataView>(R.id.emptyView).visibility = View.GONE
        if (!list.isNullOrEmpty()) {
            resultList.clear()
            resultBookList.clear()
            resultBookList.addAll(list)
            for (index in list.indices) {
                val bean = BsearchResultEntity(1)
                bean.setBook(list[index])
                resultList.add(bean)
            }
            resultAdp.replaceData(resultList)
        }

        // Reports is_hit, the keyword and hit_books for this response; a null response sends
        // nothing.
        resp?.run {
            LogUpUtils.Factory.getSearchLog(
                is_hit.toString(),
                keyword,
                hit_books,
                0.toString()
            )
        }

        // 上报当前屏幕上展示的搜索结果
        Handler().post {
            // Clears the reported positions first, so the items now visible in the grid are
            // uploaded again for this result set.
            sMap.clear()
            val intArrayGrid =
                LogScrollUtils.getIntArrayGrid(findViewById<RecyclerView>(R.id.mRstRv).layoutManager as GridLayoutManager)
            LogScrollUtils.uploadLog(
                intArrayGrid, resultBookList, sMap,
                LogUpUtils.Factory.LOG_SEARCH_RESULT
            )
        }
    }

    /**
     * Appends to both lists in the same order so they stay index-aligned, then hands the whole
     * list to the adapter again.
     */
    private fun addSearchRst(list: List<Books.Book>) {
        for (index in list.indices) {
            val bean = BsearchResultEntity(1)
            bean.setBook(list[index])
            resultList.add(bean)
        }
        resultBookList.addAll(list)
        resultAdp.replaceData(resultList)
    }

    /**
     * The confirmation toast and hiding the panel happen before the request is sent, and the
     * response is only written to the log, so the user sees no failure.
     */
    private fun apiPostWantBookName() {
        com.blankj.utilcode.util.ToastUtils.showShort("MM已收到，我们会尽快处理")
        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.mBookNameFind))
        postFindBook = true
        findViewById<FrameLayout>(R.id.mBookFindLayout).visibility = View.GONE
        NetWorkApi.getInstance().bookFind(
            findViewById<EditText>(R.id.mBookNameFind).text.toString(),
            findViewById<EditText>(R.id.mBookNameDescription).text.toString()
        ).subscribe(object : SimpleEasySubscriber<BaseBean>() {
            override fun onFinish(isSuccess: Boolean, t: BaseBean?, e: Throwable?) {
                super.onFinish(isSuccess, t, e)
                MLog.e("========>>> $isSuccess->" + (if (t != null) GsonUtils.toJson(t) else null))
            }

            override fun getClassType(): Class<BaseBean> {
                return BaseBean::class.java
            }
        })
    }

    /**
     * Clearing the text fires both watchers. Hiding the keyboard uses the decor view's window
     * token; peekDecorView returns null if the decor is not created yet, and then only focus is
     * cleared.
     */
    private fun clearInput(isDeleteKeyword: Boolean, isHideKeyboard: Boolean) {
        if (isDeleteKeyword) {
            findViewById<EditText>(R.id.mSearchInputView).setText("")
        }
        if (isHideKeyboard) {
            findViewById<EditText>(R.id.mSearchInputView).clearFocus()
            val view: View? = this.window.peekDecorView()
            if (null != view) {
                val inputmanger: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    override fun onRefreshHotWords() {}

    /**
     * A null or empty list only hides emptyView and keeps whatever is listed. Otherwise resultList
     * is replaced with type-0 suggestion entries and the results area is shown.
     */
    private fun setCompletes(list: List<WordsResp.WordBean>?) {
        findViewById<NoDataView>(R.id.emptyView).visibility = View.GONE
        if (list == null || list.isEmpty()) {
            return
        }
        resultList.clear()
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.mFindBookEntry).visibility = View.VISIBLE
        for (k in list.indices) {
            val bean = BsearchResultEntity(0)
            bean.setWord(list[k])
            resultList.add(bean)
        }
        resultAdp.replaceData(resultList)
    }

    /**
     * Turns off refresh and load-more while suggestions are shown, since those would page a
     * search. A response arriving after the box was cleared shows nothing, and an error or empty
     * response leaves the list untouched.
     */
    private fun getCompletes(s1: String) {
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableLoadMore(false)
        if (TextUtils.isEmpty(s1)) {
            setCompletes(null)
            return
        }
        NetWorkApi.getInstance().getAutocompletes(s1).subscribe(object : SimpleEasySubscriber<WordsResp>() {
            override fun onSuccess(msg: WordsResp) {
                if (OpenUtils.isSuccess(msg.code) && (msg.result != null && msg.result?.size!! > 0)) {
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.mSearchInputView)?.text.toString())) {
                        setCompletes(null)
                    } else {
                        setCompletes(msg.result)
                    }
                }
            }

            override fun getClassType(): Class<WordsResp> {
                return WordsResp::class.java
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
            }
        })
    }

    /**
     * A null keyword is ignored. The list is reloaded from storage and the tags are rebuilt, so
     * the shown history always matches ReadingManager.
     */
    fun appendSearchHistory(keyword: String?) {
        keyword?.let {
            ReadingManager.appendSearchHistory(it)
            historySearchWords = ReadingManager.getSearchHistory()
            showSearchHistory()
        }
    }

    /**
     * The callback ignores code and redraws the whole list, then always shows the "已加入書架" toast.
     */
    fun addToBookshelf(book: Books.Book?) {
        OpenUtils.joinShuJia(this, book, "", object : OpenUtils.SJCallBack {
            override fun callBack(code: Int) {
                val rvSearchResult = findViewById<RecyclerView>(R.id.mRstRv)
                rvSearchResult.adapter?.notifyDataSetChanged()
                ToastUtils.showToast("已加入書架")
            }
        })
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Only fills the box and puts the cursor at the end; both watchers stay attached, so this
     * fetches suggestions but does not search.
     */
    override fun onKeywordSearch(keyword: String?) {
        if (keyword != null) {
            findViewById<EditText>(R.id.mSearchInputView).setText(keyword)
            findViewById<EditText>(R.id.mSearchInputView).setSelection(keyword.length)
        }
    }

    /**
     * The autocomplete watcher is detached before setText so the text change does not start a
     * suggestion request whose reply could replace the search results; the first watcher still
     * updates the label and the clear button.
     */
    override fun onKeywordSearchFrom(keyword: String, previousWay: Int) {
        findViewById<EditText>(R.id.mSearchInputView)?.removeTextChangedListener(beforeSearchWatcher)
        findViewById<EditText>(R.id.mSearchInputView)?.setText(keyword)
        findViewById<EditText>(R.id.mSearchInputView)?.setSelection(keyword.length)
        search2(1)
        findViewById<EditText>(R.id.mSearchInputView)?.addTextChangedListener(beforeSearchWatcher)
    }

    private fun showKeyboard(activity: BsearchAt) {
        KeyboardUtils.showSoftInput(activity)
    }

    /**
     * Hides the keyboard and searches the tag's book name, passing 7 as previousWay; a tag with a
     * null name does nothing.
     */
    private fun onHotTagClick(activity: BsearchAt, list: List<WordsResp.WordBean>, index: Int, view: View) {
        KeyboardUtils.hideSoftInput(activity)
        list[index].book_name?.let {
            activity.onKeywordSearchFrom(it, 7)
        }
    }

    /**
     * Removal happens only through the dialog's confirm callback; returning true marks the long
     * press as handled.
     */
    private fun confirmRemoveHistoryItem(activity: BsearchAt, word: String, textView: TextView, view: View): Boolean {
        DialogUtils.showCommonDialog(
            activity,
            "删除提示",
            "确认从搜索记录移除：${word}?",
            { dialog, i1 -> removeHistoryItem(word, activity, textView, dialog, i1) },
            true
        )
        return true
    }

    private fun onHistoryTagClick(activity: BsearchAt, word: String, view: View) {
        activity.onKeywordSearchFrom(word, 7)
    }

    private fun confirmClearHistory(activity: BsearchAt, view: View) {
        DialogUtils.showCommonDialog(
            activity,
            "删除提示",
            "确认清空输入历史？",
            { dialog, i1 -> clearHistory(activity, dialog, i1) },
            true
        )
    }

    /**
     * Clears the stored history, the in-memory list and the tag views, then hides the whole
     * section.
     */
    private fun clearHistory(activity: BsearchAt, dialog: DialogInterface, i1: Int) {
        ReadingManager.clearSearchHistory()
        activity.historySearchWords.clear()
        activity.findViewById<TagsLayout>(R.id.mHistoryTags).removeAllViews()
        activity.findViewById<LinearLayout>(R.id.mHistoryLayout).visibility = View.GONE
    }

    /**
     * Removes the word from storage and only that one tag view, leaving the other tags in place.
     */
    private fun removeHistoryItem(word: String, activity: BsearchAt, textView: TextView, dialog: DialogInterface, i1: Int) {
        ReadingManager.deleteSearchHistory(word)
        activity.findViewById<TagsLayout>(R.id.mHistoryTags).removeView(textView)
        activity.dismissLoading()
    }
}
