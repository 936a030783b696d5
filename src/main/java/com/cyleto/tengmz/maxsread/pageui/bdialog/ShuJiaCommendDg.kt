/*
 * A dialog shows a recommended book's cover and brief, and offers to start reading it. Tapping the
 * read button requests the novel detail for bookId and closes the dialog right away. When the
 * reply arrives, a non-null result opens ReadBookAt at chapter 1 through mContext. The close
 * button only dismisses, and touching outside does nothing.
 */
package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.BookResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt

class ShuJiaCommendDg(var mContext: Activity, private val bookId: Int, private val book_brief: String, private val bookCover: String) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_shujia_commend)

        val window = window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = window.attributes
            lp.dimAmount = 0.4f
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        setCanceledOnTouchOutside(false)

        // Two ideographic spaces (U+3000) indent the first line of the brief.
        findViewById<TextView>(R.id.briefText).text = "\u3000\u3000${book_brief}"
        ImgLoader.loadBookCover(findViewById(R.id.coverImage), bookCover)
        findViewById<TextView>(R.id.readText).setOnClickListener {
            NetWorkApi.getInstanceStatic().getNovelDetail(bookId)
                .subscribe(object : SimpleEasySubscriber<BookResp>() {
                    // Tells the subscriber which class to parse the response into.
                    override fun getClassType(): Class<BookResp> {
                        return BookResp::class.java
                    }

                    override fun onSuccess(t: BookResp) {
                        super.onSuccess(t)
                        // If result is null, no reading screen opens, and the user sees only the
                        // dialog closing.
                        t.result?.apply {
                            ReadBookAt.startReadAtChapter(mContext, this, 1, LogUpUtils.LOG_AD)
                        }

                    }
                })
            // Runs right after subscribing, so the dialog is gone before the reply arrives. That
            // is why the callback uses mContext and not the dialog.
            dismiss()
        }
        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            this@ShuJiaCommendDg.dismiss()
        }
    }

    override fun show() {
        super.show()
    }
}
