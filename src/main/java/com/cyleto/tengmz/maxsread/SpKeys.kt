/*
 * Collects Sp key strings, and all but two are fixed literals. The date in today is formatted as
 * yyyy-MM-dd once, when the object first initializes. The two keys prefixed with it therefore stay
 * the same for the life of the process, even after midnight. The getters at the bottom only return
 * the private key fields.
 */
package com.cyleto.tengmz.maxsread

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Desc: Sp的key
 */
object SpKeys {

    /**
     * 获取当前日期
     */
    @SuppressLint("SimpleDateFormat")
    val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /**
     * 挽留弹窗控制
     */
    const val KEY_READ_START_AD_REAL_READ_TIME = "readStartAdRealReadTime"

    /**
     * 退出弹窗后 记录 是否还显示
     */
    const val KEY_READ_START_AD_DG_EXIT = "readStartAdDgExit"

    /**
     * XW appId
     */
    const val KEY_XW_APPID = "xw_appid"

    /**
     * XW appSecret
     */
    const val KEY_XW_APPSECRET = "xw_appsecret"

    /**
     * 是否同意 隐私政策
     */
    const val KEY_AGREE_PRIVATE = "AGREE_PRIVATE"

    /**
     * 第一次启动
     */
    const val KEY_FIRST_LAUNCH = "firstlaunch"

    /**
     * 第一次启动时间
     */
    const val KEY_FIRST_LAUNCH_TIME = "firstLaunchTime"

    /**
     * 启动次数
     */
    const val KEY_LAUNCH_COUNT = "launchCount"

    /**
     * 阅读器每日休息弹窗控制
     */
    const val KEY_READ_DAILY_REST_DIALOG = "readDailyRestDialog"

    /**
     * 听书
     */
    const val KEY_LISTEN_BOOK = "listenBook"

    /**
     * 邀请码
     */
    const val KEY_INVITE_CODE = "inviteCode"

    /**
     * 自动翻页
     */
    const val KEY_AUTO_TURN_PAGE_TIME = "autoTurnPageTime"

    /**
     * 主页 推荐弹框控制
     */
    const val KEY_MAIN_RECOMMEND_DIALOG = "mainRecommendDialog"

    /**
     * 广告配置缓存
     */
    const val KEY_AD_CONFIG = "adConfig"

    /**
     * 消耗章节个数
     */
    const val KEY_COST_CHAPTERS = "costChapters"

    /**
     * 第一次加载vip
     */
    const val KEY_FIRST_LOAD_VIP = "firstLoadVip"

    /**
     * 第一次加载vip 时间
     */
    const val KEY_FIRST_LOAD_VIP_TIME = "firstLoadVipTime"

    /**
     * 记录音量作用翻页
     */
    const val KEY_VOLUME_PAGE = "volumePage"

    /**
     * 主域名
     */
    const val KEY_HOST_MAIN = "host_main_api"

    /**
     * 主域名 备用组
     */
    const val KEY_HOST_MAIN_BACKUP = "host_main_backup"

    /**
     * 静态资源域名
     */
    const val KEY_HOST_STATIC = "host_static"

    /**
     * 广告域名
     */
    const val KEY_HOST_ADS = "host_ads"

    /**
     * 统计域名
     */
    const val KEY_HOST_STATISTIC = "host_statistic"

    /**
     * 应用渠道号
     */
    const val KEY_IS_CHANNEL = "is_channel"

    /**
     * Shares the readStartAd prefix with the two ad keys near the top of the object.
     */
    const val KEY_READ_START_AD = "readStartAd"

    /**
     * 以今日日期为前缀的 章节广告计数重置 key
     */
    private val resetChapterAdCountKey = today + "_resetChapterAdCount"
    /**
     * These two keys carry no date prefix, so values stored under them carry over from one day to
     * the next.
     */
    private val readChapterCountKey = "read_chapter_count"
    private val readChapterRecordKey = "read_chapter_record"

    /**
     * Yields a key of the form yyyy-MM-dd_readCommendShowCount_, which ends with an underscore,
     * unlike the other dated key.
     */
    private val readCommendShowCountKey = today + "_readCommendShowCount_"

    /**
     * Each getter returns the string stored at initialization, so reading it never computes a new
     * date.
     */
    val readCommendShowCount: String
        get() {
            return readCommendShowCountKey
        }
    val readChapterCount: String
        get() {
            return readChapterCountKey
        }

    val readChapterRecord: String
        get() {
            return readChapterRecordKey
        }


    /**
     * Because the date prefix is fixed at initialization, this key moves to a new day only after
     * the object is initialized again in a new process. Until then, the previous day's reset key
     * is still returned.
     */
    val resetChapterAdCount: String
        get() {
            return resetChapterAdCountKey
        }
}
