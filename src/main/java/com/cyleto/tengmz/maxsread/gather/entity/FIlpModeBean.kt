package com.cyleto.tengmz.maxsread.gather.entity

//翻页方式
class FIlpModeBean(var name: String, var mode: Int)
