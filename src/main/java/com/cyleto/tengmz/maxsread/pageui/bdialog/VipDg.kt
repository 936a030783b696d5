/*
 * A dimmed dialog is built from the dg_vip layout. Both of its clickable areas simply dismiss it,
 * and touching outside also closes it.
 */
package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cyleto.tengmz.maxsread.R

class VipDg(val mContext: Activity, val bookId: Int) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_vip)

        // Styling is skipped when the dialog has no window.
        val window = window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = window.attributes
            // Dims the content behind to 0.6, which is darker than the 0.4 used by the auto-turn
            // and recommendation dialogs.
            lp.dimAmount = 0.6f
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }


        setCanceledOnTouchOutside(true)

        findViewById<LinearLayout>(R.id.S9).setOnClickListener {
            this@VipDg.dismiss()
        }

        findViewById<RelativeLayout>(R.id.dd).setOnClickListener {
            this@VipDg.dismiss()
        }
    }

    override fun show() {
        super.show()
    }
}
