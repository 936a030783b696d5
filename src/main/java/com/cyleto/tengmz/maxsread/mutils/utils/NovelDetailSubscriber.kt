/*
 * On a book-detail reply, shows the password dialog for the returned book with the chapter taken
 * from the split password; a reply without a result shows nothing.
 */
package com.cyleto.tengmz.maxsread.mutils.utils

import android.content.Context
import com.cyleto.tengmz.maxsread.gather.entity.BookResp
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber

/**
 * 口令打开的书：取到详情后弹出口令弹窗，split[3] 为口令里的章节
 */
class NovelDetailSubscriber(
    private val context: Context,
    private val split: List<String>
) : SimpleEasySubscriber<BookResp>() {

    override fun onSuccess(t: BookResp) {
        t.result?.let {
            // split must hold at least four parts, or reading index 3 throws.
            DialogUtils.showPasswordDialog(context, it, split[3])
        }
    }

    override fun getClassType(): Class<BookResp> = BookResp::class.java
}
