/*
 * Displays the invite code passed to the constructor in a dialog with a transparent background and
 * a 0.6 dim behind it. The OK text and the close image each only dismiss the dialog, as does a tap
 * outside it. The code is shown and not used in any other way.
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

class InviteSuccessDarkDialog(val mContext: Context,val code: String) : Dialog(mContext) {

    private fun onCloseClick(view : View) {
        dismiss()
    }

    private fun onOkClick(view : View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before content is set, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dg_invite_code_bind_2)
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = it.attributes
            lp.dimAmount = 0.6f
            it.attributes = lp
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Set after setContentView, because inviteCodeText can only be found once the layout has
        // been inflated.
        findViewById<TextView>(R.id.inviteCodeText).text = code

        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.inviteOkText).setOnClickListener{onCloseClick(it)}
        findViewById<ImageView>(R.id.inviteCloseImage).setOnClickListener{onOkClick(it)}
    }

    override fun show() {
        super.show()
    }
}
