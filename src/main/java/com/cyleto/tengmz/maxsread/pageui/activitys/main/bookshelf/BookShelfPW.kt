/*
 * Builds a drop-down shelf menu on top of PopupWindow: the constructor inflates pw_bookrack, sets
 * size and touch behaviour, then wires the three rows to one shared click handler. Clicking a row
 * runs its action and closes the popup. Every close, whether by tap or by code, passes through the
 * dismiss listener, which sets the activity window alpha back to 1. Callers register an
 * OnClickListner to hear about the mode row, and call showPopupWindow to toggle the popup under an
 * anchor view.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookshelf

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.pageui.activitys.bookshelfmanage.BookShelfManageAt

class BookShelfPW(context:Activity) : PopupWindow(context) {

    private val activity: Activity
    private var conentView:View?=null
    /**
     * Stays null until setOnShelfMenuonClickListner is called, so a mode click before that only
     * closes the popup.
     */
    private var clickListener: OnClickListner?=null
    interface OnClickListner{
        fun onModeClick()
        fun onManageClick()
    }

    // Declared before init so it is already set when the listeners are attached
    private val implOnClickListner = object : View.OnClickListener{
        override fun onClick(v: View?) {
            when(v?.id){
                R.id.ll_localbook ->{
                   //本地导书
                    dismiss()
                }
                R.id.ll_shelfmanage ->{
                   //书架管理
                    BookShelfManageAt.invoke(activity)
                    dismiss()
                }
                R.id.ll_shelfmode ->{
                    clickListener?.onModeClick()
                    dismiss()
                }
            }
        }

    }

    init {
        // Must be assigned before initPopupWindow runs, because that method reads activity to get
        // the inflater.
        this.activity = context
        initPopupWindow()
    }

    /**
     * Reads through contentView, which is only set after initPopupWindow has called
     * setContentView, so this must run last there.
     */
    private fun initListener() {
        val local = contentView.findViewById<LinearLayout>(R.id.ll_localbook)
        val mode = contentView.findViewById<LinearLayout>(R.id.ll_shelfmode)
        val img_mode = contentView.findViewById<ImageView>(R.id.iv_shelfmode)
        val txt_mode = contentView.findViewById<TextView>(R.id.tv_shelfmode)
        val manage = contentView.findViewById<LinearLayout>(R.id.ll_shelfmanage)
        // The label depends only on whether the stored shelf mode equals "grid"; any other value
        // gets the first label.
        if (ReadingManager.getShelfMode() != "grid"){
          txt_mode.text = "封面模式"
        }else{
            txt_mode.text = "列表模式"
        }
        local.setOnClickListener(implOnClickListner)
        manage.setOnClickListener(implOnClickListner)
        mode.setOnClickListener(implOnClickListner)
    }
    private fun initPopupWindow() {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        conentView = inflater.inflate(R.layout.pw_bookrack, null)
        conentView?.let {
            setContentView(it)
        }
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // Focusable plus outside-touchable lets a tap outside the popup close it, and that close
        // then fires the dismiss listener.
        isOutsideTouchable = true
        update()
        //背景
        val dw = ColorDrawable(0x0000000)
        setBackgroundDrawable(dw)
        //dismiss的监听
        setOnDismissListener { restoreWindowAlpha() }
        initListener()

    }
    /**
     * 恢复透明度
     */
    private fun restoreWindowAlpha() {
        val lp = activity.window.attributes
        lp.alpha = 1f
        activity.window.attributes = lp
    }

    fun setOnShelfMenuonClickListner(clickListner:OnClickListner){
        this.clickListener = clickListner
    }


    /**
     * 使用Popwindow展示，显示在view的正下方
     */
    fun showPopupWindow(parent: View) {
        // A second call while the popup is open closes it instead of showing it again. The
        // horizontal offset is half the anchor's layout width, for example 100 px for a 200 px
        // width.
        if (!this.isShowing) {
            // 点击弹出pw操作
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent,  (parent.layoutParams.width/2).toInt(), 0)
        } else {
            this.dismiss()
        }
    }

}
