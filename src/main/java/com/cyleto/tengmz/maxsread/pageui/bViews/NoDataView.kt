/*
 * Shows an empty-state message by inflating a layout into this frame and keeping its text view. It
 * applies the optional noDataText XML attribute through setText, which callers can also use later.
 */
package com.cyleto.tengmz.maxsread.pageui.bViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.cyleto.tengmz.maxsread.R

class NoDataView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val noDataTv:TextView

    init {
        LayoutInflater.from(context).inflate(
                R.layout.vw_no_data, this,true)
        // The lookup works because inflate attached the layout to this view.
        noDataTv = findViewById(R.id.tv_no_data)
        if(attrs!=null){
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoDataView)
            // When the attribute is absent, the layout's own text stays. A null string becomes
            // empty.
            if (typedArray != null && typedArray.hasValue(R.styleable.NoDataView_noDataText)) {
                setText(typedArray.getString(R.styleable.NoDataView_noDataText) ?: "")
            }
            typedArray?.recycle()
        }
    }

    val mNoDataTv:TextView
    get() = noDataTv

    fun setText(text:String){
        mNoDataTv.text = text
    }
}
