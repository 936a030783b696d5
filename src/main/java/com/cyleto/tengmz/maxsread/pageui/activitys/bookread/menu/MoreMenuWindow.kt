/*
 * Builds and shows a dropdown popup menu for the reading screen with feedback, book detail,
 * bookmark and auto-buy rows. The constructor inflates the layout, wires the clicks and creates
 * the popup; callers then chain setListener and call show. While the popup is up, the host
 * activity's window is dimmed, and the dismiss listener restores full opacity before notifying the
 * listener.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.menu

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.AutoBuyChapterEvent
import com.cyleto.tengmz.maxsread.gather.entity.OpenStatus
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import org.greenrobot.eventbus.EventBus

class MoreMenuWindow(var context: Activity, var anchorView: View?) {
    /**
     * Set after construction through setListener; every click handler uses a null-safe call, so a
     * click with no listener set only dismisses the popup.
     */
    private var mListener: Listener? = null
    private var mIvisAuto: ImageView? = null
    private var mTvisAuto: TextView? = null
    private var mPopupWindow: PopupWindow? = null

    interface Listener {
        fun onAddBookmark()
        fun onMenuDismiss()
        fun onBookDetail()
        fun onErrorReport()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.read_more_menu, null, false)
        val feedBackView = view.findViewById<View>(R.id.llFeedBack)
        val autoPayView = view.findViewById<View>(R.id.ll_isAutoPay)
        val bookIntroView = view.findViewById<View>(R.id.llBookIntro)
        val shuqianView = view.findViewById<View>(R.id.llShuqian)
        val dividerView = view.findViewById<View>(R.id.divider2)
        mIvisAuto = view.findViewById(R.id.mIvisAuto)
        mTvisAuto = view.findViewById(R.id.mTvisAuto)

        // Feedback, book-intro and bookmark rows each notify the listener and then dismiss the
        // popup, which in turn fires onMenuDismiss.
        feedBackView?.setOnClickListener {
            mListener?.onErrorReport()
            mPopupWindow?.dismiss()
        }
        bookIntroView?.setOnClickListener {
            mListener?.onBookDetail()
            mPopupWindow?.dismiss()
        }
        shuqianView?.setOnClickListener {
            mListener?.onAddBookmark()
            mPopupWindow?.dismiss()
        }

        // The auto-buy row and its divider are shown only when the MINE_COIN open status is on.
        val isMine = OpenUtils.checkOpenStatus(OpenStatus.MINE_COIN)
        autoPayView?.visibility = if (isMine) View.VISIBLE else View.GONE
        if (!isMine) dividerView?.visibility = View.GONE
        // Toggles the stored auto-buy flag and refreshes the icon and text; the popup stays open
        // so the new state is visible.
        autoPayView?.setOnClickListener {
            ReadingManager.setAutoBuy(!ReadingManager.isAutoBuy())
            setAutoStutes()
        }

        // The last argument makes the popup focusable; together with the non-null background, a
        // touch outside it dismisses it.
        mPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow!!.isTouchable = true
        mPopupWindow!!.setOnDismissListener {
            val window = context.window
            val params = context.window.attributes
            params.alpha = 1F
            window.attributes = params
            mListener?.onMenuDismiss()
        }
        setAutoStutes()
    }

    fun setListener(l: Listener?): MoreMenuWindow {
        this.mListener = l
        return this
    }

    /**
     * Reads the current flag from ReadingManager, swaps the icon and label to match, and posts an
     * AutoBuyChapterEvent on every call, including the one from the constructor.
     */
    fun setAutoStutes() {
        if (ReadingManager.isAutoBuy()) {
            mIvisAuto?.setImageResource(R.drawable.ic_isauto_pay)
            mTvisAuto?.setText("取消自动订阅")
        } else {
            mIvisAuto?.setImageResource(R.drawable.ic_no_auto_pay)
            mTvisAuto?.setText("自动订阅")
        }
        EventBus.getDefault().post(AutoBuyChapterEvent())
    }

    /**
     * Dims the window to 0.4 alpha after showing; the matching reset to 1 happens only in the
     * dismiss listener set in init.
     */
    fun show() {
        mPopupWindow?.showAsDropDown(anchorView)
        val window: Window = context.window
        val params = context.window.attributes
        params.alpha = .4f
        window.attributes = params
    }
}
