/*
 * Mutable record of one book's cache state built from constructor properties. size is not a
 * constructor parameter and starts empty until assigned.
 */
package com.cyleto.tengmz.maxsread.gather.entity.support

//缓存记录：lastIndex 为缓存到的章节，size 为缓存大小的文字
class BookCacheRecord(
    var bookId: Int,
    var lastIndex: Int,
    var book_name: String?,
    var author: String?,
    var face_url: String?,
    var intro: String?,
    var cate_name: String?,
    var status: Boolean
) {
    var size: String = ""
}
