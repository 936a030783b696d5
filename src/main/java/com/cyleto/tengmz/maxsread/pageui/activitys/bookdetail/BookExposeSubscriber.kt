package com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail

import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber

//书籍曝光统计：结果无需处理
class BookExposeSubscriber : SimpleEasySubscriber<BaseBean>() {
    override fun getClassType(): Class<BaseBean> = BaseBean::class.java
}
