package com.cyleto.tengmz.maxsread.mutils.utils

import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber

//同步空书架：结果无需处理
class SyncShuJiaEmptySubscriber : SimpleEasySubscriber<BaseBean>() {
    override fun getClassType(): Class<BaseBean> = BaseBean::class.java
}
