/*
 * Asks the user to confirm leaving the app, in a full-width dialog at the bottom of the screen.
 * Confirming dismisses the dialog and finishes the Activity passed to the constructor; cancelling
 * or tapping outside only dismisses it. The title text embeds the APP_NAME string resource.
 */
package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

class ExitDialog(context: Activity) : Dialog(context) {

    /**
     * Typed as Activity rather than a plain Context because confirming calls finish on it.
     */
    var context:Activity = context

    private fun onConfirmClick(view : View) {
        // Dismissing first closes the dialog's window before the Activity that hosts it finishes.
        dismiss()
        context.finish()
    }

    private fun onCancelClick(view : View) {
        dismiss()
    }

    private fun ignoreClick(view : View) {
        // consume the click without any action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.bottom_menu_animation)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_exit_app)
        val lp = window?.attributes
        lp?.dimAmount = 0.4f
        window?.attributes = lp
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Width matches the screen while height wraps the layout's content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.exitConfirmText).setOnClickListener{onConfirmClick(it)}
        findViewById<TextView>(R.id.exitCancelText).setOnClickListener{onCancelClick(it)}
        findViewById<RelativeLayout>(R.id.exitContentLayout).setOnClickListener{ignoreClick(it)}

        findViewById<TextView>(R.id.exitTitleText).text = "确定要退出${OpenUtils.getRString(R.string.APP_NAME)}吗？"
    }

}
