/*
 * Wraps one CatalogDg for an activity. It shows the dialog and scrolls it to the chapter its
 * catalog adapter marks as current. It also exposes the catalog and bookmark adapters, so callers
 * fill them and set their click callbacks.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.bookcatalog

import android.app.Activity
import android.content.DialogInterface

//阅读页与详情页的目录弹窗：目录与书签
class ReadPresenter(activity: Activity) {
    private val catalogDg = CatalogDg(activity)

    val isShowing: Boolean
        get() = catalogDg.isShowing

    fun showCatalog(title: String?) {
        catalogDg.show(title)
        // Scrolls after show() so the list is already displayed when it moves.
        catalogDg.setScrollChapter(catalogDg.adapter.currentChapter)
    }

    fun dismiss() {
        catalogDg.dismiss()
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        catalogDg.setOnDismissListener(listener)
    }

    fun setCurrentChapter(chapter: Int) {
        // Moves the highlight even while the dialog is hidden, so the next showCatalog scrolls to
        // it.
        catalogDg.adapter.setCurrentChapter(chapter)
    }

    fun catalogView(): CatalogAdapter = catalogDg.adapter

    /**
     * Same adapter as catalogView().
     */
    fun getCatalogDialog(): CatalogAdapter = catalogView()

    fun bookmarkView(): BookMarkAdapter = catalogDg.shuqianadapter
}
