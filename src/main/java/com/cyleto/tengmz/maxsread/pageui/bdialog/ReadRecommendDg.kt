package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.binding.ReadCommendBinding
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.ReadRecommendEvent
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseModel
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 退出阅读时的推荐：列出推荐的书，书不在书架上时可加入书架（ReadRecommendEvent 1），否则直接退出（0）。
 */
class ReadRecommendDg(context: Context, private val books: MutableList<Books.Book>, private val isJoin: Boolean) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_read_recommend)
        val list = findViewById<LinearLayout>(R.id.ll_recommend_books)
        // A single plain BaseViewModel owns every row model. No screen provides one here.
        val owner = BaseViewModel<BaseModel>()
        for (book in books) {
            // With attachToParent true, each row is added to the list as it is inflated, in the
            // order of books.
            val row = ReadCommendBinding.inflate(layoutInflater, list, true)
            row.viewModel = BookItemViewModel(owner, book, LogUpUtils.LOG_AD)
            // Binds the row now rather than on the next frame, so the rows are filled before the
            // dialog first draws.
            row.executePendingBindings()
        }
        // With isJoin the join button is gone, so exit (event 0) is the only choice left.
        if (isJoin) {
            findViewById<TextView>(R.id.tv_recommend_title).text = "看看这些书"
            findViewById<View>(R.id.tv_recommend_join).visibility = View.GONE
        }
        findViewById<View>(R.id.tv_recommend_exit).setOnClickListener {
            // The dialog is dismissed before the event goes out, so subscribers act with it
            // already closed.
            dismiss()
            EventBus.getDefault().post(ReadRecommendEvent(0))
        }
        findViewById<View>(R.id.tv_recommend_join).setOnClickListener {
            dismiss()
            EventBus.getDefault().post(ReadRecommendEvent(1))
        }
    }
}
