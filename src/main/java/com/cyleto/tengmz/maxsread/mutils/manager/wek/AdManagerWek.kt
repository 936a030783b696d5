/*
 * Wraps the Vungle SDK for banner ads and keeps in-memory queues of feed ad views keyed by the
 * position codes "2", "3" and "9". Callers can ask hasFeedViewAd whether a queue has a view, which
 * posts a TDFeedEvent on the shared EventBus when it is empty, and getReadFeedAdView takes the
 * oldest view off the queue. init must have completed before loadReadBanner can load anything,
 * because loading checks Vungle.isInitialized. isValidFaid decides whether ads are closed,
 * treating a configured value of "1" for app_id or for the position as closed.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.wek

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus
import com.cyleto.tengmz.maxsread.gather.entity.AdBean
import com.cyleto.tengmz.maxsread.gather.entity.TDFeedEvent
import com.cyleto.tengmz.maxsread.mutils.manager.AdService
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.vungle.warren.AdConfig
import com.vungle.warren.Banners
import com.vungle.warren.InitCallback
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.VungleSettings
import com.vungle.warren.error.VungleException

object AdManagerWek {
    var isLoadingChapterCenter = false
    var isLoadingChapterEnd = false
    /**
     * Queue of ready feed views for position "2". Views are taken from index 0, so they are handed
     * out in the order they were added; the same holds for the two queues below.
     */
    var tdSJFeed: MutableList<View> = mutableListOf()
    var tdReadFeed: MutableList<View> = mutableListOf()
    var tdReadFeedEnd: MutableList<View> = mutableListOf()

    /**
     * Calls preloadFeed first, then removes and returns the oldest view for the position. Returns
     * null for an empty queue or for any position other than "2", "3" or "9".
     */
    fun getReadFeedAdView(context: Activity, adPosition: String): View? {
        preloadFeed(context, adPosition)
        when (adPosition) {
            "2" -> {
                if (tdSJFeed.size > 0) return tdSJFeed.removeAt(0)
            }
            "3" -> {
                if (tdReadFeed.size > 0) {
                    // The log shows how many views remain after this removal, so a size of 3 logs
                    // 2.
                    MLog.e("=======>>> TD 章节中 消耗剩余 " + (tdReadFeed.size - 1))
                    return tdReadFeed.removeAt(0)
                }
            }
            "9" -> {
                if (tdReadFeedEnd.size > 0) {
                    MLog.e("=======>>> TD 章节末尾 消耗剩余 " + (tdReadFeedEnd.size - 1))
                    return tdReadFeedEnd.removeAt(0)
                }
            }
        }
        return null
    }

    /**
     * Never removes a view. On an empty queue it posts TDFeedEvent with the position, so a
     * subscriber can refill that queue, and still returns false. Unknown positions return false
     * without posting anything.
     */
    fun hasFeedViewAd(adPosition: String): Boolean {
        //==============处理信息流广告
        when (adPosition) {
            "2" -> {
                if (tdSJFeed.size == 0) EventBus.getDefault().post(TDFeedEvent(adPosition))
                return tdSJFeed.size != 0
            }
            "3" -> {
                if (tdReadFeed.size == 0) EventBus.getDefault().post(TDFeedEvent(adPosition))
                return tdReadFeed.size != 0
            }
            "9" -> {
                if (tdReadFeedEnd.size == 0) EventBus.getDefault().post(TDFeedEvent(adPosition))
                return tdReadFeedEnd.size != 0
            }
            else -> return false
        }
    }

    fun init(){
        // The code "app_id" serves both as the key for the app-wide on/off switch and as the key
        // for the Vungle app id read on the next line.
        if (isValidFaid("app_id")) return
        val adWeakAppId = OpenUtils.getAdMerchantCodeId("app_id","10")
        // 1048576 bytes is 1 MiB, so these settings ask for 20 MiB of free space for ads and 21
        // MiB for initialisation.
        val initializationConfig = VungleSettings.Builder()
            .setMinimumSpaceForAd(20 * 1048576.toLong())
            .setMinimumSpaceForInit(21 * 1048576.toLong())
            .setAndroidIdOptOut(false)
            .build()
        // Every init callback only logs, so an init failure reaches no caller; loadReadBanner
        // later reports it as "not initialised".
        Vungle.init(adWeakAppId, BApp.getInstance(), object : InitCallback {
            override fun onSuccess() {
                MLog.e("=======>>> onSuccess")
            }

            override fun onError(vungleException: VungleException?) {
                MLog.e("=======>>> onError")
            }

            override fun onAutoCacheAdAvailable(placementReferenceId: String) {
                MLog.e("=======>>> onAutoCacheAdAvailable")
            }
        }, initializationConfig)
    }

    fun loadReadBanner(container: ViewGroup,
                       adPosition: String,
                       refreshUnit: Int = 60,
                       callback: AdService.BannerListener) {
        // A closed position reports an error before any load is attempted.
        if (isValidFaid(adPosition)) {
            callback.onAdError(-1, "closed")
            return
        }
        val adWeakPosId = OpenUtils.getAdMerchantCodeId(adPosition,"10")
        // Loading happens only after the SDK has finished initialising. Before that, the call
        // reports an error.
        if (Vungle.isInitialized()) {
            Banners.loadBanner(adWeakPosId, AdConfig.AdSize.BANNER, object : LoadAdCallback {
                override fun onAdLoad(placementReferenceId: String) {
                    // The banner is added to the container before onAdLoaded fires. If canPlayAd
                    // is false, nothing is added, but the caller is still told the ad loaded.
                    showBanner(container, placementReferenceId);
                    callback.onAdLoaded()
                }
                override fun onError(placementReferenceId: String, exception: VungleException) {
                    MLog.e("=======>>> placementReferenceId")
                    callback.onAdError(-1, exception.message)
                }
            })
        } else callback.onAdError(-1, "not initialised")
    }
    /**
     * Adds a view only when the SDK reports the id playable at BANNER size. Events from the
     * playing banner are received by the empty callback and otherwise ignored.
     */
    private fun showBanner(group: ViewGroup,adWeakPosId: String) {
        val adSize = AdConfig.AdSize.BANNER
        if (Banners.canPlayAd(adWeakPosId, adSize)) {
            val banner = Banners.getBanner(adWeakPosId, adSize, object : PlayAdCallback {
                override fun onError(id: String, exception: VungleException) {

                }

                override fun onAdStart(id: String) {

                }

                override fun onAdEnd(id: String) {

                }

                override fun onAdEnd(placementId: String?, completed: Boolean, isCTAClicked: Boolean) {

                }

                override fun onAdClick(id: String) {

                }

                override fun onAdRewarded(id: String) {

                }

                override fun onAdLeftApplication(id: String) {

                }

                override fun onAdViewed(id: String) {

                }

                override fun creativeId(creativeId: String?) {

                }
            })
            group.addView(banner)
        }
    }
    private fun getUnifiedBannerLayoutParams(activity: Activity): FrameLayout.LayoutParams? {
        val dm = Point()
        activity.windowManager.defaultDisplay.getSize(dm)
        // Uses full display width with height width / 6.4, rounded: a 1080 px wide display gives
        // 1080 / 6.4 = 168.75, so 169 px.
        return FrameLayout.LayoutParams(dm.x, Math.round(dm.x / 6.4f))
    }

    fun preloadFeed(context: Activity, adPosition: String) {
        if (isValidFaid(adPosition)) return
    }

    fun preloadRewardVideo(context: Activity, adBean: AdBean, adPosition: String, back: VideoCallBackTD) {
        if (isValidFaid(adPosition)) return
    }

    /**
     * 返回 true 表示该广告位已关闭
     */
    fun isValidFaid(adpos: String):Boolean {
        // The app-wide switch is checked first, so "1" for app_id closes every position regardless
        // of its own value.
        if(OpenUtils.getAdMerchantCodeId("app_id","10") == "1")
            return true
        if(OpenUtils.getAdMerchantCodeId(adpos,"10") == "1")
            return true
        return false
    }

    interface VideoCallBackTD
}
