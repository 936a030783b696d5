package com.cyleto.tengmz.maxsread.gather.entity

//自动翻页：0 翻一页，1 开始，2 暂停，3 停止
class AutoTurnPageEvent(var actiton: Int)
