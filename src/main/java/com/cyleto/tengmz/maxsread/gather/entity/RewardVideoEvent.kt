package com.cyleto.tengmz.maxsread.gather.entity

//激励视频：startOrEnd 为 true 时已看完
class RewardVideoEvent(var startOrEnd: Boolean, var flag: Int)
