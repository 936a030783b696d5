/*
 * Central ad singleton. It initialises the SDK managers whose merchant app id is configured, keeps
 * per-position caches of server-side API ads paired with their decoded images, and reports
 * impressions and clicks back to the ad API. Chapter ads flow from preloadApiReadAd, which picks
 * up to three beans either from the init config or through getApiAd, into loadImgAd, which fetches
 * the bitmap on an IO thread and appends to the position "3" cache or the cache for any other
 * position; popApiAd and hasApiFeed read those caches and trigger refills. Rewarded videos are
 * preloaded into three lists chosen by position. The caches and counters are shared mutable state
 * written from subscriber callbacks.
 */
package com.cyleto.tengmz.maxsread.mutils.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.TrackLabels
import com.cyleto.tengmz.maxsread.gather.entity.AdApiResp
import com.cyleto.tengmz.maxsread.gather.entity.AdBean
import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.manager.admob.AdManagerAdmob
import com.cyleto.tengmz.maxsread.mutils.manager.max.AdManagerMax
import com.cyleto.tengmz.maxsread.mutils.manager.wek.AdManagerWek
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

import com.google.android.gms.ads.rewarded.RewardedAd

import rx.Observable
import rx.schedulers.Schedulers

object AdManager {

    const val preAdCount = 2 //预存广告


    //缓存的API广告及其图片
    class ApiCachedAd(var ad: AdBean, var bitmap: Bitmap)

    /**
     * Rises before each getApiAd request and falls when its callback fires; preloadApiReadAd
     * starts nothing once it exceeds 6.
     */
    var loadCount = 0 //正在加载api广告数量

    /**
     * Ads for position "3"; loadImgAd appends at the end and popApiAd removes from index 0, so ads
     * are served in arrival order.
     */
    private val cacheApiChapterCenter = mutableListOf<ApiCachedAd>()
    /**
     * Checked by preloadApiReadAd to skip a refill; loadImgAd clears it when the image for the
     * last loop index arrives.
     */
    private var isPreloadChapterCenter = false
    /**
     * Ads for every position other than "3", used in the same first-in, first-out way.
     */
    private val cacheApiChapterEnd = mutableListOf<ApiCachedAd>()
    private var isPreloadChapterEnd = false


    var adPosFlag: String = ""

    /**
     * Without a merchant, the bean comes from OpenUtils.getAdBean for the position. With a
     * merchant, the matching sdk_list entry is used. If no bean is found, nothing is reported.
     */
    fun apiAdBack(adPosition: String, is_click: Int = 0, count: Int = 1, merchant: String = ""){
        if (!TextUtils.isEmpty(merchant)){
            // Position "12" with merchant "3" is looked up under position "2" instead.
            if(adPosition.equals("12") && merchant.equals("3")){
                val adBean = getPosMerchantAd("2", merchant)
                adBean?.let { apiBack(it, is_click, count) }
            }else{
                val adBean = getPosMerchantAd(adPosition, merchant)
                adBean?.let { apiBack(it, is_click, count) }
            }

        }else{
            val adBean = OpenUtils.getAdBean(adPosition)
            adBean?.let { apiBack(it, is_click, count) }
        }
    }

    fun apiBack(adBean: AdBean, is_click: Int = 0, count: Int = 1) {
        // The position number is the third dash-separated part when there are more than two parts,
        // otherwise the first. For example, "a-b-12" gives "12" and maps to adBookShelfInfo; "9"
        // gives "9"; "a-b" gives "a" and maps to adUnknown.
        val split2 = adBean.tag_id.split("-")
        val logId = if(split2.size>2)split2[2] else split2[0]

        // 按广告位编号取统计标签
        val logKey = when(logId){
            "1" -> TrackLabels.adSplash
            "12" -> TrackLabels.adBookShelfInfo
            "2" -> TrackLabels.adBookShelfBanner
            "3" -> TrackLabels.adChapterReadTop
            "9" -> TrackLabels.adChapterReadBottom
            "4" -> TrackLabels.adReadBottomBanner
            "15" -> TrackLabels.adBookCityInfo
            "10","13","14","16","17","18","19","20","21","101", "102", "103", "104" -> TrackLabels.adRewardVideo
            else -> TrackLabels.adUnknown
        }
        // Only clicks whose position maps to a known label can open the jump link. The link must
        // also contain "okhttp" and jump_id must not be 4.
        if(is_click==1 && logKey!=TrackLabels.adUnknown ) {
            if (!TextUtils.isEmpty(adBean.jump_url) && adBean.jump_url.contains("okhttp") && adBean.jump_id != 4) {
                // Any failure to launch the intent is ignored, so the report below is still sent.
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(adBean.jump_url))
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    BApp.getInstance().startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }

        // Sent for both impressions and clicks, with the bean's tag_id and x_args; the response is
        // parsed as BaseBean and not otherwise used.
        NetWorkApi.getInstanceAd().adApiBack(is_click, adBean.tag_id,adBean.x_args, count)
            .subscribe(object : SimpleEasySubscriber<BaseBean>() {
                override fun getClassType(): Class<BaseBean> {
                    return BaseBean::class.java
                }
            })
    }

    /**
     * The callback runs after success or failure and receives the response's result field, or null
     * when there is no response.
     */
    fun getApiAd(pos_id: Int, sdk_id: Int, tag_id: String, callback: (data: AdBean?) -> Unit) {
        NetWorkApi.getInstanceAd().getApiAd(pos_id, sdk_id, tag_id)
            .subscribe(object : SimpleEasySubscriber<AdApiResp>() {
                override fun onFinish(success: Boolean, result: AdApiResp?, e: Throwable?) {
                    super.onFinish(success, result, e)
                    MLog.e("==========>>> api广告数据 pos_id= $pos_id sdk_id = $sdk_id tag_id = $tag_id->  ${result?.let { GsonUtils.toJson(it) }} ")
                    callback(result?.result)
                }

                override fun getClassType(): Class<AdApiResp> {
                    return AdApiResp::class.java
                }
            })

    }

    /**
     * Returns the first sdk_list entry of the position's config whose sdk_id resolves to the given
     * merchant. It returns null when the config, the position, the list or a match is missing.
     */
    fun getPosMerchantAd(pos_id: String, adMerchant: String): AdBean? {
        val map = BApp.getInstance().adConfig
        if (map != null && map.containsKey(pos_id)) {
            map[pos_id]?.let{ adDataResp->
                adDataResp.sdk_list?.let {
                    for (adBean in it) {
                        if (OpenUtils.getAdMerchant(adBean.sdk_id).equals(adMerchant)){
                            return adBean
                        }
                    }
                    return null
                }
            }
        }
        return null
    }


    /**
     * When the cache is empty, a preload is requested. That load is asynchronous, so this call
     * still returns false; true means an ad is already cached.
     */
    fun hasApiFeed(adpositon: String): Boolean {
        if (adpositon == "3") {
            if (cacheApiChapterCenter.size == 0) {
                preloadApiReadAd(adpositon)
            }
            return cacheApiChapterCenter.size != 0
        } else {
            if (cacheApiChapterEnd.size == 0) {
                preloadApiReadAd(adpositon)
            }
            return cacheApiChapterEnd.size != 0
        }
    }

    /**
     * Each SDK manager starts only when validAppId accepts its merchant ("3", "10" and "8"
     * respectively).
     */
    fun init(context: Application) {
        if (validAppId("3"))AdManagerMax.init()

        if (validAppId("10"))AdManagerWek.init()

        if (validAppId("8")) AdManagerAdmob.init();
    }

    /**
     * The bitmap is fetched on Schedulers.io and the subscriber runs on that thread, so the cache
     * add happens off the caller's thread.
     */
    fun loadImgAd(adpositon: String, adBean: AdBean, index: Int, looperCount: Int) {
        Observable.just(adBean)
            .observeOn(Schedulers.io())
            .map { bean -> ImgLoader.getBitmap(bean.img_url) }
            .subscribe{ bitmap->
                if (adpositon == "3") {
                    // With looperCount 3, only index 2 clears the preload flag, whether or not its
                    // image loaded.
                    if (index == looperCount - 1) {
                        isPreloadChapterCenter = false
                    }
                    // A null bitmap drops the ad, so the cache grows only by ads whose image was
                    // fetched.
                    if (bitmap != null) {
                        cacheApiChapterCenter.add(ApiCachedAd(adBean, bitmap))
                        MLog.e("=======>>> API 章节中 预存数量 ${cacheApiChapterCenter.size}")
                    }
                } else {
                    if (index == looperCount - 1) {
                        isPreloadChapterEnd = false
                    }
                    if (bitmap != null) {
                        cacheApiChapterEnd.add(ApiCachedAd(adBean, bitmap))
                        MLog.e("=======>>> API 章节末尾 预存数量 ${cacheApiChapterEnd.size}")
                    }
                }
            }
    }

    /**
     * Triggers a refill first, then hands out the oldest cached ad for the position, or null if
     * that cache is empty.
     */
    @Synchronized
    fun popApiAd(adpositon: String): ApiCachedAd? {
        preloadApiReadAd(adpositon)
        if (adpositon == "3") {
            if (cacheApiChapterCenter.size > 0)
                return cacheApiChapterCenter.removeAt(0)
        } else {
            if (cacheApiChapterEnd.size > 0)
                return cacheApiChapterEnd.removeAt(0)
        }
        return null
    }

    fun preloadApiReadAd(adpositon: String) {
        if(loadCount>6) return
        if (adpositon == "3") {
            // The limit is checked before the loop, so a refill starting at 5 cached ads can reach
            // 8.
            if (isPreloadChapterCenter|| cacheApiChapterCenter.size > 5) {
                return
            }
        } else {
            if (isPreloadChapterEnd|| cacheApiChapterEnd.size > 5) {
                return
            }
        }


        // Each pass asks OpenUtils.getAdBean again, so the three passes may use different beans.
        val looperCount = 3 //预加载
        for (index in 0 until looperCount) {
            OpenUtils.getAdBean(adpositon)?.let {
                loadCount++

                if(it.sdk_id.toString()=="1"){
                    loadCount--
                    BApp.getInstance().sysInitBean?.ads_position_info?.get(adpositon)?.let {
                        loadImgAd(adpositon, it, index, looperCount)
                    }

                }else {
                    // Both outcomes decrement loadCount when the callback fires; a null result
                    // loads no image.
                    getApiAd(adpositon.toInt(),
                        it.sdk_id,
                        it.tag_id) {result ->
                        if(result!=null) {
                            loadCount--
                            loadImgAd(adpositon, result, index, looperCount)
                        }else{
                            loadCount--
                        }
                    }
                }
            }
        }
    }

    fun hasPreloadVidoe(adpositon: String, context: Activity) :Boolean{
        return false
    }


    fun preloadRewardVidoe(adpositon: String, context: Activity){
        // Skipped when the position is unknown, the preload switch is 0, or that position's cache
        // already holds an ad. For positions other than "16" and "103", it is also skipped unless
        // reward_video_tmp is 2.
        if(!OpenUtils.isAdPosExist(adpositon)) return
        if(BApp.getInstance().sysInitBean?.xitong_peizhi?.videoad_prelaod_switch == 0) return
        if(adpositon =="16"){
            if(cacheChapterAd.isNotEmpty()) return
        }else if(adpositon=="103"){
            if(cacheReadStartAd.isNotEmpty()) return
        }else{
            if(cacheRewardVideo.isNotEmpty()) return

            if(BApp.getInstance().sysInitBean?.xitong_peizhi?.reward_video_tmp != 2 ){
                return
            }
        }

        MLog.e("=================>>> preloadRewardVidoe 预加载 $adpositon")
        val adItem: AdBean = OpenUtils.getAdBean(adpositon) ?: return
        // Merchant "3" is never preloaded here.
        if(OpenUtils.getAdMerchant(adItem.sdk_id).equals("3")) return

        if(OpenUtils.getAdMerchant(adItem.sdk_id).equals("8")) {
            if(adpositon == "103"){
                val codeId = OpenUtils.getAdMerchantCodeId(adpositon)
                // For position "103" with merchant "8", a code id such as "x|1" stops the preload,
                // while "x|0" or one without "|" lets it continue.
                if (codeId.contains("|")) {
                    val codeIdArr = codeId.split("|")
                    if (codeIdArr.size > 1 && (codeIdArr[1] != "0")) {
                        MLog.e("=============>>>> 加载CSJ全屏视频")
                        return
                    }
                }
            }
        }
        if(OpenUtils.getAdMerchant(adItem.sdk_id).equals("10")) {

        }else{
            if (OpenUtils.getAdMerchant(adItem.sdk_id).equals("8")) {
                // Only merchant "8" loads anything here. The loaded RewardedAd goes to the list
                // for "16", the list for "103", or the shared list for all other positions.
                AdManagerAdmob.preloadRewardVideo(context, adItem, adpositon, object : AdManagerAdmob.VideoCallBackGG {
                    override fun callBack(ad: RewardedAd) {
                        if (adpositon == "16") {
                            cacheChapterAd.add(ad)
                        } else if(adpositon=="103") {
                            cacheReadStartAd.add(ad)
                        }else{
                            cacheRewardVideo.add(ad)
                        }
                    }
                })
            }
        }
    }




    internal val cacheRewardVideo = mutableListOf<Any>()
    internal val cacheChapterAd = mutableListOf<Any>()
    internal val cacheReadStartAd = mutableListOf<Any>()

    /**
     * An app id of "1" rejects the merchant; any other value accepts it.
     */
    fun validAppId(merchant: String): Boolean {
        val codeId = OpenUtils.getAdMerchantCodeId("app_id", merchant)
        if(codeId.equals("1"))  return false
        return true
    }

}
