package com.cyleto.tengmz.maxsread.gather.entity

//购买章节数
class BuyChaptersNumEvent(var num: Int)
