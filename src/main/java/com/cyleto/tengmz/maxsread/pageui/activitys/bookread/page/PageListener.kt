package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.page

//页面加载与翻页的回调
interface PageListener {
    /**
     * onPageTurnFailed takes the same codes as the nonzero results of ReadEngine.turnPage.
     */
    fun onLoadStart()

    fun onLoadComplete()

    /**
     * 1 = the chapter could not be loaded, 2 = no previous page, 3 = no next page.
     */
    fun onPageTurnFailed(code: Int)

    fun onTouchDown()
}
