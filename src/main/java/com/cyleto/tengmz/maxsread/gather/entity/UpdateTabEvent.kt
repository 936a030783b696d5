package com.cyleto.tengmz.maxsread.gather.entity

//频道变化
class UpdateTabEvent(var list: List<ChannelBean>)
