package com.cyleto.tengmz.maxsread.pageui.activitys.search.waterfalllayout

import android.content.Context
import android.util.AttributeSet

/**
 * Waterfall whose children come from a TagAdapter: setting the adapter replaces them all.
 */
class TagWaterfallLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WaterfallLayout(context, attrs, defStyleAttr) {
    var adapter: TagAdapter<*>? = null
        set(value) {
            field = value
            removeAllViews()
            if (value != null) {
                for (i in 0 until value.count) addView(value.getView(this, i))
            }
        }
}
