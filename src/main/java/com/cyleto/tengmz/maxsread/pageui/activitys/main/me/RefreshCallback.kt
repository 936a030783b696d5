package com.cyleto.tengmz.maxsread.pageui.activitys.main.me

abstract class RefreshCallback {
    abstract fun onRefresh()
}
