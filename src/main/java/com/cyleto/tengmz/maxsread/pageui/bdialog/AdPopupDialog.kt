package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

/**
 * The shelf's popup ad: an image and its text. A tap on the image opens jump_url in a browser when
 * there is one, or the page of jump_id.
 */
class AdPopupDialog(val mContext: Activity, val img_url: String, val jump_url: String, val jump_id: Int, val content: String) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_ad_popup)

        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = it.attributes
            lp.dimAmount = 0.6f
            it.attributes = lp
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        setCanceledOnTouchOutside(false)

        ImgLoader.loadBanner(findViewById(R.id.ivAdImage), img_url, 8)
        findViewById<TextView>(R.id.tvAdContent).text = content
        findViewById<ImageView>(R.id.ivAdImage).setOnClickListener {
            dismiss()
            if (!TextUtils.isEmpty(jump_url)) {
                try {
                    mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(jump_url)))
                } catch (e: Exception) {
                }
            } else {
                OpenUtils.bannerIntent(mContext, jump_id)
            }
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }
}
