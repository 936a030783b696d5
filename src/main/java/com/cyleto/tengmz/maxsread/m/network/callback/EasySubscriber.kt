/*
 * Keeps the last item an Rx stream emits and hands it to the abstract callbacks when the stream
 * completes. onNext only stores the item in mT. For a BaseBean, onCompleted decodes its data and
 * parses it with Gson into getClassType() on the io scheduler, then calls back on the main thread.
 * Any other value goes to onSuccess on the completing thread. Both paths end in onFinish.
 */
package com.cyleto.tengmz.maxsread.m.network.callback

import android.text.TextUtils
import com.google.gson.Gson
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus
import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.gather.entity.TokenFailedEvent
import com.cyleto.tengmz.maxsread.mutils.utils.ChapterContentUtil
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * 在 io 线程解码 BaseBean 结果，并在主线程回调结果
 */
abstract class EasySubscriber<T>: Subscriber<T>() {
    abstract override fun onStart()
    abstract fun onSuccess(t: T)
    abstract fun onFail(reason: String)
    abstract fun onFinish(success: Boolean, t: T?, e: Throwable?)
    abstract fun getClassType(): Class<T>

    protected var mT: T? = null

    override fun onCompleted() {
        var success = false
        // If nothing was emitted, mT is null, so the else branch runs without onSuccess and calls
        // onFinish(false, null, null).
        mT.let {
            if (it is BaseBean) {
                Observable.just<BaseBean>(it as BaseBean?)
                    .map {
                        try {
                            val data = ChapterContentUtil.decode(it.data, "CHAPTER_CONTENT_KEY")
                            mT = if (TextUtils.isEmpty(data))
                                it as T
                            else
                                Gson().fromJson(data, getClassType())
                        } catch (e: Exception) {
                            // A decode or parse failure makes the value null, so onSuccess is
                            // skipped and onFinish reports false.
                            mT = null
                            MLog.e("===========>>> " + e.message)
                        }

                        mT
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<T?> {
                        try {
                            if (null != it) {
                                onSuccess(it)
                                success = true
                            }

                            // 10009：token 失效
                            val baseBean = mT
                            // This reads mT after mapping, so it fires only while mT is still a
                            // BaseBean, for example when the decoded data was empty.
                            if (baseBean is BaseBean && baseBean.code == 10009) {
                                EventBus.instance.post(TokenFailedEvent())
                            }
                        } catch (e: Exception) {
                            onFail("数据解析失败")
                            MLog.e("===========>>> " + e.message)
                        } finally {
                            // Runs even when onSuccess throws; success then stays false and onFail
                            // has already been called.
                            onFinish(success, mT, null)
                        }
                    })
            } else {
                try {
                    it?.let {
                        onSuccess(it).run { success = true }
                    }
                } catch (e: Exception) {
                    MLog.e("===========>>> " + e.message)
                } finally {
                    onFinish(success, mT, null)
                }
            }
        }
    }

    override fun onError(e: Throwable?) {
        MLog.e("======>>> 接口报错：${getClassType().simpleName }-->${e?.message}")
        // onFail runs only when the error has a message; onFinish always runs, and any exception
        // it throws is swallowed.
        e?.message?.let { onFail(it) }
        try {
            onFinish(false, null, e)
        } catch (e: Exception) {
        }
    }

    override fun onNext(t: T) {
        mT = t
    }
}
