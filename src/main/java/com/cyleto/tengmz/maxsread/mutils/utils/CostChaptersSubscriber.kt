/*
 * Handles the server's reply listing purchased chapters per book: on a success code it builds a
 * fresh map, makes it the shared OpenUtils.costChaptersMap and stores the same map as JSON in
 * shared preferences.
 */
package com.cyleto.tengmz.maxsread.mutils.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.cyleto.tengmz.maxsread.gather.entity.CostChaptersBean
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber

/**
 * 已购章节：服务器的记录替换本地的，并存入 "costChapters"
 */
class CostChaptersSubscriber : SimpleEasySubscriber<CostChaptersBean>() {

    override fun onSuccess(t: CostChaptersBean) {
        if (OpenUtils.isSuccess(t.code)) {
            // A successful reply without a result leaves both the shared map and the stored copy
            // as they were.
            t.result?.let {
                val map = HashMap<String, MutableList<String>>()
                for ((bookId, chapters) in it) {
                    // Each book's list is copied into a mutable list, keyed by the book id string
                    // as the server sent it.
                    map[bookId] = chapters.toMutableList()
                }
                OpenUtils.costChaptersMap = map
                SPUtils.getInstance().put("costChapters", GsonUtils.toJson(map))
            }
        }
    }

    override fun getClassType(): Class<CostChaptersBean> = CostChaptersBean::class.java
}
