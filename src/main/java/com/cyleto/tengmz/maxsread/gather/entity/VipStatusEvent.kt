package com.cyleto.tengmz.maxsread.gather.entity

//刷新章节，title 为刷新后的提示
class VipStatusEvent(var title: String = "")
