/*
 * Shows one bookstore block's sub-columns as swipeable tabs. Factory.start passes a BlockBean as
 * an intent extra, and initView reads it back, sets the title and splits the sub-block names and
 * ids. When both are present, initMagicIndicator connects a ViewPager backed by PagerAdp to a
 * MagicIndicator tab strip. Tab i comes from subBlockNames[i], and page i is a
 * ClassifyChildFragment for subBlockIds[i]. Dark theme swaps the top bar colours and the status
 * bar style.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.columns

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.BlockBean
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.pageui.bViews.ColorFlipPagerTitleView
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView
import com.cyleto.tengmz.maxsread.pageui.commonfg.ClassifyChildFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ColumnTwoAt: BActivity() {

    /**
     * Assigned in initView from the "blockBean" extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var blockBean: BlockBean

    /**
     * Only assigned when sub_block_names is non-empty; it sets the tab count and the title text of
     * each tab.
     */
    lateinit var subBlockNames: List<String>

    /**
     * Sets the page count; getItem parses each entry with toInt, so a non-numeric entry throws
     * NumberFormatException when that page is first built.
     */
    lateinit var subBlockIds: List<String>

    /**
     * A companion named Factory, so the screen is opened with ColumnTwoAt.start(context,
     * blockBean).
     */
    companion object Factory {
        fun start(context: Context, blockBean: BlockBean) {
            val intent = Intent(context, ColumnTwoAt::class.java)
            // Stored as a Serializable under the same "blockBean" key that initView casts back.
            intent.putExtra("blockBean", blockBean)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        if (OpenUtils.isDarkTheme()) {
            findViewById<RelativeLayout>(R.id.top_layout).setBackgroundResource(R.color._2A313A)
            findViewById<TitleView>(R.id.title_view).setLeftSrc(R.drawable.ioc_login_back)
            val titleView_layoutParams = findViewById<TitleView>(R.id.title_view).layoutParams as RelativeLayout.LayoutParams
            // In dark theme the title view also gets a status-bar-height top margin, on top of the
            // padding set on top_layout below.
            titleView_layoutParams.topMargin = BarUtils.getStatusBarHeight()
        }
        findViewById<TitleView>(R.id.title_view).setOnClickLeftListener {
            finish()
        }
        // Top padding equal to the status bar height keeps the bar's content below the status bar.
        findViewById<RelativeLayout>(R.id.top_layout).setPadding(0,BarUtils.getStatusBarHeight(),0,0)
        // The cast throws if the extra is missing or of another type, so this screen must be
        // opened through Factory.start.
        blockBean=intent.getSerializableExtra("blockBean") as BlockBean
        findViewById<TitleView>(R.id.title_view).setTitle(blockBean.block_name)
        //子栏目名称与id均以 | 分隔
        if(!TextUtils.isEmpty(blockBean.sub_block_names)){
            // split keeps empty pieces, so "A||B" yields three tabs with an empty middle title.
            subBlockNames=blockBean.sub_block_names.split("|")
            // If either string is empty, no adapter or navigator is set and only the title bar is
            // shown.
            if(!TextUtils.isEmpty(blockBean.sub_block_ids)){
                subBlockIds=blockBean.sub_block_ids.split("|")
                initMagicIndicator()
            }
        }
    }

    override fun setStatusBar() {
        if (OpenUtils.isDarkTheme()) {
            // Light status bar text on the dark top colour; in light theme the base class decides.
            ImmersionBar.with(this).reset().statusBarDarkFont(false).statusBarColor(R.color._2A313A).init()
        } else {
            super.setStatusBar()
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.at_coumn_2
    }

    override fun isPageName(): String {
        return "书城各栏目查看更多页面"
    }

    private fun initMagicIndicator() {
        findViewById<ViewPager>(R.id.view_pager).adapter = PagerAdp(supportFragmentManager)
        // A limit equal to the tab count keeps every created page's fragment alive instead of
        // destroying it when swiped away.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = subBlockNames.size
        val commonNavigator = CommonNavigator(this)
        // While scrolling, the selected tab is kept at 65% of the strip's width.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return subBlockNames.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the fixed 10dp width whatever the title width, and with a 6dp
                // height and a 3dp radius the line becomes a pill.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(getColorCompat(R.color.colorPrimary))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = subBlockNames.get(index)
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = getColorCompat(R.color.common_h3)
                simplePagerTitleView.selectedColor = getColorCompat(R.color.colorPrimary)
                // A tap moves the pager, and the binding below carries swipes back to the strip,
                // so the two stay in step both ways.
                simplePagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.view_pager).currentItem = index
                }
                return simplePagerTitleView
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator),findViewById<ViewPager>(R.id.view_pager))
    }

    inner class PagerAdp(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position,
         * passing the parsed block id, the index and a fixed source tag.
         */
        override fun getItem(position: Int): Fragment {
            val classifyChildFg = ClassifyChildFragment()
            val bundle = Bundle()
            bundle.putInt("block_id", subBlockIds.get(position).toInt())
            bundle.putInt("position", position)
            bundle.putString("resource_from", "ClassifyFg5Child")
            classifyChildFg.arguments = bundle
            return classifyChildFg
        }

        override fun getCount(): Int {
            return subBlockIds.size
        }

    }
}
