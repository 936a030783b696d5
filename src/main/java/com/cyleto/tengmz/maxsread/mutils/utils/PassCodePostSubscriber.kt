package com.cyleto.tengmz.maxsread.mutils.utils

import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber

//口令上报：结果无需处理
class PassCodePostSubscriber : SimpleEasySubscriber<BaseBean>() {
    override fun getClassType(): Class<BaseBean> = BaseBean::class.java
}
