/*
 * Shows a full-screen dialog with two vertical lists, a book's chapter catalog and its bookmarks,
 * and a radio group that switches between them. The dialog's views are looked up in onCreate,
 * which Dialog runs on the first show. show(title) calls super.show() before it sets the title and
 * scrolls, so the views exist by then. The catalog's sort order is changed by flipping
 * reverseLayout on its layout manager; the adapter data is never reordered. Both adapters receive
 * this dialog.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.bookcatalog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mutils.utils.RvFastScroller

class CatalogDg(context: Context) : Dialog(context) {

    private var myCatalogRv: RecyclerView? = null
    private var myShuqianRv: RecyclerView? = null
    private var myTitleTv: TextView? = null
    private var myBackView: View? = null
    private var myCatalogSortLl: View? = null
    private var myCatalogSortTv: TextView? = null
    private var myCatalogSortIv: ImageView? = null
    private var radioGroup: RadioGroup? = null
    private var ll_close: LinearLayout? = null


    /**
     * Built when the dialog is constructed, before any view is inflated, with the dialog itself
     * passed as the second argument.
     */
    var adapter: CatalogAdapter = CatalogAdapter(context, this)
    var shuqianadapter: BookMarkAdapter = BookMarkAdapter(context, this)
    /**
     * Kept as a field because the sort toggle and setScrollChapter drive it directly. Its
     * reverseLayout flag is the only record of the current sort order.
     */
    val myLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    val mshuqianyLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)


    @RequiresApi(Build.VERSION_CODES.P)
    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dg_read_catalog)
        // Applied after setContentView so the dialog window fills the screen instead of wrapping
        // its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Fullscreen window
        @Suppress("DEPRECATION")
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Initialize ImmersionBar
        scanForActivity(context)?.let { activity ->
            ImmersionBar.with(activity, this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .fullScreen(false)
                .navigationBarColor(R.color.white)
                .init()
        }

        myBackView = findViewById<View>(R.id.iv_back)
        ll_close = findViewById<LinearLayout>(R.id.ll_close)

        myTitleTv = findViewById<TextView>(R.id.tv_book_title)
        myCatalogRv = findViewById<RecyclerView>(R.id.rv_catalog)
        myShuqianRv = findViewById<RecyclerView>(R.id.rv_shuqian)
        myCatalogSortLl = findViewById<View>(R.id.ll_catalog_sort)
        myCatalogSortTv = findViewById<TextView>(R.id.tv_catalog_sort)
        myCatalogSortIv = findViewById(R.id.iv_catalog_sort)
        radioGroup = findViewById(R.id.radioGroup)

        myCatalogRv?.apply {
            layoutManager = myLayoutManager
            adapter = this@CatalogDg.adapter
        }

        myShuqianRv?.apply {
            layoutManager = mshuqianyLayoutManager
            adapter = shuqianadapter
        }


        RvFastScroller.initFastScroller(myCatalogRv)
        if (OpenUtils.isDarkTheme()) {
            myCatalogRv?.setBackgroundResource(R.color._21272E)
            myShuqianRv?.setBackgroundResource(R.color._21272E)
        }
        myBackView?.setOnClickListener { this.dismiss() }
        ll_close?.setOnClickListener { this.dismiss() }
        // radio0 shows the catalog and radio1 shows the bookmarks. Any other checked id falls back
        // to the catalog.
        radioGroup?.setOnCheckedChangeListener { radioGroup: RadioGroup?, mode: Int ->
            when (mode) {
                R.id.radio0 -> {
                    showList(true)
                }

                R.id.radio1 -> {
                    showList(false)
                }

                else -> showList(true)
            }
        }

        myCatalogSortLl?.setOnClickListener {
            // reverseLayout true draws the last item at the top. Each tap flips it and swaps the
            // label text and the arrow rotation (0 or 180 degrees) to match.
            if (myLayoutManager.getReverseLayout()) {
                myLayoutManager.setReverseLayout(false)
                myCatalogSortTv?.text = "倒序"
                myCatalogSortIv?.rotation = 0f
                // With normal order restored, position 0 is the visual top again, so the list
                // jumps there.
                myLayoutManager.scrollToPosition(0)
            } else {
                myLayoutManager.setReverseLayout(true)
                myCatalogSortTv?.text = "正序"
                myCatalogSortIv?.rotation = 180f
                // In reversed order the last position sits at the top. The count check avoids
                // scrolling to -1 when the catalog is empty.
                if (adapter.itemCount > 0) {
                    myLayoutManager.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    fun show(title: String?) {
        super.show()
        myTitleTv?.text = title
        // A currentChapter of 0 or less skips the scroll, because the list already starts at
        // position 0.
        val lastRead = adapter.currentChapter
        if (lastRead > 0) {
            myCatalogRv?.layoutManager?.scrollToPosition(lastRead)
        }
        // Rebinds every row so the catalog reflects the adapter's current state.
        adapter.notifyDataSetChanged()
    }


    /**
     * 切换 目录与书签
     */
    fun showList(flag: Boolean) {
        if (flag) {
            myShuqianRv?.visibility = View.GONE
            myCatalogRv?.visibility = View.VISIBLE
        } else {
            myShuqianRv?.visibility = View.VISIBLE
            myCatalogRv?.visibility = View.GONE
        }
    }


    /**
     * Scrolls to five items before the given chapter, so it appears a little below the top. For
     * example, 12 gives position 7. Values of 5 or less give position 0 or less and cause no
     * scroll, and nothing happens when the catalog is empty.
     */
    fun setScrollChapter(currentChapter: Int) {
        if (adapter.itemCount > 0) {
            val position = currentChapter - 5
            if (position > 0) {
                myLayoutManager.scrollToPosition(position)
            }
        }
    }


    /**
     * Unwraps nested ContextWrapper base contexts recursively until it reaches an Activity. It
     * returns null for a null context or a non-wrapper that is not an Activity.
     */
    private fun scanForActivity(cont: Context?): Activity? {
        if (cont == null) return null
        if (cont is Activity) return cont
        if (cont is ContextWrapper) {
            return scanForActivity(cont.baseContext)
        }
        return null
    }

}
