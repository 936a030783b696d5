package com.cyleto.tengmz.maxsread.gather.entity.support

//书签：startPos 与 endPos 为章节内的位置
class BookMarkBean(
    var book_id: Int,
    var chapter: Int,
    var title: String?,
    var startPos: Int,
    var endPos: Int,
    var desc: String?
)
