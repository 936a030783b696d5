package com.cyleto.tengmz.maxsread.gather.entity

//字体下载进度
class FontDownloadEvent(var font: String, var progress: Int)
