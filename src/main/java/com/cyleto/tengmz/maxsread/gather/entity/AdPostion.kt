/*
 * Groups ad position codes as string constants in a companion object, so callers read them as
 * AdPostion.SPLASH without creating an instance. Each is a const val, so the compiler inlines the
 * value into calling code, and changing one means recompiling its users.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class AdPostion {
    companion object {
        const val SPLASH = "1" //启动页
        const val SJ_BANNER = "2" //顶部BANNER
        const val READ_CHAPTER_CENTER = "3" //章节中心
        const val READ_BOTTOM_BANNER="4"//底部BANNER
        const val DG_RECOMMEND = "5"

        const val SUSPEND_BOOKRACK="6" //书架悬浮广告
        const val SUSPEND_BOOKCITY="7" //书城悬浮广告
        const val OLD_USER_CHARGE="8"
        const val READ_CHAPTER_END="9" //章节结束
        const val READ_FREE_AD = "10" // 限免推荐

        const val SEARCH_AD = "11" // 搜索

        const val SJ_LIST = "12"

        const val SC_FEED = "15" //收藏界面
        const val VIDEO_CHAPTER_SHOW = "16" //看视频免广告1
        /**
         * Code 20 sits beside 16 rather than in number order, and 13 and 14 appear nowhere here.
         */
        const val VIDEO_CHAPTER_SHOW_FULL = "20" //看视频免广告2
        const val SJ_ADD_VIDEO ="17"
        const val VIDEO_READ_FREE_ADD = "18"
        const val VIDEO_READ_CYCLE = "19"

        const val VIDEO_PLAYER="21" //播放视频

        const val LISTEN_DOUBLE_AD = "101"
        const val CACHE_DOUBLE_AD = "102"
        const val READ_START_DOUBLE_AD = "103"
        const val SCROLL_DOUBLE_AD = "104"
        const val SJ_ZKGG = "105"

        /**
         * Unlike the codes around them, these two hold plain words rather than numbers or pos_
         * ids.
         */
        const val APPKey = "key"
        const val APPID = "app_id"

        //==================签到广告===============
        const val VIDEO_SIGN="pos_10013"
        //==================搜索广告===============
        const val SEARCH_RESULT="pos_10023"
        //==================退出广告===============
        const val APP_EXIT="pos_10024"
        //==================章节广告===============
        const val READ_BANNER="pos_10011"
        //==================章节广告===============
        const val READ_BOTTOM_FEED="pos_1009"
        //==================福利广告===============
        const val VIDEO_FULI="pos_10021"
    }
}
