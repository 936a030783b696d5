package com.cyleto.tengmz.maxsread.gather.entity

//阅读推荐操作
class ReadRecommendEvent(var actiton: Int)
