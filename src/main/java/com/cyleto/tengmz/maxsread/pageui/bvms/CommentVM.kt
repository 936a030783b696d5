/*
 * Wraps one CommentBean as observable fields for a comment list item and toggles its praise. The
 * praise command flips is_praise and likes on the bean, mirrors them into isPraise and
 * praiseCount, then sends the new state to the server.
 */
package com.cyleto.tengmz.maxsread.pageui.bvms

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.gather.entity.CommentBean
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.mvvm.base.MultiItemViewModel

class CommentVM constructor(viewModel: BaseViewModel<*>, commentBean: CommentBean) : MultiItemViewModel<BaseViewModel<*>>(viewModel) {
    // 评论数据
    var commentBean: CommentBean
    // 评分
    var score: ObservableField<Float>
    // 点赞状态
    var isPraise: ObservableField<Boolean>
    // 点赞数
    var praiseCount: ObservableField<String>
    // 回复
    var reply: ObservableField<String>
    // 回复是否为空
    var isReplyEmpty: ObservableField<Boolean>

    init {
        this.commentBean = commentBean
        // The bean's score is halved for display, so 7 becomes 3.5.
        score = ObservableField(commentBean.score / 2f)
        isPraise = ObservableField(commentBean.is_praise == 1)
        praiseCount = ObservableField(commentBean.likes.toString())
        reply = ObservableField("客服MM:${commentBean.reply_msg}")
        // True when reply_msg is null or empty, while reply still carries its prefix.
        isReplyEmpty = ObservableField(TextUtils.isEmpty(commentBean.reply_msg))
    }

    var commandPraise = BindingCommand<Any>({ ->
        commentPraise()
    })

    // 点赞
    private fun commentPraise() {
        val isPraise = commentBean.is_praise
        // type is the state after the tap: 1 when not yet praised, 0 when already praised; for
        // example, is_praise 0 with likes 5 gives type 1 and likes 6.
        val type = if(isPraise == 1) 0 else 1
        commentBean.is_praise = type

        if(type == 1) {
            this@CommentVM.isPraise.set(true)
            commentBean.likes = commentBean.likes + 1
        } else {
            this@CommentVM.isPraise.set(false)
            commentBean.likes = commentBean.likes - 1
        }
        this@CommentVM.isPraise.set(type == 1)
        praiseCount.set(commentBean.likes.toString())

        // 向服务器更新
        NetWorkApi.getInstance().commentPraise(commentBean.book_id, commentBean.id, type)
            .subscribe(CommentPraiseSubscriber())
    }

}
