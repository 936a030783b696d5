/*
 * Fetches one page of the feedback list for FeedUbackAt and applies the result directly to that
 * activity's page_index, adapter and refresh layout. apiFeedBackList opens a progress dialog. The
 * subscriber closes it, stops the refresh indicator on failure or a non-success code, and hands
 * accepted responses to updateInfoData.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.ufeedback

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.FeedBackListResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseModel
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FeedUbackViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * isRefresh resets page_index to 1 so the first page replaces the list; without it the
     * activity's current page_index is requested as is.
     */
    fun apiFeedBackList(context: FeedUbackAt, isRefresh: Boolean, isFirst: Boolean = false) {

        if (isRefresh) {
            context.page_index = 1
        }

        showDialog()

        NetWorkApi.getInstance().getFeedBackList(context.page_index)
                .subscribe(object : SimpleEasySubscriber<FeedBackListResp>() {
                    // This runs for both outcomes to close the dialog, but it stops the refresh
                    // indicator only on failure.
                    override fun onFinish(success: Boolean, result: FeedBackListResp?, error: Throwable?) {
                        super.onFinish(success, result, error)
                        dismissDialog()
                        if (!success) {
                            context.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        }
                    }

                    override fun onSuccess(t: FeedBackListResp) {
                        super.onSuccess(t)
                        if (OpenUtils.isSuccess(t.code)) {
                            updateInfoData(context, t, isRefresh, isFirst)
                        } else {
                            context.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        }
                        MLog.e("============>>> 反馈列表 ${GsonUtils.toJson(t)}")
                    }

                    override fun getClassType(): Class<FeedBackListResp> {
                        return FeedBackListResp::class.java
                    }
                })
    }

    private fun updateInfoData(context: FeedUbackAt, baseData: FeedBackListResp?, isRefresh: Boolean, isFirst: Boolean) {
        // Page 1 replaces the whole list and scrolls to its last row, since later pages are
        // inserted above it.
        if (context.page_index == 1) {
            baseData?.result?.let {
                val infoBeans = it.list
                infoBeans?.let {
                    context.feedBackAdapter.setList(infoBeans)
                    context.findViewById<RecyclerView>(R.id.recyclerView).layoutManager?.scrollToPosition(infoBeans.size - 1)
                }
            }
            context.page_index++
            return
        }

        // A missing total defaults to 1, so any page after the first is then past the end;
        // page_index is not advanced here, so later pulls request the same page again.
        val totalPage = baseData?.result?.total_page ?: 1
        if (totalPage < context.page_index) {
            /*没有更多数据了*/
            context.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            ToastUtils.showShort("没有更多数据")
            return
        }

        // After 200 ms the refresh indicator stops and the page's items are inserted at position
        // 0, above the rows already shown; page_index advances at once, not after the delay.
        context.findViewById<SmartRefreshLayout>(R.id.refreshLayout).postDelayed({
            context.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            baseData?.result?.let {
                val infoBeans = it.list
                infoBeans?.let {
                    context.feedBackAdapter.addData(0, it)
                }
            }
        }, 200)

        context.page_index++
    }

}
