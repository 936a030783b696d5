package com.cyleto.tengmz.maxsread.gather.entity

//滑动曝光上报
class SrollUploadEvent(var moduleType: Int)
