package com.cyleto.tengmz.maxsread.gather.entity

//字体：name 为显示名，key 为字体键
class FontData(var name: String, var key: String)
