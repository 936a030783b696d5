/*
 * Shows the reading-history list, themed for dark or light mode, and lets the user clear all
 * history after confirming a dialog. initData sets up the title bar actions and the adapter, then
 * asks the view model to load history with this screen as context. noHistoryData is the public
 * hook that swaps in the empty-state panel. Loading and clearing both go through the view model.
 * The screen posts events on the app bus: an OpenHomeDrawerEvent on every initData, and a
 * HomeTabEvent for TAB_SHUCHENG from the empty state.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.readhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.binding.ReadHistoryBinding as AtReadHistoryBinding
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus as RxBus
import com.cyleto.tengmz.maxsread.gather.entity.HomeTabEvent
import com.cyleto.tengmz.maxsread.gather.entity.OpenHomeDrawerEvent
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseAt
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView
import com.cyleto.tengmz.maxsread.pageui.bViews.loading.CustomDg

class ReadHistoryAt:
    BaseAt<AtReadHistoryBinding,ReadHistoryViewModel>() {

    var readHistoryAdapter: ReadHistoryAdapter? = null
    lateinit var dialog:CustomDg
    companion object S {
        /**
         * A null context is ignored, and no extras are passed, so what the screen shows comes only
         * from the load in initData.
         */
        fun invoke(context: Context?) {
            context?.let {
                val intent = Intent(it,ReadHistoryAt::class.java)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Dark mode sets light status-bar text on a dark bar colour. Light mode sets dark text on
     * white and also disables navigation bar handling and enables fitsSystemWindows.
     */
    override fun initParam() {
        if(OpenUtils.isDarkTheme()){
            ImmersionBar.with(this).reset().statusBarDarkFont(false).statusBarColor(R.color._2A313A).init()
        }else{
            ImmersionBar.with(this).reset().navigationBarEnable(false).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.at_read_history
    }

    override fun initVariableId(): Int {
        return 2
    }

    /**
     * Hides the title's right text, which opens the clear-all dialog, then shows the empty panel
     * and wires its button to post the tab event and close this screen.
     */
    fun noHistoryData() {
        findViewById<TitleView>(R.id.view_title).setRightTextVisible(false)
        findViewById<View>(R.id.layout_no_history).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tv_go_bookstore).setOnClickListener {
            RxBus.getDefault().post(HomeTabEvent(HomeTabEvent.TAB_SHUCHENG))
            finish()
        }
    }

    override fun initData() {
        super.initData()
        if(OpenUtils.isDarkTheme()){
            findViewById<ConstraintLayout>(R.id.ll_container).setBackgroundResource(R.color._21272E)
            findViewById<View>(R.id.layout_no_history).setBackgroundResource(R.color._21272E)
            findViewById<TitleView>(R.id.view_title).apply {
                    setLeftSrc(R.drawable.ioc_login_back)
                    setRightTextColor(getResColor(R.color.common_h4))
                    setBackgroundColor(getResColor(R.color._2A313A))
                   (this.layoutParams as ConstraintLayout.LayoutParams).topMargin= BarUtils.getStatusBarHeight()
            }
        }
        RxBus.getDefault().post(OpenHomeDrawerEvent(false))
        findViewById<TitleView>(R.id.view_title).apply {
            setOnClickLeftListener {
                finish()
            }
            setOnClickRightListener {
                // The single lambda passed here clears all history through the view model and then
                // dismisses the dialog.
                DialogUtils.showCommonDialog(this@ReadHistoryAt,"删除提示","确认删除全部历史？",{ dialogInterface, i ->
                    viewModel.clearAllHistory(this@ReadHistoryAt)
                    dialogInterface.dismiss()
                })
            }
        }
        //创建适配器
        readHistoryAdapter = ReadHistoryAdapter(this)
        findViewById<RecyclerView>(R.id.rv_read_histoy).apply {
            layoutManager=LinearLayoutManager(this@ReadHistoryAt,RecyclerView.VERTICAL,false)
            adapter=readHistoryAdapter
        }
        // Called last, once the adapter is already set on the list.
        viewModel.loadReadHistory(this)
    }

    override fun isPageName(): String {
        return "阅读历史页"
    }

    override fun finish() {
        super.finish()
    }

    override fun onStop() {
        super.onStop()
    }
}
