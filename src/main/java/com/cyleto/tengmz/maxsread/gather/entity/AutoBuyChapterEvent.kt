package com.cyleto.tengmz.maxsread.gather.entity

/**
 * 自动购买章节
 */
class AutoBuyChapterEvent {

}
