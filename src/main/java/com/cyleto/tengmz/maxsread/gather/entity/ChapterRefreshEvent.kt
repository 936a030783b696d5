/*
 * Has no fields or methods; an instance tells nothing beyond its class.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class ChapterRefreshEvent {//章节阅读出错刷新
}
