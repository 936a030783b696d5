/*
 * Runs the reading screen for one book. The book arrives in the intent, and the chapter catalog is
 * loaded from the local cache and then from two network endpoints in turn. initCatalogs rebuilds
 * the page view chosen by the flip style and opens the current chapter through readChapter, which
 * the chapterLoading flag guards. Bar buttons go through onClick, the page view reports back
 * through readListener, and EventBus subscribers react to speech, auto-turn, reward video,
 * purchase and download events. A one-minute Timer reloads the banner and counts down ad times
 * kept in SPUtils, and the companion's static fields carry state from a launch call into the next
 * instance.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.JsonUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.SpKeys
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.TrackLabels
import com.cyleto.tengmz.maxsread.gather.entity.AdBean
import com.cyleto.tengmz.maxsread.gather.entity.AdBeanRefreshEvent
import com.cyleto.tengmz.maxsread.gather.entity.AutoBuyChapterEvent
import com.cyleto.tengmz.maxsread.gather.entity.AutoTurnPageEvent
import com.cyleto.tengmz.maxsread.gather.entity.BookBean
import com.cyleto.tengmz.maxsread.gather.entity.BookCatalogs
import com.cyleto.tengmz.maxsread.gather.entity.BookmarksBean
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.BuyChaptersNumEvent
import com.cyleto.tengmz.maxsread.gather.entity.BuyChaptersResp
import com.cyleto.tengmz.maxsread.gather.entity.CacheEvent
import com.cyleto.tengmz.maxsread.gather.entity.ChangeSourceEvent
import com.cyleto.tengmz.maxsread.gather.entity.ChapterErrorEvent
import com.cyleto.tengmz.maxsread.gather.entity.ChapterRefreshEvent
import com.cyleto.tengmz.maxsread.gather.entity.ExitRecommendEvent
import com.cyleto.tengmz.maxsread.gather.entity.History
import com.cyleto.tengmz.maxsread.gather.entity.ListenBookEvent
import com.cyleto.tengmz.maxsread.gather.entity.LocalBean
import com.cyleto.tengmz.maxsread.gather.entity.MADEvent
import com.cyleto.tengmz.maxsread.gather.entity.MultiBooksResp
import com.cyleto.tengmz.maxsread.gather.entity.OpenStatus
import com.cyleto.tengmz.maxsread.gather.entity.ReLoadChapterEvent
import com.cyleto.tengmz.maxsread.gather.entity.ReadEvent
import com.cyleto.tengmz.maxsread.gather.entity.ReadRecommendEvent
import com.cyleto.tengmz.maxsread.gather.entity.RecreateReadEvent
import com.cyleto.tengmz.maxsread.gather.entity.RewardVideoEvent
import com.cyleto.tengmz.maxsread.gather.entity.ShowChapterAdEvent
import com.cyleto.tengmz.maxsread.gather.entity.ShowReadLoadingDialogEvent
import com.cyleto.tengmz.maxsread.gather.entity.SpeakEvent
import com.cyleto.tengmz.maxsread.gather.entity.VipStatusEvent
import com.cyleto.tengmz.maxsread.gather.entity.support.DownloadMessage
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.manager.AdManager
import com.cyleto.tengmz.maxsread.mutils.manager.AdService
import com.cyleto.tengmz.maxsread.mutils.manager.admob.AdManagerAdmob
import com.cyleto.tengmz.maxsread.mutils.manager.max.AdManagerMax
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.CacheManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.EventManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.FontManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.HistoryManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.SettingManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ShuqianManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.TaskManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ThemeManager
import com.cyleto.tengmz.maxsread.mutils.manager.wek.AdManagerWek
import com.cyleto.tengmz.maxsread.mutils.utils.ChapterContentUtil
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.FileUtils
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mutils.utils.LogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OkHttpUtil
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mutils.utils.ScreenUtils
import com.cyleto.tengmz.maxsread.mutils.utils.SimpleAnimatorListener
import com.cyleto.tengmz.maxsread.mutils.utils.ToastUtils
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailAt
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.bookcatalog.ReadPresenter
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.menu.MoreMenuWindow
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readcore.ReadListener
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readmore.ReadHotMoreDg
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.BaseReadView
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.EmulationReadView
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.FlowReadView
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.OriginReadView
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.PaperReadView
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.VerticalPaperReadView
import com.cyleto.tengmz.maxsread.pageui.activitys.fontsets.FontSetsAt
import com.cyleto.tengmz.maxsread.pageui.activitys.readconfigurations.ReadSettingsAt
import com.cyleto.tengmz.maxsread.pageui.activitys.search.BsearchAt
import com.cyleto.tengmz.maxsread.pageui.activitys.splash.TimeView
import com.cyleto.tengmz.maxsread.pageui.activitys.ufeedback.FeedUbackAt
import com.cyleto.tengmz.maxsread.pageui.activitys.videoad.RewardVideoActivity
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus as RxBus
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import yuku.ambilwarna.AmbilWarnaDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * Acting as its own View.OnClickListener lets setOnClickListener hand the bar buttons to the
 * single onClick, which dispatches on view id. Ids with no branch there fall through to the empty
 * else.
 */
open class ReadBookAt : BActivity(), View.OnClickListener {

    /**
     * These fields are static, so they outlive any one reader instance. A start call such as
     * startReadChapter can write fromChapterId or fromSource before the next instance exists, and
     * that instance reads them later.
     */
    companion object {
        /**
         * BOOK holds the serialized Books.Book. BOOK_FAST holds a 1-based chapter number: 0 means
         * the saved progress chapter, and -1 to -3 count back from the last chapter once the
         * catalog size is known.
         */
        const val BOOK = "BOOK"
        const val BOOK_FAST = "BOOK_FAST"
        /**
         * This is only overwritten when a non-null source is passed in, so a launch without a
         * source keeps the previous one for uploadChapterInfo and apiBookExpose.
         */
        private var fromSource: String = ""

        /**
         * This is the start of the current reading span in epoch milliseconds. onStart sets it
         * only while it is 0, and uploadChapterInfo resets it after each upload, so the measured
         * span survives from one instance to the next.
         */
        var startTime: Long = 0
        /**
         * This is in milliseconds. initView replaces it with the stored seconds times 1000, and
         * resetAutoTurnInterval may drop it to 3000 for a quick turn.
         */
        var turnPageInterval: Int = 15000
        /**
         * This holds the time of the last accepted startReadAtChapter call and debounces repeated
         * taps.
         */
        private var lastEnterTime: Long = 0

        /**
         * onChapterChanged compares tmpTime with this count. Because tmpTime starts at -1, the
         * value 3 makes the video dialog appear on the fourth step forward by one chapter, after
         * which the count starts again.
         */
        var videoCycleCount: Int = 3

        /**
         * This is a catalog _id waiting to be turned into a chapter position. initCatalogs
         * consumes it and sets it back to 0.
         */
        private var fromChapterId = 0

        /**
         * The ivScreenSwitch button sets this. onResume uses it when rotation is locked, and
         * loadBottomBanner removes the banner when it is false.
         */
        var isPortrait = true

        /**
         * This only starts the screen when a reader is already in the activity stack. The
         * look_and_read extra makes onNewIntent return at once, so the open book and its position
         * stay as they are.
         */
        fun invoke(context: Context) {
            if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(ReadBookAt::class.java)) {
                val intent = Intent(context, ReadBookAt::class.java)
                intent.putExtra("look_and_read", "look_and_read")
                context.startActivity(intent)
            }
        }

        fun startReadAtChapter(
            context: Context, book: Books.Book?,
            currentChapter: Int, mFromSource: String?
        ) {

            // A null book is ignored, so nothing is saved and nothing is started.
            if (book == null) return

            // Calls that arrive less than 2000 ms after the last accepted one are dropped. With
            // taps at 0 ms and 1500 ms, the second tap starts nothing.
            if (System.currentTimeMillis().minus(lastEnterTime) < 2000) {
                return
            }
            lastEnterTime = System.currentTimeMillis()

            mFromSource?.let {
                fromSource = it
            }

            // The offsets are saved as 0, so readChapter finds this chapter in the saved progress
            // and opens it from the top. A value of 0 keeps whatever progress was saved before.
            if (currentChapter > 0) {
                SettingManager.getInstance().saveReadProgress(book.book_id, currentChapter, 0, 0)
            }

            // The history row is written on an io thread. Books whose id is 0 or below get no
            // history entry.
            if (book.book_id > 0) {
                Observable.just("").map { saveHistory(book, it) }
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        logSaved(it)
                    }
            }

            // Moving the book to the front runs on a plain thread, because moveToShelfFront sleeps
            // before it reorders the list.
            if (BApp.getInstance().getShelfBooks().contains(book)) {
                Thread { moveToShelfFront(book) }.start()
            }

            context.startActivity(
                Intent(
                    context,
                    ReadBookAt::class.java
                ).putExtra(BOOK, book).putExtra(BOOK_FAST, currentChapter)
            )
        }

        /**
         * startRead only queues the launch, so fromChapterId is already set when the new
         * instance's initCatalogs looks for it. Integer.parseInt throws NumberFormatException for
         * text that is not a number.
         */
        fun startReadChapter(
            context: Context,
            book: Books.Book,
            mFromSource: String,
            chapterId: String
        ) {
            startRead(context, book, mFromSource)
            fromChapterId = Integer.parseInt(chapterId)
        }

        /**
         * Chapter 0 makes the new instance fall back to the saved reading progress.
         */
        fun startRead(context: Context, book: Books.Book, mFromSource: String) {
            startReadAtChapter(context, book, 0, mFromSource)
        }

        // The auto-turn dialog's new speed, in ms; the timer picks it up on its next start.
        fun setAutoTurnDelay(delay: Int) {
            turnPageInterval = delay
        }

        fun recordAdStep(step: Int) {
            MLog.e("===========>>> 阅读广告步骤 $step")
        }

        /**
         * The History fields are copied from the book. read_time is stored in whole seconds, so
         * 12,345 ms becomes 12. The empty return value only exists to satisfy the Rx map step.
         */
        private fun saveHistory(book: Books.Book, strTag: String): String {
            val history = History()
            history.setBook_id(book.book_id)
            history.setSource_id(book.source_id)
            history.setBook_name(book.book_name)
            history.setAuthor(book.author_name)
            history.setState(book.book_is_action)
            history.setCate_name(book.category_name)
            history.setCate_id(book.category_id)
            history.setCover(book.book_cover)
            history.setIntro(book.book_brief)
            history.setRead_time((System.currentTimeMillis() * 0.001).toLong())
            history.setState_local(0)
            history.setPay_type(book.pay_type)
            HistoryManager.saveOrUpdate(history)

            return ""
        }

        private fun logSaved(s: String) {
        }

        //解决书架顺序的问题
        private fun moveToShelfFront(book: Books.Book) {
            // The 1-second sleep delays the reorder until after the reader has been launched.
            // Removing the book before inserting it at index 0 keeps a single entry, as long as
            // equals matches the same book.
            try {
                Thread.sleep(1000)
                BApp.getInstance().getShelfBooks().remove(book)
                BApp.getInstance().getShelfBooks().add(0, book)
                EventManager.postUpdateShuJiaEvent(book.book_id, false)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This is created by timerTaskStart and cancelled in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * This is the eye-shield drawable attached to the decor view overlay. It is null whenever the
     * shield is off, which eyeshieldOverLay relies on to avoid removing a missing drawable.
     */
    private var eyeShieldFg: Drawable? = null
    /**
     * This is true once readChapter has issued an open. readChapter does nothing while it is true,
     * so every caller that wants a fresh open clears it first. Several onClick branches also treat
     * false as "no content yet" and refuse to act.
     */
    private var chapterLoading = false
    /**
     * This holds the catalog and bookmark dialogs. It is created in initView and dereferenced with
     * !! later, so the catalog and bookmark code assumes initView has already run.
     */
    private var pageController: ReadPresenter? = null
    /**
     * initTheme calls this adapter, so initAASet, which creates it, must run before
     * initPagerWidget, which calls initTheme. initCatalogs keeps that order.
     */
    private lateinit var themeAdapter: ThemeAdp
    private var themeItemDecoration: RecyclerView.ItemDecoration? = null
    lateinit var book: Books.Book
    private var readMoreDialog: ReadHotMoreDg? = null
    /**
     * This is set when a flip starts or a load fails. The volume-key handlers then refresh the
     * page once before turning it.
     */
    var flipState = false
    private var readBarHidden = false
    /**
     * When true, the next onResume reloads the catalog once and clears the flag.
     */
    private var needRefreshWhileNextResume = false
    /**
     * Index i holds chapter i + 1, because currentChapter is 1-based throughout the file.
     */
    private val catalogs = ArrayList<BookCatalogs.BookCatalog>()
    private var bookmarksBeanlist = ArrayList<BookmarksBean>()
    /**
     * This is one of five page views chosen by flip style. It stays null until initCatalogs gets a
     * non-empty catalog, so calls on it use ?.
     */
    private var pageWidget: BaseReadView? = null
    /**
     * This is normally between 1 and the catalog size. The values 0 and -1 to -3 only last until
     * onCreate, onNewIntent or initCatalogs resolve them.
     */
    private var currentChapter = 1
    var readTime: Long = 0
    /**
     * This is in seconds and is compared with cycleCount, which grows by 60 on each one-minute
     * timer tick. With 120, the ticks see 0, 60 and then 120, so the banner reloads on the third
     * tick and the count returns to 0.
     */
    var bannerInterval: Int = 120
    /**
     * This is the sdk id chosen at the start of a banner cycle. showBanner skips a retry that
     * lands on the same sdk.
     */
    var cycleSdkId: Int = -1
    /**
     * This counts banner attempts within one cycle. loadBottomBanner stops retrying once it passes
     * 5.
     */
    var readChapterNum: Int = 1
    var cycleCount = 0
    /**
     * This is set from onChapterEnd. When a reward video with flag 0 finishes, onRewardFinished
     * uses it to move on to the next chapter instead of reloading the current one.
     */
    var isChapterEndFreeAd = false
    /**
     * This counts steps forward by one chapter toward videoCycleCount, starting from -1.
     */
    var tmpTime = -1
    /**
     * This is filled asynchronously with at most three books by readRecommend, and it is empty
     * until that reply arrives.
     */
    val recommendbooks: MutableList<Books.Book> = ArrayList()
    private var restartAfterDismiss: Boolean = false
    private var receiver: Receiver? = null
    private var curTheme: Int = -1
    /**
     * This holds a cache message received while the screen may be hidden. onResume shows it once
     * and clears it.
     */
    private var cacheStatus: String = ""
    /**
     * This mirrors the catalog size at the last initCatalogs. A value of 0 makes the cache button
     * refuse to download.
     */
    private var chapterCount: Int = 0

    override fun isPageName(): String {
        return TrackLabels.readPage
    }

    @SuppressLint("WrongConstant")
    override fun initView() {
        setOnClickListener()
        // The stored setting is in seconds and defaults to 20, giving 20000 ms.
        turnPageInterval = SPUtils.getInstance().getInt("autoTurnPageTime", 20) * 1000
        pageController = ReadPresenter(this)

        findViewById<FrameLayout>(R.id.flReadWidget).setOnClickListener { toggleReadBar() }

        // 下载显示
        findViewById<TextView>(R.id.ivCacheChapter).visibility =
            if (OpenUtils.checkOpenStatus(OpenStatus.CACHE)) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.ivBookSpeakRead).visibility =
            if (OpenUtils.checkOpenStatus(OpenStatus.LISTEN)) View.VISIBLE else View.GONE

        // 底部横幅标语
        if (isPortrait) {
            findViewById<TextView>(R.id.tvBannerTip).text =
                BApp.getInstance().getSysInitBean()?.xitong_peizhi?.chapter_banner_show_tiptext ?: "全网搜书，免费阅读"
        } else {
            findViewById<TextView>(R.id.tvBannerTip).text = ""
        }

        // 繁简体
        findViewById<TextView>(R.id.tvChapterRepare).apply {
            // The label names the script that a tap will switch to, not the current one.
            text = if (SettingManager.getInstance().getReadFontJF() == 0) "繁体" else "简体"
        }

        // loadBottomBanner can show this again later when a banner for position "4" is found.
        findViewById<TextView>(R.id.tvBannerTip).visibility =
            if (!OpenUtils.isAdPosExist("4")) View.GONE else View.VISIBLE

        // 看视频 免广告 畅读
        val videoFreeAdTip = BApp.getInstance()?.getSysInitBean()?.xitong_peizhi?.video_freeadd_tip ?: ""
        // Configured text is used when there is any. Otherwise the tip is built from skip_ad_time
        // in seconds, so the default of 900 gives 15 minutes.
        if (!TextUtils.isEmpty(videoFreeAdTip)) {
            findViewById<TextView>(R.id.tvFreeAdTip).text = videoFreeAdTip
        } else {
            val skipAdTime = BApp.getInstance()?.getSysInitBean()?.xitong_peizhi?.skip_ad_time ?: 900
            findViewById<TextView>(R.id.tvFreeAdTip).text = "看视频，免广告畅读" + skipAdTime / 60 + "分钟"
        }
    }

    override fun onBackPressed() {
        // The screen closes directly only when the book is on the shelf and no recommendations
        // arrived. In every other case the recommendation dialog is shown instead of finishing.
        if (BApp.getInstance().getShelfBooks().contains(book) && recommendbooks.size == 0) {
            clostAt()
        } else {
            DialogUtils.showReadReCommendDialog(this, recommendbooks, BApp.getInstance().getShelfBooks().contains(book))
        }
    }

    override fun onDestroy() {
        // The chapter report goes out before super.onDestroy, while the page view and catalog are
        // still in place.
        uploadChapterInfo()

        super.onDestroy()

        // Timer.cancel stops any later minute ticks that would otherwise post UI work to a
        // destroyed screen.
        timer?.cancel()
        pageWidget?.release()
        EventManager.refreshCollectionList()
        // The receiver is only registered once initPagerWidget has run. If the catalog never
        // loaded, unregisterReceiver throws, and the exception is caught here.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            LogUtils.e("Receiver not registered")
        }

        EventManager.postUpdateShuJiaEvent(book.book_id, true)

        // This clears the marker that onCreate stored when the reader opened.
        SPUtils.getInstance().put("lastAct", "")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // invoke sends this extra only to bring the open reader forward, so the book and position
        // are kept.
        if (!TextUtils.isEmpty(intent.getStringExtra("look_and_read"))) {
            return
        }

        setStatusBar()
        // setIntent runs before the book check, so recreate starts again with the new book rather
        // than the old intent.
        setIntent(intent)
        val newBook = getIntent().getSerializableExtra(BOOK) as Books.Book
        // The != operator uses equals. Any other book restarts the activity so every per-book
        // field is rebuilt.
        if (newBook != this.book) {
            recreate()
            return
        }
        val fastChapter = getIntent().getIntExtra(BOOK_FAST, 0)
        currentChapter = fastChapter
        if (fastChapter == 0) {
            currentChapter = SettingManager.getInstance().getReadProgress(newBook.book_id)[0]
        } else if (fastChapter < 0) {
            currentChapter = fastChapter + (catalogs.size + 1)
        }
        // Clearing the flag forces readChapter to reopen even when the chapter number is
        // unchanged.
        chapterLoading = false
        readChapter(currentChapter)
        hideReadBar()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivAutoTurnPage -> {
                // Auto-turn needs a chapter to have been opened. Without one, only a toast is
                // shown.
                if (!chapterLoading) {
                    ToastUtils.showSingleToast("无数据，暂时无法操作")
                    return
                }
                // When position "101" is configured, auto-turn goes through a reward video first.
                // Otherwise AutoTurnPageEvent(1) goes to autoTurnPage, which starts the timer
                // view.
                if (OpenUtils.isAdPosExist("101")) {
                    RewardVideoActivity.start(this, "104", book.book_id)
                } else {
                    EventBus.getDefault().post(AutoTurnPageEvent(1))
                }
                hideReadBar()
            }

            R.id.ivBack -> onBackPressed()

            R.id.ivBookSpeakRead -> {
                if (!chapterLoading) {
                    ToastUtils.showSingleToast("无数据，暂时无法操作")
                    return
                }
                // Flip style 3 does not allow listening, so the user is asked to switch to up-down
                // paging first.
                if (ReadingManager.getFlipStyle() == 3) {
                    scrollModelSwitch()
                    return
                }
                onTrackEvent(TrackLabels.readPage, TrackLabels.listenBookPage)
                EventBus.getDefault().post(ListenBookEvent())
            }

            R.id.ivBrightnessMinus -> {
                var progress = SettingManager.getInstance().getReadBrightness()
                // The step is 2 and only applies outside auto brightness. From 3 it drops to 1,
                // and from 2 or below nothing changes.
                if (progress > 2 && !SettingManager.getInstance().isAutoBrightness()) {
                    progress -= 2
                    findViewById<SeekBar>(R.id.sbBrightness).setProgress(progress)
                    ScreenUtils.setScreenBrightness(progress, this)
                    SettingManager.getInstance().saveReadBrightness(progress)
                }
            }

            R.id.ivBrightnessPlus -> {
                val progress = SettingManager.getInstance().getReadBrightness()
                // Below 99 the brightness can rise by 2, so 98 reaches 100, which is the seek
                // bar's max.
                if (progress < 99 && !SettingManager.getInstance().isAutoBrightness()) {
                    findViewById<SeekBar>(R.id.sbBrightness).setProgress(progress + 2)
                    ScreenUtils.setScreenBrightness(progress + 2, this)
                    SettingManager.getInstance().saveReadBrightness(progress + 2)
                }
            }

            // 缓存章节
            R.id.ivCacheChapter -> {
                onTrackEvent(TrackLabels.readPage, TrackLabels.readCacheFunction)
                if (!chapterLoading) {
                    ToastUtils.showSingleToast("无数据，暂时无法操作")
                    return
                }
                // Books with a negative id are refused before the settings panel is closed.
                if (book.book_id < 0) {
                    ToastUtils.showSingleToast("本地导入书籍不能下载")
                    return
                }
                hideViews(findViewById<LinearLayout>(R.id.llReadSettings))

                // chapterCount is 0 until a catalog has loaded, so no download dialog can open
                // without chapters.
                if (chapterCount <= 0) {
                    ToastUtils.showSingleToast("网络异常，暂时无法下载")
                    return
                }

                showCacheDialog()
            }

            R.id.ivScreenSwitch -> {
                // isPortrait is static, so the choice also guides banner loading and the rotation
                // lock in onResume.
                if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    isPortrait = false
                } else {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    isPortrait = true
                }
            }

            R.id.iv_full_screen_menu -> {
                showReadBar()
                findViewById<ImageView>(R.id.iv_full_screen_menu).visibility = View.GONE
            }

            R.id.iv_more_menu -> {
                val moreMenuWindow = MoreMenuWindow(this, v)
                moreMenuWindow.setListener(object : MoreMenuWindow.Listener {
                    // Opening the detail page finishes the reader as well.
                    override fun onBookDetail() {
                        BookDetailAt.start(this@ReadBookAt, book.book_id, fromSource)
                        finish()
                    }

                    override fun onErrorReport() {
                        val list = CacheManager.getInstance().getCatalogs(book.book_id)
                        // The bounds are checked against the cached catalog, not the in-memory
                        // one.
                        if (currentChapter >= 0 && currentChapter <= list.size) {
                            FeedUbackAt.start(this@ReadBookAt)
                            onTrackEvent(TrackLabels.readPage, TrackLabels.errorReportAction)
                        }
                    }

                    override fun onAddBookmark() {
                        // currentBookmark may give null when there is no page view, and that value
                        // is passed on unchanged. initSQList then reloads the bookmark list.
                        ShuqianManager.getInstance().seBookmarksBean(
                            pageWidget?.pageFactory?.currentBookmark(),
                            book.book_id
                        )
                        ToastUtils.showSingleToast("已加入书签")
                        initSQList()
                    }

                    override fun onMenuDismiss() {}
                }).show()
                onTrackEvent(TrackLabels.readPage, TrackLabels.moreMenuAction)
            }

            R.id.llBookReadToc -> {
                if (!TextUtils.isEmpty(book.book_name)) {
                    toggleReadBar()
                    // This is guarded by the book name check. pageController must already exist
                    // here.
                    pageController!!.showCatalog(book.book_name)
                }
                onTrackEvent(TrackLabels.readPage, TrackLabels.catalogAction)
            }

            R.id.llFreeAd -> {
                RewardVideoActivity.start(this, "10", book.book_id)
            }

            R.id.tvBookReadMode -> {
                if (!chapterLoading) {
                    ToastUtils.showSingleToast("无数据，暂时无法操作")
                    return
                }
                hideViews(findViewById<LinearLayout>(R.id.llReadSettings))
                // This holds the mode being switched to. Ad views are shown fully opaque in the
                // new night mode and at 0.6 or 0.8 alpha in day mode.
                val isNight = !ReadingManager.isNightModel()
                if (isNight) {
                    onTrackEvent(TrackLabels.readPage, TrackLabels.nightModeAction)
                    findViewById<FrameLayout>(R.id.flBannerContainer).setAlpha(1f)
                    findViewById<FrameLayout>(R.id.flChapterAd).setAlpha(1f)
                    findViewById<LinearLayout>(R.id.llFreeAd).setAlpha(1f)
                } else {
                    onTrackEvent(TrackLabels.readPage, TrackLabels.dayModeAction)
                    findViewById<FrameLayout>(R.id.flBannerContainer).setAlpha(0.6f)
                    findViewById<FrameLayout>(R.id.flChapterAd).setAlpha(0.6f)
                    findViewById<LinearLayout>(R.id.llFreeAd).setAlpha(0.8f)
                }
                BApp.setNightMode(isNight)
            }

            R.id.tvBookReadSettings -> {
                if (!chapterLoading) {
                    ToastUtils.showSingleToast("无数据，暂时无法操作")
                    return
                }

                //判断文字是否可见
                if (isVisible(findViewById<LinearLayout>(R.id.llBookReadBottom))) {
                    //判断配置是否可见
                    if (isVisible(findViewById<LinearLayout>(R.id.llReadSettings))) {
                        hideViews(findViewById<LinearLayout>(R.id.llReadSettings))
                    } else {
                        showViews(findViewById<LinearLayout>(R.id.llReadSettings))
                    }
                }
                onTrackEvent(TrackLabels.readPage, TrackLabels.settingsPage)
            }

            R.id.tvChapterError -> {
                FeedUbackAt.start(this)
            }

            R.id.tvChapterRefresh, R.id.tvRefresh -> {
                // With no catalog yet the whole catalog is loaded again. Otherwise refresh fetches
                // the current chapter's content again.
                if (catalogs.size == 0) {
                    showLoading()
                    loadCatalog(true)
                } else {
                    refresh(VipStatusEvent())
                }
            }

            R.id.tvChapterRepare -> {
                hideReadBar()
                // The saved value switches between 0 and 1, and the label shows the other script.
                // The reload that follows applies the new setting to the text.
                if (SettingManager.getInstance().getReadFontJF() == 1) {
                    SettingManager.getInstance().saveReadFontJF(0)
                    findViewById<TextView>(R.id.tvChapterRepare).setText("繁体")
                } else {
                    SettingManager.getInstance().saveReadFontJF(1)
                    findViewById<TextView>(R.id.tvChapterRepare).setText("简体")
                }
                if (catalogs.size == 0) {
                    showLoading()
                    loadCatalog(true)
                } else {
                    refresh(VipStatusEvent())
                }
            }

            R.id.tvContinueRead -> {
                pageWidget?.nextPage()
            }

            R.id.tvEmulation -> {
                setFlipMode(2)
                onTrackEvent(TrackLabels.readPage, TrackLabels.pageFlipSimulation)
            }

            R.id.tvFontSet -> {
                hideReadBar()
                FontSetsAt.start(this)
            }

            R.id.tvFontsizeMinus -> {
                // The size is stored in pixels and edited in dp. Steps of 1 keep it within 12 to
                // 35 dp, so 13 goes to 12 and 12 stays.
                val readFontSize = ScreenUtils.pxToDpInt(
                    SettingManager.getInstance()
                        .getReadFontSize()
                )
                if (readFontSize > 12 && pageWidget != null) {
                    findViewById<TextView>(R.id.tvFontsize).setText(
                        (readFontSize - 1).toString()
                    )
                    pageWidget?.setFontSize(
                        ScreenUtils.dpToPxInt(
                            readFontSize - 1
                        )
                    )
                }
            }

            R.id.tvFontsizePlus -> {
                val readFontSize = ScreenUtils.pxToDpInt(
                    SettingManager.getInstance()
                        .getReadFontSize()
                )
                if (readFontSize < 35 && pageWidget != null) {
                    findViewById<TextView>(R.id.tvFontsize).setText(
                        (readFontSize + 1).toString()
                    )
                    pageWidget?.setFontSize(
                        ScreenUtils.dpToPxInt(
                            readFontSize + 1
                        )
                    )
                }
            }

            R.id.tvHightsizeMinus -> {
                val mLineSpace = ReadingManager.getLineSpaceRatio()
                // The line space ratio moves in steps of 0.1, only while it is above 0.5 when
                // shrinking and below 1.3 when growing.
                if (mLineSpace > 0.5) {
                    pageWidget?.setLineSpace(mLineSpace - 0.1f)
                }
            }

            R.id.tvHightsizePlus -> {
                val mLineSpace = ReadingManager.getLineSpaceRatio()
                if (mLineSpace < 1.3) {
                    pageWidget?.setLineSpace(mLineSpace + 0.1f)
                }
            }

            R.id.tvNextChapter -> {
                if (catalogs.size > 0) {
                    // The last chapter has number catalogs.size, so there is nothing after it.
                    if (currentChapter == catalogs.size) {
                        ToastUtils.showToast("没有下一章节了")
                        return
                    }
                    chapterLoading = false
                    readChapter(currentChapter + 1)
                    // readStartAd defaults to now, so a missing time counts as due. With real read
                    // time enabled, the stored remaining time must also have run down to 0 or
                    // below.
                    if (OpenUtils.isAdPosExist("103") && System.currentTimeMillis() >= SPUtils.getInstance()
                            .getLong(
                                "readStartAd",
                                System.currentTimeMillis()
                            )
                    ) {
                        if (OpenUtils.checkOpenStatus(OpenStatus.REAL_READTIME)) {
                            SPUtils.getInstance().getInt("readStartAdRealReadTime")
                            if (SPUtils.getInstance().getInt("readStartAdRealReadTime") <= 0) {
                                DialogUtils.showReadStartAdDialog(this, book.book_id)
                            }
                        } else {
                            DialogUtils.showReadStartAdDialog(this, book.book_id)
                        }
                    }
                }
            }

            R.id.tvNoAnim -> {
                setFlipMode(5)
                onTrackEvent(TrackLabels.readPage, TrackLabels.pageFlipNone)
            }

            R.id.tvPage -> {
                setFlipMode(1)
                onTrackEvent(TrackLabels.readPage, TrackLabels.pageFlipPaper)
            }

            R.id.tvPreChapter -> {
                if (catalogs.size > 0) {
                    // Chapter 1 is the first one, so there is nothing before it.
                    if (currentChapter == 1) {
                        ToastUtils.showToast("没有上一章节了")
                        return
                    }
                    chapterLoading = false
                    readChapter(currentChapter - 1)
                }
            }

            R.id.tvResearch -> BsearchAt.launch(this, book.book_name, 6, true)

            R.id.tvScroll -> {
                setFlipMode(3)
                onTrackEvent(TrackLabels.readPage, TrackLabels.pageFlipScroll)
            }

            R.id.tvShuQian -> {
                ShuqianManager.getInstance().seBookmarksBean(
                    pageWidget?.pageFactory?.currentBookmark(),
                    book.book_id
                )
                ToastUtils.showSingleToast("已加入书签")
                initSQList()
            }

            R.id.tvUpDown -> {
                setFlipMode(4)
                onTrackEvent(TrackLabels.readPage, TrackLabels.pageFlipUpDown)
            }

            R.id.tv_eyeshield -> {
                // The text color marks the state: red when the shield is on and grey when it is
                // off. eyeshieldOverLay then adds or removes the overlay to match the new setting.
                if (ReadingManager.isEyeShield()) {
                    ReadingManager.setEyeShield(false)
                    findViewById<TextView>(R.id.tv_eyeshield).setTextColor(Color.parseColor("#aaaaaa"))
                    eyeshieldOverLay()
                } else {
                    ReadingManager.setEyeShield(true)
                    findViewById<TextView>(R.id.tv_eyeshield).setTextColor(Color.parseColor("#ff0000"))
                    eyeshieldOverLay()
                }
            }

            R.id.tv_more_settings -> {
                hideReadBar()
                ReadSettingsAt.start(this)
                onTrackEvent(TrackLabels.readPage, TrackLabels.moreSettingsAction)
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These steps run before super.onCreate, so book and currentChapter are set before
        // anything the base class starts. A chapter of 0 takes the saved progress chapter.
        setStatusBar()
        try {
            book = intent.getSerializableExtra(BOOK) as Books.Book
            currentChapter = intent.getIntExtra(BOOK_FAST, 0)
            if (currentChapter == 0) {
                currentChapter = SettingManager.getInstance().getReadProgress(book.book_id)[0]
            }
        } catch (e: Exception) {}
        ReadingManager.setCacheLastBook(book)
        SPUtils.getInstance().put("lastAct", "ReadBookAt")
        // The exit-recommend event is only posted while the show-count key has never been written.
        if (OpenUtils.checkOpenStatus(OpenStatus.EXIT_RECOMMEND) && !SPUtils.getInstance()
                .contains(SpKeys.readCommendShowCount)
        ) {
            RxBus.getInstance().post(ExitRecommendEvent(book.book_id))
        }
        // This preloads the reward video for position "101", which the auto-turn button starts.
        AdManager.preloadRewardVidoe("101", this)
        readRecommend()

        super.onCreate(savedInstanceState)
    }

    //阅读推荐
    private fun readRecommend() {
        NetWorkApi.getInstance().readRecommendList(book.book_id)
            .subscribe(object : SimpleEasySubscriber<MultiBooksResp>() {
                override fun onFinish(
                    z: Boolean,
                    multiBooksResp: MultiBooksResp?,
                    th: Throwable?
                ) {
                    super.onFinish(z, multiBooksResp, th)
                    // Only a successful reply is used. At most the first three results are added
                    // to recommendbooks.
                    if (z) {
                        val resultBean = multiBooksResp?.result
                        if (resultBean != null && resultBean.isNotEmpty()) {
                            val books =
                                if (resultBean.size > 3) resultBean.subList(0, 3) else resultBean
                            recommendbooks.addAll(books)
                        }
                    }
                }

                override fun getClassType(): Class<MultiBooksResp> {
                    return MultiBooksResp::class.java
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // onResume turns keep-screen-on back on when the setting asks for it.
        ScreenUtils.keepScreenOn(this, false)
    }

    override fun onResume() {
        super.onResume()
        readTime = System.currentTimeMillis()
        pageWidget?.resume()
        if (SettingManager.getInstance().isFullScreenEnable()) {
            findViewById<ImageView>(R.id.iv_full_screen_menu).setVisibility(View.VISIBLE)
        } else {
            findViewById<ImageView>(R.id.iv_full_screen_menu).setVisibility(View.GONE)
        }
        if (ReadingManager.isKeepScreenOn()) {
            ScreenUtils.keepScreenOn(this, true)
        }
        // With rotation locked, the orientation returns to whatever isPortrait last recorded.
        if (ReadingManager.isScreenRotationLock()) {
            requestedOrientation = if (isPortrait) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // Bars that were hidden before the pause are hidden again right away, with no animation.
        if (readBarHidden) {
            hideReadBarImmediately()
        }
        if (needRefreshWhileNextResume) {
            needRefreshWhileNextResume = false
            loadCatalog()
        }
        setFont()
        setStatusBar()

        if (!TextUtils.isEmpty(cacheStatus)) {
            com.blankj.utilcode.util.ToastUtils.showLong(cacheStatus)
            cacheStatus = ""
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(BOOK, book)
    }

    override fun onStart() {
        super.onStart()
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
    }

    /**
     * The last chapter is reported only for shelf books. The flag is true only for a recommended
     * shelf book of shelf type 2 whose last_chapter is still 0.
     */
    override fun onStop() {
        super.onStop()
        if (BApp.getInstance().getShelfBooks().contains(book)) {
            TaskManager.postLastChapter(
                book.book_id,
                currentChapter,
                book.is_recommend == 1 && book.last_chapter == 0 && book.book_shelf_type == 2
            )
        }
    }

    override fun layoutId(): Int {
        // The eye-shield overlay is added to the window before the layout id is returned.
        eyeshieldOverLay()
        return R.layout.at_read
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes layers one at a time: first the catalog dialog, then the settings panel,
        // then the bars. Only after that does it fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val dialog = pageController
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
                return true
            }
            if (isVisible(findViewById<LinearLayout>(R.id.llReadSettings))) {
                hideViews(findViewById<LinearLayout>(R.id.llReadSettings))
                return true
            }
            if (!readBarHidden) {
                hideReadBar()
                return true
            }
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            toggleReadBar()
            return true
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // while speaking, volume keys keep their normal function
            if (pageWidget != null && pageWidget!!.isSpeaking()) {
                return super.onKeyDown(keyCode, event)
            }
            if (SettingManager.getInstance().isVolumeFlipEnable()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Volume up turns back a page and volume down turns forward. Scroll mode 3 only shows
            // a toast, and speaking leaves the keys to the system. "volumePage" defaults to true.
            if (SettingManager.getInstance().isVolumeFlipEnable()) {
                if (ReadingManager.getFlipStyle() == 3) {
                    ToastUtils.showSingleToast("滚动模式不支持音量翻页")
                } else {
                    if (pageWidget != null && pageWidget!!.isSpeaking()) {
                        return super.onKeyUp(keyCode, event)
                    }
                    if (pageWidget != null && SPUtils.getInstance().getBoolean("volumePage", true)) {
                        if (flipState) {
                            flipState = false
                            pageWidget?.refreshPage()
                        }
                        pageWidget?.prePage()
                    }
                }
                return true
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && SettingManager.getInstance().isVolumeFlipEnable()) {
            if (ReadingManager.getFlipStyle() == 3) {
                ToastUtils.showSingleToast("滚动模式不支持音量翻页")
            } else {
                if (pageWidget != null && pageWidget!!.isSpeaking()) {
                    return super.onKeyUp(keyCode, event)
                }
                if (pageWidget != null && SPUtils.getInstance().getBoolean("volumePage", true)) {
                    if (flipState) {
                        flipState = false
                        pageWidget?.refreshPage()
                    }
                    pageWidget?.nextPage()
                }
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readExitRecommend(event: ReadRecommendEvent) {
        // Action 0 closes the reader. Any other action first adds the book to the shelf, and
        // joinSj then closes.
        if (event.actiton == 0) {
            clostAt()
        } else {
            joinSj()
        }
    }

    fun clostAt() {
        // This finishes the activity directly, without passing through onBackPressed again.
        super.finish()
    }

    fun joinSj(isClose: Boolean = true) {
        showLoading()

        // The loading dialog stays up until the shelf callback arrives. isClose decides whether
        // the reader then finishes.
        OpenUtils.joinShuJia(
            this@ReadBookAt, book, "", object : OpenUtils.SJCallBack {
                override fun callBack(p0: Int) {
                    dismissLoading()
                    if (isClose) {
                        clostAt()
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun recieveSpeakEvent(event: SpeakEvent) {
        if (pageWidget == null) {
            return
        }
        // The speech codes handled here are 0 start, 1 stop, 2 and 3 resume, 5 resume or restart
        // after a dialog, and 101 jump to chapter event.num. Other codes are ignored.
        when (event.type) {
            0 -> pageWidget?.startSpeak()
            1 -> pageWidget?.stopSpeak()
            2, 3 -> pageWidget?.resumeSpeak()
            5 -> {
                if (restartAfterDismiss) {
                    pageWidget?.resumeSpeak()
                } else {
                    pageWidget?.restartSpeak()
                }
                restartAfterDismiss = false
                if (readBarHidden) {
                    hideReadBarImmediately()
                }
            }

            // Jumping stops speech, forces a reopen, and saves the progress with zero offsets.
            101 -> {
                pageWidget?.stopSpeak()
                chapterLoading = false
                readChapter(event.num)
                if (currentChapter > 0) {
                    SettingManager.getInstance()
                        .saveReadProgress(book.book_id, currentChapter, 0, 0)
                }
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: VipStatusEvent) {
        onTrackEvent(TrackLabels.readPage, TrackLabels.refreshAction)
        // currentChapter is 1-based, so 0 or an empty catalog cannot be used as an index.
        if (catalogs.size == 0 || currentChapter < 1) {
            ToastUtils.showSingleToast("未获取到章节列表")
            return
        }

        if (currentChapter - 1 >= catalogs.size) {
            return
        }

        // Only chapters with chapter_level 2 are fetched again. Other chapters just show the event
        // title. The content request runs on an io thread, and onRefreshed gets the result on the
        // main thread.
        if (catalogs[currentChapter - 1].chapter_level == 2) {
            showLoading()
            val hashMap: HashMap<String, Int> = HashMap()
            hashMap.put("book_id", book.book_id)
            hashMap.put("chapter_id", catalogs[currentChapter - 1]._id)
            hashMap.put("is_free", catalogs[currentChapter - 1].is_free)
            hashMap.put("t", 10000)
            Observable.just<Any?>(null).map { o -> fetchLocalContent(hashMap, o) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { chapterBean: LocalBean? -> onRefreshed(chapterBean, event) }
        } else {
            ToastUtils.showSingleToast(event.title)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadChapter(event: ReLoadChapterEvent?) {
        // Clearing the flag makes readChapter reopen the same chapter, which also lays the page
        // out again after changes in banner space.
        chapterLoading = false
        readChapter(currentChapter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLoadingDialog(event: ShowReadLoadingDialogEvent) {
        if (event.isShow) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showaAd(event: ShowChapterAdEvent) {
        // For the chapter ad message, a reward video only starts when no video for "16" is
        // preloaded, using "20" when that position exists. Any other message only preloads "16".
        if ("chapter_ad_msg" == event.video_msg) {
            if (!AdManager.hasPreloadVidoe("16", this)) {
                if (OpenUtils.isAdPosExist("20")) {
                    RewardVideoActivity.start(this, "20", book.book_id)
                } else {
                    RewardVideoActivity.start(this, "16", book.book_id)
                }
            }
        } else {
            AdManager.preloadRewardVidoe("16", this)
        }
    }

    inner class Receiver : BroadcastReceiver() {

        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // The level defaults to 0 when it is missing. TIME_TICK is also registered, but only
            // battery broadcasts are handled here.
            if (pageWidget != null && "android.intent.action.BATTERY_CHANGED" == intent.getAction()) {
                val level = intent.getIntExtra("level", 0)
                if (pageWidget != null) {
                    pageWidget?.setBattery(level)
                }
            }
        }
    }

    /**
     * Navigation is hidden and the layout goes full screen. This is called again after dialogs and
     * delays because they can bring the bars back.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this).reset().hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).fullScreen(true)
            .statusBarDarkFont(false).init()
    }

    private inner class SeekBarChangeListener : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(
            seekBar: SeekBar, progress: Int,
            fromUser: Boolean
        ) {
            // Only moves made by the user on the brightness bar are applied. Under auto brightness
            // nothing is saved.
            if (seekBar.getId() == findViewById<SeekBar>(R.id.sbBrightness).id && fromUser) {
                if (!SettingManager.getInstance().isAutoBrightness()) { //非自动调节模式
                    ScreenUtils.setScreenBrightness(progress, this@ReadBookAt)
                    SettingManager.getInstance().saveReadBrightness(progress) //存储亮度的进度条
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    private fun loadCatalog(catalogRefresh: Boolean = false) {
        val catalogs = CacheManager.getInstance().getCatalogs(book.book_id)
        // The cached catalog is shown at once only when the reader is more than 10 chapters from
        // its end. With 100 cached chapters, chapter 85 opens from cache and chapter 95 waits for
        // the network, which is requested in both cases.
        if (catalogs.size != 0 && currentChapter < catalogs.size - 10) {
            initCatalogs(catalogs)
        }
        getChaptersById(catalogRefresh)
    }

    private fun getChaptersById(catalogRefresh: Boolean = false) {
        showLoading()
        NetWorkApi.getInstanceStatic()
            .getCatalog(book.book_id)
            .subscribe(object : SimpleEasySubscriber<BookCatalogs>() {
                override fun onFinish(
                    z: Boolean,
                    catalogs: BookCatalogs?,
                    th: Throwable?
                ) {
                    super.onFinish(z, catalogs, th)
                    // The loading dialog is only closed on success. On failure apiChapters closes
                    // it.
                    if (z) {
                        dismissLoading()
                    }
                }

                override fun onSuccess(catalogs: BookCatalogs) {
                    val resultBean = catalogs.result
                    if (resultBean != null) {
                        CacheManager.getInstance().saveCatalogs(book.book_id, resultBean)
                        // A fresh catalog is always cached, but the reader is only rebuilt when
                        // the chapter count differs from what is already shown.
                        if (this@ReadBookAt.catalogs.size != resultBean.size) {
                            initCatalogs(resultBean)
                        }
                    }
                }

                override fun onError(th: Throwable?) {
                    super.onError(th)
                    // Failure on the static endpoint falls back to the API endpoint.
                    apiChapters(catalogRefresh)
                }

                override fun getClassType(): Class<BookCatalogs> {
                    return BookCatalogs::class.java
                }
            })
    }

    private fun fetchLocalContent(hashMap: HashMap<String, Int>, o: Any?): LocalBean {
        // This blocks while it fetches, so refresh calls it on an io thread.
        return NetWorkApi.getInstanceStatic()
            .getContentLocal(hashMap)
    }

    private fun onRefreshed(chapterBean: LocalBean?, event: VipStatusEvent) {
        if (chapterBean != null) {
            if (!readBarHidden) {
                hideReadBar()
            }
            // Non-empty content is written to the chapter file first, so the reopen in
            // reloadChapter reads the new text.
            if (!TextUtils.isEmpty(chapterBean.content)) {
                CacheManager.getInstance().saveChapterFile(
                    book.book_id, catalogs[currentChapter - 1]._id,
                    chapterBean.content
                )
            }
            findViewById<View>(R.id.llLoadError).visibility = View.GONE
            reloadChapter(null)
            ToastUtils.showSingleToast(event.title)
        } else {
            ToastUtils.showSingleToast("刷新失败")
        }
        dismissLoading()
    }

    private fun savaReadTheme(themeId: Int) {
        SettingManager.getInstance().saveReadTheme(themeId)
    }

    // switches to up-down paging and then starts listening
    private fun scrollModelSwitch() {
        AlertDialog.Builder(this)
            .setTitle("听书提示")
            .setMessage("开启听书将更换为上下翻页模式，是否立即听书？")
            .setPositiveButton("确定") { _, _ ->
                onClick(findViewById<TextView>(R.id.tvUpDown))
                findViewById<TextView>(R.id.ivBookSpeakRead).postDelayed(
                    { onClick(findViewById<TextView>(R.id.ivBookSpeakRead)) },
                    500
                )
                loadingDialog.dismiss()
            }
            .setNegativeButton("取消") { _, _ -> hideReadBar() }
            .create()
            .show()
    }

    fun initCatalogs(list: List<BookCatalogs.BookCatalog>?) {
        // Clearing first means an empty or null list leaves the reader with no chapters and skips
        // everything but the flip color update.
        this.catalogs.clear()
        if (list != null && list.isNotEmpty()) {
            this.catalogs.addAll(list)
            if (fromChapterId != 0) {
                // The catalog _id from startReadChapter becomes a 1-based position. An id that is
                // not found leaves currentChapter unchanged.
                for (i in list.indices) {
                    if (fromChapterId == list[i]._id) {
                        currentChapter = i + 1
                        break
                    }
                }
                fromChapterId = 0
            }
            // negative values count back from the last chapter
            if (currentChapter == -1 || currentChapter == -2 || currentChapter == -3) {
                // For example, with 50 chapters -2 becomes 49.
                currentChapter += this.catalogs.size + 1
            }
            chapterCount = this.catalogs.size
            // The order matters here. The catalog and bookmark views need catalogs, initAASet
            // creates themeAdapter before initPagerWidget's initTheme uses it, and the flag is
            // cleared so readChapter opens on the new page view.
            chapterLoading = false
            initTocList()
            initSQList()
            initAASet()
            initPagerWidget()
            // A chapter past the end is clamped to the last one. The catalog is then opened by a
            // posted click so the user can pick a chapter.
            if (currentChapter > chapterCount) {
                showReadBar()
                currentChapter = chapterCount
                pageController!!.catalogView().setCurrentChapter(currentChapter)
                pageController!!.setCurrentChapter(currentChapter)
                findViewById<TextView>(R.id.llBookReadToc).post {
                    findViewById<TextView>(R.id.llBookReadToc).performClick()
                }
            }
            readChapter(currentChapter)
            updateDownloadStatus(null)
        }
        setFlipTxtColor(ReadingManager.getFlipStyle())
    }

    private fun setFont() {
        val currentFont = FontManager.getCurrentFont()
        // The typeface is applied in a callback, so the label changes once loading finishes.
        FontManager.loadFont(
            currentFont
        ) { typeface ->
            findViewById<TextView>(R.id.tvFontSet).typeface = typeface
            val s: String =
                FontManager.getName(currentFont) + ">"
            findViewById<TextView>(R.id.tvFontSet).text = s
        }
    }

    private fun initPagerWidget() {
        val bookBean = BookBean(
            book.source_status,
            book.source_id,
            book.book_id,
            this.catalogs
        )
        bookBean.setBook(book)
        bookBean.setSourceFrom(fromSource)
        // Flip styles 1 to 5 map to five view classes. Any other value leaves the earlier
        // pageWidget in place.
        when (ReadingManager.getFlipStyle()) {
            1 -> pageWidget =
                PaperReadView(this, bookBean, readListener)

            2 -> pageWidget =
                EmulationReadView(this, bookBean, readListener)

            3 -> pageWidget =
                FlowReadView(this, bookBean, readListener)

            4 -> pageWidget =
                VerticalPaperReadView(
                    this,
                    bookBean,
                    readListener
                )

            5 -> pageWidget =
                OriginReadView(this, bookBean, readListener)
        }
        initTheme()
        // The old page view is removed before the new one is added, so only one stays in the
        // container.
        findViewById<FrameLayout>(R.id.flReadWidget).removeAllViews()
        findViewById<FrameLayout>(R.id.flReadWidget).addView(pageWidget)

        // The receiver is registered only once per instance, even though a change of flip mode
        // rebuilds the view.
        if (receiver == null) {
            receiver = Receiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.intent.action.BATTERY_CHANGED")
            intentFilter.addAction("android.intent.action.TIME_TICK")
            registerReceiver(receiver, intentFilter)
        }
    }

    private val readListener = object : ReadListener {
        var pageReady = false
        var adChapterIndex = -100

        private fun showGuide() {
            val view: View = findViewById<TimeView>(R.id.autoTurnTimeView)
            view.postDelayed({
                // Default flip style 4 gets the vertical swipe guide, and every other style gets
                // the left-right one.
                val layoutId = if (OpenUtils.getDefaultFlipStyle() == 4) R.layout.guide_thumb_slide
                else R.layout.guide_thumb_slide_leftright
                NewbieGuide.with(this@ReadBookAt).setLabel("grid_view_guide")
                    .addGuidePage(GuidePage.newInstance().setLayoutRes(layoutId)).show()
            }, 500)
        }

        // shows the retry view when the current chapter has no cached text
        private fun checkChapterError() {
            // An empty chapter file shows the retry view in the theme's colors. Scroll mode 3
            // never shows it, and it is hidden again once text exists.
            if (currentChapter > 0 && currentChapter - 1 < catalogs.size) {
                if (TextUtils.isEmpty(
                        FileUtils.loadStringFromFile(
                            FileUtils.getChapterPath(book.book_id, catalogs[currentChapter - 1]._id)
                        )
                    )
                ) {
                    if (ReadingManager.isNightModel()) {
                        findViewById<TextView>(R.id.tvRefresh)
                            .setTextColor(getColorRes(R.color.chapter_content_night))
                        findViewById<TextView>(R.id.tvRefresh)
                            .setBackgroundResource(R.drawable.sp_read_refresh_cornor20_night)
                    } else {
                        findViewById<TextView>(R.id.tvRefresh)
                            .setTextColor(getColorRes(R.color.chapter_content_day))
                        findViewById<TextView>(R.id.tvRefresh)
                            .setBackgroundResource(R.drawable.sp_read_refresh_cornor20)
                    }
                    runOnUiThread {
                        if (ReadingManager.getFlipStyle() != 3) {
                            findViewById<View>(R.id.llLoadError).visibility = View.VISIBLE
                        }
                    }
                } else {
                    runOnUiThread {
                        findViewById<View>(R.id.llLoadError).visibility = View.GONE
                    }
                }
            }
        }

        // This replaces any earlier ad view in the chapter ad frame. The free-ad button appears
        // only when position "10" exists.
        fun showChapterAd(view: View) {
            findViewById<FrameLayout>(R.id.flChapterAd).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvContinueRead).visibility = View.VISIBLE
            if (OpenUtils.isAdPosExist("10")) {
                findViewById<LinearLayout>(R.id.llFreeAd).visibility = View.VISIBLE
            }
            findViewById<FrameLayout>(R.id.flChapterAd).removeAllViews()
            findViewById<FrameLayout>(R.id.flChapterAd).addView(view)
        }

        fun showChapterAdLayout() {
            findViewById<FrameLayout>(R.id.flChapterAd).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvContinueRead).visibility = View.VISIBLE
            if (OpenUtils.isAdPosExist("10")) {
                findViewById<LinearLayout>(R.id.llFreeAd).visibility = View.VISIBLE
            }
        }

        fun resetAutoTurnInterval(quick: Boolean) {
            // The interval only changes while auto-turn is running. quick sets 3000 ms, and
            // otherwise the stored seconds are used.
            if (findViewById<TimeView>(R.id.autoTurnTimeView).visibility == View.VISIBLE) {
                turnPageInterval = if (quick) 3000 else SPUtils.getInstance().getInt("autoTurnPageTime", 20) * 1000
            }
        }

        fun getFeedAdView(adPostion: String): View? {
            // The three ad managers are asked in a fixed order, and the first with a feed ad for
            // the position supplies the view. Null means none has one.
            if (AdManagerMax.hasFeedViewAd(adPostion)) {
                return AdManagerMax.getReadFeedAdView(this@ReadBookAt, adPostion)
            }
            if (AdManagerWek.hasFeedViewAd(adPostion)) {
                return AdManagerWek.getReadFeedAdView(this@ReadBookAt, adPostion)
            }
            if (AdManagerAdmob.hasFeedViewAd(adPostion)) {
                return AdManagerAdmob.getReadFeedAdView(this@ReadBookAt, adPostion)
            }
            return null
        }

        override fun onBuyChapter() {
            // With a balance of 0 nothing happens. An unbought chapter buys 1 chapter, or 2 with
            // auto buy. A chapter already bought is simply reloaded.
            if (BApp.getInstance().getCoin() != 0L) {
                if (!OpenUtils.isBuyThisChapter(
                        book.book_id,
                        catalogs[currentChapter - 1]._id
                    )
                ) { //没有购买
                    calcCoin(true, if (ReadingManager.isAutoBuy()) 2 else 1)
                } else reloadChapter(ReLoadChapterEvent())
            }
        }

        override fun onChapterChanged(chapter: Int) {
            runOnUiThread {
                // A step of exactly one chapter forward advances tmpTime toward videoCycleCount.
                // Jumps do not count.
                if (chapter == currentChapter + 1 && OpenUtils.isAdPosExist("19")) {
                    tmpTime = tmpTime + 1
                    if (tmpTime == videoCycleCount) {
                        tmpTime = -1
                        DialogUtils.showReadVideoDialog(this@ReadBookAt, book.book_id, "19")
                    }
                }
                // The direction must be worked out before currentChapter is overwritten a few
                // lines below.
                val isForward = chapter > currentChapter
                if (isForward) {
                    runOnUiThread { showStartAd() }
                }
                currentChapter = chapter
                pageController?.catalogView()?.setCurrentChapter(currentChapter)
                pageController?.setCurrentChapter(currentChapter)
                SPUtils.getInstance().put(
                    "Read_Book_" + book.book_id,
                    catalogs[currentChapter - 1].chapter_name
                )
                checkChapterError()
                OpenUtils.getAppPayType()
                EventBus.getDefault().post(ReadEvent(1, currentChapter))
                // pay type 4: buy the next paid chapter in advance
                if ((OpenUtils.getAppPayType() != 2 || catalogs[currentChapter - 1].is_free == 0 || BApp.isVip)
                    && currentChapter < catalogs.size && OpenUtils.getAppPayType() == 4
                    && catalogs[currentChapter].is_free != 0
                    && !OpenUtils.isBuyThisChapter(book.book_id, catalogs[currentChapter]._id)
                ) {
                    if (ReadingManager.isAutoBuy()) {
                        calcCoin(false, 2)
                    } else if (isForward && catalogs[currentChapter - 1].is_free != 0) {
                        BApp.getInstance().getCoin()
                        OpenUtils.calcCoin(
                            catalogs[currentChapter - 1].words_count,
                            book.word_coin
                        )
                    }
                }
            }
        }

        private fun showStartAd() {
            if (OpenUtils.isAdPosExist("103")) {
                // The start ad is not shown during auto-turn or speech, or before the readStartAd
                // time. It follows the same real-read-time rule as the next-chapter button.
                if (pageWidget?.isAutoTurning != true) {
                    if (pageWidget?.isSpeaking() != true && System.currentTimeMillis() >= SPUtils.getInstance()
                            .getLong("readStartAd", System.currentTimeMillis())
                    ) {
                        if (OpenUtils.checkOpenStatus(OpenStatus.REAL_READTIME)) {
                            SPUtils.getInstance().getInt("readStartAdRealReadTime")
                            if (SPUtils.getInstance().getInt("readStartAdRealReadTime") <= 0) {
                                DialogUtils.showReadStartAdDialog(this@ReadBookAt, book.book_id)
                            }
                        } else {
                            DialogUtils.showReadStartAdDialog(this@ReadBookAt, book.book_id)
                        }
                    }
                }
            }
        }

        override fun onToggleMenu() {
            toggleReadBar()
        }

        override fun onFreeAdClick() {
            RewardVideoActivity.start(this@ReadBookAt, "10", book.book_id)
        }

        override fun onReadEnd() {
            if (pageWidget == null) {
                return
            }
            object : Any() {}
        }

        override fun onTurnStart() {
        }

        override fun onFeedAdClick(ad: Any) {
            MLog.e("==========>>>>")
        }

        override fun onAutoTurnClick() {
            if (findViewById<TimeView>(R.id.autoTurnTimeView).visibility == View.VISIBLE) {
                runOnUiThread {
                    DialogUtils.showAutoTurnPageDialog(this@ReadBookAt)
                }
            }
        }

        override fun onLoading() {
            showLoading()
        }

        override fun onFlipStart() {
            flipState = true
            if (!readBarHidden) {
                hideReadBar()
            }
        }

        override fun onCenterClick() {
            // With the bars hidden, a center tap goes to the page view. Otherwise it hides the
            // bars and shows the full-screen menu button.
            if (readBarHidden) {
                if (pageWidget != null) {
                    pageWidget?.performTap()
                }
            } else {
                hideReadBar()
                findViewById<ImageView>(R.id.iv_full_screen_menu).visibility = View.VISIBLE
            }
        }

        override fun onLoadFailure(type: Int) {
            // Type 1 is a content load failure and opens the catalog, type 2 is the start of the
            // book, and type 3 is the end. Past the end, books with a negative id only get a
            // toast, while others get a dialog that is created once and reused.
            when (type) {
                1 -> {
                    if (!TextUtils.isEmpty(book.book_name)) {
                        flipState = true
                        if (!readBarHidden) {
                            hideReadBar()
                        }
                        pageController!!.showCatalog(book.book_name)
                    }
                    ToastUtils.showSingleLongToast("读取内容失败，请检查网络")
                }

                2 -> {
                    ToastUtils.showSingleLongToast("没有上一页啦")
                }

                3 -> {
                    if (book.book_id < 0) {
                        ToastUtils.showSingleLongToast("没有下一页啦")
                    } else {
                        if (readMoreDialog == null) {
                            readMoreDialog =
                                ReadHotMoreDg(
                                    this@ReadBookAt,
                                    book.book_id,
                                    book.category_id,
                                    book.book_is_action == 1
                                )
                        }
                        if (!readMoreDialog!!.isShowing()) {
                            readMoreDialog!!.show()
                        }
                    }
                }
            }
        }

        override fun onPageReady() {
            dismissLoading()
            // The status bar is restored after 200 ms, which gives views shown with the page time
            // to settle.
            findViewById<RelativeLayout>(R.id.rlReadRoot).postDelayed({
                setStatusBar()
            }, 200)
            showGuide()
            // The error view is only checked again when it is already showing, so it can hide once
            // text has arrived.
            if (findViewById<View>(R.id.llLoadError).visibility == View.VISIBLE) {
                checkChapterError()
            }
            EventBus.getDefault().post(ReadEvent(2, 0))
            if (!pageReady) {
                pageReady = true
            }
        }

        override fun onChapterEnd(chapter: Int, page: Int, isFreeAd: Boolean) {
            // The chapter ad views are hidden and auto-turn goes back to its normal interval.
            runOnUiThread {
                isChapterEndFreeAd = isFreeAd
                resetAutoTurnInterval(false)
                findViewById<FrameLayout>(R.id.flChapterAd).visibility = View.GONE
                findViewById<TextView>(R.id.tvContinueRead).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llFreeAd).visibility = View.GONE
            }
        }

        override fun onAutoBuyToggle() {
            // The page is refreshed so the auto-buy state it shows follows the new setting.
            ReadingManager.setAutoBuy(!ReadingManager.isAutoBuy())
            pageWidget?.refreshPage()
        }

        override fun onBuyMoreChapters() {
            showBuyChapterDialog()
        }

        override fun onAdClicked(ad: AdBean) {
            AdManager.apiBack(ad, 1)
        }

        override fun onAdExposed(ad: AdBean) {
            AdManager.apiBack(ad)
        }

        override fun onFeedAdShow(ad: Any) {
            MLog.e("==========>>>>")
        }

        override fun onTurnCancel() {}

        override fun onScroll() {}
    }

    private fun apiChapters(catalogRefresh: Boolean = false) {
        NetWorkApi.getInstance().getCatalogApi(book.book_id)
            .subscribe(object : SimpleEasySubscriber<BookCatalogs>() {
                override fun onSuccess(catalogs: BookCatalogs) {
                    val resultBean = catalogs.result
                    if (resultBean != null) {
                        // The reader is rebuilt only when the count differs, and the catalog is
                        // cached only in that case.
                        if (this@ReadBookAt.catalogs.size != resultBean.size) {
                            initCatalogs(resultBean)
                            CacheManager.getInstance().saveCatalogs(book.book_id, resultBean)
                        }
                    }
                }

                override fun onFinish(
                    z: Boolean,
                    catalogs: BookCatalogs?,
                    th: Throwable?
                ) {
                    super.onFinish(z, catalogs, th)
                    // On failure the cached catalog is used. With no cache the retry view appears,
                    // except in scroll mode 3.
                    if (!z) {
                        val list = CacheManager.getInstance().getCatalogs(book.book_id)
                        if (list.size != 0) {
                            initCatalogs(list)
                        } else {
                            if (ReadingManager.getFlipStyle() != 3) {
                                findViewById<View>(R.id.llLoadError).visibility = View.VISIBLE
                            }
                        }
                    }
                    dismissLoading()
                }

                override fun getClassType(): Class<BookCatalogs> {
                    return BookCatalogs::class.java
                }
            })
    }

    private fun setFlipMode(mode: Int) {
        hideReadBar()
        // The 400 ms delay lets the 300 ms bar animation finish first. The recreate event reaches
        // doRecreate, which rebuilds the page view from the cached catalog. Full screen refuses
        // scroll mode 3.
        findViewById<TextView>(R.id.tvPage).postDelayed({
            if (SettingManager.getInstance().isFullScreenEnable() && mode == 3) {
                ToastUtils.showSingleLongToast("设置失败! 全屏翻页 不支持 滚动翻书")
            } else {
                ReadingManager.setFlipStyle(mode)
                EventManager.postRecreateReadEvent()
            }
        }, 400)
    }

    fun calcCoin(isShowLoading: Boolean, chapterNum: Int) {
        val builder = StringBuilder()
        var totalCoins = 0

        // The range is currentChapter through currentChapter + chapterNum - 1. From chapter 5 with
        // 2 chapters, indexes 4 and 5 are checked, and the loop stops at the catalog end.
        val endIndex = currentChapter + chapterNum

        for (i in currentChapter until endIndex) {
            val index = i - 1
            if (index >= catalogs.size) {
                break
            }
            // Free or already bought chapters add no coins. Each chapter counted adds its id
            // followed by a comma, so the ids end up as "a,b,".
            if (catalogs[index].is_free != 0 && !OpenUtils.isBuyThisChapter(book.book_id, catalogs[index]._id)) {
                totalCoins += OpenUtils.calcCoin(catalogs[index].words_count, book.word_coin)
                builder.append(catalogs[index]._id)
                builder.append(",")
            }
        }
        // Nothing is sent when every chapter in range is free or already bought, or when the balance is
        // below the total.
        if (BApp.getInstance().getCoin() >= totalCoins &&
            builder.length - 1 > 0
        ) {
            // This drops the trailing comma, leaving "a,b".
            val chapters = builder.substring(0, builder.length - 1)
            apiBuyChapter(isShowLoading, chapters)
        }
    }

    private fun apiBuyChapter(isShowLoading: Boolean, chapterIds: String) {
        if (isShowLoading) {
            showLoading()
        }
        NetWorkApi.getInstance()
            .buyChapters(book.book_id, chapterIds)
            .subscribe(object : SimpleEasySubscriber<BuyChaptersResp>() {
                override fun onFail(reason: String) {
                    super.onFail(reason)
                }

                override fun getClassType(): Class<BuyChaptersResp> {
                    return BuyChaptersResp::class.java
                }

                override fun onSuccess(buyChaptersResp: BuyChaptersResp) {
                    super.onSuccess(buyChaptersResp)
                    // After success the new balance and the bought ids are saved locally. With a
                    // loading dialog the current chapter is reloaded; otherwise the page view is
                    // told about the background purchase.
                    if (OpenUtils.isSuccess(buyChaptersResp.code)) {
                        val resultBean = buyChaptersResp.result
                        if (resultBean != null) {
                            val coin = resultBean.coin
                            BApp.getInstance().setCoin(coin)
                        }
                        OpenUtils.saveBuyChapters(
                            book.book_id,
                            chapterIds.split(",").toMutableList()
                        )
                        if (isShowLoading) {
                            reloadChapter(ReLoadChapterEvent())
                        } else {
                            pageWidget?.onChaptersBought()
                        }
                    }
                }

                override fun onFinish(
                    z: Boolean,
                    buyChaptersResp: BuyChaptersResp?,
                    th: Throwable?
                ) {
                    super.onFinish(z, buyChaptersResp, th)
                    if (isShowLoading) {
                        dismissLoading()
                    }
                }
            })
    }

    private fun setOnClickListener() {
        findViewById<View>(R.id.tvRefresh).setOnClickListener(this)
        findViewById<View>(R.id.tvResearch).setOnClickListener(this)
        findViewById<View>(R.id.ivBack).setOnClickListener(this)
        findViewById<View>(R.id.ivCacheChapter).setOnClickListener(this)
        findViewById<View>(R.id.iv_more_menu).setOnClickListener(this)
        findViewById<View>(R.id.ivAutoTurnPage).setOnClickListener(this)
        findViewById<View>(R.id.ivBookSpeakRead).setOnClickListener(this)
        findViewById<View>(R.id.tvChapterRepare).setOnClickListener(this)
        findViewById<View>(R.id.tvChapterRefresh).setOnClickListener(this)
        findViewById<View>(R.id.tvChapterError).setOnClickListener(this)
        findViewById<View>(R.id.tvShuQian).setOnClickListener(this)
        findViewById<View>(R.id.ivScreenSwitch).setOnClickListener(this)
        findViewById<View>(R.id.ivSideMenu).setOnClickListener(this)
        findViewById<View>(R.id.tvBookReadMode).setOnClickListener(this)
        findViewById<View>(R.id.tvBookReadSettings).setOnClickListener(this)
        findViewById<View>(R.id.llBookReadToc).setOnClickListener(this)
        findViewById<View>(R.id.ivBrightnessMinus).setOnClickListener(this)
        findViewById<View>(R.id.ivBrightnessPlus).setOnClickListener(this)
        findViewById<View>(R.id.tvFontsizeMinus).setOnClickListener(this)
        findViewById<View>(R.id.tvFontsizePlus).setOnClickListener(this)
        findViewById<View>(R.id.tvHightsizeMinus).setOnClickListener(this)
        findViewById<View>(R.id.tvHightsizePlus).setOnClickListener(this)
        findViewById<View>(R.id.tv_more_settings).setOnClickListener(this)
        findViewById<View>(R.id.tv_eyeshield).setOnClickListener(this)
        findViewById<View>(R.id.iv_full_screen_menu).setOnClickListener(this)
        findViewById<View>(R.id.tvFontSet).setOnClickListener(this)
        findViewById<View>(R.id.tvPage).setOnClickListener(this)
        findViewById<View>(R.id.tvEmulation).setOnClickListener(this)
        findViewById<View>(R.id.tvScroll).setOnClickListener(this)
        findViewById<View>(R.id.tvUpDown).setOnClickListener(this)
        findViewById<View>(R.id.tvNoAnim).setOnClickListener(this)
        findViewById<View>(R.id.tvPreChapter).setOnClickListener(this)
        findViewById<View>(R.id.tvNextChapter).setOnClickListener(this)
        findViewById<View>(R.id.tvContinueRead).setOnClickListener(this)
        findViewById<View>(R.id.llFreeAd).setOnClickListener(this)
    }

    private fun showBuyChapterDialog() {
        val list = ArrayList<BookCatalogs.BookCatalog>()
        // The dialog gets a copy, so clearing catalogs in initCatalogs cannot change its list.
        list.addAll(catalogs)
        val buyDialog: Dialog =
            BuyBookChaptersDg(this, book, list, currentChapter)
        buyDialog.setOnDismissListener { hideReadBarImmediately() }
        buyDialog.show()
    }

    private fun showCacheDialog() {
        val chapters = ArrayList<BookCatalogs.BookCatalog>()
        chapters.addAll(catalogs)
        val dialog: Dialog = CacheChaptersDialog(
            this, book, chapters,
            currentChapter
        )
        dialog.setOnDismissListener { hideReadBarImmediately() }
        dialog.show()
    }

    @Synchronized
    private fun hideReadBarImmediately() {
        readBarHidden = true
        // The work is posted so the bar heights are measured after layout. Translations are set
        // directly with no animation, which suits hiding right after a reopen or a dialog closing.
        findViewById<LinearLayout>(R.id.llBookReadTop).post(Runnable {
            try {
                val top =
                    findViewById<LinearLayout>(R.id.llBookReadTop)
                val bottom =
                    findViewById<LinearLayout>(R.id.llBookReadBottom)
                val right = findViewById<LinearLayout>(R.id.llRightMenu)

                if (top != null && bottom != null && right != null) {
                    top.translationY = -top.height.toFloat()
                    bottom.translationY = bottom.height.toFloat()
                    // The right menu moves 1.4 times its width, so a 100 px menu ends 140 px to
                    // the right.
                    right.translationX = (right.width * 1.4).toFloat()
                }
                ImmersionBar.hideStatusBar(window)
                setStatusBar()
            } catch (e: Exception) {
            }
            hideViews(
                findViewById<TextView>(R.id.tvDownloadStatus),
                findViewById<LinearLayout>(R.id.llReadSettings)
            )
        })
    }

    fun initTheme() {
        // The theme is read again from settings, so a theme saved in the picker takes effect.
        // Night mode dims the timer and ad views, and day mode restores them and uses the custom
        // font color.
        curTheme = SettingManager.getInstance().getReadTheme()
        ThemeManager.setBackground(
            findViewById<RelativeLayout>(
                R.id.rlReadRoot
            ), curTheme, true
        )
        themeAdapter.setCurrentTheme(curTheme)
        if (pageWidget != null) {
            pageWidget?.setTheme(curTheme)
            if (ReadingManager.isNightModel()) {
                findViewById<TimeView>(R.id.autoTurnTimeView).setAlpha(0.5f)
                val ivNight = findViewById<ImageView>(R.id.tvBookReadMode)
                ivNight.setImageResource(R.drawable.ioc_read_day)
                findViewById<FrameLayout>(R.id.flBannerContainer).setAlpha(0.6f)
                findViewById<FrameLayout>(R.id.flChapterAd).setAlpha(0.6f)
                findViewById<LinearLayout>(R.id.llFreeAd).setAlpha(0.8f)
                findViewById<TextView>(R.id.tvContinueRead).setTextColor(
                    ContextCompat.getColor(BApp.getInstance(), R.color.chapter_content_night)
                )
            } else {
                findViewById<TimeView>(R.id.autoTurnTimeView).setAlpha(1f)
                val ivNight = findViewById<ImageView>(R.id.tvBookReadMode)
                ivNight.setImageResource(R.drawable.ioc_read_night)
                findViewById<FrameLayout>(R.id.flBannerContainer).setAlpha(1f)
                findViewById<FrameLayout>(R.id.flChapterAd).setAlpha(1f)
                findViewById<LinearLayout>(R.id.llFreeAd).setAlpha(1f)
                findViewById<TextView>(R.id.tvContinueRead).setTextColor(
                    SettingManager.getInstance().getReadFontCostomColor()
                )
            }
        }
    }

    private fun initAASet() {
        findViewById<SeekBar>(R.id.sbBrightness).max = 100
        findViewById<SeekBar>(R.id.sbBrightness).setOnSeekBarChangeListener(SeekBarChangeListener())
        findViewById<SeekBar>(R.id.sbBrightness).progress =
            SettingManager.getInstance().getReadBrightness()
        val fontSizeDp = ScreenUtils.pxToDpInt(
            SettingManager.getInstance()
                .getReadFontSize()
        )
        findViewById<TextView>(R.id.tvFontsize).text = fontSizeDp.toString()

        val rvTheme = findViewById<RecyclerView>(R.id.rvTheme)
        rvTheme.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        // The decoration is added only once because initCatalogs can call this again. The adapter,
        // by contrast, is rebuilt on every call.
        if (themeItemDecoration == null) {
            themeItemDecoration = object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    outRect.set(1, 1, 1, 1)
                }
            }
            rvTheme.addItemDecoration(themeItemDecoration!!)
        }
        themeAdapter = ThemeAdp(this)
        themeAdapter.setData(ThemeManager.getReaderThemeData(curTheme))
        themeAdapter.setCurrentTheme(curTheme)
        rvTheme.adapter = themeAdapter
        themeAdapter.setOnThemeClick { themeId: Int? ->
            if (themeId == null || themeId != ThemeManager.CUSTOM) {
                savaReadTheme(themeId!!)
                initTheme()
            } else {
                hideViews(findViewById<LinearLayout>(R.id.llReadSettings))
                val readThemeCostomColor = SettingManager.getInstance().getReadThemeCostomColor()
                val dialog = AmbilWarnaDialog(
                    this@ReadBookAt, readThemeCostomColor,
                    object : AmbilWarnaDialog.OnAmbilWarnaListener {
                        override fun onCancel(dialog: AmbilWarnaDialog) {}

                        override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                            SettingManager.getInstance().saveReadThemeCostomColor(color)
                            savaReadTheme(themeId)
                            initTheme()
                        }
                    })
                dialog.show()
                dialog.dialog.setOnDismissListener {
                    findViewById<RelativeLayout>(R.id.rlReadRoot).postDelayed({ setStatusBar() }, 200)
                }
            }
        }
        if (ReadingManager.isEyeShield()) {
            findViewById<TextView>(R.id.tv_eyeshield).setTextColor(Color.parseColor("#ff0000"))
        } else {
            findViewById<TextView>(R.id.tv_eyeshield).setTextColor(Color.parseColor("#aaaaaa"))
        }
    }

    private fun setFlipTxtColor(mode: Int) {
        val flipModeViewIds = intArrayOf(
            R.id.tvPage,
            R.id.tvEmulation,
            R.id.tvScroll,
            R.id.tvUpDown,
            R.id.tvNoAnim
        )
        for (id in flipModeViewIds) {
            findViewById<TextView>(id).setTextColor(Color.parseColor("#aaaaaa"))
        }
        // Style 5 and any unknown style both highlight tvNoAnim.
        when (mode) {
            1 -> findViewById<TextView>(R.id.tvPage).setTextColor(Color.parseColor("#397DFB"))
            2 -> findViewById<TextView>(R.id.tvEmulation).setTextColor(Color.parseColor("#397DFB"))
            3 -> findViewById<TextView>(R.id.tvScroll).setTextColor(Color.parseColor("#397DFB"))
            4 -> findViewById<TextView>(R.id.tvUpDown).setTextColor(Color.parseColor("#397DFB"))
            else -> findViewById<TextView>(R.id.tvNoAnim).setTextColor(Color.parseColor("#397DFB"))
        }
    }

    private fun initSQList() {
        bookmarksBeanlist.clear()
        val list: List<BookmarksBean>? =
            ShuqianManager.getInstance()
                .getBookmarksList(book.book_id)
        if (list != null) {
            bookmarksBeanlist.addAll(list)
        }
        pageController!!.bookmarkView().setData(book.book_id, currentChapter, bookmarksBeanlist)
        pageController!!.bookmarkView().setOnBookmarkClick { dialog: Dialog, bookmarksBean: BookmarksBean? ->
            dialog.dismiss()
            // Saving the bookmark's offsets as the progress for its chapter lets readChapter find
            // a match and open at that exact spot.
            currentChapter = bookmarksBean?.currentChapter!!

            if (currentChapter > 0 && bookmarksBean != null) {
                val startOffset: Int = bookmarksBean.m_mbBufBeginPos
                val endOffset: Int = bookmarksBean.m_mbBufEndPos
                SettingManager.getInstance().saveReadProgress(
                    book.book_id,
                    currentChapter,
                    startOffset,
                    endOffset
                )
            }
            chapterLoading = false
            readChapter(currentChapter)
            hideReadBar()
        }
    }

    private fun initTocList() {
        pageController!!.setOnDismissListener { setStatusBar() }
        pageController!!.catalogView().setWordCoin(book.word_coin)
        pageController!!.catalogView().setBookId(book.book_id)
        // The catalog view gets the chapter list together with the word coin rate and the book id.
        pageController!!.catalogView().setData(book.book_id, currentChapter, catalogs)
        pageController!!.catalogView().setOnChapterClick { dialog: Dialog, chapter: Int? ->
            dialog.dismiss()
            currentChapter = chapter!!
            if (currentChapter > 0) {
                // Zero offsets make the picked chapter open from its top.
                SettingManager.getInstance().saveReadProgress(book.book_id, currentChapter, 0, 0)
            }
            pageController!!.catalogView().setCurrentChapter(currentChapter)
            pageController!!.setCurrentChapter(currentChapter)
            chapterLoading = false
            readChapter(currentChapter)
            hideReadBar()
        }
    }

    @Synchronized
    private fun hideReadBar() { //隐藏文字配置
        try {
            // The bars slide out over 300 ms from their resting place. The flag is set first, so
            // the toggles that follow see the new state.
            readBarHidden = true
            if (SettingManager.getInstance().isFullScreenEnable()) {
                findViewById<ImageView>(R.id.iv_full_screen_menu).visibility = View.VISIBLE
            }
            hideViews(
                findViewById<TextView>(R.id.tvDownloadStatus),
                findViewById<LinearLayout>(R.id.llReadSettings)
            )
            val top = findViewById<LinearLayout>(R.id.llBookReadTop)
            val topAnimator = ObjectAnimator.ofFloat(top, "translationY", 0f, -top.height.toFloat())
            val bottom = findViewById<LinearLayout>(R.id.llBookReadBottom)
            val bottomAnimator = ObjectAnimator.ofFloat(bottom, "translationY", 0f, bottom.height.toFloat())
            val right = findViewById<LinearLayout>(R.id.llRightMenu)
            val rightAnimator = ObjectAnimator.ofFloat(right, "translationX", 0f, (right.width * 1.4).toFloat())
            val set = AnimatorSet().setDuration(300)
            set.play(topAnimator).with(bottomAnimator).with(rightAnimator)
            set.start()
            ImmersionBar.hideStatusBar(window)
            setStatusBar()
        } catch (e: Exception) {
        }
    }

    @Synchronized
    private fun showReadBar() {
        try {
            // The bars slide back from wherever they are to 0. The download status is checked
            // again once they are visible.
            readBarHidden = false
            val top = findViewById<LinearLayout>(R.id.llBookReadTop)
            val topAnimator = ObjectAnimator.ofFloat(top, "translationY", top.translationY, 0f)
            val bottom = findViewById<LinearLayout>(R.id.llBookReadBottom)
            val bottomAnimator = ObjectAnimator.ofFloat(bottom, "translationY", bottom.translationY, 0f)
            val right = findViewById<LinearLayout>(R.id.llRightMenu)
            val rightAnimator = ObjectAnimator.ofFloat(right, "translationX", right.translationX, 0f)
            val set = AnimatorSet().setDuration(300)
            set.play(topAnimator).with(bottomAnimator).with(rightAnimator)
            set.addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(p0: Animator) {
                    updateDownloadStatus(null)
                }
            })
            set.start()
            ImmersionBar.showStatusBar(window)
        } catch (e: Exception) {
        }
    }

    @Synchronized
    private fun toggleReadBar() {
        if (!readBarHidden) {
            hideReadBar()
        } else {
            showReadBar()
        }
    }

    fun isAutoTurnPageState(): Boolean {
        return findViewById<TimeView>(R.id.autoTurnTimeView).visibility == View.VISIBLE
    }

    private fun timerTaskStart() {
        if (OpenUtils.isAdPosExist("103")) {
            // At start the read-start ad is only offered when it is due and readStartAdDgExit is
            // true.
            val startAdTime = SPUtils.getInstance().getLong("readStartAd", System.currentTimeMillis())
            if (System.currentTimeMillis() >= startAdTime && SPUtils.getInstance().getBoolean("readStartAdDgExit", false)) {
                if (OpenUtils.checkOpenStatus(OpenStatus.REAL_READTIME)) {
                    SPUtils.getInstance().getInt("readStartAdRealReadTime")
                    if (SPUtils.getInstance().getInt("readStartAdRealReadTime") <= 0) {
                        DialogUtils.showReadStartAdDialog(this, book.book_id)
                    }
                } else {
                    DialogUtils.showReadStartAdDialog(this, book.book_id)
                }
            }
        }
        timer = Timer()
        val task = object : TimerTask() {
            // This runs on the Timer thread, first after 60 s and then every 60 s. UI work is
            // therefore posted with runOnUiThread, and the banner counter only advances while the
            // app is in the foreground.
            override fun run() {
                if (BApp.getInstance().isForeground) {
                    if (OpenUtils.isAdPosExist("18")) {
                        // The key includes SpKeys.today, so each day has its own shown flag and
                        // its own counter.
                        val dailyRestKey =
                            "readDailyRestDialog" + SpKeys.today
                        if (!SPUtils.getInstance().getBoolean(dailyRestKey, false)) {
                            runOnUiThread {
                                showDailyRest(dailyRestKey)
                            }
                        }
                    }
                    // reload the bottom banner once per banner interval
                    if (cycleCount >= bannerInterval) {
                        runOnUiThread { loadBottomBanner() }
                        cycleCount = 0
                    } else {
                        cycleCount = cycleCount + 60
                    }
                }
                // The video for "103" is preloaded once less than 60 s remain before readStartAd,
                // and also when that time has already passed.
                if (OpenUtils.isAdPosExist("103") && SPUtils.getInstance().getLong(
                        "readStartAd",
                        System.currentTimeMillis()
                    ) - System.currentTimeMillis() < 60000
                ) {
                    runOnUiThread {
                        AdManager.preloadRewardVidoe("103", this@ReadBookAt)
                    }
                }
                if (OpenUtils.isAdPosExist("103") && OpenUtils.checkOpenStatus(OpenStatus.REAL_READTIME)) {
                    val showValue =
                        SPUtils.getInstance().getInt("readStartAdRealReadTime")
                    // The stored value drops by 60000 ms per tick while it is 0 or more. 120000
                    // goes to 60000, then 0, then -60000 and stays there. The start ad becomes due
                    // at 0.
                    if (showValue >= 0) {
                        val remaining = showValue - 60000
                        SPUtils.getInstance().put(
                            "readStartAdRealReadTime",
                            remaining
                        )
                        MLog.e(
                            "============>>> 开始阅读免广告,真实剩余时长：" + remaining / 1000
                        )
                    }
                }
            }
        }
        timer!!.schedule(task, 60000, 60000)
    }

    private fun showDailyRest(timeKey: String) {
        if (OpenUtils.getAdBean("18") != null) {
            // The counter starts at 1 and rises once per call. With the default 7200 the limit is
            // 7200 / 60 = 120, so the dialog appears when the counter reaches 121 and the counter
            // then returns to 1.
            val num = SPUtils.getInstance().getInt("$timeKey-num", 1)
            val adsReadTimeVideo =
                BApp.getInstance().getSysInitBean()?.xitong_peizhi?.ads_read_time_video ?: 7200
            if (num > adsReadTimeVideo / 60) {
                DialogUtils.showReadVideoDialog(this, book.book_id)
                SPUtils.getInstance().put("$timeKey-num", 1)
            } else {
                SPUtils.getInstance().put("$timeKey-num", num + 1)
            }
        }
    }

    private fun eyeshieldOverLay() {
        try {
            val isEyeShield = ReadingManager.isEyeShield()
            // The drawable covers the full screen size on the decor overlay. It is added when the
            // shield is on, and removed and dropped when the shield is off.
            val mOverlay = window.decorView.overlay
            if (isEyeShield) {
                if (eyeShieldFg == null) {
                    eyeShieldFg =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sp_fg_eye_model,
                            theme
                        )
                    eyeShieldFg!!.setBounds(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                }
                mOverlay.add(eyeShieldFg!!)
            } else {
                if (eyeShieldFg != null) {
                    mOverlay.remove(eyeShieldFg!!)
                    eyeShieldFg = null
                }
            }
        } catch (e: Exception) {
        }
    }

    fun loadBottomBanner(cycleStart: Boolean = true) {
        MLog.e("===========>>> loadBottomBanner cycleStart = $cycleStart")

        // The timer and ad callbacks can call this after the screen has closed.
        if (isDestroyed) {
            return
        }

        if (!isPortrait) {
            findViewById<FrameLayout>(R.id.flAdSdk).removeAllViews()
            return
        }
        // A new cycle resets the attempt count. Retries from BannerCallback.onAdError raise it,
        // and the sixth attempt (count 6) returns, so at most four retries follow the first try.
        if (cycleStart) {
            this.readChapterNum = 1
        } else {
            this.readChapterNum++
            if (this.readChapterNum > 5) {
                return
            }
        }
        val bannerAd = OpenUtils.getAdBean("4")
        if (bannerAd == null) {
            val adParentView = findViewById<FrameLayout>(R.id.flBannerContainer)
            adParentView.visibility = View.GONE

            // relayout the page when it still reserves banner space
            if (pageWidget?.pageFactory?.getBannerHeight() != 0) reloadChapter(null)
            return
        }
        findViewById<FrameLayout>(R.id.flBannerContainer).visibility = View.VISIBLE
        // A page laid out without banner space is reopened once the banner is visible.
        if (pageWidget?.pageFactory?.getBannerHeight() == 0) reloadChapter(null)

        findViewById<TextView>(R.id.tvBannerTip).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.flAdSdk).visibility = View.VISIBLE
        // The !! throws if position "4" has no entry in adInfoMap.
        bannerInterval = BApp.getInstance().adInfoMap.get("4")?.interval!!
        runOnUiThread { showBanner(cycleStart, bannerAd) }
    }

    private fun showBanner(cycleStart: Boolean, adBean: AdBean) {
        // A retry that comes back to the sdk chosen at the cycle start is dropped, so one source
        // is not tried twice in a cycle.
        if (cycleStart) {
            this@ReadBookAt.cycleSdkId = adBean.sdk_id
        } else if (this@ReadBookAt.cycleSdkId == adBean.sdk_id) {
            return
        }
        MLog.e("========>>> loadBottomBanner 阅读页底部Banner " + adBean.sdk_id)
        // Each code selects how the banner is loaded: code "1" shows an image from the system
        // config, and "3", "8" and "10" load into flAdSdk through an ad manager with a
        // BannerCallback.
        when (OpenUtils.getAdMerchant(adBean.sdk_id)) {

            "1" -> {
                if (findViewById<ImageView>(R.id.ivBottomBanner) != null) {
                    if (BApp.getInstance().getSysInitBean()?.ads_position_info?.containsKey("4") == true) {
                        // A key that is present with a null value counts as a failure and triggers
                        // the next retry.
                        if (BApp.getInstance().getSysInitBean().ads_position_info!!["4"] == null) {
                            loadBottomBanner(false)
                        } else {
                            this@ReadBookAt.cycleSdkId = adBean.sdk_id
                            val bannerAd = BApp.getInstance().getSysInitBean()?.ads_position_info?.get("4")
                            if (bannerAd != null) {
                                runOnUiThread { showBannerImage(bannerAd) }
                            }
                        }
                    }
                }
            }

            "3" -> {
                AdManagerMax.loadBanner(
                    findViewById<FrameLayout>(R.id.flAdSdk),
                    "4",
                    BApp.getInstance().adInfoMap["4"]?.interval!!,
                    BannerCallback(adBean)
                )
            }

            "8" -> {
                AdManagerAdmob.loadReadBanner(
                    findViewById<FrameLayout>(R.id.flAdSdk),
                    "4",
                    BApp.getInstance().adInfoMap["4"]?.interval!!,
                    BannerCallback(adBean)
                )
            }

            "10" -> {
                AdManagerWek.loadReadBanner(
                    findViewById<FrameLayout>(R.id.flAdSdk),
                    "4",
                    BApp.getInstance().adInfoMap["4"]?.interval!!,
                    BannerCallback(adBean)
                )
            }
        }
    }

    private inner class BannerCallback(private val adBean: AdBean) :
        AdService.BannerListener {

        /**
         * Loads and clicks are reported through AdManager.apiBack. An error starts a retry within
         * the same cycle, and closing reopens the chapter so the page gives up the banner space.
         */
        override fun onAdLoaded() {
            AdManager.apiBack(adBean)
        }

        override fun onAdError(code: Int, msg: String?) {
            loadBottomBanner(false)
        }

        override fun onAdClick() {
            AdManager.apiBack(adBean, 1)
        }

        override fun onAdClose() {
            reloadChapter(null)
        }
    }

    private fun showBannerImage(bannerAd: AdBean) {
        val img = findViewById<ImageView>(R.id.ivBottomBanner)
        // Clearing the Glide request first stops an older load from replacing the new image. The
        // sdk views are then removed so only the image shows.
        Glide.with(this).clear(img)
        ImgLoader.loadImg(img, bannerAd.img_url)
        img.setOnClickListener { bannerIntent(bannerAd) }
        findViewById<FrameLayout>(R.id.flAdSdk).removeAllViews()
    }

    private fun bannerIntent(bannerAd: AdBean) {
        OpenUtils.bannerIntent(
            this,
            bannerAd.jump_id,
            bannerAd.book_id,
            bannerAd.jump_url
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun completeRewardVideoAd(event: RewardVideoEvent) {
        // The result is handled one second after the event arrives, on the main thread where the
        // subscriber runs.
        Handler().postDelayed({ onRewardFinished(event) }, 1000)
    }

    private fun onRewardFinished(videoEvent: RewardVideoEvent) {
        if (videoEvent.startOrEnd) { //完成
            if (videoEvent.flag == 0) {
                // A finished video with flag 0 clears the banner and reports skip_ad_time in
                // minutes, so the default 1800 shows 30. Other flags do the same only when
                // skip_ad_time_chapter is not 0.
                val skipAdTime = BApp.getInstance().getSysInitBean()?.xitong_peizhi?.skip_ad_time ?: 1800
                ToastUtils.showLongToast(
                    "现在起增加" + skipAdTime / 60 + "分钟内免广告，祝您阅读愉快~"
                )
                findViewById<ImageView>(R.id.ivBottomBanner).setImageBitmap(null)
                findViewById<ImageView>(R.id.ivBottomBanner).setOnClickListener(null)
                findViewById<TextView>(R.id.tvBannerTip).visibility = View.GONE
                findViewById<FrameLayout>(R.id.flAdSdk).removeAllViews()
            } else {
                val skipAdTimeChapter =
                    BApp.getInstance().getSysInitBean()?.xitong_peizhi?.skip_ad_time_chapter ?: 0
                if (skipAdTimeChapter != 0) {
                    val skipMinutesBase =
                        BApp.getInstance().getSysInitBean()?.xitong_peizhi?.skip_ad_time_chapter ?: 900
                    ToastUtils.showLongToast(
                        "现在起增加" + skipMinutesBase / 60 + "分钟内免广告，祝您阅读愉快~"
                    )
                    findViewById<ImageView>(R.id.ivBottomBanner).setImageBitmap(null)
                    findViewById<ImageView>(R.id.ivBottomBanner).setOnClickListener(null)
                    findViewById<TextView>(R.id.tvBannerTip).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.flAdSdk).removeAllViews()
                }
            }
        } else { //开始播放
            // When a video starts, the next start ad is pushed to now plus read_start_ad_time
            // seconds, so the default 2700 means 45 minutes. The real-read countdown is stored in
            // ms, which is 2,700,000.
            val readStartAdTime =
                BApp.getInstance().getSysInitBean()?.xitong_peizhi?.read_start_ad_time ?: 2700
            SPUtils.getInstance().put(
                "readStartAd",
                System.currentTimeMillis() + readStartAdTime * 1000
            )
            val realReadTime =
                BApp.getInstance().getSysInitBean()?.xitong_peizhi?.read_start_ad_time ?: 2700
            SPUtils.getInstance().put(
                "readStartAdRealReadTime",
                realReadTime * 1000
            )
        }
        // After a chapter-end free-ad video, reading moves on to the next chapter. Every other
        // case reloads the current chapter.
        if (videoEvent.flag == 0 && isChapterEndFreeAd) {
            chapterLoading = false
            readChapter(currentChapter + 1)
        } else {
            reloadChapter(null)
        }
    }

    private fun uploadChapterInfo() {
        if (catalogs.size > 0) {
            if (pageWidget != null) {
                val pageCount = pageWidget?.pageFactory?.readPageCount() ?: 0
                // A report goes out only after more than one page was read. The duration runs from
                // startTime in whole seconds, and startTime then restarts for the next span.
                if (pageCount > 1) {
                    val duration = System.currentTimeMillis() - startTime
                    if (currentChapter < 1) {
                        currentChapter = 1
                    }
                    val chapterId = catalogs[currentChapter - 1]._id
                    val seconds = (duration / 1000).toInt()
                    LogUpUtils.getChapterInfoLog(
                        fromSource,
                        book.book_id,
                        chapterId,
                        pageWidget?.pageFactory?.readPageCount() ?: 0,
                        seconds
                    )
                    startTime = System.currentTimeMillis()
                }
            }
        }
    }

    private fun apiBookExpose() {
        NetWorkApi.getInstanceStatistic()
            .bookExpose(fromSource, 3, book.book_id.toString())
            .subscribe(object : SimpleEasySubscriber<Any>() {
                override fun getClassType(): Class<Any> {
                    return Any::class.java
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyChaptersEvent(event: BuyChaptersNumEvent) {
        // The purchased chapters are also cached, counted from the current chapter.
        cachePartChapters(event.num)
    }

    private fun cachePartChapters(chapterNum: Int) {
        MLog.e("=========>>>缓存购买章节数... $chapterNum")
        val chapterUrls: ArrayList<String> = ArrayList()
        for (i2 in 0 until chapterNum) {
            // Chapters are queued from the current one (1-based), as the purchase counts them.
            // Buying 3 chapters while on chapter 5 fetches indexes 4 to 6, which are chapters 5 to
            // 7, stopping at the catalog end.
            if (currentChapter - 1 + i2 < catalogs.size) {
                chapterUrls.add(
                    NetWorkApi.BASE_URL_STATIC + "api/book/chapter/" + book.book_id / 1000 + "/" + book.book_id + "/" + catalogs[currentChapter - 1 + i2]._id + ".json"
                )
            }
        }
        Observable.just("").map { s: String ->
            cacheChapters(
                chapterUrls,
                s
            )
        }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { s: String ->
                cacheFinished(
                    s
                )
            }
    }

    private fun cacheChapters(
        chapterUrls: ArrayList<String>,
        str: String
    ): String {
        // Chapters that are already cached are skipped, and so are empty bodies. One try wraps the
        // whole loop, so an exception stops the remaining downloads.
        try {
            for (i in chapterUrls.indices) {
                // The id is read back from the URL, which was built on the main thread, so it
                // matches the downloaded chapter even if the reader moves on meanwhile.
                val chapterId = chapterUrls[i].substringAfterLast("/").removeSuffix(".json").toInt()
                if (CacheManager.getInstance()
                        .getChapterFile(book.book_id, chapterId) == null
                ) {
                    val body =
                        OkHttpUtil.get(chapterUrls[i])
                    if (!TextUtils.isEmpty(body)) {
                        val ret = JsonUtils.getString(
                            ChapterContentUtil.decode(
                                JsonUtils.getString(body, "gather"),
                                "YOUR_CHAPTER_DECODE_KEY"
                            ), "content"
                        )
                        CacheManager.getInstance().saveChapterFile(
                            book.book_id,
                            chapterId, ret
                        )
                    }
                }
            }
        } catch (e: Exception) {
            MLog.e("=========>>>缓存报错..." + e.message)
        }
        return ""
    }

    private fun cacheFinished(
        s: String
    ) {
        MLog.e("=========>>>缓存完成...")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCacheStatus(event: CacheEvent) {
        // The status is only stored here. onResume shows it later.
        cacheStatus = event.status
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun autoBuyEvent(event: AutoBuyChapterEvent) {
        pageWidget?.refreshPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun autoTurnPage(event: AutoTurnPageEvent) {
        // Action 0 turns a page, 1 starts auto-turn after refreshing the page, 2 pauses the timer,
        // and 3 stops auto-turn and restores the status bar.
        when (event.actiton) {
            0 -> pageWidget?.nextPage()
            1 -> {
                pageWidget?.refreshPage()
                pageWidget?.isAutoTurning = true
                findViewById<TimeView>(R.id.autoTurnTimeView).visibility = View.VISIBLE
                findViewById<TimeView>(R.id.autoTurnTimeView).startTimer()
            }

            2 -> findViewById<TimeView>(R.id.autoTurnTimeView).stopTimer()
            3 -> {
                findViewById<TimeView>(R.id.autoTurnTimeView).stopTimer()
                findViewById<TimeView>(R.id.autoTurnTimeView).visibility = View.GONE
                pageWidget?.isAutoTurning = false
                setStatusBar()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IOException::class)
    fun changeSource(event: ChangeSourceEvent) {
        // The cached files are deleted before refresh runs, so the reopened chapter has to fetch
        // its content again.
        FileUtils.deleteFileOrDirectory(FileUtils.getBookDir(book.book_id))
        refresh(VipStatusEvent("换源成功"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chapterError(event: ChapterErrorEvent) {
        val list = CacheManager.getInstance().getCatalogs(book.book_id)

        if (currentChapter > 0 && currentChapter <= list.size) {
            val map: HashMap<String, String> = HashMap()
            map["book_id"] = book.book_id.toString()
            map["book_name"] = book.book_name
            // chapters_id holds the 1-based position in the catalog, not the chapter's _id.
            map["chapters_id"] = currentChapter.toString()
            map["chapter_name"] = list[currentChapter - 1].chapter_name

            DialogUtils.showBookFeedbackDialog(this@ReadBookAt, map)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chapterRefresh(event: ChapterRefreshEvent) {
        refresh(VipStatusEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListenBookEvent(event: ListenBookEvent) {
        MLog.e("========>>> 阅读事件：" + event.javaClass.getSimpleName())
        hideViews(findViewById<LinearLayout>(R.id.llReadSettings))
        hideReadBar()
        pageWidget?.onListenBook()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doRecreate(event: RecreateReadEvent) {
        MLog.e("========>>> 阅读事件：" + event.javaClass.getSimpleName())
        // This rebuilds the reader from the cached catalog after setFlipMode, keeping
        // currentChapter.
        initCatalogs(CacheManager.getInstance().getCatalogs(book.book_id))
    }

    @Synchronized
    fun readChapter(chapter: Int) {
        // Opens are skipped while chapterLoading is true. Saved offsets are used only for the
        // saved chapter: with progress [12, 340, 900], chapter 12 opens at 340..900 and chapter 13
        // opens at 0..0. Without a page view, the flag is still set even though nothing is opened.
        if (!chapterLoading) {
            findViewById<FrameLayout>(R.id.flChapterAd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llFreeAd).visibility = View.GONE
            hideReadBarImmediately()
            chapterLoading = true
            currentChapter = chapter
            val readProgress = SettingManager.getInstance().getReadProgress(book.book_id)
            val position = if (currentChapter == readProgress[0]) intArrayOf(readProgress[1], readProgress[2])
            else intArrayOf(0, 0)
            pageWidget?.openChapter(currentChapter, position)
            if (currentChapter > 0 && currentChapter <= catalogs.size) {
                SPUtils.getInstance().put("Read_Book_" + book.book_id, catalogs[currentChapter - 1].chapter_name)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDownloadStatus(msg: DownloadMessage?) {
        // Only a finished message with this exact text saves the catalog. It also adds a book that
        // is not yet on the shelf, without closing the reader.
        if (msg != null && msg.isFinished && msg.message == "缓存完成") {
            CacheManager.getInstance().saveCatalogs(book.book_id, catalogs)
            MLog.e("=================>>> 保存目录 catalogs name " + catalogs[0].chapter_name)
            if (BApp.getInstance().getShelfBooks().contains(book)) {
                com.blankj.utilcode.util.ToastUtils.showLong(msg.message)
            } else {
                com.blankj.utilcode.util.ToastUtils.showLong("缓存完成，为您自动加入书架")
                joinSj(false)
            }
        }
        // The status view is only shown while the bars are visible, and a finished message hides
        // it after 1.5 s. A null message, as sent from showReadBar, just hides it.
        if (readBarHidden) {
            hideViews(findViewById<TextView>(R.id.tvDownloadStatus))
            return
        }
        if (msg != null) {
            if (book.book_id == msg.bookId) {
                showViews(findViewById<TextView>(R.id.tvDownloadStatus))
                findViewById<TextView>(R.id.tvDownloadStatus).text = msg.message
                if (msg.isFinished) {
                    findViewById<TextView>(R.id.tvDownloadStatus).postDelayed({
                        hideViews(findViewById<TextView>(R.id.tvDownloadStatus))
                    }, 1500)
                }
            }
        } else {
            hideViews(findViewById<TextView>(R.id.tvDownloadStatus))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MAD(event: MADEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adInfo(event: AdBeanRefreshEvent) {
    }

    override fun initData() {
        curTheme = SettingManager.getInstance().getReadTheme()
        ThemeManager.setBackground(
            findViewById<RelativeLayout>(
                R.id.rlReadRoot
            ), curTheme, true
        )
        // Errors from the catalog load are caught so the timer, banner and exposure calls below
        // still run.
        try {
            loadCatalog()
        } catch (e: Exception) {
        }
        timerTaskStart()
        loadBottomBanner(true)
        apiBookExpose()

        // The banner area is one sixth of the screen width, so a width of 1080 px gives 180 px.
        findViewById<FrameLayout>(R.id.flBannerContainer).layoutParams.height =
            ScreenUtils.getScreenWidth() / 6
    }
}
