/*
 * Shows a dimmed dialog with no title that displays the code given to the constructor. The confirm
 * button, the close icon and a touch outside all dismiss it, and it makes no request.
 */
package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R

class InviteCodeBindDg(val mContext: Context, val code: String) : Dialog(mContext) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must come before super.onCreate and setContentView, because a window feature
        // can't be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dg_invite_code_bind)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.let {
            val lp = it.attributes
            // Darkens what lies behind to 60%. The attributes are written back so this takes
            // effect with FLAG_DIM_BEHIND.
            lp.dimAmount = 0.6f
            it.attributes = lp
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        findViewById<TextView>(R.id.tvInviteCode).text = code
        setCanceledOnTouchOutside(true)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(::onCancelClick)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(::onCloseClick)
    }
    override fun show() {
        super.show()
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }
    private fun onCancelClick(v: View?) {
        dismiss()
    }

}
