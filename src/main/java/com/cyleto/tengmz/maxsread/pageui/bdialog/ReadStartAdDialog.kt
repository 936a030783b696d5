package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.SPUtils
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.pageui.activitys.videoad.RewardVideoActivity

/**
 * 阅读开始广告（广告位 103）：看视频免广告阅读，或关掉继续读；关掉的，下次计时再提示。
 */
class ReadStartAdDialog(private val owner: Context, private val bookId: Int) : Dialog(owner) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_read_start_ad)
        // A tap outside no longer closes it, but the back key still does, and back writes no
        // readStartAdDgExit value.
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.tv_start_ad_close).setOnClickListener {
            // Records that the user closed the prompt; the video button records false instead.
            SPUtils.getInstance().put("readStartAdDgExit", true)
            dismiss()
        }
        findViewById<View>(R.id.tv_start_ad_video).setOnClickListener {
            SPUtils.getInstance().put("readStartAdDgExit", false)
            (owner as? Activity)?.let { RewardVideoActivity.start(it, "103", bookId) }
            // If the owner is not an Activity, no video starts, yet the dialog still closes and
            // the flag stays false.
            dismiss()
        }
    }
}
