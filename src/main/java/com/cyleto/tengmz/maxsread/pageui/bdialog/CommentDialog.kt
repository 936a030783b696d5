/*
 * Collects a star rating and a text review for a book and sends them through NetWorkApi. On
 * submit, the dialog trims and checks the text, hides the keyboard, disables the submit button and
 * shows a GifLoadingDg that is created on first use. The request's onFinish callback turns the
 * button back on and hides that loader. On success, a CommentBean is built locally from the
 * current user's profile and posted as a CommentEvent on the RxBus, and then the dialog closes.
 * All views are looked up by id from the layout set in onCreate, so onCreate must run before
 * anything else.
 */
package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.SpKeys
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus as RxBus
import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.gather.entity.CommentBean
import com.cyleto.tengmz.maxsread.gather.entity.CommentEvent
import com.cyleto.tengmz.maxsread.gather.entity.UserInfoResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.UserManager
import com.cyleto.tengmz.maxsread.mutils.utils.SimpleTextWatcher
import com.cyleto.tengmz.maxsread.mvvm.widget.GifLoadingDg

class CommentDialog(mContext : Context, var bookId : Int, var score : Int = 10 )  : Dialog(mContext) {

    var mContext:Context=mContext
    /**
     * Loading indicator; it stays null until the first showDialog call and is reused after that.
     */
    protected var dialog: GifLoadingDg? = null

    private fun apiCommentAdd2() {
        // The text is trimmed, so input of only spaces counts as empty, and the method returns
        // after the toast without sending anything.
        val content = findViewById<EditText>(R.id.commentInput).text.toString().trim()
        if (TextUtils.isEmpty(content)){
            ToastUtils.showShort("请输入评论")
            return
        }
        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.commentInput))
        // Disabled so repeated taps cannot send duplicate requests while one is pending; onFinish
        // turns it back on.
        findViewById<TextView>(R.id.submitText).isClickable=false
        // Fractional stars are cut off before doubling, so 3.5 stars gives 3, which becomes a
        // score of 6.
        val ratingScore = findViewById<RatingBar>(R.id.ratingBar).rating.toInt()*2 // 星级 * 2 转为分数
        showDialog()
        NetWorkApi.getInstance().apiCommentAdd(bookId,findViewById<RatingBar>(R.id.ratingBar).rating.toInt()*2,content).subscribe(object : SimpleEasySubscriber<BaseBean>() {
            // Restores the button and hides the loader without checking success, so this cleanup
            // does not depend on the outcome.
            override fun onFinish(success: Boolean, bean: BaseBean?, e: Throwable?) {
                super.onFinish(success, bean, e)
                findViewById<TextView>(R.id.submitText).isClickable=true
                dismissDialog()
            }

            override fun onSuccess(it: BaseBean) {
                super.onSuccess(it)
                // The posted comment is built from the logged-in user's profile and SpKeys.today,
                // not from the response body; user_id is converted to Int here.
                val userInfo = UserManager.getUserInfo()
                val bean = CommentBean()
                bean.book_id = bookId
                bean.user_id = userInfo.user_id.toInt()
                bean.content = content
                bean.score = ratingScore
                bean.nickname = userInfo.nickname
                bean.pic = userInfo.pic
                bean.create_time = SpKeys.today
                RxBus.getDefault().post(CommentEvent(bean))
                ToastUtils.showShort("评论成功")
                dismiss()
            }

            // Supplies the class the subscriber works with for this response, here the plain
            // BaseBean.
            override fun getClassType(): Class<BaseBean> {
                return BaseBean::class.java
            }
        })
    }

    private fun onCancelClick(view : View){
        dismiss()
    }

    private fun onSubmitClick(view : View) {
        apiCommentAdd2()
    }

    override fun show() {
        super.show()
    }

    protected override fun onCreate(bundle: Bundle?) {
        // The platform requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(bundle)

        setContentView(R.layout.dg_book_comment)
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = it.attributes
            lp.dimAmount = 0.4f
            it.attributes = lp
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Taps outside the window do not close it; closeImage is the on-screen way to close it.
        setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.closeImage).setOnClickListener { onCancelClick(it) }
        findViewById<EditText>(R.id.commentInput).addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Counts down from 250, so 30 typed characters show 220 remaining.
                findViewById<TextView>(R.id.remainCountText).text = "剩余" + (250 - editable?.toString()?.length!!) + "字"
            }
        })
        findViewById<TextView>(R.id.submitText).setOnClickListener { onSubmitClick(it) }
        // The constructor's score is applied to the bar as is, with no halving; it defaults to 10.
        findViewById<RatingBar>(R.id.ratingBar).rating = score.toFloat()

        // The keyboard request is posted to the input with a 300 ms delay instead of being made
        // directly inside onCreate.
        findViewById<EditText>(R.id.commentInput).postDelayed({
            showKeyboard()
        }, 300L)
        // Hides the keyboard however the dialog closes, including the dismiss after a successful
        // submit.
        setOnDismissListener { hideKeyboardOnDismiss(it) }
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.commentInput))
    }

    private fun hideKeyboardOnDismiss(di: DialogInterface) {
        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.commentInput))
    }


    /**
     * Creates the loader on first use and calls show only when it is not already visible, so
     * repeated calls leave one loader on screen.
     */
    fun showDialog() {
        if (dialog != null) {
            if (!dialog!!.isShowing) {
                dialog?.show()
            }
        } else {
            dialog = GifLoadingDg.instance(context)
            dialog?.show()
        }
    }

    /**
     * Does nothing if the loader was never created or is already hidden.
     */
    fun dismissDialog() {
        if (dialog != null) {
        if (dialog!!.isShowing) {
          dialog?.dismiss()
        }
        }
    }
}
