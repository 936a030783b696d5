/*
 * Gathers the main screen's actions in one view model: back-press timing for the exit check, a
 * foreground listener, opening book details, the pass-code check on return, and two server calls.
 * rewardVideoDone is rewardVideoResult with type 0. On a success code with a result,
 * rewardVideoResult stores the free-ad end time in BApp and posts a RewardVideoEvent carrying the
 * same type. exitRecommend fetches books for a given book id and shows the home recommendation
 * dialog only when the call succeeds with at least one book.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main

import android.app.Activity
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.gather.entity.FreeTimeResp
import com.cyleto.tengmz.maxsread.gather.entity.MultiBooksResp
import com.cyleto.tengmz.maxsread.gather.entity.RewardVideoEvent
import com.cyleto.tengmz.maxsread.gather.network.BaseRepository
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailAt
import org.greenrobot.eventbus.EventBus

class MainVM(application: Application) : BaseViewModel<BaseRepository>(application) {

    // 上次按返回键的时间，两次间隔内再按则退出
    private var exitTime = 0L

    /**
     * Holds only the last press time; comparing it with the current time is left to the caller.
     */
    fun getExitTime(): Long = exitTime

    fun setExitTime(time: Long) {
        exitTime = time
    }

    /**
     * 监听应用前后台切换
     */
    fun bindAppStatus(listener: Utils.OnAppStatusChangedListener) {
        AppUtils.registerAppStatusChangedListener(listener)
    }

    /**
     * 找书：打开书籍详情
     */
    fun findBook(context: Context, bookId: Int) {
        BookDetailAt.start(context, bookId)
    }

    /**
     * 页面回到前台时检查剪贴板口令
     */
    fun onActivityRestart(activity: Activity) {
        OpenUtils.openPassCode(activity)
    }

    /**
     * 免广告激励视频看完
     */
    fun rewardVideoDone() {
        rewardVideoResult(0)
    }

    /**
     * 激励视频看完后领取免广告时长；type 1 为章节位
     */
    fun rewardVideoResult(type: Int) {
        NetWorkApi.getInstance()
            .postVideoFreeTime(type)
            .subscribe(object : SimpleEasySubscriber<FreeTimeResp>() {
                override fun onSuccess(t: FreeTimeResp) {
                    super.onSuccess(t)
                    // Both a success code and a non-null result are needed before the end time is
                    // stored and the event posted.
                    if (OpenUtils.isSuccess(t.code) && t.result != null) {
                        BApp.getInstance().setFreeAdEndTime(t.result!!.free_expire)
                        EventBus.getDefault().post(RewardVideoEvent(true, type))
                    }
                }

                override fun getClassType(): Class<FreeTimeResp> {
                    return FreeTimeResp::class.java
                }
            })
    }

    /**
     * 退出阅读后的推荐：取推荐书单，有书时在首页弹出推荐弹窗（读者回到首页时看到）
     */
    fun exitRecommend(activity: Activity, bookId: Int) {
        NetWorkApi.getInstance()
            .readRecommendList(bookId)
            .subscribe(object : SimpleEasySubscriber<MultiBooksResp>() {
                override fun onSuccess(t: MultiBooksResp) {
                    super.onSuccess(t)
                    val books = t.result
                    // isNullOrEmpty covers both a missing list and an empty one, so no empty
                    // dialog is shown.
                    if (OpenUtils.isSuccess(t.code) && !books.isNullOrEmpty()) {
                        // The dialog gets its own mutable copy of the books.
                        DialogUtils.showHomeReadCommendDialog(activity, books.toMutableList())
                    }
                }

                override fun getClassType(): Class<MultiBooksResp> {
                    return MultiBooksResp::class.java
                }
            })
    }
}
