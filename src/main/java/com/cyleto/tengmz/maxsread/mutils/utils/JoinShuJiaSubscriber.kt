/*
 * Handles the reply to an add-to-shelf request. On a success code, onSuccess puts the book at the
 * front of the shelf list shared in BApp, saves that list through ReadingManager and fires the
 * shelf events. onFinish closes the loading view when the activity is a BActivity, then reports
 * the result to the optional callback.
 */
package com.cyleto.tengmz.maxsread.mutils.utils

import android.app.Activity
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.EventManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager

/**
 * 加入书架：成功时书放到书架最前并通知书架刷新，回调 1；失败回调 0
 */
class JoinShuJiaSubscriber(
    private val book: Books.Book,
    private val fromSource: String,
    private val callBack: OpenUtils.SJCallBack?,
    private val act: Activity?
) : SimpleEasySubscriber<BaseBean>() {

    override fun onSuccess(t: BaseBean) {
        if (OpenUtils.isSuccess(t.code)) {
            // contains uses the Book's equals; a book already on the shelf keeps its place, but
            // the list is still saved and the events are still sent.
            if (!BApp.instance.bookshelfList.contains(book)) {
                BApp.instance.bookshelfList.add(0, book)
            }
            ReadingManager.setShuJiaList(BApp.instance.bookshelfList)
            EventManager.refreshCollectionList()
            EventManager.postUpdateShuJiaEvent(book.book_id, false)
        }
    }

    override fun onFinish(success: Boolean, t: BaseBean?, e: Throwable?) {
        if (act is BActivity) {
            act.dismissLoading()
        }
        // A 1 needs both a successful call and a success code; a null reply or a failing code
        // gives 0.
        callBack?.callBack(if (success && OpenUtils.isSuccess(t?.code)) 1 else 0)
    }

    override fun getClassType(): Class<BaseBean> = BaseBean::class.java
}
