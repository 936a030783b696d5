package com.cyleto.tengmz.maxsread.gather.entity

//听书事件
class SpeakEvent(var type: Int, var num: Int)
