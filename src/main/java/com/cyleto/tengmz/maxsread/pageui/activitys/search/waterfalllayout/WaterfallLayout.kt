package com.cyleto.tengmz.maxsread.pageui.activitys.search.waterfalllayout

import android.content.Context
import android.util.AttributeSet
import com.cyleto.tengmz.maxsread.pageui.bViews.TagsLayout

/**
 * Waterfall of tags: children run left to right and wrap onto a new row when the row is full.
 */
open class WaterfallLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TagsLayout(context, attrs, defStyleAttr)
