/*
 * Holds a chapter's text, null until set, and its free flag, which defaults to 1.
 */
package com.cyleto.tengmz.maxsread.gather.entity

//章节正文
class LocalBean {
    var content: String? = null
    var is_free: Int = 1
}
