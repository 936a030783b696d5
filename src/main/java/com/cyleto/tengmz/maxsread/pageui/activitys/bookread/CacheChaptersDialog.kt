/*
 * Presents a bottom-anchored dialog that lets the reader cache either the next fifty chapters or
 * the whole book. Clicks first pass a membership check, then startCacheByType validates network,
 * position and the shared "cacheTask" lock before choosing a path. The partial path downloads,
 * decodes and stores each missing chapter file on an IO thread, while the full path asks the
 * server through NetWorkApi. Both paths set the lock before any work starts and report failure
 * through an EventBus CacheEvent; only the partial path also posts a completion event.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.BookCatalogs
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.CacheEvent
import com.cyleto.tengmz.maxsread.gather.entity.ReadCacheResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.CacheManager
import com.cyleto.tengmz.maxsread.mutils.utils.ChapterContentUtil
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.MLog
import com.cyleto.tengmz.maxsread.mutils.utils.OkHttpUtil
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.pageui.activitys.videoad.RewardVideoActivity

import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 缓存多章阅读
 */
class CacheChaptersDialog(mContext: BActivity, var book: Books.Book, var catalogs: List<BookCatalogs.BookCatalog>,var currentChapterPos: Int) : Dialog(mContext),View.OnClickListener {

    /**
     * Kept as BActivity because the VIP dialog and the reward-video launcher need the activity,
     * not just a Context.
     */
    var activity : BActivity = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title feature must be requested before setContentView, so it comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_cache_chapters)
        // Layout and gravity are applied after the content is set, giving a full-width sheet
        // pinned to the bottom whose height follows the layout.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        findViewById<LinearLayout>(R.id.cache_50).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.cache_all_chapter).setOnClickListener(this)
        findViewById<TextView>(R.id.cancel_btn).setOnClickListener { this.dismiss()}
    }

    override fun onClick(v: View?) {
        // Members, and installs where getAppPayType() returns 1, skip the VIP prompt; everyone
        // else sees the prompt and no caching starts.
        if (!BApp.isVip && OpenUtils.getAppPayType() != 1){
            DialogUtils.showVipDialog(activity,book.book_id)
        }else{
            // Identifies the tapped row by comparing the clicked view with the two row views found
            // by id.
            if(v==findViewById<LinearLayout>(R.id.cache_50)){
                startCacheByType("chapter50")
            }else if(v==findViewById<LinearLayout>(R.id.cache_all_chapter)){
                startCacheByType("allChapter")
            }
        }
        // Runs on every path, so the dialog closes whether caching started, was refused, or the
        // VIP prompt opened.
        dismiss()
    }

    /**
     * 开始缓存
     */
    private fun startCacheByType(type: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong("没有网络，请检查网络连接状态")
            return
        }
        // Requires at least one chapter at or after the current position; a position equal to the
        // catalog size means nothing is left to cache.
        if (currentChapterPos >= catalogs.size) {
            ToastUtils.showShort("没有后续章节")
            return
        }
        // "cacheTask" in SPUtils is the single lock shared by both cache paths, so only one book
        // caches at a time. It is set before work starts and cleared when either finishes.
        if (SPUtils.getInstance().getBoolean("cacheTask")) {
            ToastUtils.showShort("正在为您缓存上一本书籍，请稍后再试")
            return
        }
        when (type) {
            "chapter50" -> {//缓存后续章节
                // The reward video is only launched; caching below continues at once and does not
                // wait for it.
                if (!BApp.isVip && OpenUtils.isAdPosExist("102")){
                    RewardVideoActivity.launcher.start(activity, "102", book.book_id)
                }
                var chapterCount = 50
                // Clamps the count to the chapters that remain, e.g. position 120 in a 150-entry
                // catalog gives 30 chapters, indexes 120 to 149.
                if (currentChapterPos + chapterCount > catalogs.size) {
                    chapterCount = catalogs.size - currentChapterPos
                }
                cachePartChapters(chapterCount)
            }
            "allChapter" -> {//缓存全本
                if (!BApp.isVip && OpenUtils.isAdPosExist("102")){
                    RewardVideoActivity.launcher.start(activity, "102", book.book_id)
                }
                cacheAllChapters()
            }
            "nextChapters" -> {
                cachePartChapters(catalogs.size - currentChapterPos)
            }
        }
    }

    /**
     * 服务器缓存全文
     */
    private fun cacheAllChapters() {
        ToastUtils.showShort("开始缓存")
        SPUtils.getInstance().put("cacheTask", true)
        // Only a server request is made here; no chapter files are written locally on this path.
        NetWorkApi.getInstance().readCache(book.book_id).subscribe(object : SimpleEasySubscriber<ReadCacheResp>() {
            override fun onSuccess(t: ReadCacheResp) {
                super.onSuccess(t)
                // A response that arrives but carries a non-success code is treated as a failure,
                // so the failure event is posted.
                if (!OpenUtils.isSuccess(t.code)) {
                    onFail("")
                }
            }

            override fun onFinish(suc: Boolean, result: ReadCacheResp?, throwable: Throwable?) {
                super.onFinish(suc, result, throwable)
                // Clears the lock once the request finishes, whatever the outcome in suc.
                SPUtils.getInstance().put("cacheTask", false)
                MLog.e("===========>>>> $suc -> ${result?.let { GsonUtils.toJson(it) }}")
            }

            override fun onFail(reason: String) {
                // Also clears the lock, so a failure reported here does not leave later cache
                // requests blocked.
                SPUtils.getInstance().put("cacheTask", false)
                EventBus.getDefault().post(CacheEvent("缓存失败..."))
            }

            override fun getClassType(): Class<ReadCacheResp> {
                return ReadCacheResp::class.java
            }
        })
    }

    /**
     * 缓存部分章节
     * @param count 缓存多章
     */
    private fun cachePartChapters(count: Int) {
        ToastUtils.showShort("开始缓存")
        SPUtils.getInstance().put("cacheTask", true)
        // All chapter URLs are built on the calling thread; each one uses the book id divided by
        // 1000 as a folder segment, then the book id and the chapter _id.
        val chapterUrls = ArrayList<String>()
        for (i in 0 until count) {
            var url = NetWorkApi.BASE_URL_STATIC + "api/book/chapter/" + book.book_id / 1000 + "/" + book.book_id + "/" + catalogs[currentChapterPos + i]._id + ".json"
            chapterUrls.add(url)
        }
        // The emitted empty string only triggers the work; map ignores it and returns the status
        // text.
        Observable.just("")
                .map { ts ->
                    try {
                        for(index in chapterUrls.indices){
                            val chapterId = catalogs[currentChapterPos + index]._id
                            val file = CacheManager.getInstance().getChapterFile(book.book_id, chapterId)
                            // Chapters that already have a cached file are skipped, so a repeated
                            // request downloads only the missing ones.
                            if(file==null){
                                // The "gather" field of the response is decoded, then its
                                // "content" field is the text that gets saved.
                                var result = JsonUtils.getString(OkHttpUtil.get(chapterUrls[index]),"gather")
                                result = ChapterContentUtil.decode(result, "YOUR_CHAPTER_KEY")
                                result = JsonUtils.getString(result, "content")
                                CacheManager.getInstance().saveChapterFile(book.book_id, chapterId, result)
                            }
                        }
                    } catch (e: Exception) {
                        MLog.e("=========>>>缓存报错..." + e.message)
                        return@map "缓存失败..."
                    }
                    return@map "缓存完成"
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { status ->
                    EventBus.getDefault().post(CacheEvent(status))
                    // The lock is released on the main thread, after the status event has been
                    // posted.
                    SPUtils.getInstance().put("cacheTask", false)
                }
    }

}
