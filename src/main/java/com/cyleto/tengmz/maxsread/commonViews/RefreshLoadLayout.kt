package com.cyleto.tengmz.maxsread.commonViews

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Pull-to-refresh and load-more container of the lists.
 */
class RefreshLoadLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs)
