/*
 * Fourteen constants. The comment on SysInitBean.OpenBean maps module_id onto their declaration
 * order, so reordering them shifts that mapping.
 */
package com.cyleto.tengmz.maxsread.gather.entity

//功能模块开关
enum class OpenStatus {
    VIP, ORDER, LISTEN, CACHE, SUSPEND, SHARE, INVITE, SHARE_BOOK, MINE_COIN, BOOK_COMMENT,
    EXIT_RECOMMEND, STORE_PRAISE, XIANWAN_GAME, REAL_READTIME
}
