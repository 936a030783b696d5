/*
 * Lets the user type an invite code, checks its length locally, then posts it to the server.
 * onSubmitClick passes valid input to checkCode, which sends it through NetWorkApi. When OpenUtils
 * accepts the response code, the dialog saves the code in SPUtils under "inviteCode" and opens the
 * success dialog through DialogUtils. Cancel, the close icon and a touch outside dismiss the
 * dialog without a request. It inflates dg_invite_code_input_2.
 */
package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.BaseBean
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

class InviteCodeInput2Dg(val mContext: Context) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate and setContentView, because a window feature can't be
        // added after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dg_invite_code_input_2)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.let {
            val lp = it.attributes
            lp.dimAmount = 0.6f
            it.attributes = lp
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        setCanceledOnTouchOutside(true)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(::onCloseClick)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(::onCancelClick)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(::onSubmitClick)
    }

    override fun show() {
        super.show()
    }

    private fun onCancelClick(v: View?) {
        dismiss()
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    private fun onSubmitClick(v: View?) {
        val code = findViewById<EditText>(R.id.etInviteCode).text.toString()
        // Empty text and 1 to 5 characters each get their own toast. For example, "12345" stops
        // here while "123456" goes on to checkCode. No upper length or character check is made.
        if (!TextUtils.isEmpty(code)) {
            if (code.length < 6) {
                ToastUtils.showShort("请输入完整的邀请码")
                return
            }
            checkCode(code)
        } else {
            ToastUtils.showShort("请输入邀请码")
        }
    }

    private fun checkCode(code: String) {
        NetWorkApi.getInstance()
            .postCode(code)
            .subscribe(object : SimpleEasySubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    super.onSuccess(t)
                    // The code is stored only when OpenUtils accepts the response. Otherwise the
                    // server's message is toasted and nothing is saved.
                    if (OpenUtils.isSuccess(t.code)) {
                        dismiss()
                        SPUtils.getInstance().put("inviteCode", code)
                        DialogUtils.showInviteSuccess(mContext, code)
                    } else {
                        ToastUtils.showShort(t.message)
                    }
                }

                // Dismisses the dialog whatever outcome is passed in. After a rejected code, the
                // dialog therefore also closes once its toast is shown.
                override fun onFinish(success: Boolean, t: BaseBean?, error: Throwable?) {
                    super.onFinish(success, t, error)
                    dismiss()
                }

                // Tells the subscriber which class to map the response body to.
                override fun getClassType(): Class<BaseBean> {
                    return BaseBean::class.java
                }
            })
    }
}
