/*
 * Shows a settings screen that lists page-flip choices in a vertical list and closes when the
 * title bar's left control is tapped. initView creates the list view and its adapter, and initData
 * then hands that adapter a fixed list. So initView has to run before initData, or the safe call
 * on mFontAdapter silently drops the list.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.readflipmodeselect

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.FIlpModeBean
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView

class FlipModeActivity:BActivity() {
    companion object S {
        /**
         * Does nothing when context is null; otherwise it starts this screen with a plain intent
         * that carries no extras.
         */
        fun invoke(context: Activity?) {
            context?.let {
                val intent = Intent(it, FlipModeActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    private var mTitleView: TitleView? = null
    private var mFilpTv: RecyclerView? = null
    private var mFontAdapter: FilpModeAdapter? = null
    override fun layoutId(): Int {
        return R.layout.at_flip_settings
    }

    override fun initView() {
        mTitleView = findViewById(R.id.view_title)
        mFilpTv = findViewById(R.id.rv_flip)
        mFontAdapter = FilpModeAdapter(this)
        mFilpTv?.apply {
            layoutManager = LinearLayoutManager(this@FlipModeActivity,RecyclerView.VERTICAL,false)
            adapter = mFontAdapter
        }
        mTitleView?.apply {
            setOnClickLeftListener {
                finish()
            }
        }
    }

    override fun initData() {
        // Five fixed entries, each a label paired with an integer code from 1 to 5, are built anew
        // each time initData runs.
        mFontAdapter?.setData(listOf(
            FIlpModeBean("报纸翻页",1),
            FIlpModeBean("仿真翻页",2),
            FIlpModeBean("上下滚动",3),
            FIlpModeBean("上下翻页",4),
            FIlpModeBean("无动画",5)
        ))
    }

    override fun isPageName(): String {
        return "翻页方式页面"
    }

    override fun finish() {
        super.finish()
    }
}
