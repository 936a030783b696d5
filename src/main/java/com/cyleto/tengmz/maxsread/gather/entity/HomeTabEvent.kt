/*
 * Bus event naming the home tab to show, as one of the four constants.
 */
package com.cyleto.tengmz.maxsread.gather.entity

//切换首页tab
class HomeTabEvent(var tab: Int) {
    companion object {
        const val TAB_SHUCHENG = 0
        const val TAB_SHUJIA = 1
        const val TAB_MINE = 2
        const val TAB_RANK = 3
    }
}
