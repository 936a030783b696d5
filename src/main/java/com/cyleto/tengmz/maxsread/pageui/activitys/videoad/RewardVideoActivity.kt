/*
 * Shows one rewarded video ad for the ad position passed in the Intent, then closes and carries
 * out that position's follow-up. The companion's invoke may skip the launch or cut it short before
 * starting the activity. Once started, initView reads the extras, shows a position-specific toast,
 * schedules a 5-second timeout and calls loadAdByConfig. loadAdByConfig picks AppLovin MAX, AdMob
 * or Vungle from the ad bean's sdk_id, and that SDK's callbacks finish the activity. The shared
 * flag isLoadingAd blocks the back key and decides whether the timeout closes the page. onDestroy
 * then posts events or requests free-ad time, which in turn refreshes the ad configuration.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.videoad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.SpKeys
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus as RxBus
import com.cyleto.tengmz.maxsread.gather.entity.AdBean
import com.cyleto.tengmz.maxsread.gather.entity.AdBeanRefreshEvent
import com.cyleto.tengmz.maxsread.gather.entity.AdDataResp
import com.cyleto.tengmz.maxsread.gather.entity.AutoTurnPageEvent
import com.cyleto.tengmz.maxsread.gather.entity.FreeTimeResp
import com.cyleto.tengmz.maxsread.gather.entity.ReLoadChapterEvent
import com.cyleto.tengmz.maxsread.gather.entity.RewardVideoCacheEvent
import com.cyleto.tengmz.maxsread.gather.entity.RewardVideoEvent
import com.cyleto.tengmz.maxsread.gather.entity.RewardVideoVIPEvent
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.manager.AdManager
import com.cyleto.tengmz.maxsread.mutils.manager.wek.AdManagerWek
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.vungle.warren.AdConfig
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import org.greenrobot.eventbus.EventBus

class RewardVideoActivity : BActivity() {
  companion object {
    val launcher get() = this
    /**
     * start only forwards to invoke, so RewardVideoActivity.start(...) and
     * RewardVideoActivity(...) behave the same.
     */
    fun start(context: Activity, adpos: String, bookId: Int) = invoke(context, adpos, bookId)
    operator fun invoke(context: Activity, adpos: String, bookId: Int) {
      // When AdManager.hasPreloadVidoe reports true for this position, the activity is not started
      // from here.
      if (AdManager.hasPreloadVidoe(adpos, context)) return
      val currentAdPos = adpos

      /*当直接读下一章的时候 并且是移动网络环境下 阅读次数-1*/
      if (currentAdPos == "16") {
        // For position "16" on 2G or 3G, no ad is launched; instead the stored readChapterCount
        // drops by one (5 becomes 4; an unset value defaults to 0 and becomes -1).
        when (NetworkUtils.getNetworkType()) {
          NetworkUtils.NetworkType.NETWORK_2G, NetworkUtils.NetworkType.NETWORK_3G -> {
            val maxCount = SPUtils.getInstance().getInt(SpKeys.readChapterCount, 0) - 1
            SPUtils.getInstance().put(SpKeys.readChapterCount, maxCount)
            return
          }
          else -> {}
        }
      }

      // initView reads these extras back under the same keys "adpos" and "bookId".
      val intent = Intent(context, RewardVideoActivity::class.java)
      intent.putExtra("adpos", currentAdPos)
      intent.putExtra("bookId", bookId)
      context.startActivity(intent)
    }
  }

  private var hasShownDownloadActive: Boolean = false

  /**
   * Posts RewardVideoVIPEvent only when the position is "101". Most close paths of all three SDKs
   * call it.
   */
  private fun postVipRewardEvent() {
    if (adPosition == "101") {
      EventBus.getDefault().post(RewardVideoVIPEvent())
    }
  }

  private var bookId = 0
  var adBean: AdBean? = null
  /**
   * 加载激励视频广告超时时间是  5000  ms
   */
  var loadTimeOut = false
  /**
   * Holds the timeout runnable that initView posts on the container view.
   */
  var runable: VideoRunnable? = null
  /**
   * Incremented by each loadAdByConfig call; handleError allows a reload only while it is at most
   * 1.
   */
  var loadCount = 0
  /**
   * Kept as a Double so it can feed pow directly; it goes back to 0 once an ad loads.
   */
  var retryAttempt = 0.0
  /**
   * Assigned only in loadMaxAd and read only from its listener, so it is initialised before any
   * access.
   */
  lateinit var rewardedAds: MaxRewardedAd
  //******************************************************MaxxAdMobNewSDKMaxxAdMobNewSDKMaxMax***********************************
  //******************************************************MaxxAdMobNewSDKMaxxAdMobNewSDKMaxMax***********************************
  private fun loadMaxAd() {
    showLoading()
    //三方激励
    rewardedAds = MaxRewardedAd.getInstance(OpenUtils.getAdMerchantCodeId(adPosition, "3"), this)
    // The listener shows the ad as soon as it loads, retries failed loads with backoff and
    // finishes the activity when the ad is hidden or the reward is granted.
    rewardedAds.setListener(object : MaxRewardedAdListener {
      override fun onAdLoaded(maxAd: MaxAd?) {
        // Rewarded ad is ready to be shown. rewardedAds.isReady() will now return 'true'

        // Reset retry attempt
        retryAttempt = 0.0
        dismissLoading()
        rewardedAds.showAd()
        postVipRewardEvent()
      }

      override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // Rewarded ad failed to load.
        // AppLovin recommends that you retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).

        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(Math.min(6.0, retryAttempt)).toLong()).toLong()

        // The delay is 2^min(6, retryAttempt) seconds: 2 s after the first failure, 4 s after the
        // second, and 64 s from the sixth on. The reload is skipped once the activity is finishing
        // or destroyed, for example after the 5-second timeout has closed it.
        Handler().postDelayed({ if (!isFinishing && !isDestroyed) rewardedAds.loadAd() }, delayMillis)
      }

      override fun onAdClicked(maxAd: MaxAd?) {}

      override fun onAdDisplayed(maxAd: MaxAd?) {
        // Clearing the flag re-enables the back key and makes VideoRunnable leave the activity
        // open.
        isLoadingAd = false
      }

      override fun onAdHidden(maxAd: MaxAd?) {
        // rewarded ad is hidden.
        postVipRewardEvent()
        finish()
      }

      override fun onAdDisplayFailed(maxAd: MaxAd?, error: MaxError?) {
        // A display failure reloads at once, with no backoff; the next onAdLoaded shows the ad
        // again.
        rewardedAds.loadAd()
      }

      override fun onUserRewarded(maxAd: MaxAd?, maxReward: MaxReward?) {
        // Rewarded ad was displayed and user should receive the reward.
        postVipRewardEvent()
        finish()
      }

      override fun onRewardedVideoStarted(maxAd: MaxAd?) {}

      override fun onRewardedVideoCompleted(maxAd: MaxAd?) {}
    })

    // Load the first ad.
    rewardedAds.loadAd()
  }

  var rewardedAd: RewardedAd? = null
  /**
   * Starts true and is cleared only by a show or start callback from one of the three SDKs.
   */
  var isLoadingAd = true
  private fun loadAdmobAd() {
    showLoading()
    val adRequest = AdRequest.Builder().build()
    postVipRewardEvent()
    // adBean is non-null here because loadAdByConfig returns before dispatching when it is null.
    // apiBack gets 2 before loading and 0 once the ad is shown.
    AdManager.apiBack(adBean!!, 2)
    RewardedAd.load(
      this, OpenUtils.getAdMerchantCodeId(adPosition, "8"),
      adRequest, object : RewardedAdLoadCallback() {
        // A failed AdMob load closes the page directly instead of going through handleError.
        override fun onAdFailedToLoad(adError: LoadAdError) {
          rewardedAd = null

          postVipRewardEvent()
          finish()
        }

        // This parameter shadows the MAX field rewardedAds, so in this block the name means the
        // AdMob ad.
        override fun onAdLoaded(rewardedAds: RewardedAd) {
          rewardedAd = rewardedAds
          rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
              // Called when a click is recorded for an ad.
              Log.d("onAdClicked", "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
              // Called when ad is dismissed.
              // Set the ad reference to null so you don't show the ad a second time.
              Log.d("onAdDismissedFullScreenContent", "Ad dismissed fullscreen content.")
              rewardedAd = null

              postVipRewardEvent()
              finish()
            }

            // Only the reference is cleared, so the activity stays open.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
              // Called when ad fails to show.
              Log.e("onAdFailedToShowFullScreenContent", "Ad failed to show fullscreen content.")
              rewardedAd = null
            }

            override fun onAdImpression() {
              // Called when an impression is recorded for an ad.
              Log.d("onAdImpression", "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
              // Called when ad is shown.
              Log.d("onAdShowedFullScreenContent", "Ad showed fullscreen content.")
              // Marks the ad as visible, which lifts the back-key block and stops the timeout from
              // closing the page.
              AdManager.apiBack(adBean!!, 0)
              isLoadingAd = false
              MLog.e("==========>>> onRewardedAdOpened")
              dismissLoading()
            }
          }
          //展示视频
          rewardedAd?.show(this@RewardVideoActivity) { onRewardEarned(it) }
        }

        private fun onRewardEarned(rewardItem: RewardItem) {
          // Handle the reward.
          val rewardAmount = rewardItem.amount
          val rewardType = rewardItem.type
          // RewardVideoCacheEvent carries the flag from AdManager.adPosFlag, not adPosition.
          RxBus.getInstance().post(RewardVideoCacheEvent(AdManager.adPosFlag))
          dismissLoading()
          finish()
        }
      }
    )
  }
  //******************************************************VunglerAdSDKVunglerAdSDKVungler***********************************
  //******************************************************VunglerAdSDKVunglerAdSDKVungler***********************************

  private fun loadVungleAd() {

    // When isValidFaid returns true, the load goes to handleError, which may retry once through
    // loadAdByConfig.
    val inValid = AdManagerWek.isValidFaid(adPosition)
    if (inValid) {
      handleError()
      return
    }
    val vungleCodeId = OpenUtils.getAdMerchantCodeId(adPosition, "10")
    Vungle.loadAd(vungleCodeId, loadAdCallback)
  }

  /**
   * Kept as fields so that Vungle always gets the same callback instances.
   */
  private val loadAdCallback = object : LoadAdCallback {
    override fun onAdLoad(id: String) {
      // Plays as soon as the placement loads, using the default AdConfig.
      playVungleAd(id)
    }

    override fun onError(id: String, exception: VungleException) {
      postVipRewardEvent()
      finish()
    }
  }

  private fun playVungleAd(id: String) {

    Vungle.playAd(id, AdConfig(), playAdCallback)
  }

  private val playAdCallback = object : PlayAdCallback {
    override fun creativeId(creativeId: String) {
      MLog.e("==========>>> Will play creative $creativeId")
    }

    override fun onAdStart(placementReferenceID: String) {
      MLog.e("==========>>> onAdStart")
      isLoadingAd = false
    }

    // Only the three-argument onAdEnd overload below closes the activity; this one just logs.
    override fun onAdEnd(placementReferenceID: String) {
      MLog.e("==========>>> Ad EndAd End")
    }

    override fun onAdEnd(
      id: String,
      completed: Boolean,
      isCTAClicked: Boolean
    ) {
      MLog.e("==========>>> Ad End : Completed : $completed Clicked : $isCTAClicked")
      postVipRewardEvent()
      finish()
    }

    override fun onAdRewarded(placementReferenceID: String) {
      MLog.e("==========>>> User Rewarded")
      postVipRewardEvent()
      finish()
    }

    override fun onAdLeftApplication(placementReferenceID: String) {
      MLog.e("==========>>> User Left Application")
    }

    // Playback errors close the page the same way as a normal end or a granted reward.
    override fun onError(id: String, exception: VungleException) {
      MLog.e("Ad Play Error : " + exception.localizedMessage)
      postVipRewardEvent()
      finish()
    }

    override fun onAdViewed(placementReferenceID: String) {
      MLog.e("==========>>> Viewed")
    }

    override fun onAdClick(placementReferenceID: String) {
      MLog.e("==========>>> Ad Clicked")
    }
  }

  /**
   * Set in initView from the "adpos" extra and empty when that extra is missing. Every branch in
   * this class keys off it.
   */
  private var adPosition: String = ""
  /**
   * Reloads only after the first attempt, and only unless videoad_recycle_switch is exactly 0. If
   * sysInitBean or its fields are null, null != 0 holds and the reload happens. For example, load
   * 1 fails (loadCount 1) and reloads; load 2 fails (loadCount 2) and the page finishes.
   */
  fun handleError() {
    // 仅在首次加载且未关闭视频广告重试时重新加载
    val needRecyle = loadCount <= 1 && BApp.getInstance().sysInitBean?.xitong_peizhi?.videoad_recycle_switch != 0
    if (needRecyle) loadAdByConfig() else finish()
  }

  private fun loadAdByConfig() {
    // The count goes up before the bean lookup, so attempts whose bean turns out to be missing are
    // counted too.
    loadCount ++
    adBean = OpenUtils.getAdBean(adPosition)
    if (adBean == null) {
      finish()
      return
    }
    adBean?.let {
      MLog.e("=============>>>> 加载" + adPosition + "-->" + it.sdk_id + " 视频广告")
      // sdk_id is compared as a string: "3" selects MAX, "8" AdMob and "10" Vungle.
      when (it.sdk_id.toString()) {
        "3" -> loadMaxAd()
        "8" -> loadAdmobAd()
        "10" -> loadVungleAd()
      else -> {
        val codeId = OpenUtils.getAdMerchantCodeId(adPosition)
        when(adPosition) {
          "101",
          "102",
          "103",
          "104" -> {
            // For positions 101–104, a code id such as "a|b" sends "b" to loadMainAdFull. "a|0",
            // or an id without "|", falls through to loadMainAd with the whole string.
            if (codeId.contains("|")) {
              val arr = codeId.split("|")
              if (arr.size > 1) {
                if (arr[1] != "0") {
                  MLog.e("=============>>>> 加载全屏视频")
                  loadMainAdFull(arr[1])
                  return
                }
              }
            }
          }
        }
        loadMainAd(codeId)
      }
      }
    }

  }

  private fun loadMainAdFull(codeId: String) {
  }

  private fun loadMainAd(codeId: String) {
  }

  private fun loadGdt(codeId: String) {
  }



  override fun initData() {

  }

  override fun isPageName(): String {
    return "激励视频页"
  }

  override fun layoutId(): Int {
    return R.layout.layout_ad_container
  }

  /**
   * getOrPut treats a stored null as absent, so a lookup that returned null is retried on the next
   * call instead of being cached.
   */
  private val viewCache = mutableMapOf<Int, View?>()

  // View缓存
  fun getCachedView(resId: Int): View? {
    return viewCache.getOrPut(resId) {
      findViewById(resId)
    }
  }

  // 根据需要清除缓存
  fun clearViewCache() {
    // Cached views stay in the map until this is called, so it is needed whenever the layout's
    // views are replaced.
    viewCache.clear()
  }


  override fun initView() {

    adPosition = intent.getStringExtra("adpos") ?: ""
    bookId = intent.getIntExtra("bookId", 0)
    when(adPosition) {
      "10" -> ToastUtils.showLong("即将进入免广告模式")
      "101",
      "21",
      "103" -> { }
      "104" -> ToastUtils.showLong("即将进入自动阅读模式")
      "16",
      "20" -> {
        // The tip shows only when skip_ad_time_chapter is exactly 0; a null config takes the else
        // branch.
        val canShowTip = BApp.getInstance().sysInitBean?.xitong_peizhi?.skip_ad_time_chapter == 0
        if (canShowTip) {
          var tips = BApp.getInstance().sysInitBean?.xitong_peizhi?.chapter_show_tiptext ?:""
          if (!TextUtils.isEmpty(tips)) {
            // The tips are comma-separated and one is picked at random; a literal backslash-n
            // becomes a real newline. For example, "a,b\\nc" shows either "a" or "b" and "c" on
            // two lines.
            val attrs = tips.split(",")
            val index = OpenUtils.randomIndex(attrs.size)
            tips = tips.split(",")[index].replace("\\n", "\n")
            ToastUtils.showLong(tips)
          }
        } else {
          ToastUtils.showLong("即将进入免广告模式")
        }
      }
    }

    // The timeout is posted before loading starts, so it covers the whole load, whichever SDK is
    // used.
    runable = VideoRunnable()
    (getCachedView(R.id.fl_container) as FrameLayout).postDelayed(runable,  5000)
    loadAdByConfig()
  }

  override fun onBackPressed() {
    if (!isLoadingAd) super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The window feature and flags are set before super.onCreate, because Android requires
    // requestWindowFeature to run before any content view is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    super.onCreate(savedInstanceState)
  }

  /**
   * 回调终止
   */
  inner class VideoRunnable : Runnable {
    /**
     * Runs once, 5 s after initView. It closes the page only if no ad has been displayed by then.
     */
    override fun run() {
      if (isLoadingAd) {
        dismissLoading()
        loadTimeOut = true
        finish()
      }
    }

  }

  override fun onDestroy() {
    // This runs on every close, including the timeout and load failures, so these follow-ups do
    // not depend on the ad being watched.
    when(adPosition) {
      "10" -> requestFreeTime()
      "103" -> {
        postVipRewardEvent()
      }
      "104" -> {
        EventBus.getDefault().post(AutoTurnPageEvent(1))
      }
      "18" -> {
        // The key includes SpKeys.today, so the shown flag is stored separately for each value of
        // today.
        val SP_DAILY_REWARD_SHOWN_KEY = "readDailyRestDialog" + SpKeys.today
        SPUtils.getInstance().put(SP_DAILY_REWARD_SHOWN_KEY, true)
        EventBus.getDefault().post(ReLoadChapterEvent())
      }
      "16" -> requestFreeTime(1)
      "19" -> requestFreeTime()
    }
    super.onDestroy()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK && isLoadingAd) {
      // 禁用返回按钮
      return true
    }
    // 其他按键处理逻辑
    return super.onKeyDown(keyCode, event)
  }

  /**
   * On a successful code, stores free_expire as the free-ad end time, refreshes the ad
   * configuration and posts RewardVideoEvent with the type. The callbacks touch only app-level
   * state and the EventBus, so they still work after this activity is destroyed.
   */
  private fun requestFreeTime(type: Int = 0) {
    NetWorkApi.getInstance()
      .postVideoFreeTime(type)
      .subscribe(object : SimpleEasySubscriber<FreeTimeResp>() {

        override fun onSuccess(freeTimeResp: FreeTimeResp) {
          super.onSuccess(freeTimeResp)
          if (OpenUtils.isSuccess(freeTimeResp.code)) {
            BApp.getInstance()
              .setFreeAdEndTime(freeTimeResp.result!!.free_expire)
            getAd()
            EventBus.getDefault().post(RewardVideoEvent(true, type))
          }
        }

        override fun getClassType(): Class<FreeTimeResp> {
          return FreeTimeResp::class.java
        }
      })
  }

  /**
   * When local ad beans already exist and the remote result is non-null, the two are passed to
   * adConfigMd5Compare before being replaced. On any successful code, adBeans is overwritten and
   * AdBeanRefreshEvent is posted.
   */
  fun getAd() {
    NetWorkApi.getInstance()
      .adInfo
      .subscribe(object : SimpleEasySubscriber<AdDataResp>() {

        override fun onSuccess(adInfoResp: AdDataResp) {
          if (OpenUtils.isSuccess(adInfoResp.code)) {
            if (BApp.getInstance().adBeans.size > 0) {
              val remoteAd = adInfoResp.result
              remoteAd?.run {
                val localAdData = BApp.getInstance().adBeans
                OpenUtils.adConfigMd5Compare(localAdData, remoteAd)
              }
            }
            BApp.getInstance().adBeans = adInfoResp.result
            EventBus.getDefault().post(AdBeanRefreshEvent())
          }
        }

        override fun getClassType(): Class<AdDataResp> {
          return AdDataResp::class.java
        }
      })
  }
}
