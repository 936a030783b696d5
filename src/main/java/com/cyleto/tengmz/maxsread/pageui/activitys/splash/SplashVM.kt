/*
 * Drives the splash screen. initData restores the cached ad configuration into the app object and
 * starts background requests for SDK settings and hot search words, while apiAdPosInfo fetches the
 * ad slot list and decides when getSplashAD runs. getSplashAD picks a merchant string and posts it
 * through loadAdEvent for the view to load. The chosen adBean is kept so apiBack can report it
 * later, and skipCommand only raises skipFlag for the view to read.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.splash

import android.app.Application
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.gather.entity.AdBean
import com.cyleto.tengmz.maxsread.gather.entity.AdDataResp
import com.cyleto.tengmz.maxsread.gather.entity.SdkConfigResp
import com.cyleto.tengmz.maxsread.gather.entity.WordsResp
import com.cyleto.tengmz.maxsread.gather.network.BaseRepository
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.init.AppInitializer
import com.cyleto.tengmz.maxsread.mutils.manager.AdManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.core.binding.command.BindingAction
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.mvvm.bus.event.SingleLiveEvent

class SplashVM(application: Application) : BaseViewModel<BaseRepository>(application) {
    var skipFlag = false // 跳过SplashV页的标识
    internal var loadAdEvent: SingleLiveEvent<String> = SingleLiveEvent() // 加载广告观察者
    var adBean: AdBean? = null // 广告位Bean
    var tvSkipVisibility = ObservableInt(View.GONE) // 跳过科技key视图的显隐
    var vmSkipVisibility = ObservableInt(View.GONE) //处理ViewModel中的跳过按钮显隐
    /**
     * Nothing in this class resets skipFlag once a click has set it.
     */
    var skipCommand: BindingCommand<Any> = BindingCommand(BindingAction { skipFlag = true }) // 跳过科技Key按钮


    override fun onCreate() {
        super.onCreate()
    }

    /**
     * 获取全部广告位
     */
    fun apiAdPosInfo(reloadData: Boolean = false) {
        // When the interval check is false on the first call, the splash ad is requested at once
        // from the slots already loaded, and the method re-enters with reloadData true to fetch
        // fresh slots; that second pass skips this branch and, on first launch, calls getSplashAD
        // again.
        val isTimeInterval: Boolean = ReadingManager.isAdTimeInterval()
        if (!isTimeInterval && !reloadData) {
            getSplashAD()
            apiAdPosInfo(true)
            return
        } else if (OpenUtils.first_launch) {
            getSplashAD()
        }
        NetWorkApi.getInstance()
            .adInfo
            .subscribe(object : SimpleEasySubscriber<AdDataResp>() {
                override fun onFinish(suc: Boolean, result: AdDataResp?, throwable: Throwable?) {
                    super.onFinish(suc, result, throwable)
                    // If the interval check is true and this is not a first launch, no splash ad
                    // was requested before the call, so it is requested here once the call
                    // finishes.
                    if (isTimeInterval && !OpenUtils.first_launch) {
                        getSplashAD()
                    }
                }

                override fun onSuccess(t: AdDataResp) {
                    super.onSuccess(t)
                    if (OpenUtils.isSuccess(t.code)) {
                        // The comparison runs only when slots were already loaded, for example
                        // from the cache restored by initData; the new list then replaces them
                        // even when it is null.
                        if (BApp.getInstance().adBeans.size > 0
                            && t.result != null
                        ) {
                            OpenUtils.adConfigMd5Compare(
                                BApp.getInstance().adBeans,
                                t.result!!
                            )
                        }
                        BApp.getInstance().adBeans = t.result // 赋值
                        // The result is saved through OpenUtils only when the interval check was
                        // true, while the whole response is cached in ReadingManager either way.
                        if (isTimeInterval && t.result != null) {
                            OpenUtils.saveAdConfig(t.result!!)
                        }
                        ReadingManager.setAdConfig(t) // 保存至缓存
                    }
                }

                override fun onFail(reason: String) {
                    super.onFail(reason)
                    // This uses the same condition as onFinish, applied on the failure path.
                    if (isTimeInterval && !OpenUtils.first_launch) {
                        getSplashAD()
                    }
                }

                override fun getClassType(): Class<AdDataResp> {
                    return AdDataResp::class.java
                }
            })
    }


    /**
     * 回传当前广告位
     */
    fun apiBack(click: Int = 0) {
        SPUtils.getInstance()
        // Nothing is reported while adBean is null, as on a first launch where getSplashAD leaves
        // it untouched.
        if (adBean != null) {
            AdManager.apiBack(adBean!!, click)
        }
    }

    /**
     * 刷新数据
     */
    fun getSplashAD() {
        val merchant: String
        if (OpenUtils.first_launch) {
            merchant = "-1"
            tvSkipVisibility.set(View.GONE)
        } else {
            // Slot "1" supplies the ad. A missing bean or sdk_id falls back to -1 for the merchant
            // lookup.
            adBean = OpenUtils.getAdBean("1")
            merchant = OpenUtils.getAdMerchant(adBean?.sdk_id ?: -1)
            // Both branches hide the skip view, so the merchant value does not change visibility
            // here.
            if ("3" == merchant) {
                tvSkipVisibility.set(View.GONE)
            } else {
                tvSkipVisibility.set(View.GONE)
            }
        }
        loadAdEvent.setValue(merchant)
    }


    fun initData() {
        var config = ReadingManager.getAdConfig()
        // Restores the last cached response so adBeans hold data before any fresh ad request
        // returns. A null cache leaves them as they are.
        if (null != config) BApp.getInstance().adBeans = config.result
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        SPUtils.getInstance().put("cacheTask",
            false)
        AppInitializer.init()
        getSdkConfig()
        hotInfo()
    }

    /**
     * 获取sdk配置信息
     */
    private fun getSdkConfig() {
        NetWorkApi.getInstance()
            .apiSdkConfig()
            .subscribe(object : SimpleEasySubscriber<SdkConfigResp>() {
                override fun onSuccess(t: SdkConfigResp) {
                    super.onSuccess(t)
                    // Only a null result is skipped; the response code is not checked here, and
                    // the result is stored in both the ReadingManager cache and OpenUtils.
                    if (t.result != null) {
                        ReadingManager.setSdkConfig(t.result!!)
                        OpenUtils.sdkConfigResultBean = t.result
                    }
                }

                override fun getClassType(): Class<SdkConfigResp> {
                    return SdkConfigResp::class.java
                }
            })
    }

    //获取书籍热门信息
    private fun hotInfo() {
        NetWorkApi.getInstance()
            .hotInfo()
            .subscribe(object : SimpleEasySubscriber<WordsResp>() {
                override fun onSuccess(t: WordsResp) {
                    super.onSuccess(t)
                    // Hot words are cached only on a success code, so a failure keeps whatever was
                    // stored before.
                    if (OpenUtils.isSuccess(t.code)) {
                        ReadingManager.setSearchHots(t)
                    }
                }

                override fun getClassType(): Class<WordsResp> {
                    return WordsResp::class.java
                }
            })
    }
}
