package com.cyleto.tengmz.maxsread.gather.entity

//找书：打开该书
class FindBookEvent(var bookId: Int)
