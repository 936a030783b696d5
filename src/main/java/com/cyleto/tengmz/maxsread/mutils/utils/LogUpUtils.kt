/*
 * Holds the event codes for screens and sources, and sends usage reports to the server. The
 * private Constants object defines the codes, and the companion object re-exposes them as plain
 * vals. The companion's sending methods each build a key/value map or pass arguments, call a
 * NetWorkApi endpoint, and subscribe with a SimpleEasySubscriber without keeping the result.
 * Nothing is returned to callers, and no state is shared between calls.
 */
package com.cyleto.tengmz.maxsread.mutils.utils

import com.blankj.utilcode.util.GsonUtils
import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.gather.entity.ReadtimeResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.UserManager

class LogUpUtils {

    /**
     * Keeps the raw code strings private, so callers reach them only through the companion's
     * matching vals.
     */
    private object Constants {
        // 书架
        const val LOG_BOOKRACK = "101-01"
        // 商城首页
        const val LOG_SC_CHANNEL = "201"
        // 商城列表
        const val LOG_SC_LIST = "211"
        // 分类
        const val LOG_CLASSIFY = "231-01"
        // 榜单 例如：232-1
        const val LOG_RANK = "232-"
        // 搜索结果
        const val LOG_SEARCH_RESULT = "401-01"
        // 搜索热词
        const val LOG_SEARCH_HOT = "402-01"
        // 下载界面
        const val LOG_DOWNLOAD_PAGE = "5000"
        // 推送
        const val LOG_PUSH = "5001"
        // 广告
        const val LOG_AD = "5002"
        // 推广位
        const val LOG_BANNER = "5003"
        // 历史记录
        const val LOG_HISTORY = "9003"
        // 缓存管理
        const val LOG_CACHE_MANAGE = "9006"


        // 扣费阅读章节
        const val LOG_COST_CHAPTER = "9004"
        // 跑马灯
        const val LOG_MARQUEE = "9005"

        // 作者书籍
        const val LOG_AUTHOR_BOOKS = "9001"


    }

    /**
     * These are plain vals rather than const, so Kotlin reads them as properties. Java sees them
     * as getters on LogUpUtils.Factory.
     */
    companion object Factory {
        val LOG_BOOKRACK = Constants.LOG_BOOKRACK
        val LOG_SC_CHANNEL = Constants.LOG_SC_CHANNEL
        val LOG_SC_LIST = Constants.LOG_SC_LIST
        val LOG_CLASSIFY = Constants.LOG_CLASSIFY
        /**
         * This is a prefix ending in a hyphen, not a complete code, so a rank identifier has to be
         * appended before it is used as a position.
         */
        val LOG_RANK = Constants.LOG_RANK
        val LOG_SEARCH_RESULT = Constants.LOG_SEARCH_RESULT
        val LOG_SEARCH_HOT = Constants.LOG_SEARCH_HOT
        val LOG_DOWNLOAD_PAGE = Constants.LOG_DOWNLOAD_PAGE
        val LOG_PUSH = Constants.LOG_PUSH
        val LOG_AD = Constants.LOG_AD
        val LOG_BANNER = Constants.LOG_BANNER
        val LOG_HISTORY = Constants.LOG_HISTORY
        val LOG_CACHE_MANAGE = Constants.LOG_CACHE_MANAGE

        val LOG_COST_CHAPTER = Constants.LOG_COST_CHAPTER
        val LOG_MARQUEE = Constants.LOG_MARQUEE
        val LOG_AUTHOR_BOOKS = Constants.LOG_AUTHOR_BOOKS


        /**
         * 上传用户信息，目前为空实现
         */
        fun upLoadUserInfo() {
        }

        /**
         * 上传设备基本信息，目前为空实现
         */
        fun upLoadDeviceInfo(again: Boolean = false) {
        }

        /**
         * 上报软件包列表，目前为空实现
         */
        fun getAppListInfo() {
        }

        /**
         * 书籍打开日志，目前为空实现
         */
        fun getBookOpenLog(log_type: Int, source: String, book_type: String, book_id: String) {
        }

        /**
         * 书籍错误日志，目前为空实现
         */
        fun getBookErrorLog(error_type: Int, source: String, error_desc: String, book_id: String, book_volume: String, chapter_id: String) {
        }

        /**
         * 搜索记录，目前为空实现
         */
        fun getSearchLog(is_hit: String, hit_kw: String, hit_books: String, hit_count: String) {
        }


        /**
         * 用户行为上报
         */
        fun userAction(type: String, action: String, detail: String, position: String, book_id: Int = 0, book_name: String = "") {
            // The map is typed Any because it mixes String values with the Int book_id. The
            // caller's detail argument is sent under the key "bookdetail", not "detail".
            val map = HashMap<String, Any>()
            map["type"] = type
            map["action"] = action
            map["bookdetail"] = detail
            map["position"] = position
            map["book_id"] = book_id
            map["book_name"] = book_name
            // The call is fire-and-forget: getClassType only tells the subscriber to expect
            // BaseBean, and no override acts on the outcome.
            NetWorkApi.getInstanceStatistic().userAction(map)
                .subscribe(object : SimpleEasySubscriber<BaseBean>() {
                    override fun getClassType(): Class<BaseBean> = BaseBean::class.java
                })

        }


        /**
         * 用户统计在线时间
         */
        fun onLineTime(time: Int) {
            val map = HashMap<String, String>()
            // The seconds-or-units count is sent as text, so 300 becomes "300". This endpoint
            // takes a String-only map.
            map["online_time"] = time.toString()
            NetWorkApi.getInstanceStatistic().onLineTime(map)
                .subscribe(object : SimpleEasySubscriber<BaseBean>() {
                    override fun getClassType(): Class<BaseBean> = BaseBean::class.java
                })

        }


        /**
         * 上报阅读时长
         */
        fun getChapterInfoLog(source: String, book_id: Int, chapter_id: Int, page_num: Int, read_time: Int) {
            // Only book_id, chapter_id and read_time reach saveReadtimelen. This call goes through
            // getInstance(), while the other reports use the statistic or ad instances.
            NetWorkApi.getInstance().saveReadtimelen(book_id, chapter_id, read_time)
                .subscribe(object : SimpleEasySubscriber<ReadtimeResp>() {
                    override fun getClassType(): Class<ReadtimeResp> = ReadtimeResp::class.java
                })
        }

        /**
         * 上报书籍行为日志
         */
        fun collectBookAction(log_type: LogType, position: String, book_id: String? = null, list_id: String? = null) {
            val map = java.util.HashMap<String, String>()
            // The value is the string form of log_type from its toString().
            map["log_type"] = "${log_type}"
            // UserManager.getUid() is read at call time, so an event logged before sign-in carries
            // whatever uid is held then.
            map["user_id"] = UserManager.getUid().toString()
            // Null optional ids leave their keys out rather than sending the text "null". For
            // example, book_id "42" with list_id null yields the keys log_type, user_id, book_id
            // and position.
            book_id?.let { map["book_id"] = it }
            list_id?.let { map["list_id"] = it }
            map["position"] = position
            NetWorkApi.getInstanceAd().collectBookAction(map)
                .subscribe(object : SimpleEasySubscriber<BaseBean>() {
                    override fun onFinish(suc: Boolean, result: BaseBean?, throwable: Throwable?) {
                        // super runs first so the subscriber's own finish handling happens before
                        // the log line. A null result prints as "null" in the template, because
                        // the ?.let yields null.
                        super.onFinish(suc, result, throwable)
                        MLog.e("============>>>> 收集行为日志 ${log_type.name} $position book_ids = $book_id-->result=$suc -->${result?.let { GsonUtils.toJson(it) }}")
                    }

                    // Declares BaseBean as the response type for the ad endpoint, just like the
                    // other reports.
                    override fun getClassType(): Class<BaseBean> = BaseBean::class.java
                })
        }


        /**
         * 广告日志，目前为空实现
         */
        fun postAdInfoLog(logType: LogType, adPosition: String, adSource: LogAdSource, adType: LogAdType, book_id: Int = 0, ad_amount: Int = 1, ad_success: Int = 1) {
        }
    }
}
