/*
 * Wraps Google Mobile Ads for the reader screen by initializing the SDK, showing a bottom banner
 * and preloading native chapter ads. The banner path keeps one shared AdView in bannerReadView,
 * replacing and destroying it on each load and reporting its load, click and request events
 * through AdManager.apiAdBack with merchant "8". Chapter preloading is limited by a per-position
 * counter in the "adConfig" preferences, and its native-ad callback clears the
 * isLoadingChapterCenter and isLoadingChapterEnd flags.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.admob

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.gather.entity.AdBean
import com.cyleto.tengmz.maxsread.mutils.manager.AdManager
import com.cyleto.tengmz.maxsread.mutils.manager.AdService
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.util.common.PreferenceHelper

object AdManagerAdmob {

    /**
     * In this object the flag is only cleared, to false, when a native ad for position "3" arrives
     * in preloadFeed, and never set to true.
     */
    var isLoadingChapterCenter = false//阅读器章节中间位置广告请求中
    var isLoadingChapterEnd = false//阅读器章节底部广告请求中
    var rewardedAd: RewardedAd? = null
    /**
     * Holds only the latest reader banner, because loadReadBanner destroys the previous one before
     * creating another.
     */
    var bannerReadView: AdView? = null//阅读器广告

    interface VideoCallBackGG {
        fun callBack(ad: RewardedAd)
    }

    fun init() {
        MobileAds.initialize(BApp.instance)
    }

    fun hasFeedViewAd(adPosition: String): Boolean {
        return false
    }

    /**
     * The cast throws ClassCastException if context is not an Activity; the method only starts a
     * preload and returns null.
     */
    fun getReadFeedAdView(context: Context, adPosition: String): View? {
        preloadFeed(context as Activity, adPosition)
        return null
    }

    /**
     * 默认的banner布局参数
     */
    private fun getUnifiedBannerLayoutParams(activity: Activity): FrameLayout.LayoutParams {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        val screenWidth = size.x
        // The height is the screen width divided by 6.4, so a 1080 px wide screen gives 1080 ×
        // 169.
        return FrameLayout.LayoutParams(
            screenWidth, Math.round(screenWidth / 6.4f)
        )
    }

    /**
     * 加载Banner（阅读器底部条广告）
     */
    fun loadReadBanner(container: ViewGroup, adPosition: String, refreshUnit: Int = 60, callback: AdService.BannerListener) {
        bannerReadView?.destroy()
        // Reports code 2 as soon as the request starts; the listener reports 1 on click and 0 on
        // load.
        AdManager.apiAdBack(adPosition, 2, merchant = "8")
        bannerReadView = AdView(container.context as Activity)
        val wm = container.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        var density = metrics.density
        var width = container.width.toFloat()
        // A container that has not been laid out yet reports width 0, so the full screen width is
        // used instead.
        if (width == 0F)
            width = metrics.widthPixels.toFloat()
        // Converts pixels to dp for the adaptive size API, so 1080 px at density 2.625 becomes 411
        // dp.
        width /= density
        bannerReadView?.setAdUnitId(OpenUtils.getAdMerchantCodeId(adPosition, "8"))
        bannerReadView?.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(container.context, width.toInt()))
        bannerReadView?.setAdListener(object : AdListener() {
            override fun onAdClosed() {
                container.removeAllViews()
            }

            override fun onAdClicked() {
                AdManager.apiAdBack(adPosition, 1, merchant = "8")
            }

            override fun onAdLoaded() {
                AdManager.apiAdBack(adPosition, 0, merchant = "8")
                callback.onAdLoaded()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                callback.onAdError(adError.code, adError.message)
                bannerReadView?.destroy()
            }

            override fun onAdOpened() {
            }

        })
        bannerReadView?.let {
            // Clears the container so that only the new banner is shown, sized by the 6.4 ratio
            // rather than by the adaptive ad size.
            container.removeAllViews()
            container.addView(
                it,
                getUnifiedBannerLayoutParams(container.context as Activity)
            )
        }
        val adRequest = AdRequest.Builder().build()
        bannerReadView?.loadAd(adRequest)
    }

    /**
     * 预加载章节广告
     */
    fun preloadFeed(context: Activity, adPosition: String) {
        if (!OpenUtils.isAdMerchantExist(adPosition, "8")) return
        val countKey = "$adPosition-8-num"
        val num = PreferenceHelper.getInstance("adConfig").getInt(countKey)
        // A stored count of 0 stops preloading; a negative count is never decremented, so loads
        // continue with no limit.
        if (num == 0) return
        // Position "9" requests one native ad and every other position requests two; for example,
        // a count of 3 at position "3" stores 2 and starts two loads.
        val c = if (adPosition == "9") 1 else 2
        if (num > 0) {
            PreferenceHelper.getInstance("adConfig").put(countKey, num - 1)
            MLog.e("==========>>> admob 章节中剩余数  ${num - 1}")
        }
        when (adPosition) {
            "2" -> {
            }
        }
        for (i in 0 until c) {
            val adRequest = AdRequest.Builder().build()
            OpenUtils.getAdMerchantCodeId(adPosition, "8")
            // Each load gets its own AdLoader and request, and a successful native ad only clears
            // the loading flag for its position.
            val adLoader = AdLoader.Builder(context, OpenUtils.getAdMerchantCodeId(adPosition, "8"))
                .forUnifiedNativeAd { unifiedNativeAd: UnifiedNativeAd ->
                    when (adPosition) {
                        "3" -> isLoadingChapterCenter = false
                        "9" -> isLoadingChapterEnd = false
                    }
                }
                .withAdListener(object : AdListener() {})
                .build()
            adLoader.loadAd(adRequest)
        }
    }


    //预加载激励视频
    fun preloadRewardVideo(context: Context, adBean: AdBean, adPosition: String, back: VideoCallBackGG) {
        val adRequest = AdRequest.Builder().build()
    }
}
