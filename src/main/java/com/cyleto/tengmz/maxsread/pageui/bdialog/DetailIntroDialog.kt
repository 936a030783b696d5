/*
 * Shows a book's introduction text in a bottom dialog that opens with bottom_menu_animation. The
 * dialog spans the full width, fits its height to the text, dims the screen behind it to 0.4 and
 * closes when the user taps outside it.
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

class DetailIntroDialog(context: Context, var intro: String) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title feature has to be requested before the content view is set, so the window
        // setup runs ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.bottom_menu_animation)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_detail3_intro)

        val lp = window?.attributes
        lp?.dimAmount = 0.4f
        window?.attributes = lp
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        //data load
        findViewById<TextView>(R.id.introText).text = intro
    }

}
