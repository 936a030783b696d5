/*
 * When the lookup of a book copied from a web page returns one, opens that book's detail page with
 * LogUpUtils.LOG_DOWNLOAD_PAGE as its log source; a reply without a result does nothing.
 */
package com.cyleto.tengmz.maxsread.mutils.utils

import android.content.Context
import com.cyleto.tengmz.maxsread.gather.entity.BookResp
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailAt

/**
 * 网页复制的书：找到后打开详情页
 */
class WapBookSubscriber(private val context: Context) : SimpleEasySubscriber<BookResp>() {

    override fun onSuccess(t: BookResp) {
        t.result?.let {
            BookDetailAt.LAUNCHER.start(context, it.book_id, LogUpUtils.LOG_DOWNLOAD_PAGE)
        }
    }

    override fun getClassType(): Class<BookResp> = BookResp::class.java
}
