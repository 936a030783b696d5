/*
 * Shows a vertical list of fonts from FontManager. initView finds the title bar and RecyclerView,
 * creates the adapter and makes the title's left button close the page. initData then gives that
 * adapter its data, so it needs initView to have run first. start opens the page with no extras.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.fontsets

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.FontManager
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView

class FontSetsAt : BActivity() {

    private var mTitleView: TitleView? = null
    private var mFontTv: RecyclerView? = null
    private var mFontAdapter: FontAdapter? = null

    override fun isPageName(): String {
        return "字体设置页面"
    }

    override fun initData() {
        // If this runs before initView, mFontAdapter is still null and the safe call quietly drops
        // the font data, so the list stays empty.
        mFontAdapter?.setFontData(FontManager.getFontData())
    }

    override fun finish() {
        super.finish()
    }

    override fun layoutId(): Int {
        return R.layout.at_font_sets
    }

    override fun initView() {
        mTitleView = findViewById(R.id.view_title)
        mFontTv = findViewById(R.id.rv_font)
        mFontAdapter = FontAdapter(this)
        mFontTv?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mFontTv?.adapter = mFontAdapter
        mTitleView?.setOnClickLeftListener {
            onLeftClick()
        }
    }

    private fun onLeftClick() {
        finish()
    }

    companion object S {
        /**
         * A null context starts nothing.
         */
        fun start(context: Activity?) {
            context?.startActivity(Intent(context, FontSetsAt::class.java))
        }
    }
}
