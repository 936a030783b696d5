/*
 * Renders one tab from the vw_tab layout: an icon, a title and a flag label, with XML attributes
 * supplying the title and two icon resources. The value of OpenUtils.tmp_home_tab picks the style.
 * With "2", the icon is hidden and selection shows through text size, colour and fake bold; with
 * any other value, the tab swaps between the normal and selected icons and changes colour.
 * setonSelected applies the chosen look and stores the flag that isSelected returns, while
 * bindData resets the tab to unselected after loading new content.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.view

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

class TabView : LinearLayout {
    /**
     * Holds child views found by id. Only hits are stored, so a missing id is searched again on
     * each call.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private var selectedFlag = false
    private var normalSrcResId = 0
    private var pressedSrcResId = 0
    /**
     * Captured only in style "2" and null otherwise, so the fake-bold toggles in setonSelected do
     * nothing in other styles.
     */
    private var paint: TextPaint? = null

    constructor(context: Context) : this(context, null)
    /**
     * The two-argument form must chain to the three-argument one so init runs for XML inflation;
     * the one-argument form chains the same way, so it also gets inflated children.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    open fun clearViews() {
        viewCache.clear()
    }

    @Suppress("UNCHECKED_CAST")
    open fun <V : View> findCachedViewById(viewId: Int): V? {
        val view = viewCache[viewId] ?: findViewById<V>(viewId)?.also { viewCache[viewId] = it }
        return view as? V
    }

    fun bindData(title: String, mSrcNor: Int = 0, mSrcPre: Int = 0) {
        val tvTitle = findCachedViewById<TextView>(R.id.tv_tab_title)
        tvTitle?.text = title
        // A zero normal icon leaves the current icons, for example ones from XML, in place. When
        // it is non-zero, mSrcPre is stored even if it is 0.
        if (mSrcNor != 0) {
            this.normalSrcResId = mSrcNor
            this.pressedSrcResId = mSrcPre
            findCachedViewById<ImageView>(R.id.iv_tab_icon)!!.setImageResource(mSrcNor)
        }
        // Any earlier selection is dropped, so the caller must call setonSelected(true) again to
        // mark this tab.
        setonSelected(false)
    }

    fun getColor(resourceColor: Int): Int {
        return ContextCompat.getColor(context, resourceColor)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Attaches the inflated children directly to this layout, which the id lookups below
        // depend on.
        LayoutInflater.from(context).inflate(R.layout.vw_tab, this, true)

        if (OpenUtils.tmp_home_tab == "2") {
            // Kotlin's textSize setter calls setTextSize(float), so the sizes 14 and 16 used here
            // are in sp.
            findCachedViewById<TextView>(R.id.tv_tab_title)!!.textSize = 14f
            paint = findCachedViewById<TextView>(R.id.tv_tab_title)!!.paint
            findCachedViewById<ImageView>(R.id.iv_tab_icon)!!.visibility = View.GONE
        }

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TabView)
            // index 2: title text
            if (typedArray.hasValue(R.styleable.TabView_tabTitle)) {
                findCachedViewById<TextView>(R.id.tv_tab_title)!!.text = typedArray.getString(R.styleable.TabView_tabTitle)
            }

            // index 0: normal icon
            typedArray.takeIf { tArray -> tArray.hasValue(R.styleable.TabView_tabIconNormal) }
                ?.run {
                    normalSrcResId =
                        typedArray.getResourceId(R.styleable.TabView_tabIconNormal, 0).apply {
                            findCachedViewById<ImageView>(R.id.iv_tab_icon)!!.setImageResource(
                                this
                            )
                        }
                }

            // index 1: selected icon
            typedArray.takeIf { tArray -> tArray.hasValue(R.styleable.TabView_tabIconSelected) }
                ?.run {
                    pressedSrcResId = getResourceId(R.styleable.TabView_tabIconSelected, 0)
                }

            // Recycled only after the last read, because the array must not be used once it has
            // been recycled.
            typedArray.recycle()
        }
    }

    fun getTabTitle(): String {

        return findCachedViewById<TextView>(R.id.tv_tab_title)!!.text.toString()
    }

    /**
     * Answers from selectedFlag, which only setonSelected changes, rather than from
     * View.setSelected.
     */
    override fun isSelected(): Boolean {
        return selectedFlag
    }
    fun setFlag(isShow:Boolean)
    {
    // Throws if the layout lacks tv_tab_flag, as the other !! lookups do for their own ids.
    findCachedViewById<TextView>(R.id.tv_tab_flag)!!.visibility =if(isShow) View.VISIBLE else View.GONE

    }
    fun setTabTitle(title:String){
        findCachedViewById<TextView>(R.id.tv_tab_title)!!.text = title
    }

    fun setonSelected(flag: Boolean) {
        selectedFlag = flag
        // The style is read again on each call, so it follows the current value of tmp_home_tab.
        when (OpenUtils.tmp_home_tab) {
            "2" -> {
                if (selectedFlag) {
                    paint?.isFakeBoldText = true
                    findCachedViewById<TextView>(R.id.tv_tab_title)!!.textSize = 16f
                    findCachedViewById<TextView>(R.id.tv_tab_title)!!.setTextColor(
                        getColor(
                            R.color.common_h0
                        )
                    )
                } else {
                    paint?.isFakeBoldText = false
                    findCachedViewById<TextView>(R.id.tv_tab_title)!!.textSize = 14f
                    findCachedViewById<TextView>(R.id.tv_tab_title)!!.setTextColor(
                        getColor(
                            R.color.common_h3
                        )
                    )
                }
            }
            else -> {
                if (selectedFlag) {
                    findCachedViewById<ImageView>(R.id.iv_tab_icon)?.setImageResource(pressedSrcResId)
                    findCachedViewById<TextView>(R.id.tv_tab_title)!!.setTextColor(
                        getColor(
                            R.color.colorPrimary
                        )
                    )
                } else {
                    findCachedViewById<ImageView>(R.id.iv_tab_icon)!!.setImageResource(normalSrcResId)
                    findCachedViewById<TextView>(R.id.tv_tab_title)!!.setTextColor(
                        getColor(
                            R.color.common_h3
                        )
                    )
                }
            }

        }
    }
}
