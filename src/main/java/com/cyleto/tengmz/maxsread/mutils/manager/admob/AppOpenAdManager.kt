/*
 * Loads and shows one AdMob app-open ad at a time, tracked by three pieces of state: a cached ad,
 * an in-flight load flag and an on-screen flag. showAppOpenAd either shows the cached ad at once
 * or starts a load. With autoShow it parks the activity and callback so that onAdLoaded shows the
 * ad on arrival, and stopAutoShow clears that parking. Dismissal, a show failure or a failed
 * parked load each report onAppOpenAdShowComplete. A shown ad is then dropped, so the next request
 * loads a fresh one.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.admob

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

/**
 * 开屏广告（Admob 开屏位 "1"）：加载后盖在启动页上展示
 */
class AppOpenAdManager(private val application: Application) {

    interface AppOpenAdShowCallback {
        fun onAppOpenAdShow()
        fun onAppOpenAdShowComplete()
    }

    /**
     * Loaded but not yet shown ad. It is cleared once dismissed or when showing fails, so each
     * loaded ad is shown at most once.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false
    // Waiting for the ad being loaded, to show it as soon as it arrives.
    private var autoShowActivity: Activity? = null
    private var autoShowCallback: AppOpenAdShowCallback? = null

    /**
     * Shows the loaded ad; without one it loads one, and with autoShow shows it once loaded. A load
     * that fails ends the show (onAppOpenAdShowComplete).
     */
    fun showAppOpenAd(activity: Activity, callback: AppOpenAdShowCallback, autoShow: Boolean) {
        // A call made while an ad is on screen is ignored, and its callback is never invoked.
        if (isShowingAd) return
        val ad = appOpenAd
        if (ad != null) {
            show(activity, ad, callback)
            return
        }
        // Without autoShow the load only fills appOpenAd for a later call, and this callback hears
        // nothing, even if the load fails.
        if (autoShow) {
            autoShowActivity = activity
            autoShowCallback = callback
        }
        loadAd()
    }

    /**
     * An ad that arrives after this is kept, not shown.
     */
    fun stopAutoShow() {
        autoShowActivity = null
        autoShowCallback = null
    }

    private fun loadAd() {
        if (isLoadingAd) return
        isLoadingAd = true
        val adUnitId = OpenUtils.getAdMerchantCodeId("1", "8")
        AppOpenAd.load(application, adUnitId, AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    appOpenAd = ad
                    val activity = autoShowActivity
                    val callback = autoShowCallback
                    // Clears the parked pair before showing, so a later load cannot reuse this
                    // activity. The ad itself stays in appOpenAd until dismissal.
                    stopAutoShow()
                    if (activity != null && callback != null) show(activity, ad, callback)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                    val callback = autoShowCallback
                    stopAutoShow()
                    // Only a parked callback is told of the failure. The loading flag was reset
                    // above, so the next showAppOpenAd can retry.
                    callback?.onAppOpenAdShowComplete()
                }
            })
    }

    private fun show(activity: Activity, ad: AppOpenAd, callback: AppOpenAdShowCallback) {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                callback.onAppOpenAdShow()
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                callback.onAppOpenAdShowComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                callback.onAppOpenAdShowComplete()
            }
        }
        // Set before show() so that a call arriving while the ad opens is ignored. Both end
        // callbacks reset it.
        isShowingAd = true
        ad.show(activity)
    }
}
