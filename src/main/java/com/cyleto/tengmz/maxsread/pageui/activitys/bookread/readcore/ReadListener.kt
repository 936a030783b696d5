/*
 * Adapts the generic page-view callbacks to reading-screen events. The four PageListener methods
 * get default bodies that forward to this interface's own methods, so an implementer writes only
 * the reader-level callbacks such as onLoading, onPageReady, onLoadFailure and onTurnStart.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readcore

import com.cyleto.tengmz.maxsread.gather.entity.AdBean
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.page.PageListener

//阅读页回调：页面视图与阅读引擎通知阅读页
interface ReadListener : PageListener {
    override fun onLoadStart() = onLoading()

    override fun onLoadComplete() = onPageReady()

    /**
     * The page-turn failure code is passed on unchanged as the type argument of onLoadFailure.
     */
    override fun onPageTurnFailed(code: Int) = onLoadFailure(code)

    /**
     * A touch-down is reported to the reading screen as the start of a turn.
     */
    override fun onTouchDown() = onTurnStart()

    fun onBuyChapter()

    fun onChapterChanged(chapter: Int)

    fun onToggleMenu()

    fun onFreeAdClick()

    fun onReadEnd()

    fun onTurnStart()

    fun onFeedAdClick(ad: Any)

    fun onAutoTurnClick()

    fun onLoading()

    fun onFlipStart()

    fun onCenterClick()

    fun onLoadFailure(type: Int)

    fun onPageReady()

    fun onChapterEnd(chapter: Int, page: Int, isFreeAd: Boolean)

    fun onAutoBuyToggle()

    fun onBuyMoreChapters()

    fun onAdClicked(ad: AdBean)

    fun onAdExposed(ad: AdBean)

    fun onFeedAdShow(ad: Any)

    fun onTurnCancel()

    fun onScroll()
}
