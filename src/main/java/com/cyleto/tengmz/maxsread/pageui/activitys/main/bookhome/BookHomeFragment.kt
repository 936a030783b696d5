/*
 * Builds the book city tabs from a channel list. Once the view exists it wires search and retry,
 * observes channelBeanList, then calls loadData. Each emission goes to showChannels, which shows
 * the no-net view for a null or empty list. Otherwise it builds a fresh pager adapter and a
 * CommonNavigator with one title per channel and a line indicator, then binds the indicator to the
 * pager. ChannelPagerAdapter makes one BookHomeItemFg per position, telling it its position and
 * possibly a hot search word.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.ChannelBean
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.pageui.activitys.search.BsearchAt
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The book city tab: one page per channel under a row of channel tabs, with a search entry; when
 * no channel list can be had, the no-net view offers a retry.
 */
class BookHomeFragment : BookHomeBaseFg() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fg_book_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tvSearch).setOnClickListener { BsearchAt.launch(it.context) }
        // Retry runs the same load as the first one, and its result arrives through the same
        // observer.
        view.findViewById<View>(R.id.tvbutton).setOnClickListener { loadData() }
        // Because it is tied to viewLifecycleOwner, the observer only updates while this view
        // exists.
        channelBeanList.observe(viewLifecycleOwner) { showChannels(it) }
        loadData()
    }

    private fun showChannels(list: List<ChannelBean>?) {
        val view = view ?: return
        view.findViewById<View>(R.id.noNetView).visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        // On an empty list the earlier pager, if any, is left as it was.
        if (list.isNullOrEmpty()) return
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = ChannelPagerAdapter(childFragmentManager, list)
        // Keeps every channel page alive, so with five channels all five stay created and
        // switching tabs rebuilds none.
        viewPager.offscreenPageLimit = list.size
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = list[index].channel_name
                titleView.textSize = 16f
                titleView.normalColor = getResourceColor(R.color.common_h3)
                titleView.selectedColor = getResourceColor(R.color.colorPrimary)
                // A tap on a title selects its page; swipes move the tabs through
                // ViewPagerHelper.bind below.
                titleView.setOnClickListener { viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth, 12dp here, whatever the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                indicator.setColors(getResourceColor(R.color.colorPrimary))
                return indicator
            }
        }
        val magicIndicator = view.findViewById<MagicIndicator>(R.id.magic_indicator)
        magicIndicator.navigator = navigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    // Pages load when they become visible (LazyLoadFragment), so the pager keeps the visible-hint
    // behaviour
    inner class ChannelPagerAdapter(fm: FragmentManager, private val channels: List<ChannelBean>) :
        FragmentPagerAdapter(fm) {

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
         * the hot word is picked once per page.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = BookHomeItemFg()
            fragment.arguments = Bundle().apply {
                putInt("position", position)
                putBoolean("isAudioChannel", false)
            }
            // No hot word is set when the hot list is missing or empty, since randomOrNull then
            // gives null.
            ReadingManager.getSearchHots()?.result?.randomOrNull()?.let { fragment.setHotWord(it) }
            return fragment
        }

        override fun getCount(): Int = channels.size
    }
}
