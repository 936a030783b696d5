package com.cyleto.tengmz.maxsread.gather.entity

//书架变化：bookId 为变化的书，remove 为 true 时已移出
class UpdateShuJiaEvent @JvmOverloads constructor(var bookId: Int = 0, var remove: Boolean = false)
