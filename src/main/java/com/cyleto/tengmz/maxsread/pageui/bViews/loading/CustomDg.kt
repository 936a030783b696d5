package com.cyleto.tengmz.maxsread.pageui.bViews.loading

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R

/**
 * Loading dialog: a spinner with an optional line of text below it.
 */
open class CustomDg(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dg_loading)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
    }

    /**
     * An empty text hides the text line.
     */
    fun setText(text: String) {
        val textView = findViewById<TextView>(R.id.tv_loading_text)
        textView.text = text
        textView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
