package com.cyleto.tengmz.maxsread.gather.entity

/**
 * 触发广点通信息流加载
 */
class GdtFeedEvent(var adPosition: String) {
}
