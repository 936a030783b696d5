/*
 * Hosts the app's home screen. Three tab views switch between book-home, shelf and settings
 * fragments held in one list. An rx event bus drives red dots, tab changes, the drawer and
 * follow-ups after reward ads. Setup runs through initParam (launch counter, status bar,
 * first-launch record) and initData (event subscriptions, tabs, service, find-book extra). The
 * activity also listens for the app moving to the foreground and background: frontTime and
 * backTime report online seconds and decide whether a splash ad appears on return.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.SpKeys
import com.cyleto.tengmz.maxsread.TrackLabels
import com.cyleto.tengmz.maxsread.binding.MainBinding
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus
import com.cyleto.tengmz.maxsread.gather.entity.ExitRecommendEvent
import com.cyleto.tengmz.maxsread.gather.entity.FindBookEvent
import com.cyleto.tengmz.maxsread.gather.entity.HomeTabEvent
import com.cyleto.tengmz.maxsread.gather.entity.ListenBookEvent
import com.cyleto.tengmz.maxsread.gather.entity.OpenHomeDrawerEvent
import com.cyleto.tengmz.maxsread.gather.entity.ReLoadChapterEvent
import com.cyleto.tengmz.maxsread.gather.entity.RedDotFlagEvent
import com.cyleto.tengmz.maxsread.gather.entity.RewardVideoCacheEvent
import com.cyleto.tengmz.maxsread.gather.entity.UpdateBookFlagEvent
import com.cyleto.tengmz.maxsread.gather.entity.WakeUpEvent
import com.cyleto.tengmz.maxsread.gather.entity.addTimeEvent
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.UserManager
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseAt
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome.BookHomeFragment
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookshelf.BookShelfFragment
import com.cyleto.tengmz.maxsread.pageui.activitys.main.me.MineFragment
import com.cyleto.tengmz.maxsread.pageui.activitys.main.view.TabView
import com.cyleto.tengmz.maxsread.pageui.activitys.splash.SplashAt
import com.cyleto.tengmz.maxsread.pageui.bservice.InitializeService
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Main application activity.
 */
class MainAt : BaseAt<MainBinding, MainVM>(), View.OnClickListener, Utils.OnAppStatusChangedListener {

    /**
     * The tab view currently drawn as selected. initTab sets it to the first tab and onClick swaps
     * it. The identity check in onClick relies on it holding the same view instance that was
     * clicked.
     */
    lateinit var currentTab: TabView
    /**
     * Fragment order defines the index passed to FragmentUtils.showHide: 0 is book home, 1 is
     * shelf and 2 is settings.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    lateinit var currentFg: Fragment
    /**
     * Maps HomeTabEvent tab constants to tab views so events can click or flag a tab. Only the
     * three visible tabs are registered, so a lookup for any other key returns null and that event
     * is ignored.
     */
    var tabMap: SparseArray<TabView> = SparseArray()
    /**
     * Start of the current foreground period. It is set when the activity is constructed and reset
     * in onForeground, then read in onBackground to compute online seconds.
     */
    var frontTime = System.currentTimeMillis()
    /**
     * Time the app last went to the background. It stays -1 until the first onBackground and is
     * set back to -1 after the splash-ad check passes.
     */
    var backTime = -1L
    lateinit var mineFg: Fragment

    /**
     * Subscriptions are made before initTab fills tabMap. Handlers look tabs up with ?., so an
     * event arriving that early only skips its tab update.
     */
    override fun initData() {
        super.initData()
        subscribeEvent()
        initTab()
        initUService()
        setFindBook()
    }

    override fun initParam() {
        initRedTime()
        initTabBar()
        initFirstLaunch()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.at_main //布局
    }


    override fun initVariableId(): Int {
        return 2
    }

    /**
     * 是否第一次启动，记录首次启动时间
     */
    private fun initFirstLaunch() {
        // A missing key counts as first launch because the default is true. The flag is cleared at
        // once, so firstLaunchTime is written only while the stored flag is absent or true.
        val isFirstLaunch = SPUtils.getInstance().getBoolean("firstlaunch", true)
        if (isFirstLaunch) {
            SPUtils.getInstance().put("firstlaunch", false)
            SPUtils.getInstance().put("firstLaunchTime", System.currentTimeMillis())
        }
    }

    /**
     * 初始化计时参数
     */
    private fun initRedTime() {
        // launchCount is read before it is incremented at the end, so the first launch sees 0 and
        // the second sees 1, which is when the read-ad countdown is seeded.
        val launchCount = SPUtils.getInstance().getInt("launchCount", 0)
        MLog.e("===============>>> 启动次数 $launchCount")
        //第0次是真的第一次，到了第1次“开启阅读量开屏广告计时”
        if (launchCount == 1) {
            // With the default of 2700 seconds, readStartAd becomes now plus 2,700,000 ms and
            // readStartAdRealReadTime stores the 2,700,000 ms interval itself. A configured
            // read_start_ad_time replaces 2700 in both.
            val sysInit = BApp.getInstance().getSysInitBean()
            //开始下一次的从计时开始
            SPUtils.getInstance().put(
                "readStartAd",
                System.currentTimeMillis() + (sysInit?.xitong_peizhi?.read_start_ad_time
                    ?: 2700) * 1000
            )
            //第一次的从打开到阅读正文的时长
            SPUtils.getInstance().put(
                "readStartAdRealReadTime",
                (BApp.getInstance().getSysInitBean()?.xitong_peizhi?.read_start_ad_time ?: 2700) * 1000
            )
        }
        // Written on every launch, after the check above, so the count-1 branch runs only on the
        // second launch.
        SPUtils.getInstance().put("launchCount", launchCount + 1)
    }

    /**
     * main tab.
     */
    private fun initTab() {
        // Locking closed blocks swipe gestures only, so the drawer still opens through
        // OpenHomeDrawerEvent calling openDrawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val tvCity = findViewById<TabView>(R.id.tab1)
        tvCity.bindData("書城", R.drawable.ioc_home_tab_sc, R.drawable.ioc_home_tab_sc_checked)
        val tvShelf = findViewById<TabView>(R.id.tab2)
        tvShelf.bindData("書架", R.drawable.ioc_home_tab_shujia, R.drawable.ioc_home_tab_shujia_checked)
        val tvMine = findViewById<TabView>(R.id.tab3)
        tvMine.bindData("設置", R.drawable.ioc_home_tab_mine, R.drawable.ioc_home_tab_mine_checked)
        val tvDiscovery = findViewById<TabView>(R.id.tab4)
        val tvCategory = findViewById<TabView>(R.id.tab5)
        tabMap.put(HomeTabEvent.TAB_SHUCHENG, tvCity)
        tabMap.put(HomeTabEvent.TAB_SHUJIA, tvShelf)
        tabMap.put(HomeTabEvent.TAB_MINE, tvMine)
        // Tabs 4 and 5 are hidden and never put in tabMap, and only three fragments are created.
        tvDiscovery.visibility = View.GONE
        tvCategory.visibility = View.GONE
        fragments.add(BookHomeFragment())
        fragments.add(BookShelfFragment())
        fragments.add(MineFragment())
        currentTab = findViewById(R.id.tab1)
        currentTab.setonSelected(true)
        currentFg = fragments[0]
        // All fragments are added to mainFrame at once, with index 0 shown and the others hidden.
        // Later tab switches only toggle visibility, so each fragment keeps its state.
        FragmentUtils.add(
            supportFragmentManager,
            fragments,
            binding.mainFrame.id,
            0
        )
        tvCity.setOnClickListener(this)
        tvShelf.setOnClickListener(this)
        tvMine.setOnClickListener(this)
        tvDiscovery.setOnClickListener(this)
        tvCategory.setOnClickListener(this)
        viewModel.bindAppStatus(this)
    }

    /**
     * switch to the corresponding fragment.
     */
    override fun onClick(v: View) {
        val tabView = v as TabView
        // Clicking the already selected tab returns early, so it neither re-applies the status bar
        // nor calls showHide.
        if (currentTab == v) {
            return
        }
        currentTab.setonSelected(false)
        currentTab = tabView
        // The status bar style is reapplied on each switch so it follows the current dark or light
        // theme.
        initTabBar()
        // The clicked view is compared with each tab found by id, and the matching branch passes
        // that tab's fragment index to showHide.
        when (v) {
            findViewById<TabView>(R.id.tab1) -> {
                FragmentUtils.showHide(0, fragments)
            }

            findViewById<TabView>(R.id.tab2) -> {
                FragmentUtils.showHide(1, fragments)
            }

            findViewById<TabView>(R.id.tab3) -> {
                FragmentUtils.showHide(2, fragments)
            }

            findViewById<TabView>(R.id.tab4) -> {
                FragmentUtils.showHide(3, fragments)
            }

            findViewById<TabView>(R.id.tab5) -> {
                FragmentUtils.showHide(4, fragments)
            }
        }
        currentTab.setonSelected(true)
    }

    /**
     * Set status bar.
     */
    private fun initTabBar() {
        // The dark theme gets a transparent navigation bar and light status text; otherwise
        // colorStatusBar is used with dark text. reset() drops earlier ImmersionBar settings
        // before init applies these.
        if (OpenUtils.isDarkTheme()) {
            ImmersionBar.with(this)
                .reset()
                .navigationBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .init()
        } else {
            ImmersionBar.with(this)
                .reset()
                .navigationBarColor(R.color.colorStatusBar)
                .statusBarDarkFont(true)
                .init()
        }
    }

    /**
     * 前台时启动初始化服务
     */
    private fun initUService() {
        // The service starts only while isAdRefreshEnabled is set. onForeground and onBackground
        // toggle that flag.
        if (BApp.getInstance().isAdRefreshEnabled) {
            InitializeService.start(this)
        }
    }


    /**
     * 找书入口传入的书籍ID
     */
    private fun setFindBook() {
        // 0 means no book id was passed, so launches without the find-book extra skip the lookup.
        val bookId = intent.getIntExtra("14", 0)
        if (bookId != 0) {
            viewModel.findBook(this, bookId)
        }
    }

    @SuppressLint("WrongConstant")
    private fun subscribeEvent() {
        //更新书架小红点
        viewModel.addSubscribe(EventBus.getDefault().toObservable(UpdateBookFlagEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // hasNew becomes true if any shelf book has has_new equal to 1. An empty shelf
                // leaves it false and clears the dot. return@forEach only ends the current
                // iteration, so every book is still visited without changing the result.
                var hasNew = false
                val bookList = BApp.getInstance().shuJiaList
                if (bookList.size > 0) {
                    bookList.forEach {
                        if (it.has_new == 1) {
                            hasNew = true
                            return@forEach
                        }
                    }
                }
                //更新小红点
                tabMap[HomeTabEvent.TAB_SHUJIA]?.setFlag(hasNew)
            })
        //更新我的小红点
        viewModel.addSubscribe(EventBus.getDefault().toObservable(RedDotFlagEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only red-dot events of type "9" touch the settings tab. The shown state is read
                // back from ReadingManager rather than carried in the event.
                if ("9" == it.type) {
                    tabMap[HomeTabEvent.TAB_MINE]?.setFlag(ReadingManager.getRedDotNotify("9"))
                }
            })
        //切换首页tab
        viewModel.addSubscribe(EventBus.getDefault().toObservable(HomeTabEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Clicking the mapped tab routes through onClick, so selection, status bar and
                // fragment switching stay in one place.
                tabMap.get(it.tab)?.performClick()

            })
        viewModel.addSubscribe(EventBus.getDefault().toObservable(OpenHomeDrawerEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isOpen) binding.drawerLayout.openDrawer(Gravity.START)
                else binding.drawerLayout.closeDrawer(Gravity.START)
            })

        //记录新的倒计时
        viewModel.addSubscribe(EventBus.getDefault().toObservable(addTimeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //开始下一次的从计时开始
                SPUtils.getInstance().put(
                    "readStartAd",
                    System.currentTimeMillis() + (BApp.getInstance().getSysInitBean()?.xitong_peizhi?.read_start_ad_time
                        ?: 2700) * 1000
                )
                //第1次的从打开到点阅读正文的时长
                SPUtils.getInstance().put(
                    "readStartAdRealReadTime",
                    (BApp.getInstance().getSysInitBean()?.xitong_peizhi?.read_start_ad_time ?: 2700) * 1000
                )
            })

        //唤醒时打开密码页面
        viewModel.addSubscribe(EventBus.getDefault().toObservable(WakeUpEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                OpenUtils.openPassCode(this)
            })
        /**
         * 激励广告返回重载
         */
        viewModel.addSubscribe(EventBus.getDefault().toObservable(RewardVideoCacheEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { rewardVideoEvent ->
                when (rewardVideoEvent.adPosition) {
                    "10" -> {
                        // The adPosition string picks the follow-up. Positions not listed fall
                        // through the when and are ignored.
                        viewModel.rewardVideoDone()
                    }

                    "16" -> {
                        viewModel.rewardVideoResult(1)
                    }
                    "101" -> {
                        //将听书的加入
                        org.greenrobot.eventbus.EventBus.getDefault().post(ListenBookEvent())
                    }
                    "103" -> {
                        //开始下一次的从计时开始
                        SPUtils.getInstance().put(
                            "readStartAd",
                            System.currentTimeMillis() + (BApp.getInstance().getSysInitBean()?.xitong_peizhi?.read_start_ad_time
                                ?: 2700) * 1000
                        )
                        //第1次的从打开到点阅读正文的时长
                        SPUtils.getInstance().put(
                            "readStartAdRealReadTime",
                            (BApp.getInstance().getSysInitBean()?.xitong_peizhi?.read_start_ad_time
                                ?: 2700) * 1000
                        )
                    }
                    "19" -> {
                        viewModel.rewardVideoDone()
                    }
                    "21" -> {
                        // ListenBookEvent and ReLoadChapterEvent are posted on the greenrobot
                        // EventBus, a separate bus from the rx EventBus this activity subscribes
                        // to, so receivers must be registered there.
                        org.greenrobot.eventbus.EventBus.getDefault().post(ListenBookEvent())
                    }
                    "18" -> {
                        //每日休息弹窗激励广告
                        val keyToDay: String = "readDailyRestDialog" + SpKeys.today
                        // The key includes SpKeys.today, so the flag covers that day only and a
                        // different key is read on another day.
                        SPUtils.getInstance().put(keyToDay, true)
                        org.greenrobot.eventbus.EventBus.getDefault().post(ReLoadChapterEvent())
                    }
                }
            })

        /*返回推荐*/
        viewModel.addSubscribe(EventBus.getDefault().toObservable(ExitRecommendEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { backRecommendEvent ->
                viewModel.exitRecommend(this, backRecommendEvent.bookId)
            })
        /*找书模块*/
        viewModel.addSubscribe(EventBus.getDefault().toObservable(FindBookEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findBookEvent ->
                viewModel.findBook(this, findBookEvent.bookId)
            })
    }

    /**
     * 页面已存在时再次被打开
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Replacing the stored intent makes later reads of intent see the new extras instead
            // of the launch ones.
            this.intent = intent
            // When SUB_EXTRAS is "10", the tab titled 書架 is clicked. Titles are compared rather
            // than ids, so the shelf is found in whichever of the first two slots holds it.
            if (intent.getStringExtra("SUB_EXTRAS") == "10") {
                if (findViewById<TabView>(R.id.tab1).getTabTitle() == "書架") {
                    findViewById<TabView>(R.id.tab1).performClick()
                } else if (findViewById<TabView>(R.id.tab2).getTabTitle() == "書架") {
                    findViewById<TabView>(R.id.tab2).performClick()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity so onForeground and onBackground are not delivered to it after
        // it is destroyed.
        com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(this)
    }

    override fun onRestart() {
        super.onRestart()
        viewModel.onActivityRestart(this)
    }

    companion object {


        /**
         * onNewIntent reads the same literal string "SUB_EXTRAS", so both must change together.
         */
        private const val SUB_EXTRAS = "SUB_EXTRAS"

        /**
         * Window, in milliseconds, in which a second back press exits instead of showing the hint.
         */
        private const val EXIT_TIME = 1000L

        /**
         * 找书入口
         */
        operator fun invoke(context: Context?, bookId: Int) {
            // The book id goes under key "14", the same key setFindBook reads. A null context
            // starts nothing.
            Intent(context, MainAt::class.java).putExtra("14", bookId).let {
                context?.startActivity(it)
            }
        }

        /**
         * extras入口
         */
        operator fun invoke(context: Context?, strings: String? = "") {
            // Starts a fresh task, so the splash underneath is closed.
            Intent(context, MainAt::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(SUB_EXTRAS, strings).let {
                    context?.startActivity(it)
                }
        }

    }

    /**
     * 启用广告拉起
     * 当前页面从后台进入
     */
    override fun onForeground(activity: Activity?) {
        BApp.getInstance().isAdRefreshEnabled = true
        frontTime = System.currentTimeMillis()
        // A splash ad appears on return when the app was away longer than show_ad_time seconds,
        // which defaults to 300, or 300,000 ms. Example: an absence of 360,000 ms exceeds 300,000,
        // so SplashAt opens if ad position "1" exists; 60,000 ms does not. While backTime is -1
        // the difference equals the current epoch time, so the check passes.
        if (System.currentTimeMillis() - backTime > (BApp.getInstance().getSysInitBean()?.xitong_peizhi?.show_ad_time
                ?: 300) * 1000
        ) {
            backTime = -1
            if (OpenUtils.isAdPosExist("1")) {
                SplashAt(this, "backcood")
            }
        }
    }

    /**
     * 关闭广告拉起
     * 当前页面已退到后台
     */
    override fun onBackground(activity: Activity?) {
        // Clears the flag that initUService checks, for as long as the app stays in the
        // background.
        BApp.getInstance().isAdRefreshEnabled = false
        backTime = System.currentTimeMillis()
        // Elapsed foreground time is converted from milliseconds to whole seconds. For example,
        // 125400 ms gives 125.
        val onlineSeconds = ((System.currentTimeMillis() - frontTime) / 1000).toInt()
        LogUpUtils.Factory.onLineTime(onlineSeconds)
        // The shelf is synced on background only for logged-in users, with null as the argument.
        if (UserManager.isLogin()) {
            OpenUtils.syncShuJia(null)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //点击back键，推出app，在按一次退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open drawer consumes the back press and closes, without starting the exit window.
            if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                binding.drawerLayout.closeDrawer(Gravity.LEFT)
                return true
            }
            val currentTime = System.currentTimeMillis()
            //防抖
            if ((currentTime - viewModel.getExitTime()) > EXIT_TIME) {
                viewModel.setExitTime(currentTime)
                ToastUtils.showShort("再按一次退出")
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun isPageName(): String {
        return TrackLabels.homePage
    }
}
