package com.cyleto.tengmz.maxsread.mutils.manager.samemg

import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

object TaskManager {

    // bookId → the last chapter the server was told of in this process
    private val postedChapters = HashMap<Int, Int>()

    /**
     * 上报书架书籍读到的章节。A chapter already reported for the book is not sent again, unless the
     * book is a recommended shelf book opened for the first time.
     */
    fun postLastChapter(bookId: Int, chapter: Int, isRecommendFirst: Boolean) {
        // A repeat of the last reported chapter is skipped; isRecommendFirst forces the request
        // even then.
        if (!isRecommendFirst && postedChapters[bookId] == chapter) return
        NetWorkApi.getInstance().postLastChapter(bookId, chapter)
            .subscribe(object : SimpleEasySubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    super.onSuccess(t)
                    // Recorded only on a success code, so a failed report is sent again on the
                    // next call.
                    if (OpenUtils.isSuccess(t.code)) postedChapters[bookId] = chapter
                }

                override fun getClassType(): Class<BaseBean> = BaseBean::class.java
            })
    }
}
