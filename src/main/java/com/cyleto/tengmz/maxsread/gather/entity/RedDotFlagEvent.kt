package com.cyleto.tengmz.maxsread.gather.entity

//小红点：type 为红点的 key
class RedDotFlagEvent(var type: String, var red: Boolean)
