/*
 * An empty class with no state, so its type alone carries meaning.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class ChapterErrorEvent {//内容阅读出错
}
