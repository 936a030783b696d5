package com.cyleto.tengmz.maxsread.gather.entity

//阅读记录同步请求
class HistoryRequest(
    var post: List<History>?,
    var delete: List<History>?,
    var page: Int?,
    var alldel: Int?
)
