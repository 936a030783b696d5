package com.cyleto.tengmz.maxsread.mvvm.widget

import android.content.Context
import com.cyleto.tengmz.maxsread.pageui.bViews.loading.CustomDg

/**
 * The loading dialog as dialogs ask for it.
 */
class GifLoadingDg(context: Context) : CustomDg(context) {

    companion object {
        @JvmStatic
        fun instance(context: Context): GifLoadingDg {
            // Returns a new dialog on every call; nothing is kept.
            return GifLoadingDg(context)
        }
    }
}
