package com.cyleto.tengmz.maxsread.gather.entity

//评论操作通知
class CommentEvent(var comment: CommentBean) {
}
