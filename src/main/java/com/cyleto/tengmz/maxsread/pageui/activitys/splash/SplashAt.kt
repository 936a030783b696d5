/*
 * Shows the launch screen, waits for the view model to post a value on loadAdEvent, then either
 * requests an app-open ad or runs a 1.5 second progress countdown, and finally calls go2Main. The
 * push_extras string read in initParam later lets go2Main choose between just closing and opening
 * the main screen. initData connects the parts: it listens for FindBookEvent to capture a book id,
 * observes loadAdEvent, and requests ad position info. The handler, enterRunnable and the ad
 * callbacks share one fallback timer, which is cancelled once the ad takes over.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.splash

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.TrackLabels
import com.cyleto.tengmz.maxsread.binding.SplashBinding
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus
import com.cyleto.tengmz.maxsread.gather.entity.FindBookEvent
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.mutils.manager.admob.AppOpenAdManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseAt
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SplashAt : BaseAt<SplashBinding, SplashVM>() {
    /**
     * Stays 0 unless a FindBookEvent arrives. Any non-zero value goes to MainAt instead of the
     * empty string.
     */
    var pushbookId = 0
    private var subExtras: String? = null
    internal var clickAd = false
    private var timeConsume: Long = 0
    /**
     * Uses the current thread's looper if it has one, or the main looper otherwise, so
     * enterRunnable always has a queue to run on.
     */
    private val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    /**
     * Ad fallback: this runs 3000 ms after loadADMob requests the ad unless a callback removed it.
     * It stops auto-show and continues as though the ad had finished.
     */
    private val enterRunnable = Runnable {
        BApp.getAppOpenAdManager.stopAutoShow()
        go2Main()
    }
    private fun calcConsume(des: String) {
        MLog.e("耗时--$des = ${System.currentTimeMillis() - timeConsume}")
        resetTime()
    }
    /**
     * 跳转到下个环节
     */
    private fun go2Main() {
        // When opened with "oktime" or "backcood", the splash only closes and returns to whatever is
        // underneath; no main screen is started.
        if (("oktime" ==subExtras) || ("backcood" == subExtras)) {
            finish()
            return
        }
        // Before a category/sex choice is stored, nothing is started and the splash stays open.
        if ((("backcood" != subExtras) && ReadingManager.hasSetCateSex())) {
            // A pushed book id takes priority over the empty-string launch.
            if (pushbookId != 0) MainAt(this, pushbookId) else {
                MainAt(this, "")
            }
        }
    }
    private fun loadADMob() {
        // When the lookup returns "1", no app-open ad is requested and the same 1500 ms countdown
        // as the non-"8" path runs.
        if(OpenUtils.getAdMerchantCodeId("1","8")=="1"){
            setcountDown(1500,0)
            return
        }
        BApp.getAppOpenAdManager.showAppOpenAd(this, object : AppOpenAdManager.AppOpenAdShowCallback {
            override fun onAppOpenAdShow() {
                // Once the ad is on screen, the fallback is cancelled, so navigation waits for the
                // completion callback.
                handler.removeCallbacks(enterRunnable)
            }

            override fun onAppOpenAdShowComplete() {
                handler.removeCallbacks(enterRunnable)
                go2Main()
            }
        },true)
        // Posted after the request so that an ad that never shows still leads to go2Main.
        handler.postDelayed(enterRunnable, 3000)
    }

    companion object {
        const val SUB_EXTRAS: String = "push_extras"
        /**
         * Launch an explicit [SplashAt]
         *
         * @param activity Context
         * @param subExtras String
         */
        operator fun invoke(activity: Context, subExtras: String) {
            val starter = Intent(activity, SplashAt::class.java)
            // The value is read back in initParam and steers go2Main.
            starter.putExtra(SUB_EXTRAS, subExtras)
            activity.startActivity(starter)
        }
    }

    override fun initViewObservable() {
    }

    /**
     * Left empty so the back key cannot close the splash during the ad or the countdown.
     */
    override fun onBackPressed() {
    }

    override fun initParam() {
        ImmersionBar.with(this).reset()
            .navigationBarColor(R.color.colorStatusBar)
            .statusBarDarkFont(!OpenUtils.isDarkTheme()).init()
        subExtras = intent.getStringExtra(SUB_EXTRAS)
        // A launcher MAIN intent that reaches a splash which is not the task root means the task
        // already exists. Finishing here returns the user to that task.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if ((intent.hasCategory(Intent.CATEGORY_LAUNCHER) && (Intent.ACTION_MAIN == action))) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        releaseBase()
        super.onDestroy()
    }

    var isOnResumeState = true
    override fun onPause() {
        super.onPause()
        isOnResumeState = false
    }

    override fun onResume() {
        super.onResume()
        isOnResumeState = true
    }

    override fun isPageName(): String {
        return TrackLabels.ACT_SPLASH
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ui_splash
    }
    override fun initVariableId(): Int {
        return 2
    }

    private fun preloadAd(){
        // 首次启动时暂不做处理
        if ((("backcood" != subExtras) && SPUtils.getInstance().getBoolean("firstlaunch",true))){

        }
    }

    private fun resetTime(){
        timeConsume = System.currentTimeMillis()
    }

    /**
     * 倒计时进度，每16毫秒刷新一次
     * @param countDownTime Int
     * @param currentTime Int
     */
    private fun setcountDown(countDownTime: Int, currentTime: Int) {
        // Each tick runs 16 ms after the previous one and draws currentTime / countDownTime. For
        // 1500, ticks 0, 16, …, 1488 draw progress, which is 94 ticks. The tick at 1504 fails the
        // check and navigates.
        viewModel.vmSkipVisibility.set(View.VISIBLE)
        binding.countdownView.postDelayed( {
            // While clickAd is set, a tick neither redraws nor reschedules, so the chain ends
            // without navigating.
            if(clickAd){

            }else if ((currentTime < countDownTime) && (!viewModel.skipFlag)) {
                binding.countdownView.setProgress(currentTime.toFloat() / countDownTime)
                setcountDown(countDownTime, currentTime + 16)
            } else {
                // If skipFlag ended the chain, the bar stays where it was. Otherwise it is drawn
                // full first.
                if (!viewModel.skipFlag) binding.countdownView.setProgress(1f)
                go2Main()
            }
        }, 16)
    }
    fun subscribeEvent() {

        // Events are observed on the main thread, where go2Main later reads pushbookId.
        val disposable: Disposable = EventBus.getDefault()
            .toObservable(FindBookEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: FindBookEvent ->
                pushbookId = event.bookId
            }
        viewModel.addDisposable(disposable)
    }
    override fun initData() {
        subscribeEvent()
        ReadingManager.setCateSex(1)
        // Null values are ignored. "8" selects the app-open ad, and any other value selects the
        // countdown.
        viewModel.loadAdEvent.observe(this) {
            if (it != null) {
                resetTime()
                preloadAd()
                if(it=="8"){
                    loadADMob()
                }else{
                    setcountDown(1500,0)
                }
            }
        }
        // Records notification permission as 1 or 0 before the requests below are made.
        NetWorkApi.is_push = if (OpenUtils.isNotificationEnabled(this)) 1 else 0
        // Every path calls apiAdPosInfo. Only the non-"backcood" path also runs
        // viewModel.initData.
        if (("backcood" == subExtras)) viewModel.apiAdPosInfo() else {
            viewModel.initData()
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) viewModel.apiAdPosInfo()
                else
                    //低版本
                        viewModel.apiAdPosInfo()
        }
    }
}
