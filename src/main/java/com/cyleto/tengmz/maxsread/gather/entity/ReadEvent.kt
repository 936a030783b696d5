package com.cyleto.tengmz.maxsread.gather.entity

//阅读器事件
class ReadEvent(var type: Int, var num: Int)
