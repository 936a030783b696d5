/*
 * Book detail screen that asks its view model for one book by the id passed in the intent, then
 * drives its views from the view model's uc LiveData fields: drawer lock mode, chapter list order,
 * catalog opening and whether load-more is enabled. Status bar and side panel styling depend on
 * the dark theme together with OpenUtils.tmp_detail, checked in the same order in initImmersionBar
 * and initViewObservable. Comment events from the app's event bus are added to the view model on
 * the main thread. Requests to open the reader or another detail page come back through the
 * startActivity override, which keeps the intent's source string attached to them.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.TrackLabels
import com.cyleto.tengmz.maxsread.binding.AtBookDetailBinding
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.CommentEvent
import com.cyleto.tengmz.maxsread.gather.network.AppViewModelFactory
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.SettingManager
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseAt
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.bookcatalog.ReadPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class BookDetailAt : BaseAt<AtBookDetailBinding, BookDetailViewModel>() {

    companion object LAUNCHER {
        private const val EXTRA_BOOK_ID = "BOOK_ID"
        private const val EXTRA_FROM_SOURCE = "FROM_SOURE"
        private const val EXTRA_SHOW_HOME_GUIDE = "show_home_guide"

        /**
         * EXTRA_SHOW_HOME_GUIDE is true only when a BookDetailAt is already in the stack, so a
         * detail page opened from another one gets the flag. The isPlayer parameter is not read.
         */
        fun start(activity: Context, bookId: Int, fromSource: String = "", isPlayer: Int = 0) {
            val intent = Intent(activity, BookDetailAt::class.java)
            intent.putExtra(EXTRA_BOOK_ID, bookId)
            intent.putExtra(EXTRA_FROM_SOURCE, fromSource)
            intent.putExtra(EXTRA_SHOW_HOME_GUIDE, ActivityUtils.isActivityExistsInStack(BookDetailAt::class.java))
            activity.startActivity(intent)
        }
    }

    override fun createViewModel(): BookDetailViewModel? {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(application)).get(BookDetailViewModel::class.java)
    }

    public override fun initParam() {
        super.initParam()
        // A missing id extra falls back to 0, and that 0 is still sent to apiBookDetail.
        viewModel.apiBookDetail(intent.getIntExtra(EXTRA_BOOK_ID, 0))
    }

    override fun initImmersionBar() {
        // Dark theme wins unless tmp_detail is "6". A dark "6" therefore falls through to the
        // transparent branch, and a dark "5" takes this first branch.
        if (OpenUtils.isDarkTheme()&&OpenUtils.tmp_detail!="6" ) {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .statusBarColor(com.cyleto.tengmz.maxsread.R.color._2A313A)
                .init()

        } else if (OpenUtils.tmp_detail == "5" || OpenUtils.tmp_detail == "6") {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .statusBarColor(com.cyleto.tengmz.maxsread.R.color.transparent)
                .init()

        } else {
            super.initImmersionBar()

        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.at_book_detail
    }

    override fun getVariableId(): Int {
        return 2
    }

    /**
     * While the end drawer is open, back closes it and is consumed instead of leaving the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen, for example from the reader, always shows the drawer closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END))
            binding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    override fun getPageName(): String {
        return TrackLabels.BOOK
    }

    override fun initViewObservable() {
        // Same branch order as initImmersionBar: "5" is reached only without dark theme, while "6"
        // always reaches its own branch and applies the dark colours itself.
        if (OpenUtils.isDarkTheme()&&OpenUtils.tmp_detail!="6") {
            binding.sidePanel.headerView.setBackgroundColor(
                getResColor(com.cyleto.tengmz.maxsread.R.color._21272E))
            binding.sidePanel.contentLayout.setBackgroundColor(
                getResColor(com.cyleto.tengmz.maxsread.R.color._21272E))
            binding.sidePanel.loadingLayout.setBackgroundColor(
                getResColor(com.cyleto.tengmz.maxsread.R.color._2A313A))
            binding.contentPanel.drawerLayout.setBackgroundColor(
                getResColor(com.cyleto.tengmz.maxsread.R.color._2A313A))
            binding.sidePanel.coverImage.setImageResource(com.cyleto.tengmz.maxsread.R.drawable.ioc_login_back)

            (binding.sidePanel.loadingLayout.layoutParams as LinearLayout.LayoutParams).topMargin =
                BarUtils.getStatusBarHeight()
            (binding.contentPanel.contentLayout.layoutParams as LinearLayout.LayoutParams).topMargin =
                ConvertUtils.dp2px(20f)

        } else if (OpenUtils.tmp_detail=="5") {
            binding.sidePanel.loadingLayout.setVisibility(View.GONE)
            binding.sidePanel.toolbarLayout.setVisibility(View.GONE)


        } else if (OpenUtils.tmp_detail=="6") {

            if (OpenUtils.isDarkTheme()) {
                binding.sidePanel.headerView.setBackgroundColor(
                    getResColor(com.cyleto.tengmz.maxsread.R.color._21272E))
                binding.sidePanel.contentLayout.setBackgroundColor(
                    getResColor(com.cyleto.tengmz.maxsread.R.color._21272E))
            }
            binding.sidePanel.loadingLayout.setVisibility(View.GONE)
            // These observers are tied to this activity's lifecycle and are removed when it is
            // destroyed.
            viewModel.uc.tobBgColor.observe(this, Observer{ onChanged->
               applyStatusBarColor(onChanged)
            })

            binding.sidePanel.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Floating title bar appears once the content is scrolled past 210px
                    binding.sidePanel.emptyLayout.setVisibility(if (recyclerView.computeVerticalScrollOffset() > 210) View.VISIBLE else View.GONE)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                }
            })

        }
        // The source string defaults to "" when the extra is absent.
        viewModel.pageSource = intent.getStringExtra(EXTRA_FROM_SOURCE)?:""

        // The drawer starts locked closed until the view model emits a lock mode through
        // drawerLock.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        viewModel.uc.drawerLock.observe(this, Observer { onChanged ->
            applyDrawerLockMode(onChanged)
        })

        viewModel.uc.catalogLayout.observe(this, Observer{ onChanged->
            applyChapterListOrder(onChanged)
        })

        viewModel.uc.openCatalog.observe(this, Observer{ onChanged ->handleCatalogToggle(onChanged)
        })
        // The share button is shown only for a detail page stacked on another one (see start).
        if (intent.getBooleanExtra(EXTRA_SHOW_HOME_GUIDE, false) )
            binding.sidePanel.shareButton.setVisibility(View.VISIBLE)

        viewModel.uc.loadMore.observe(this, Observer{ onChanged ->applyRefreshState(onChanged)
        })

        // The refresh layout itself is passed to apiAuthorBooks so the view model can act on it.
        binding.sidePanel.refreshLayout.setOnLoadMoreListener{ onChanged->handleRefresh(onChanged)
        }
        subscribeCommentEvents()
    }


    private fun applyStatusBarColor(colorId: Int?) {
        // Null emissions are ignored and leave the current background unchanged.
        if(colorId!=null)
        binding.sidePanel.emptyLayout.setBackgroundColor(colorId)
    }

    private fun applyDrawerLockMode(lockMode: Int) {
        binding.drawerLayout.setDrawerLockMode(lockMode)
    }

    /**
     * With reversed true the list scrolls to the last index, so with 50 chapters it goes to
     * position 49. With false it goes back to position 0, which keeps the first visible row at the
     * list's logical start.
     */
    private fun applyChapterListOrder(reversed: Boolean) {
        (binding.contentPanel.recyclerView.layoutManager as LinearLayoutManager).setReverseLayout(reversed)
        (binding.contentPanel.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(if (reversed) viewModel.catalogObservableList.size - 1 else 0)
    }

    /**
     * The emitted value is not used: every emission either shows the catalog dialog or opens the
     * end drawer.
     */
    private fun handleCatalogToggle(onChanged: Boolean) {
        if(OpenUtils.AppID=="aiquxs") {
            showContinueReadDialog()
        }else{
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    private fun applyRefreshState(enabled: Boolean) {
        binding.sidePanel.refreshLayout.setEnableLoadMore(enabled)
    }

    private fun handleRefresh(refreshLayout: RefreshLayout) {
        viewModel.apiAuthorBooks(refreshLayout)
    }

    private fun showContinueReadDialog() {
        // Nothing is shown if the detail has not loaded a book yet.
        val book = viewModel.bookCityFgEntity.get()
        if (book != null) {
            val readPresenter = ReadPresenter(this)

            readPresenter.getCatalogDialog().setWordCoin(book.word_coin)
            readPresenter.getCatalogDialog().setBookId(book.book_id)
            readPresenter.getCatalogDialog().setData(book.book_id, 0, viewModel.result)
            // A chapter above 0 is saved as the read position with both offsets at 0 before the
            // reader starts. For null or 0 the reader starts from whatever progress is already
            // stored.
            readPresenter.getCatalogDialog().setOnChapterClick { dialog: Dialog, chapter: Int? ->
                if (chapter != null && chapter > 0)
                    SettingManager.getInstance().saveReadProgress(
                        book.book_id,
                        chapter,
                        0,
                        0
                    )
                ReadBookAt.startRead(this@BookDetailAt, book,intent.getStringExtra(
                    EXTRA_FROM_SOURCE)?:"")
                dialog.dismiss()
            }
            readPresenter.showCatalog(book.book_name)
        }
    }

    /**
     * The bundle carries "index" and "bookCityBaseFg" for the reader, or "bookId" and "form" for
     * another detail page. An index of -100 means no chosen chapter, so the reader opens at the
     * saved progress. A bundle without "index" reads as 0 and goes to startReadAtChapter. For any
     * other class nothing is started.
     */
    public override fun startActivity(clz: Class<*>, bundle: Bundle) {
        if (clz == ReadBookAt::class.java) {
            val chapterID = bundle.getInt("index")
            val book = bundle.getSerializable("bookCityBaseFg") as Books.Book
            if (chapterID == -100) {
                ReadBookAt.startRead(this, book, intent.getStringExtra(EXTRA_FROM_SOURCE)?:"")

            } else {
                ReadBookAt.startReadAtChapter(this, book, chapterID, intent.getStringExtra(EXTRA_FROM_SOURCE))
            }

        } else if (clz == BookDetailAt::class.java) {
            start(this, bundle.getInt("bookId"), bundle.getString("form", ""))

        }
    }

    /**
     * Set by subscribeCommentEvents and disposed in onDestroy before super runs.
     */
    private var commentDisposable: Disposable? = null

    override fun onDestroy() {
        commentDisposable?.dispose()
        super.onDestroy()
    }

    private fun subscribeCommentEvents() {
        val disposable = EventBus.getInstance().toObservable(CommentEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { commentEvent: CommentEvent -> onCommentReceived(commentEvent) }
        commentDisposable = disposable
        // The subscription is also handed to the view model, and is disposed when this view is
        // destroyed.
        this.viewModel.addDisposable(disposable)
    }

    private fun onCommentReceived(commentEvent: CommentEvent) {
        this.viewModel.commentAdd(commentEvent.comment)
    }

    /**
     * Keyed by view id; only successful lookups are stored, so a missing view is searched for
     * again on each call.
     */
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
    internal var adContainer: ViewGroup? = null
    fun findViewCache(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = this.findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    /**
     * Clearing drops every cached view, so the next findViewCache calls go back to findViewById.
     */
    fun clearViewCache() {
        viewCache.clear()
    }


}
