package com.cyleto.tengmz.maxsread.entity.support

//阅读进度
class BookReadSchedule(
    var bookId: Int,
    var chapterIndex: Int,
    var pageIndex: Int,
    var offset: Int
)
