/*
 * A dialog offers two choices: one only closes it, and the other starts RewardVideoActivity with
 * the ad position and book id and then closes it. When adposition is "19", each choice first
 * records a step on ReadBookAt, with a different number for each. Tapping outside does not close
 * it.
 */
package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt
import com.cyleto.tengmz.maxsread.pageui.activitys.videoad.RewardVideoActivity

/**
 * adposition defaults to "18". In this class, only the value "19" changes what the buttons do.
 */
@SuppressLint("CheckResult")
class ReadVideoDg(val mContext: Activity, val bookId: Int, val adposition: String = "18") : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_rest)

        val window = window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = window.attributes
            lp.dimAmount = 0.6f
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        if (adposition == "19") {
        }

        // Outside taps are ignored, so the user has to pick one of the two actions.
        setCanceledOnTouchOutside(false)

        findViewById<LinearLayout>(R.id.S9).setOnClickListener {
            if (adposition == "19") {
                ReadBookAt.recordAdStep(10)
            }
            this@ReadVideoDg.dismiss()
        }

        findViewById<RelativeLayout>(R.id.kd).setOnClickListener {
            if (adposition == "19") {
                ReadBookAt.recordAdStep(3)
            }
            // The activity is started from mContext before the dialog is dismissed.
            RewardVideoActivity.launcher.start(mContext,adposition,bookId)
            this@ReadVideoDg.dismiss()
        }
    }

    override fun show() {
        super.show()
    }
}
