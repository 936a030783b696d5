package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R

/**
 * Asks to confirm opening VIP. No payment exists in the app, so both buttons only dismiss.
 */
class VipOpenSureDialog(val mContext: Context) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_vip_open_sure)

        // The transparent window background lets the layout's own shape show at the edges.
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = it.attributes
            lp.dimAmount = 0.6f
            // The dim amount takes effect only once the attributes are set back and
            // FLAG_DIM_BEHIND is on.
            it.attributes = lp
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // A tap outside the dialog cancels it, just like the cancel button.
        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener { dismiss() }
    }
}
