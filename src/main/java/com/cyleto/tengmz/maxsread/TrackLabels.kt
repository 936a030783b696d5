/*
 * Fixed string labels for statistics, grouped as pages, ad positions, reader actions and reader
 * genders. Each is a const val, so Kotlin callers get the string inlined at compile time and must
 * be rebuilt when one changes.
 */
package com.cyleto.tengmz.maxsread

/**
 * Desc: 统计用的页面、广告位和操作标签
 */
object TrackLabels {

    // 页面
    const val ACT_SPLASH = "启动页"
    /**
     * The names mix styles (ACT_SPLASH, BOOK, homePage). Callers refer to them exactly as written,
     * so renaming one means changing every use.
     */
    const val homePage = "首页"
    const val readPage = "阅读页"
    const val BOOK = "书籍详情页"
    const val SEARCH = "搜索页"
    const val listenBookPage = "听书页"
    const val settingsPage = "阅读设置页"

    // 广告位
    const val adSplash = "开屏广告"
    const val adBookShelfInfo = "书架信息流广告"
    const val adBookShelfBanner = "书架横幅广告"
    const val adChapterReadTop = "章节顶部广告"
    const val adChapterReadBottom = "章节底部广告"
    const val adReadBottomBanner = "阅读器底部横幅广告"
    const val adBookCityInfo = "书城信息流广告"
    const val adRewardVideo = "激励视频广告"
    const val adUnknown = "未知广告位"

    // 阅读器操作
    const val catalogAction = "目录"
    const val dayModeAction = "日间模式"
    const val nightModeAction = "夜间模式"
    const val errorReportAction = "报错"
    const val moreMenuAction = "更多菜单"
    const val moreSettingsAction = "更多设置"
    const val refreshAction = "刷新"
    const val readCacheFunction = "缓存"
    const val pageFlipNone = "无翻页"
    const val pageFlipPaper = "覆盖翻页"
    const val pageFlipScroll = "滑动翻页"
    const val pageFlipSimulation = "仿真翻页"
    const val pageFlipUpDown = "上下翻页"

    // 性别
    const val maleGender = "男生"
    const val femaleGender = "女生"
}
