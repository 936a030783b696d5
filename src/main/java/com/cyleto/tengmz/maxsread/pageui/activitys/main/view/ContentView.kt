/*
 * Gives full-screen pages a shared lifecycle. show attaches the page to a parent and then calls
 * setStatusBar and onShow; dismiss calls onDismiss and detaches the page. isShowing follows those
 * two calls, and create and destroy only forward to the subclass hooks.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class ContentView(context: Context) : FrameLayout(context, null, 0) {
    var isShowing = false
    private val viewCache = mutableMapOf<Int, View>()

    protected abstract fun onCreate()
    protected abstract fun onShow()
    protected abstract fun onDestory()
    protected abstract fun onDismiss()
    abstract fun setStatusBar()
    abstract fun isPageName(): String

    fun show(vParent: ViewGroup?) {
        if (vParent == null) {
            return
        }
        // A view that is already attached is left alone, so repeated show calls neither add it
        // twice nor run onShow again.
        if (this.parent != null) {
            return
        }
        vParent.addView(this)
        setStatusBar()
        onShow()
        isShowing = true
    }


    fun dismiss() {
        onDismiss()
        val parent = this.parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
        isShowing = false
    }


    fun create() = onCreate()
    fun destroy() = onDestory()

    open fun clearViews() {
        viewCache.clear()
    }

    @Suppress("UNCHECKED_CAST")
    open fun <V : View> findCachedViewById(viewId: Int): V? {
        val view = viewCache[viewId] ?: findViewById<V>(viewId)?.also { viewCache[viewId] = it }
        return view as? V
    }
}
