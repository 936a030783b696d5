package com.cyleto.tengmz.maxsread.pageui.activitys.ufeedback

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

/**
 * The feedback form. bookMap holds book_id, book_name, chapters_id and chapter_name when a chapter
 * is reported from the reader, and is empty for general feedback; it is sent with the content and
 * the contact. An empty content is not sent.
 */
class BookUFeedbackDg(val mContext: Activity, val bookMap: HashMap<String, String>) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_book_feedback)

        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = it.attributes
            lp.dimAmount = 0.6f
            it.attributes = lp
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        setCanceledOnTouchOutside(false)

        if (!TextUtils.isEmpty(bookMap["book_name"])) {
            val bookText = findViewById<TextView>(R.id.tvFeedbackBook)
            bookText.visibility = View.VISIBLE
            bookText.text = "《${bookMap["book_name"]}》 ${bookMap["chapter_name"] ?: ""}"
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvFeedbackSubmit).setOnClickListener { submit() }
    }

    private fun submit() {
        val content = findViewById<EditText>(R.id.etFeedbackContent).text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容")
            return
        }
        val params = HashMap(bookMap)
        params["content"] = content
        params["contact"] = findViewById<EditText>(R.id.etFeedbackContact).text.toString().trim()
        NetWorkApi.getInstance().feedback(null, params)
            .subscribe(object : SimpleEasySubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    super.onSuccess(t)
                    ToastUtils.showShort(t.message)
                    if (OpenUtils.isSuccess(t.code)) {
                        dismiss()
                        // the list shows the new message at its bottom
                        (mContext as? FeedUbackAt)?.getFeedBackList(true)
                    }
                }

                override fun getClassType(): Class<BaseBean> {
                    return BaseBean::class.java
                }
            })
    }
}
