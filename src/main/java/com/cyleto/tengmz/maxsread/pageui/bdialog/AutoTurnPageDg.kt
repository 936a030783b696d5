/*
 * A bottom-anchored dialog lets the reader set the automatic page-turn interval in whole seconds,
 * then saves it and passes it to the reading screen. Opening the dialog posts an AutoTurnPageEvent
 * with code 2. Closing it always saves the interval under "autoTurnPageTime" and sets ReadBookAt's
 * delay. It then posts code 1, unless the exit button has already posted code 3 and set isExit.
 */
package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.AutoTurnPageEvent
import com.cyleto.tengmz.maxsread.util.common.PreferenceHelper
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt
import org.greenrobot.eventbus.EventBus

class AutoTurnPageDg(context: Context) : Dialog(context) {


    /**
     * Set only by the exit button, just before it calls dismiss(), so that dismiss() skips the
     * code 1 event on that path.
     */
    var isExit = false//退出
    /**
     * Interval in seconds. It is read once at construction with 20 as the fallback, and is written
     * back only in dismiss().
     */
    var currentSpeed = PreferenceHelper.getInstance().getInt("autoTurnPageTime", 20)

    override fun dismiss() {
        PreferenceHelper.getInstance().putInt("autoTurnPageTime", currentSpeed)
        // Converts seconds to milliseconds, so the default of 20 becomes 20000.
        ReadBookAt.setAutoTurnDelay(currentSpeed * 1000)
        if (!isExit)
            EventBus.getDefault().post(AutoTurnPageEvent(1))
        super.dismiss()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Posted before any window setup, each time the dialog is created.
        EventBus.getDefault().post(AutoTurnPageEvent(2))

        // Window features must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.bottom_menu_animation)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dg_auto_turn_page)

        val lp = window?.attributes
        lp?.dimAmount = 0.4f
        window?.attributes = lp
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Full screen width, with height wrapping the layout.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        initView()
    }

    private fun showSpeedTip() {
        findViewById<TextView>(R.id.lh).text = "翻页时间:" + currentSpeed + "秒"
    }

    fun initView() {
        //  先初始化阅读速度
        showSpeedTip()
        //   阅读速度减按钮
        findViewById<TextView>(R.id.yi).setOnClickListener {
            // At 3 a tap does nothing, so 3 is the lowest value this button can reach. A stored
            // value already below 3 stays unchanged.
            if (currentSpeed > 3) {
                currentSpeed--
                showSpeedTip()
            }
        }

        //   阅读速度加按钮
        findViewById<TextView>(R.id.zi).setOnClickListener {
            // At 50 a tap does nothing, so this button never raises the interval above 50.
            if (currentSpeed < 50) {
                currentSpeed++
                showSpeedTip()
            }
        }


        //    退出自动翻页
        findViewById<TextView>(R.id.fh).setOnClickListener {
            EventBus.getDefault().post(AutoTurnPageEvent(3))
            // Must be set before dismiss(), so that dismiss() still saves the interval but posts
            // no code 1.
            isExit = true
            dismiss()
        }
    }

}
