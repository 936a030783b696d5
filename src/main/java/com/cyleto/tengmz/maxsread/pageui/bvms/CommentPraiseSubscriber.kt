/*
 * Subscriber for the comment praise request; it only tells the base class to parse BaseBean.
 */
package com.cyleto.tengmz.maxsread.pageui.bvms

import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber

class CommentPraiseSubscriber : SimpleEasySubscriber<BaseBean>() {
    override fun getClassType(): Class<BaseBean> = BaseBean::class.java
}
