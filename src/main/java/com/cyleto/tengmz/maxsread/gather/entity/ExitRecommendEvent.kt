package com.cyleto.tengmz.maxsread.gather.entity

//退出阅读推荐
class ExitRecommendEvent(var bookId: Int)
