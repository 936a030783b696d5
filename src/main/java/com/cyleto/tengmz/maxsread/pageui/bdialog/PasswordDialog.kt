/*
 * Shows a book's details in a dimmed, title-less dialog, with actions to add the book to the shelf
 * and to start reading it. onCreate inflates the layout, styles the window, and then calls init.
 * init must run after setContentView because every view is looked up by id. The read action opens
 * a specific chapter unless chapterId is "0", and then dismisses the dialog.
 */
package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt

/**
 * mContext is cast to Activity when the shelf button is tapped, so that tap throws
 * ClassCastException unless an Activity is passed.
 */
class PasswordDialog (var mContext: Context, var mBook: Books.Book, var chapterId: String): Dialog(mContext) {

    fun init() {
        findViewById<TextView>(R.id.tv_book_name).text = mBook.book_name
        findViewById<TextView>(R.id.tv_book_brief).text = mBook.book_brief
        findViewById<TextView>(R.id.tv_book_author).text = mBook.author_name
        findViewById<TextView>(R.id.tv_book_category).text = mBook.category_name
        OpenUtils.setBookType(findViewById(R.id.tv_book_status), mBook.book_is_action)
        ImgLoader.loadBookCover(findViewById(R.id.iv_book_cover), mBook.book_cover)
        // The shelf click handler is attached only when bookshelfList does not already contain the
        // book, by Books.Book equality. Otherwise the button keeps whatever label and behaviour
        // the layout gives it.
        if (!BApp.instance.bookshelfList.contains(mBook)){
            //没有加入书架,可添加到书架
            findViewById<TextView>(R.id.tv_add_shelf).setOnClickListener {
                OpenUtils.joinShuJia(mContext as Activity, mBook, "", object : OpenUtils.SJCallBack{
                    override fun callBack(code: Int) {
                        // Only result code 1 counts as success. Clearing the listener afterwards
                        // stops repeated taps from asking to add the same book again.
                        if (code == 1){
                            findViewById<TextView>(R.id.tv_add_shelf).text = "已加入书架"
                            findViewById<TextView>(R.id.tv_add_shelf).setOnClickListener(null)
                        }
                    }
                })
            }
        }
        findViewById<TextView>(R.id.tv_read).setOnClickListener {
            // For example, chapterId "12" opens that chapter through startReadChapter, while "0"
            // falls back to startRead with no chapter.
            if (chapterId != "0"){
                ReadBookAt.startReadChapter(mContext, mBook, LogUpUtils.LOG_DOWNLOAD_PAGE, chapterId)
            }else{
                ReadBookAt.startRead(mContext, mBook, LogUpUtils.LOG_DOWNLOAD_PAGE)
            }
            dismiss()
        }
    }

    override fun show() {
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView, or the framework throws, so
        // this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_password)
        this.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            //设置周边灰色
            val p = this.window!!.attributes
            p.dimAmount = 0.60f
            it.attributes = p
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        setCanceledOnTouchOutside(true)
        init()
    }
}
