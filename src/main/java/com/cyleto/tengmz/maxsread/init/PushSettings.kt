/*
 * Holds push-message type codes as string constants, plus a mutable book id that starts at "0".
 */
package com.cyleto.tengmz.maxsread.init

object PushSettings {

    //搜索书籍的列表
    const val PUSH_FIND_BOOK = "10"
    //收到推送的反馈消息通知
    const val PUSH_TYPE_FEEDBACK = "9"
    //检测更新书籍的push
    const val PUSH_TYPE_UPDATE_BOOK = "14"
    var book_id = "0"
}
