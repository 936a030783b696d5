/*
 * Keeps AppLovin MAX state in a singleton: one reader banner view and, per position string, a FIFO
 * queue of loaded native ad views plus a set of positions with a load in flight. hasFeedViewAd,
 * getReadFeedAdView and getSCView each call preloadFeed first, so reading a queue also refills it,
 * one ad per request. Each load start, loaded native ad and click is reported through
 * AdManager.apiAdBack with merchant "3". The banner is built fresh on each loadBanner and forwards
 * its events to a BannerListener.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.max

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.mutils.manager.AdManager
import com.cyleto.tengmz.maxsread.mutils.manager.AdService
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

/**
 * AppLovin MAX: SDK init, the reader banner, and native feed views kept per position ("15" book
 * city, "3"/"9" reader).
 */
object AdManagerMax {
    var bannerReadView: MaxAdView? = null//阅读器广告
    /**
     * Maps a position to its loaded native views, oldest first. Views are appended on load and
     * removed only by popFeed; nothing here destroys them.
     */
    private val feedViews = HashMap<String, MutableList<View>>()
    /**
     * Positions with a native request in flight, so repeated lookups start at most one load per
     * position at a time.
     */
    private val loadingFeed = HashSet<String>()

    fun init() {
        val sdk = AppLovinSdk.getInstance(BApp.getInstance())
        sdk.setMediationProvider(AppLovinMediationProvider.MAX)
        sdk.initializeSdk { MLog.e("=======>>> max onSdkInitialized") }
    }

    fun hasFeedViewAd(adPosition: String): Boolean {
        preloadFeed(adPosition)
        // preloadFeed only starts an asynchronous load, so on first use this returns false. It
        // turns true after onNativeAdLoaded has queued a view.
        return feedViews[adPosition]?.isNotEmpty() == true
    }

    fun getReadFeedAdView(context: Activity, adPosition: String): View? {
        return popFeed(adPosition)
    }

    /**
     * 书城信息流
     */
    fun getSCView(adPosition: String): View? {
        return popFeed(adPosition)
    }

    /**
     * Takes the oldest loaded native view of the position and loads the next one.
     */
    private fun popFeed(adPosition: String): View? {
        // Preloading before popping requests a replacement while the queue may still hold a view,
        // unless a load is already pending. For example, with one queued view the caller gets it
        // and the next load is already under way.
        preloadFeed(adPosition)
        val list = feedViews[adPosition] ?: return null
        // Removing index 0 hands views out in load order. An absent or empty queue gives null.
        return if (list.size > 0) list.removeAt(0) else null
    }

    private fun preloadFeed(adPosition: String) {
        // Skips positions that OpenUtils reports without a "3" merchant entry, and positions
        // already loading.
        if (!OpenUtils.isAdMerchantExist(adPosition, "3") || loadingFeed.contains(adPosition)) return
        loadingFeed.add(adPosition)
        AdManager.apiAdBack(adPosition, 2, merchant = "3")
        val loader = MaxNativeAdLoader(OpenUtils.getAdMerchantCodeId(adPosition, "3"), BApp.getInstance())
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
                // The in-flight mark is cleared on both success and failure, so the next lookup
                // can start another load. A failure leaves the queue as it was.
                loadingFeed.remove(adPosition)
                AdManager.apiAdBack(adPosition, 0, merchant = "3")
                nativeAdView?.let { feedViews.getOrPut(adPosition) { mutableListOf() }.add(it) }
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                loadingFeed.remove(adPosition)
                MLog.e("==========>>> max 信息流 $adPosition ${error?.message}")
            }

            override fun onNativeAdClicked(ad: MaxAd?) {
                AdManager.apiAdBack(adPosition, 1, merchant = "3")
            }
        })
        loader.loadAd()
    }

    /**
     * 加载Banner（阅读器底部条广告）
     */
    fun loadBanner(container: FrameLayout, adPosition: String, refreshUnit: Int, listener: AdService.BannerListener) {
        // Destroys the previous banner before building a new one, so only the newest MaxAdView
        // stays referenced in bannerReadView.
        bannerReadView?.destroy()
        AdManager.apiAdBack(adPosition, 2, merchant = "3")
        val adView = MaxAdView(OpenUtils.getAdMerchantCodeId(adPosition, "3"), container.context)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                listener.onAdLoaded()
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                // A missing error is reported as code -1 with a null message.
                listener.onAdError(error?.code ?: -1, error?.message)
            }

            override fun onAdClicked(ad: MaxAd?) {
                listener.onAdClick()
            }

            override fun onAdHidden(ad: MaxAd?) {
                listener.onAdClose()
            }

            // Display, display-failure, expand and collapse events are not passed on to the
            // listener.
            override fun onAdDisplayed(ad: MaxAd?) {}

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {}

            override fun onAdExpanded(ad: MaxAd?) {}

            override fun onAdCollapsed(ad: MaxAd?) {}
        })
        // Emptying the container first leaves just this banner in it, full width and wrap-content
        // height.
        container.removeAllViews()
        container.addView(adView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        bannerReadView = adView
        // Loading starts only after the view is attached and stored in bannerReadView.
        adView.loadAd()
    }
}
