/*
 * Shows the user's feedback messages and support replies in a RecyclerView. A floating button
 * opens a feedback dialog, and pulling down pages in older entries. The activity holds the list
 * adapter and the mutable page_index, and FeedUbackViewModel writes straight into both, so the two
 * classes share that state. On start, initData builds the views and asks the view model for page 1
 * with a reset. Each later pull requests the current page_index without a reset, and the view
 * model prepends that page above the rows already shown.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.ufeedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.binding.FeedbackListBinding as AtUfeedbacklistBinding
import com.cyleto.tengmz.maxsread.gather.entity.FeedBackListResp
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.EventManager
import com.cyleto.tengmz.maxsread.mutils.utils.ClipboardUtils
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mutils.utils.ToastUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseAt
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * desc  意见反馈
 */
class FeedUbackAt : BaseAt<AtUfeedbacklistBinding, FeedUbackViewModel>() {

    /**
     * Next page to request: it is 0 until the first load sets it to 1, and the view model adds one
     * after each page it accepts. Example with total_page 3: the first load fetches page 1 and
     * leaves 2, two pulls fetch pages 2 and 3 and leave 4, and a third pull asks for page 4 and
     * only gets the no-more-data toast.
     */
    var page_index = 0
    val feedBackAdapter = FeedBackAdapter()

    fun buildViews() {

        // In dark theme the title bar is pushed down by the status bar height, because the dark
        // branch of initParam does not enable fitsSystemWindows as the light branch does.
        if (OpenUtils.isDarkTheme()) {
            findViewById<RelativeLayout>(R.id.rootLayout).setBackgroundResource(R.color._21272E)
            findViewById<TitleView>(R.id.titleView).setLeftSrc(R.drawable.ioc_login_back)
            findViewById<TitleView>(R.id.titleView).setBackgroundColor(getResColor(R.color._2A313A))
            val layoutParams = (findViewById<TitleView>(R.id.titleView).layoutParams as RelativeLayout.LayoutParams)
            layoutParams.topMargin = BarUtils.getStatusBarHeight()
        }

        findViewById<TitleView>(R.id.titleView).setOnClickLeftListener { finish() }
        findViewById<ImageView>(R.id.ivFeedback).setOnClickListener { DialogUtils.showFeedbackDialog(this) }

        // The adapter shows this view in place of rows whenever its data list is empty.
        val view = LayoutInflater.from(this).inflate(R.layout.vw_no_data, null)
        view.findViewById<ImageView>(R.id.rl_img).setImageResource(R.drawable.ioc_not_feedback)
        view.findViewById<TextView>(R.id.tv_no_data).text = "暂时还没有反馈哦~"
        feedBackAdapter.setEmptyView(view)

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = feedBackAdapter

        // A pull passes isRefresh false, so page_index is not reset and the next older page is
        // requested; onLoadMore does nothing, so the list never loads at the bottom.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.apiFeedBackList(this@FeedUbackAt, false)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })

        EventManager.postRedDotFlagEvent("9", false)
    }

    /**
     * Delegates to the view model with this activity as the target for page state and list
     * updates.
     */
    fun getFeedBackList(isRefresh: Boolean, isFirst: Boolean = false) {
        viewModel.apiFeedBackList(this, isRefresh, isFirst)
    }

    /**
     * Binds one feedback entry, which can hold the user's message, the support reply, or both;
     * rows are recycled, so the visibility of the user block, the service block and the top layout
     * is set in both branches.
     */
    inner class FeedBackAdapter : BaseQuickAdapter<FeedBackListResp.FeedBackListResult.FeedBackListBean, BaseViewHolder>(R.layout.it_feedback) {
        init {
            addChildClickViewIds(R.id.ivImg)
            addChildLongClickViewIds(R.id.user_content)
        }

        override fun convert(helper: BaseViewHolder, item: FeedBackListResp.FeedBackListResult.FeedBackListBean) {
            // The user block is shown only when content is non-empty, so an entry with only a
            // reply hides it.
            if (!TextUtils.isEmpty(item.content)) {
                helper.setGone(R.id.rl_user, false)
                helper.setText(R.id.user_content, item.content)
                helper.setText(R.id.user_tel, item.contact)
                helper.setText(R.id.user_time, OpenUtils.timeStampToString(item.create_at))
                // A long press copies the user's message to the clipboard and returns true to
                // consume the event.
                helper.getView<TextView>(R.id.user_content).setOnLongClickListener {
                    ClipboardUtils.copyText(item.content)
                    ToastUtils.showLongToast("已复制到剪切板")
                    true
                }

                if (!TextUtils.isEmpty(item.img)) {
                    helper.setGone(R.id.ivImg, false)
                    val view = helper.getView<ImageView>(R.id.ivImg)
                    ImgLoader.loadBookCover(view, item.img)
                } else {
                    helper.setGone(R.id.ivImg, true)
                }

                ImgLoader.loadAvatar(helper.getView(R.id.iv_user_avatar), item.user_avatar)
            } else {
                helper.setGone(R.id.rl_user, true)
            }

            val serverLayout = helper.getView<LinearLayout>(R.id.ll_service)
            val userLayout = helper.getView<LinearLayout>(R.id.topLayout)

            // With no reply, the top layout shows and the service block is hidden; with a reply,
            // the service block takes the top layout's place.
            if (TextUtils.isEmpty(item.reply)) {
                serverLayout.visibility = View.GONE
                userLayout.visibility = View.VISIBLE
            } else {
                serverLayout.visibility = View.VISIBLE
                userLayout.visibility = View.GONE
                // A reply with no user message has nothing above it, so the divider and both top
                // margins are removed.
                if (TextUtils.isEmpty(item.content)) {
                    helper.setGone(R.id.serverLine, true)
                    (helper.getView<LinearLayout>(R.id.ll_service).layoutParams as LinearLayout.LayoutParams).topMargin = 0
                    (helper.getView<LinearLayout>(R.id.llSeverContent).layoutParams as LinearLayout.LayoutParams).topMargin = 0
                }

                ImgLoader.loadAvatar(helper.getView(R.id.iv_service_avatar), item.service_avatar)
                helper.setText(R.id.tv_service_content, item.reply)

                helper.getView<TextView>(R.id.tv_service_content).setOnLongClickListener {
                    ClipboardUtils.copyText(item.reply)
                    ToastUtils.showLongToast("已复制到剪切板")
                    true
                }
                helper.setText(R.id.tv_service_time, OpenUtils.timeStampToString(item.reply_at))
                (helper.getView<LinearLayout>(R.id.ll_service).layoutParams as LinearLayout.LayoutParams).bottomMargin = ConvertUtils.dp2px(15f)
            }

            // tvHint's background is set from the theme on every bind.
            if (OpenUtils.isDarkTheme()) {
                helper.getView<TextView>(R.id.tvHint).setBackgroundColor(getResColor(R.color._2A313A))
            } else {
                helper.getView<TextView>(R.id.tvHint).setBackgroundColor(getResColor(R.color.common_divider))
            }
        }
    }

    override fun initData() {
        super.initData()
        buildViews()
        viewModel.apiFeedBackList(this, true, true)
    }

    override fun initParam() {
        if (OpenUtils.isDarkTheme()) {
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color._2A313A)
                    .init()
        } else {
            ImmersionBar.with(this).reset()
                    .navigationBarEnable(false)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true).init()
        }

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.at_ufeedbacklist
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun isPageName(): String {
        return "意见反馈页"
    }

    companion object Factory {
        fun start(context: Context) {
            val intent = Intent(context, FeedUbackAt::class.java)
            context.startActivity(intent)
        }
    }

}
