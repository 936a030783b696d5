package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailAt

/**
 * 首页的阅读推荐：离开阅读后推荐的书，点一本打开它的详情。
 */
class HomeReadCommendDg(context: Context, private val books: MutableList<Books.Book>) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features can only be requested before any content is set, so this call must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_home_read_commend)
        val list = findViewById<LinearLayout>(R.id.ll_home_commend_books)
        for (book in books) {
            val row = TextView(context)
            // A book with no author shows only its bracketed name.
            row.text = "《" + book.book_name + "》 " + (book.author_name ?: "")
            row.textSize = 15f
            // setPadding takes pixels, not dp, so the gap between rows changes with screen
            // density.
            row.setPadding(0, 12, 0, 12)
            row.setOnClickListener {
                // Each row opens its own book's detail page and then closes the dialog.
                BookDetailAt.start(context, book.book_id)
                dismiss()
            }
            list.addView(row)
        }
        findViewById<TextView>(R.id.tv_home_commend_close).setOnClickListener { dismiss() }
    }
}
