/*
 * Shows a privacy notice as a modal dialog that the user can leave only by tapping agree or
 * disagree. The back key is swallowed and outside taps do not cancel it. Disagreeing shows a toast
 * and calls exitApp. Agreeing stores true under "AGREE_PRIVATE" through SPUtils, posts a
 * PrivateEvent, and dismisses the dialog. showPrivacyTip builds a SpannableString that colours the
 * two bracketed titles red and attaches a clickable span to each.
 */
package com.cyleto.tengmz.maxsread.pageui.bdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.cyleto.tengmz.maxsread.AppConstants
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus
import com.cyleto.tengmz.maxsread.gather.entity.PrivateEvent
import com.cyleto.tengmz.maxsread.mvvm.base.AppManager

class PrivacyDialog(val mContext: Context): Dialog(mContext) {

    /**
     * Returning true consumes the back key, so the dialog cannot be dismissed that way. Other keys
     * still get default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_privacy)
        this.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            //设置周边灰色
            val p = this.window!!.attributes
            p.dimAmount = 0.60f
            it.attributes = p
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // This works together with the back-key override, so agree and disagree are the only
        // exits.
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.tv_disagree).setOnClickListener {
            Toast.makeText(it.context, "您需要点击同意，才能使用我们的产品和服务", Toast.LENGTH_LONG).show()
            AppManager.getInstance().exitApp()
        }
        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            //记录同意
            SPUtils.getInstance().put("AGREE_PRIVATE", true)
            // The flag is saved before the event is posted, so any subscriber that reads the
            // preference while handling PrivateEvent already sees true.
            EventBus.getInstance().post(PrivateEvent())
            dismiss()
        }
        showPrivacyTip()
    }

    private fun showPrivacyTip(){
        val string = """1、您可以查看完整版《用户协议》和《隐私保护政策》以便了解我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。

2、在浏览使用时，我们会收集、使用设备标识信息用户推荐。

3、我们可能会申请位置权限，用于丰富信息推荐维度。我们可能会基于IP地址对应的城市想您展示、推荐您所在地区的本地相关信息或内容，城市位置无需使用位置权限，仅通过IP地址确定城市及相关信息，不会收集精准位置信息。

4、我们可能会申请相册（存储）权限，以实现设置、更换头像、完成应用升级、实现相关图片和小说的下载功能。

5、我们可能会申请电话权限，以保障软件服务的安全运营及效率、完成广告和信息的推送和统计、并实现在APP内直接拨打电话的功能。请您放心，我们不会通过该权限获取您的电话号码、通话内容，也不会在您不知情的情况下拨打电话。

6、为实现信息分析、参加相关活动、综合统计分析等目的所必需，我们可能会调用剪切板并使用与功能相关的最小必要信息（口令、链接、统计参数等）。

如果您同意请点击下面的按钮以接受我们的服务。""".trimIndent()
        val style = SpannableString(string)
        val mClickableSpan = MyClickableSpan(AppConstants.protocolUser, "用户协议")
        val mClickableSpan2 = MyClickableSpan(AppConstants.protocolPrivateUrl, "隐私保护政策")
        // MARK: 设置部分文字颜色
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red))
        val foregroundColorSpan2 = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red))
        // Each range covers the title including its brackets. For example, "《用户协议》" has length 6,
        // so the span is [xyS, xyS+6). If the text lacked a title, indexOf would return -1 and
        // setSpan would throw.
        val xyS: Int = string.indexOf("《用户协议》")
        val xyE: Int = xyS + "《用户协议》".length
        val ysbhzcS: Int = string.indexOf("《隐私保护政策》")
        val ysbhzcE: Int = ysbhzcS + "《隐私保护政策》".length
        style.setSpan(foregroundColorSpan, xyS, xyE, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        style.setSpan(foregroundColorSpan2, ysbhzcS, ysbhzcE, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // MARK: 设置部分文字点击事件
        style.setSpan(mClickableSpan, xyS, xyE, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        style.setSpan(mClickableSpan2, ysbhzcS, ysbhzcE, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // the titles would not react to taps.
        findViewById<TextView>(R.id.tv_privacy_content).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_privacy_content)
            .highlightColor = Color.parseColor("#36969696")//设置文本高亮背景颜色
        findViewById<TextView>(R.id.tv_privacy_content).text = style
    }

    /**
     * An inner class, so each span holds a reference to the enclosing dialog, alongside its url
     * and title.
     */
    inner class MyClickableSpan(private val url: String, private val title: String) : ClickableSpan() {

        /**
         * super is not called here, so the default link colour is not applied. The red comes only
         * from the ForegroundColorSpan set on the same range.
         */
        override fun updateDrawState(ds: TextPaint) {
            //省略下划线
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
        }
    }
}
