package com.cyleto.tengmz.maxsread.pageui.bViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R

/**
 * Title bar: back icon on the left, title in the middle, an optional text action on the right and
 * an optional bottom line.
 */
class TitleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val leftIv: ImageView
    private val titleTv: TextView
    private val rightTv: TextView
    private val lineView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.vw_title, this, true)
        leftIv = findViewById(R.id.iv_title_left)
        titleTv = findViewById(R.id.tv_title_center)
        rightTv = findViewById(R.id.tv_title_right)
        lineView = findViewById(R.id.v_title_line)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
            typedArray.getString(R.styleable.TitleView_titleViewText)?.let { setTitle(it) }
            if (typedArray.hasValue(R.styleable.TitleView_titleViewLeftSrc)) {
                setLeftSrc(typedArray.getResourceId(R.styleable.TitleView_titleViewLeftSrc, 0))
            }
            typedArray.getString(R.styleable.TitleView_titleViewRightText)?.let { setRightContent(it) }
            setShowLine(typedArray.getBoolean(R.styleable.TitleView_titleViewShowLine, false))
            typedArray.recycle()
        }
    }

    fun setTitle(title: String) {
        titleTv.text = title
    }

    fun setLeftSrc(resId: Int) {
        leftIv.setImageResource(resId)
    }

    fun setRightContent(content: String) {
        rightTv.text = content
    }

    fun setRightTextColor(color: Int) {
        rightTv.setTextColor(color)
    }

    fun setRightTextVisible(visible: Boolean) {
        rightTv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setShowLine(show: Boolean) {
        lineView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnClickLeftListener(listener: View.OnClickListener) {
        leftIv.setOnClickListener(listener)
    }

    fun setOnClickRightListener(listener: View.OnClickListener) {
        rightTv.setOnClickListener(listener)
    }
}
