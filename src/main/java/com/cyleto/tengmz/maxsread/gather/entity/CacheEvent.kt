package com.cyleto.tengmz.maxsread.gather.entity

//缓存状态文字
class CacheEvent(var status: String)
