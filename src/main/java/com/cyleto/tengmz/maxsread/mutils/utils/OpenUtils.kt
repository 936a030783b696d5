/*
 * Shared app-wide helper object. At first use it reads resource strings, the first-launch flag,
 * the saved SDK config and several mutable flags, and every caller then sees those same values. Ad
 * positions are gated by adValid and rotated by getAdBean, using per-position counters in the
 * "adConfig" preferences file; saveAdConfig or adConfigMd5Compare seed those counters. Banner, web
 * and clipboard jumps open detail, column, rank or feedback screens, or post HomeTabEvent through
 * RxBus to switch the main screen's tab. Purchased chapters live in costChaptersMap, which is
 * loaded from preferences, refreshed from the network and written back on every save.
 */
package com.cyleto.tengmz.maxsread.mutils.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.cyleto.tengmz.maxsread.pageui.bvms.CommentPraiseSubscriber
import com.google.gson.reflect.TypeToken
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.SpKeys
import com.cyleto.tengmz.maxsread.gather.entity.AdBean
import com.cyleto.tengmz.maxsread.gather.entity.AdDataResp
import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.gather.entity.BlockBean
import com.cyleto.tengmz.maxsread.gather.entity.BookCatalogs
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.HomeTabEvent
import com.cyleto.tengmz.maxsread.gather.entity.OpenStatus
import com.cyleto.tengmz.maxsread.gather.entity.SdkConfigResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.EasySubscriber
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.EventManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus as RxBus
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailAt
import com.cyleto.tengmz.maxsread.pageui.activitys.columns.ColumnOneAt
import com.cyleto.tengmz.maxsread.pageui.activitys.columns.ColumnTwoAt
import com.cyleto.tengmz.maxsread.pageui.activitys.group.GroupRankAt
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt
import com.cyleto.tengmz.maxsread.pageui.activitys.ufeedback.FeedUbackAt
import java.text.DecimalFormat
import java.util.Random
import org.greenrobot.eventbus.EventBus

object OpenUtils {
    val AppID = getRString(R.string.mine_app_id)
    val tmp_home_tab = getRString(R.string.samp_home_tab)
    val tmp_book_rack = getRString(R.string.samp_book_rack)
    val tmp_book_city = getRString(R.string.samp_book_city)
    val tmp_book_city_banner = getRString(R.string.samp_book_banner)
    val tmp_classify = getRString(R.string.samp_classify)
    val tmp_mine = getRString(R.string.samp_mine_view)
    val tmp_detail = getRString(R.string.samp_detail)
    val tmp_search = getRString(R.string.samp_search)

    /**
     * Read once when the object is initialized, so a change to the "firstlaunch" preference later
     * in the same process is not seen here. While true, it blocks all ads through adValid and
     * getAdBean.
     */
    val first_launch: kotlin.Boolean = SPUtils.getInstance().getBoolean("firstlaunch", true)
    var appInitInfo: String = ""
    val SUCCESS_CODE: Int = 10000

    var initGame = false
    var OPEN_PUSH_SET = false

    /**
     * Book id string mapped to the list of purchased chapter id strings. It is filled from the
     * "costChapters" preference by getCostChaptersCache and rewritten in full by saveBuyChapters.
     */
    var costChaptersMap = HashMap<String, MutableList<String>>()
    /**
     * df gives one decimal place and is used by numberToString; readPercent gives two.
     */
    internal var df = DecimalFormat("0.0")
    internal var readPercent = DecimalFormat("0.00")

    var passwordValid = false
    /**
     * Loaded once at initialization; getAdMerchantCodeId returns "1" for everything while this is
     * null.
     */
    var sdkConfigResultBean: SdkConfigResp.ResultBean? = ReadingManager.getSdkConfig()
    fun getRString(resourceId: Int) = BApp.instance.resources.getString(resourceId)

    fun getDestMarget(): String {
        // Maps the build channel to the package of its app store, used to target the market intent
        // in jsJumpTo and by isStoreChannelExist. The numbered "sg" variants share one package,
        // and an unknown channel gives an empty string.
        return when (BApp.instance.channel) {
            "bd" -> "com.baidu.appsearch"//百度
            "xiaomi" -> "com.xiaomi.market"//小米
            "huawei" -> "com.huawei.appmarket"//华为
            "s360" -> "com.qihoo.appstore"//360
            "sg" -> "com.sogou.androidtool"//搜狗
            "sx" -> "com.sec.android.app.samsungapps"//三星
            "vivo" -> "com.bbk.appstore"//vivo
            "meizu" -> "com.meizu.mstore"//魅族
            "oppo" -> "com.oppo.market"
            "yyb" -> "com.yingyonghui.market"//应用宝
            "anzhi" -> "com.hiapk.marketpho"//安智
            "lenovo" -> "com.lenovo.leos.appstore"//联想

            "sg1_", "sg2_", "sg3_", "sg4_", "sg5_", "sg6_", "sg7_", "sg8_", "sg9_", "sg10_" -> "com.sogou.androidtool"
            else -> ""
        }

    }

    fun isStoreChannelExist(): Boolean {
        val pkg = getDestMarget()
        // Requires the praise module to be open, a store package known for the channel, and that
        // store app to be installed.
        return OpenUtils.checkOpenStatus(OpenStatus.STORE_PRAISE) && !TextUtils.isEmpty(pkg) && AppUtils.isAppInstalled(pkg)

    }

    /**
     * 广告位中是否存在指定广告商
     */
    fun isAdMerchantExist(pcode: String, currentMerchantName: String): Boolean {
        // True only when adValid passes and the position's sdk_list has an entry whose stringified
        // sdk_id equals currentMerchantName. A position missing from adConfig gives false.
        return if (adValid(pcode)) {
            val adConfig = BApp.instance.adConfig
            val bean = adConfig?.run {
                if (this.containsKey(pcode)) {
                    this.get(pcode)
                } else null
            }
            val sdk = bean?.sdk_list?.firstOrNull { getAdMerchant(it.sdk_id) == currentMerchantName }
            sdk != null
        } else false
    }

    /**
     * 广告位是否存在
     */
    fun isAdPosExist(pcode: String): Boolean {
        // Only checks that the position key is present in adConfig; it does not check whether any
        // of the position's SDK entries still has a count left.
        return if (adValid(pcode)) {
            val adConfig = BApp.instance.adConfig
            adConfig?.containsKey(pcode) ?: false
        } else false
    }

    /**
     * 首次启动不展示广告；部分广告位需到达 freeAdEndTime 且当日未标记休息后才展示
     */
    private fun adValid(pcode: String): Boolean {
        // The first-launch block is checked before the per-position rules, so no position passes
        // on a first launch.
        if (first_launch) return false
        // Only the listed positions face the time and daily-rest checks; any other position passes
        // once past first launch.
        if (pcode in listOf("3", "4", "9", "10", "16", "20", "103", "18", "19")) {
            // freeAdEndTime is compared in seconds. A value of -1 blocks these positions, and with
            // an end time of 1000 a current time of 999 also blocks them.
            if (BApp.instance.freeAdEndTime == -1L) return false
            val ct = System.currentTimeMillis() / 1000
            // The rest flag's key includes SpKeys.today, so setting it only affects the current
            // day's key.
            if (ct < BApp.instance.freeAdEndTime || SPUtils.getInstance().getBoolean("readDailyRestDialog${SpKeys.today}", false)) {
                return false
            }
        }
        return true
    }

    /**
     * 通知是否已开启
     */
    fun isNotificationEnabled(context: Context): kotlin.Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Picks the settings screen by API level: the documented package extra from 8.0 on, the
     * "app_package"/"app_uid" extras from 5.0 to 7.1, and the app details screen before that.
     * NEW_TASK lets a non-Activity context start it.
     */
    fun gotoSet(context: Context) {
        with(Intent()) {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra("app_package", context.packageName)
                    putExtra("app_uid", context.applicationInfo.uid)
                }
                else -> {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", context.packageName, null)
                }
            }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
        // Set after the settings screen is launched; nothing in this object resets it.
        OPEN_PUSH_SET = true
    }

    /**
     * Rotates the list left one step per loop. For example [A,B,C,D] with loopSize 3 becomes
     * [D,A,B,C]. Null or empty lists are left alone, and a loopSize larger than the list simply
     * wraps around.
     */
    fun loopList(mutableList: MutableList<Books.Book>?, loopSize: Int = 3) {
        if (mutableList == null || mutableList.size == 0) return
        for (i in 0 until loopSize) {
            mutableList.add(mutableList.removeAt(0))
        }
    }

    /**
     * One full clockwise turn over 800 ms, restarted from 0 on every call.
     */
    fun changeDataAnim(img: View?) {
        img?.run {
            val animato = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
            animato.duration = 800L
            animato.start()
        }
    }

    /**
     * Fades the view in from fully transparent over 500 ms.
     */
    fun alphaViewAnim(img: View?) {
        img?.run {
            val animato = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
            animato.duration = 500L
            animato.start()
        }
    }

    fun joinShuJia(
        act: Activity?,
        mBook: Books.Book?,
        from_source: kotlin.String,
        callBack: SJCallBack? = null
    ) {
        // When offline the callback gets 0 and no request is made. A null book makes a connected
        // call do nothing, and the callback is not invoked.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToast("请检查你的网络")
            callBack?.callBack(0)
            return
        }
        mBook?.run {
            // The loading indicator is shown only for BActivity hosts; the request result goes to
            // JoinShuJiaSubscriber together with the activity.
            if (act is BActivity) {
                act.showLoading()
            }
            NetWorkApi.getInstance().joinShuJia(mBook.book_id).subscribe(
                JoinShuJiaSubscriber(
                    mBook,
                    from_source,
                    callBack,
                    act
                )
            )
        }
    }

    /**
     * originTime is in seconds. For example, a difference of 90000 s gives 90000/86400 = 1, so
     * "1天前". Exactly 3600 s falls through to minutes, giving "60分钟前". Anything over seven days is
     * always "1周前", and a null, zero, negative or future time gives "".
     */
    fun timeStampToString(originTime: Int?): kotlin.String {
        var ti = ""
        if ((originTime ?: 0) <= 0) return ""
        try {
            var diffTime = System.currentTimeMillis() / 1000 - (originTime ?: 0)
            when {
                diffTime > 7 * 24 * 3600 -> {
                    ti = "1周前"
                }
                diffTime > 24 * 3600 -> {
                    ti = "${diffTime / (24 * 3600)}天前"
                }
                diffTime > 3600 -> {
                    ti = "${diffTime / 3600}小时前"
                }
                diffTime > 60 -> {
                    ti = "${diffTime / 60}分钟前"
                }
                diffTime > 0 -> {
                    ti = "刚刚"
                }
            }
        } catch (e: Exception) {
        }
        return ti
    }

    fun bannerIntent(
        activity: Context,
        jump_id: Int,
        data_id: Int = 0,
        from_source: String = "",
        sub_block_ids: String = "",
        sub_block_names: String = ""
    ) {
        // jump_id picks the destination. Ids 8 and 10 only post a tab event to the main screen,
        // and any id not listed shows a "not yet open" toast.
        when (jump_id) {
            1 -> {//单部书籍详情页
                BookDetailAt.LAUNCHER.start(activity, data_id, from_source)
            }
            2 -> {//三级栏目
                // The second-level column screen is used only when both sub-block strings are
                // non-empty, with from_source reused as the block name. Otherwise the first-level
                // column is opened by data_id.
                if (!TextUtils.isEmpty(sub_block_ids) && !TextUtils.isEmpty(sub_block_names)) {
                    val bean = BlockBean()
                    bean.block_name = from_source
                    bean.sub_block_ids = sub_block_ids
                    bean.sub_block_names = sub_block_names
                    ColumnTwoAt.start(activity, bean)
                } else {
                    ColumnOneAt.start(activity, data_id)
                }
            }
            6 -> {//书籍分类榜单
                GroupRankAt.start(activity, 5, "分类")
            }
            7 -> {
                GroupRankAt.start(activity, 4)
            }
            8 -> {
                RxBus.get().post(HomeTabEvent(HomeTabEvent.TAB_SHUCHENG))
            }
            9 -> {
                FeedUbackAt.start(activity)
            }
            10 -> {
                RxBus.get().post(HomeTabEvent(HomeTabEvent.TAB_SHUJIA))
            }
            12 -> {
                // Compared against the raw resource string; only "4" switches the main screen's
                // tab, and any other value opens GroupRankAt instead.
                if (tmp_home_tab == "4") {
                    RxBus.get().post(HomeTabEvent(HomeTabEvent.TAB_RANK))
                } else
                    GroupRankAt.start(activity, 8, "书荒")//新书本周榜单
            }
            else -> {
                ToastUtils.showToast("功能暂未开放")
            }
        }
    }

    fun jsJumpTo(where: Int, context: Context) {
        MLog.e("========>>> jumpTo = $where")
        // For the tab cases, finishToActivity with false closes every activity above MainAt and
        // keeps MainAt itself, then the tab event selects the page. Ids 2 and 10 behave the same.
        // Unlisted ids do nothing.
        when (where) {
            1 -> {//书架
                ActivityUtils.finishToActivity(MainAt::class.java, false)
                RxBus.get().post(HomeTabEvent(HomeTabEvent.TAB_SHUJIA))
            }
            2 -> {//书城
                ActivityUtils.finishToActivity(MainAt::class.java, false)
                RxBus.get().post(HomeTabEvent(HomeTabEvent.TAB_SHUCHENG))
            }
            10 -> {//书城
                ActivityUtils.finishToActivity(MainAt::class.java, false)
                RxBus.get().post(HomeTabEvent(HomeTabEvent.TAB_SHUCHENG))
            }
            3 -> {//个人中心
                ActivityUtils.finishToActivity(MainAt::class.java, false)
                RxBus.get().post(HomeTabEvent(HomeTabEvent.TAB_MINE))
            }
            5 -> {//应用市场
                val uri = Uri.parse("market://details?id=${context.packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // When the channel maps to a known store, the intent is pinned to that package;
                // otherwise the system picks a handler for the market URI.
                getDestMarget().takeIf { it.isNotEmpty() }?.let { intent.setPackage(it) }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            6 -> {//微信
                val intent = Intent(Intent.ACTION_MAIN)
                val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.pageui.LauncherUI")
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = cmp
                (context as Activity).startActivity(intent)
            }
        }
    }


    /**
     * Reads a share code from the clipboard and acts on it. The "hotbook" form must split into
     * exactly 5 parts on "#", and the "wapbook" form needs at least 3 parts on "_".
     */
    fun openPassCode(context: Context) {
        val content = ClipboardUtils.getText()
        MLog.e("==========>>> 口令弹窗 $content")
        if (TextUtils.isEmpty(content)) return
        if (content.contains("hotbook")) {
            val split = content.split("#")
            if (split.size == 5) {
                // A code part of "0" skips posting the code but still allows the book jump below.
                if (split[1] != "0") {
                    NetWorkApi.getInstance().postCode(split[1]).subscribe(CommentPraiseSubscriber())
                }

                // The format is "x#code#bookId#chapterId#y", so exactly 5 parts after splitting on
                // "#". Non-numeric book or chapter fields are treated as 0.
                val bookId = split[2].toIntOrNull() ?: 0
                val chapterId = split[3].toIntOrNull() ?: 0
                // Both ids non-zero: the book details are fetched and NovelDetailSubscriber gets
                // the split parts. Only the book id set: the detail page opens directly. Neither
                // set: no navigation.
                if (bookId != 0 && chapterId != 0) {
                    NetWorkApi.getInstanceStatic().getNovelDetail(bookId)
                        .subscribe(NovelDetailSubscriber(context, split))
                } else if (bookId != 0 && chapterId == 0) {
                    BookDetailAt.LAUNCHER.start(context, bookId, LogUpUtils.LOG_DOWNLOAD_PAGE)
                }
                // The flag and the clipboard clearing happen only for a 5-part hotbook text; other
                // hotbook texts stay on the clipboard.
                passwordValid = true
                ClipboardUtils.copyText("")
            }

        } else if (content.contains("wapbook")) {
            val split = content.split("_")
            if (split.size > 2) {
                // A third part that is literally "wapbook" is sent as an empty id. For example
                // "a_b_wapbook" requests a, b and "".
                val sbId = if (split[2] == "wapbook") "" else split[2]
                NetWorkApi.getInstance().getWapBook(split[0], split[1], sbId)
                    .subscribe(WapBookSubscriber(context))
            }
            // The wapbook text is cleared from the clipboard even when it has too few parts to
            // request.
            ClipboardUtils.copyText("")

        }
    }

    fun catalogTipStatus(
        bookId: Int,
        chapterIndex: Int,
        catalog: BookCatalogs.BookCatalog
    ): kotlin.String {
        // A chapter counts as free when is_free is 0 or the pay type is 1, which is also the
        // default when no init data is loaded. Pay type 2 labels paid chapters "VIP"; otherwise
        // the purchase record decides between subscribed and paid.
        return if (catalog.is_free != 0 && getAppPayType() != 1) {
            if (getAppPayType() == 2) "VIP"
            else {
                if (isBuyThisChapter(bookId, catalog._id)) {
                    "已订阅"
                } else "付费"
            }
        } else {
            "免費"
        }
    }

    fun isBpackage(): kotlin.Boolean {
        return if (AppID == "feeiliaoxs") true else false
    }

    fun isDarkTheme(): kotlin.Boolean {
        return if (AppID == "qymfexs") true else false
    }

    fun isBuyThisChapter(bookId: Int, chapterId: Int): kotlin.Boolean {
        // Any coin2 above 1000000 makes every chapter count as bought without checking the map.
        return if (BApp.instance.coin2 > 1000000) true
        else if (costChaptersMap.containsKey("$bookId")) {
            costChaptersMap["$bookId"]?.contains("$chapterId") ?: false
        } else false
    }

    /**
     * Appends to an existing book's list without removing duplicates. A new book stores the
     * caller's list object itself, so later changes to that list show up in the map. The whole map
     * is serialized to the preference on each call.
     */
    fun saveBuyChapters(bookId: Int, chapters: MutableList<String>) {
        if (costChaptersMap.containsKey("$bookId")) {
            costChaptersMap["$bookId"]?.addAll(chapters)
        } else
            costChaptersMap.put(bookId.toString(), chapters)
        SPUtils.getInstance().put("costChapters", GsonUtils.toJson(costChaptersMap))
    }

    /**
     * Replaces costChaptersMap entirely with the parsed map. An empty preference or a parse
     * failure leaves the current map unchanged.
     */
    private fun getCostChaptersCache() {
        val json = SPUtils.getInstance().getString("costChapters")
        if (!TextUtils.isEmpty(json)) {
            try {
                val beans: HashMap<String, MutableList<String>>? =
                    GsonUtils.fromJson(json, object : TypeToken<HashMap<String, MutableList<String>>>() {}.type)
                beans?.run {
                    costChaptersMap = this
                }
            } catch (e: Exception) {
                MLog.e("")
            }
        }
    }

    /**
     * The cached map is loaded first, so purchase checks have data before the network response
     * reaches CostChaptersSubscriber.
     */
    fun apiGetCostChapters() {
        getCostChaptersCache()
        NetWorkApi.getInstance().costChapters().subscribe(CostChaptersSubscriber())
    }

    /**
     * 阅读章节显示广告
     */
    fun showChapterAd(book_id: Int, mCurChapterId: Int) {
        // The key is per book and chapter, so revisiting a chapter never counts again.
        val key = SpKeys.readChapterRecord + "_" + book_id + "_" + mCurChapterId
        if ((isAdPosExist("16") || isAdPosExist("20")) && !SPUtils.getInstance().getBoolean(key)) {
            SPUtils.getInstance().put(key, true)// 保持一个章节只出发一次
            // A persistent counter shared across books. With adChapterCount 5, order 4 gives 4 % 5
            // == 4 and triggers a preload, and order 5 gives 0 and shows the ad. The show check
            // runs first, so with a count of 1 every new chapter shows.
            var order = SPUtils.getInstance().getInt(SpKeys.readChapterCount, 0)
            order++
            if (order % BApp.instance.adChapterCount == 0) {//真正去展示广告
                EventManager.postShowChapterAdEvent("chapter_ad_msg")
            } else if (order % BApp.instance.adChapterCount == BApp.instance.adChapterCount - 1) {//预加载广告
                EventManager.postShowChapterAdEvent("chapter_ad_preload_msg")
            }
            SPUtils.getInstance().put(SpKeys.readChapterCount, order)
        }

    }

    /**
     * Seeds every position that has an sdk_list. For sdk_id 6 the counter is keyed by tag_id, and
     * the rotation index is reset to 0.
     */
    fun saveAdConfig(newDict: HashMap<String, AdDataResp.InfoBean>) {
        for ((k, nV) in newDict) {
            nV.sdk_list?.let { list ->
                list.forEach { a ->
                    SPUtils.getInstance("adConfig").put("$k-${if (a.sdk_id.toString() == "6") a.tag_id else a.sdk_id}-num", a.num)
                }
                // Counts are keyed "pos-sdk_id-num" ("pos-tag_id-num" for sdk_id 6) and rotation
                // is keyed "pos-index", the same keys getAdBean reads.
                SPUtils.getInstance("adConfig").put("$k-index", 0)
            }
        }
    }

    /**
     * Reseeds counters and resets the index only for positions that are new or whose md5 changed.
     * Positions missing from newDict keep their stored counters.
     */
    fun adConfigMd5Compare(
        oldDict: HashMap<String, AdDataResp.InfoBean>,
        newDict: HashMap<String, AdDataResp.InfoBean>
    ) {
        for (k in newDict.keys) {
            if (!oldDict.containsKey(k) || newDict[k]?.md5 != oldDict[k]?.md5) {
                newDict[k]?.sdk_list?.let { list ->
                    list.forEach { a ->
                        SPUtils.getInstance("adConfig").put("$k-${if (a.sdk_id.toString() == "6") a.tag_id else a.sdk_id}-num", a.num)
                    }
                    SPUtils.getInstance("adConfig").put("$k-index", 0)
                }
            }
        }
    }

    /**
     * Returns 0 to max - 1; java.util.Random.nextInt throws for a max of zero or less.
     */
    fun randomIndex(max: Int): Int {
        val random = Random()
        return random.nextInt(max)
    }

    /**
     * 默认翻页方式
     */
    fun getDefaultFlipStyle(): Int {
        return if (AppID == "8hxs") {
            1
        } else {
            4
        }
    }

    fun getAdMerchant(sdk_id: Int): String {
        return sdk_id.toString()
    }

    /**
     * Scales a numeric string by size and adds no unit. For example "123456789" gives "1.2",
     * "250000" gives "25", "15000" gives "1.5", "500" gives "0.5", and "50" (0.05 thousand) gives
     * the floor value "0.1". A null input gives "".
     */
    fun numberToString(num: String?): String {
        return if (num == null)
            ""
        else when {
            // DecimalFormat rounds half-even by default, so an exact 1.25 formats as "1.2".
            num.toFloat() / 1E8f >= 1.0f -> df.format((num.toFloat() / 1E8f).toDouble())
            num.toFloat() / 1E4f >= 10.0f -> "${num.toLong() / 10000}"
            num.toFloat() / 1E4f >= 1.0f -> df.format((num.toFloat() / 1E4f).toDouble())
            num.toFloat() / 1E3f >= 0.1 -> df.format((num.toFloat() / 1E3f).toDouble())
            else -> "0.1"
        }
    }

    /**
     * 按轮询顺序取广告位下可用的广告，并扣减剩余次数
     */
    fun getAdBean(pos_id: String, merchant: String = "", isPreLoad: Boolean = false): AdBean? {
        // Same gates as the other ad checks: null config, first launch, a missing position or a
        // failed adValid all give null.
        val adConfig = BApp.instance.adConfig
        return if (adConfig == null || first_launch || !adConfig.containsKey(pos_id) || !adValid(
                pos_id
            )
        ) null
        else adConfig[pos_id]?.run {
            this.sdk_list?.run {
                // This return and the return null below are non-local returns from getAdBean out
                // of the inline run blocks; only return@run sdk yields a value.
                if (isEmpty()) return null
                // The stored index only grows, and the modulo keeps it in range. For example, with
                // three entries and index 4 the scan starts at (0+4) % 3 = 1.
                var index = SPUtils.getInstance("adConfig").getInt("$pos_id-index", 0)
                if (index < 0) index = 0
                for (i in 0 until size) {
                    val sdk = this[(i + index) % size]
                    if (merchant.isNotEmpty() && getAdMerchant(sdk.sdk_id) != merchant) {
                        // Skipping a non-matching merchant moves on to the next entry; the scan
                        // position advances through i alone.
                        continue
                    }
                    var adNum = if (sdk.sdk_id.toString() == "6")
                        // SPUtils.getInt without a default gives -1 for a missing key, and the
                        // check below treats -1 as unlimited. sdk_id 6 uses its tag_id in the key,
                        // matching saveAdConfig.
                        SPUtils.getInstance("adConfig").getInt("$pos_id-${sdk.tag_id}-num")
                    else
                        SPUtils.getInstance("adConfig").getInt("$pos_id-${sdk.sdk_id}-num")
                    if (sdk.sdk_id.toString() == "6") {
                        MLog.e("==========>>> 剩余数 $pos_id -- ${sdk.tag_id}--->>> $adNum")
                    }

                    // On a pick the next start is one past this entry. For example, with index 4
                    // the second scanned entry (i = 1) stores 1 + 4 + 1 = 6, so the next call
                    // starts at 6 % 3 = 0.
                    if (adNum == -1 || adNum > 0) {
                        SPUtils.getInstance("adConfig").put("$pos_id-index", i + index + 1)

                        // An unlimited count is never decremented, and preloads advance the
                        // rotation without using up a count.
                        if (adNum != -1 && !isPreLoad)
                            if (sdk.sdk_id.toString() == "6")
                                SPUtils.getInstance("adConfig").put("$pos_id-${sdk.tag_id}-num", --adNum)
                            else {
                                if (ReadingManager.getFlipStyle() == 3) continue
                                SPUtils.getInstance("adConfig").put("$pos_id-${sdk.sdk_id}-num", --adNum)
                            }

                        return@run sdk
                    }
                }
                return null
            } ?: this.sdk_list?.get(0)
        }
    }

    /**
     * "1" is returned when the config is missing, the merchant is unknown, or the key is absent.
     * "app_id" reads the key field for merchants 2, 8 and 3, while merchant "10" has separate
     * app_id and key fields.
     */
    fun getAdMerchantCodeId(pcode: String, adMerchant: String = "8"): String {
        if (sdkConfigResultBean == null) return "1"
        return when (adMerchant) {
            "2" -> {
                if (pcode == "app_id") {
                    sdkConfigResultBean?.mychuanjia?.key ?: "1"
                } else sdkConfigResultBean?.mychuanjia?.value?.get(pcode) ?: "1"
            }
            "8" -> {
                if (pcode == "app_id") {
                    sdkConfigResultBean?.myadmob?.key ?: "1"
                } else sdkConfigResultBean?.myadmob?.value?.get(pcode) ?: "1"
            }
            "3" -> {
                if (pcode == "app_id") {
                    sdkConfigResultBean?.mymax?.key ?: "1"
                } else sdkConfigResultBean?.mymax?.value?.get(pcode) ?: "1"
            }
            "10" -> {
                when {
                    pcode == "app_id" -> {
                        sdkConfigResultBean?.myvungle?.app_id ?: "1"
                    }
                    pcode == "key" -> {
                        sdkConfigResultBean?.myvungle?.key ?: "1"
                    }
                    else -> {
                        sdkConfigResultBean?.myvungle?.value?.get(pcode) ?: "1"
                    }
                }
            }
            else -> "1"
        }
    }

    /**
     * 获取app支付类型
     */
    fun getAppPayType(): Int {
        // Defaults to 1 when the init data or its config section is null, which catalogTipStatus
        // treats as everything free.
        return BApp.instance.sysInitBean?.run {
            this.xitong_peizhi?.app_pay_type
        } ?: 1
    }

    /**
     * 通过 openStatus 判断对应功能模块是否开启
     */
    fun checkOpenStatus(openstatus: OpenStatus): kotlin.Boolean {
        // An absent or empty module list turns every feature off.
        val list = BApp.instance.sysInitBean?.open_zhuangtai
        if (list == null || list.isEmpty())
            return false
        val moduleId = when (openstatus) {
            OpenStatus.VIP -> 1
            OpenStatus.ORDER -> 2
            OpenStatus.LISTEN -> 3
            OpenStatus.CACHE -> 4
            OpenStatus.SUSPEND -> 5
            OpenStatus.SHARE -> 6
            OpenStatus.INVITE -> 7
            OpenStatus.SHARE_BOOK -> 8
            OpenStatus.MINE_COIN -> 9
            OpenStatus.BOOK_COMMENT -> 10
            OpenStatus.EXIT_RECOMMEND -> 11
            OpenStatus.STORE_PRAISE -> 12
            OpenStatus.XIANWAN_GAME -> 13
            OpenStatus.REAL_READTIME -> 14
        }

        // Each enum value maps to a fixed module id. The feature is on only if a module with that
        // id exists and its is_open is exactly 1; for duplicate ids the first match wins.
        val module = BApp.instance.sysInitBean?.open_zhuangtai?.firstOrNull {
            it.module_id == moduleId
        }
        return module?.is_open == 1
    }

    fun isSuccess(code: Int?): kotlin.Boolean {
        // Only the exact code 10000 counts as success; null is a failure.
        return code != null && code == SUCCESS_CODE
    }

    fun syncShuJia(subscriber: EasySubscriber<BaseBean>?) {
        // The local shelf is handed to ReadingManager before the upload, even when it is empty.
        ReadingManager.setShuJiaList(BApp.instance.bookshelfList)
        if (BApp.instance.bookshelfList.size > 0) {
            val builder = StringBuilder("[")
            for (i in BApp.instance.bookshelfList.indices)
                builder.append(BApp.instance.bookshelfList[i].book_id).append(",")
            // Swaps the trailing comma for the closing bracket, so ids 3 and 7 build "[3,7," and
            // become "[3,7]". An empty shelf sends "[]" instead.
            val replace = builder.replace(builder.lastIndexOf(","), builder.length, "]")
            // Without a caller subscriber the response goes to a CommentPraiseSubscriber.
            if (subscriber != null)
                NetWorkApi.getInstance().syncShuJia(replace.toString()).subscribe(subscriber)
            else
                NetWorkApi.getInstance().syncShuJia(replace.toString()).subscribe(CommentPraiseSubscriber())
        } else {
            if (subscriber != null)
                NetWorkApi.getInstance().syncShuJia("[]").subscribe(subscriber)
            else
                NetWorkApi.getInstance().syncShuJia("[]").subscribe(CommentPraiseSubscriber())
        }
    }

    fun setBookType(statusView: TextView, bookIsAction: Int) {
        // Only 1 gets the finished label and red style; every other value is shown as serializing,
        // in orange.
        if (bookIsAction == 1) {
            statusView.text = "完结"
            statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color._FE5D5D))
            statusView.setBackgroundResource(R.drawable.sp_red_line3)
        } else {
            statusView.text = "连载"
            statusView.setTextColor(ContextCompat.getColor(statusView.context, R.color._FC9647))
            statusView.setBackgroundResource(R.drawable.sp_orange_line3)
        }
    }

    /**
     * 按每千字价格计算金币
     */
    fun calcCoin(words_count: Int, word_coin: Int): Int {
        // Price is per thousand words and truncated. For example 2500 words at 10 gives 25, and
        // 1999 words at 3 gives 5.997, which becomes 5.
        return (words_count / 1000.0f * word_coin).toInt()
    }

    /**
     * The only call in this object is the offline path in joinShuJia, which passes 0.
     */
    interface SJCallBack {
        fun callBack(code: Int)
    }
}
