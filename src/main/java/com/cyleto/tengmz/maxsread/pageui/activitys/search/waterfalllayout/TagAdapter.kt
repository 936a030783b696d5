package com.cyleto.tengmz.maxsread.pageui.activitys.search.waterfalllayout

import android.view.View

/**
 * Makes one view per tag of the list for a TagWaterfallLayout.
 */
abstract class TagAdapter<T>(private val datas: List<T>?) {
    val count: Int
        get() = datas?.size ?: 0

    fun getView(parent: WaterfallLayout, position: Int): View = createView(parent, position, datas!![position])

    abstract fun createView(parent: WaterfallLayout, position: Int, t: T): View
}
