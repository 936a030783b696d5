/*
 * Shows a bottom-anchored dialog where the reader picks how many chapters to buy, counting from
 * the current chapter, and sends the purchase. Each control updates payChaptersNum and calls
 * calcCoin, which rebuilds the price and the comma-terminated id list of chapters not yet owned.
 * The buy button sends that list through NetWorkApi; on a success code the coin balance is stored,
 * the chapters saved, EventBus events posted and the dialog dismissed.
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
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.BookCatalogs
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.BuyChaptersNumEvent
import com.cyleto.tengmz.maxsread.gather.entity.BuyChaptersResp
import com.cyleto.tengmz.maxsread.gather.entity.ReLoadChapterEvent
import com.cyleto.tengmz.maxsread.gather.entity.ShowReadLoadingDialogEvent
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

import org.greenrobot.eventbus.EventBus

/**
 * currentChapterPos is 1-based: chapter n sits at catalogs[n - 1], so the chapters from it to the
 * end number catalogs.size - currentChapterPos + 1.
 */
class BuyBookChaptersDg(var mContext: BActivity,var book: Books.Book,var catalogs : List<BookCatalogs.BookCatalog>,var currentChapterPos : Int) : Dialog(mContext),View.OnClickListener {

    /**
     * Total price of the unbought chapters in the current selection, rebuilt from zero by each
     * calcCoin call.
     */
    var coin = 0
    /**
     * Ids of the unbought chapters in the selection, each followed by a comma, which
     * apiBuyChapters trims before sending.
     */
    var chapter_ids = StringBuilder()
    /**
     * Chosen chapter count, kept between 1 and the chapters left; starts at 1 to match the
     * calcCoin(1) in onCreate.
     */
    var payChaptersNum = 1

    private fun apiBuyChapters() {
        // Removing the buy button's listener stops further taps from sending a second request
        // while this one runs; onFinish puts it back.
        findViewById<TextView>(R.id.tvBuyChapters).setOnClickListener(null)
        EventBus.getDefault().post(ShowReadLoadingDialogEvent(true))
        // drop the trailing comma
        val chapters = chapter_ids.substring(0,chapter_ids.length-1)
        NetWorkApi.getInstance().buyChapters(this.book.book_id, chapters).subscribe(object : SimpleEasySubscriber<BuyChaptersResp>() {
            // Hides the loading dialog and restores the listener without checking isSuccess, so
            // both happen on either outcome.
            override fun onFinish(isSuccess: Boolean, t: BuyChaptersResp?, e: Throwable?) {
                super.onFinish(isSuccess, t, e)
                EventBus.getDefault().post(ShowReadLoadingDialogEvent(false))
                findViewById<TextView>(R.id.tvBuyChapters).setOnClickListener(this@BuyBookChaptersDg)

            }

            override fun onSuccess(t: BuyChaptersResp) {
                super.onSuccess(t)
                ToastUtils.showShort(t.message)

                if(OpenUtils.isSuccess(t.code)){
                    // The returned balance replaces the app-wide coin only when the response
                    // carries a result.
                    t.result?.let {
                        BApp.getInstance().coin = it.coin
                    }
                    OpenUtils.saveBuyChapters(book.book_id,chapters.split(",").toMutableList())
                    // The event carries the chosen count, which can exceed the number of ids sent
                    // when chapters in the range were already owned.
                    EventBus.getDefault().post(BuyChaptersNumEvent(payChaptersNum))
                    EventBus.getDefault().post(ReLoadChapterEvent())

                    dismiss()
                }
            }

            override fun getClassType(): Class<BuyChaptersResp> = BuyChaptersResp::class.java

        })
    }

    // Sums the price of the not yet bought chapters starting at the current one and collects their ids.
    fun calcCoin(chapterNum : Int){
        // Clearing first keeps ids from an earlier selection out of this one.
        if(chapter_ids.isNotEmpty()){
            chapter_ids.delete(0,chapter_ids.length)
        }
        coin = 0
        // Example: currentChapterPos 3 and chapterNum 2 visit chapterIndex 3 and 4, that is
        // catalogs[2] and catalogs[3].
        for(chapterIndex in currentChapterPos until currentChapterPos +chapterNum){
            if(!OpenUtils.isBuyThisChapter(book.book_id,catalogs[chapterIndex-1]._id)){
                coin += OpenUtils.calcCoin(catalogs[chapterIndex-1].words_count,book.word_coin)
                chapter_ids.append(catalogs[chapterIndex-1]._id).append(",")
            }
        }
        findViewById<TextView>(R.id.tvCoin).text = coin.toString()
    }

    /**
     * Resets all three choice controls to the plain outline, then gives the primary outline to
     * whichever one matches view; a view matching none leaves all plain.
     */
    fun checkFocus(view: View){
        findViewById<TextView>(R.id.tvTenChapters).setBackgroundResource(R.drawable.sp_stroke_divider4_50dp)
        findViewById<TextView>(R.id.tvChapters).setBackgroundResource(R.drawable.sp_stroke_divider4_50dp)
        findViewById<LinearLayout>(R.id.llChangeChapters).setBackgroundResource(R.drawable.sp_stroke_divider4_50dp)
        when(view){
            findViewById<TextView>(R.id.tvTenChapters) -> {
                findViewById<TextView>(R.id.tvTenChapters).setBackgroundResource(R.drawable.sp_primary_stroke)
            }
            findViewById<TextView>(R.id.tvChapters) -> {
                findViewById<TextView>(R.id.tvChapters).setBackgroundResource(R.drawable.sp_primary_stroke)
            }
            findViewById<LinearLayout>(R.id.llChangeChapters) -> {
                findViewById<LinearLayout>(R.id.llChangeChapters).setBackgroundResource(R.drawable.sp_primary_stroke)
            }
        }

    }

    override fun onClick(v: View?) {

        when(v){
            findViewById<TextView>(R.id.tvTenChapters) -> {
                checkFocus(findViewById<TextView>(R.id.tvTenChapters))
                // Caps the quantity at the chapters left. Example: 50 chapters with
                // currentChapterPos 45 leave 6, so 6 are priced and shown instead of 10.
                if(10 < catalogs.size - currentChapterPos + 1){
                    calcCoin(10)
                }else{
                    calcCoin(catalogs.size - currentChapterPos + 1)
                }
                payChaptersNum = minOf(10, catalogs.size - currentChapterPos + 1)
                findViewById<TextView>(R.id.tvChaptersNum).text = payChaptersNum.toString()
            }
            findViewById<TextView>(R.id.tvChapters) -> {
                checkFocus(findViewById<TextView>(R.id.tvChapters))
                calcCoin(catalogs.size - currentChapterPos + 1)
                payChaptersNum = catalogs.size - currentChapterPos + 1
                findViewById<TextView>(R.id.tvChaptersNum).text = payChaptersNum.toString()
            }

            findViewById<TextView>(R.id.tvMinus) -> {
                checkFocus(findViewById<LinearLayout>(R.id.llChangeChapters))
                // At the lower bound the count stays at 1 and only the one-chapter price is
                // recomputed.
                if(payChaptersNum <= 1){
                    calcCoin(1)
                    ToastUtils.showShort("不能低于1章节")
                } else {
                    payChaptersNum--
                    findViewById<TextView>(R.id.tvChaptersNum).text = payChaptersNum.toString()
                    calcCoin(payChaptersNum)
                }
            }
            findViewById<TextView>(R.id.tvPlus) -> {
                checkFocus(findViewById<LinearLayout>(R.id.llChangeChapters))
                // The upper bound is the number of chapters from the current one to the end of the
                // catalog.
                if(payChaptersNum >= catalogs.size - currentChapterPos + 1){
                    ToastUtils.showShort("已选择全部章节")
                }else{
                    payChaptersNum++
                    findViewById<TextView>(R.id.tvChaptersNum).text = payChaptersNum.toString()
                    calcCoin(payChaptersNum)
                }
            }
            findViewById<TextView>(R.id.tvBuyChapters) -> {
                apiBuyChapters()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own drawable, swapped below for dark
        // theme, give the dialog its shape.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_buy_chapters)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        if (OpenUtils.isDarkTheme()){
            findViewById<LinearLayout>(R.id.llBuyChapters).background = ContextCompat.getDrawable(mContext,R.drawable.sp_buy_chapters_dark_dialog)
        }

        findViewById<TextView>(R.id.tvTenChapters).setOnClickListener(this)
        findViewById<TextView>(R.id.tvChapters).setOnClickListener(this)
        findViewById<TextView>(R.id.tvMinus).setOnClickListener(this)
        findViewById<TextView>(R.id.tvPlus).setOnClickListener(this)
        findViewById<TextView>(R.id.tvBuyChapters).setOnClickListener(this)

        findViewById<TextView>(R.id.tvMyCoin).text = "我的书币："+BApp.getInstance().coin2

        // Prices the default selection of just the current chapter so a total shows as soon as the
        // dialog opens.
        calcCoin(1)
    }


}
