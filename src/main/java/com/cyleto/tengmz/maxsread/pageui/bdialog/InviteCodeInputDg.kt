/*
 * Asks for an invite code, rejects empty or short input with a toast, and otherwise posts it
 * through NetWorkApi. When the response code is accepted by OpenUtils, the entered code is kept in
 * SPUtils under "inviteCode", and DialogUtils then shows the bind result for it. Closing,
 * cancelling or touching outside dismisses the dialog without a request. It inflates
 * dg_invite_code_input.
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

class InviteCodeInputDg(val mContext: Context) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate and setContentView add content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dg_invite_code_input)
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
        // Emptiness is checked first, then length. For example, a 4-character entry gets the
        // short-code toast and no request, while 6 or more characters are sent unchanged.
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
                    // On acceptance the dialog is dismissed first, the code is persisted, and then
                    // a new dialog is opened on mContext. Any other response code only toasts
                    // t.message.
                    if (OpenUtils.isSuccess(t.code)) {
                        dismiss()
                        SPUtils.getInstance().put("inviteCode", code)
                        DialogUtils.showInviteSuccess(mContext, code)
                    } else {
                        ToastUtils.showShort(t.message)
                    }
                }

                // Closes the dialog regardless of success, so a failed or rejected request also
                // ends it. On acceptance this repeats the dismiss in onSuccess.
                override fun onFinish(success: Boolean, t: BaseBean?, error: Throwable?) {
                    super.onFinish(success, t, error)
                    dismiss()
                }

                // Gives the subscriber the class it maps the reply to.
                override fun getClassType(): Class<BaseBean> {
                    return BaseBean::class.java
                }
            })
    }
}
