/*
 * Shows the bookshelf list taken from the application singleton in a three-column grid, where
 * books can be selected, all selected or cleared, and removed after a confirmation dialog.
 * initView creates the adapter and wires the listeners, and initData then fills that adapter with
 * the list. The adapter's select listener and onClick both rewrite the "删除(n)" and "全选/取消" labels,
 * so the labels follow the adapter's selection state. The adapter is the only state the methods
 * share.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookshelfmanage

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView

class BookShelfManageAt : BActivity(), View.OnClickListener {
    // 管理书籍的适配器
    private lateinit var managerAdapter: BookShelfManageAdapter;

    companion object {
        /**
         * Launches this screen from any Context with a plain Intent carrying no extras.
         */
        fun invoke(context: Context) {
            context.startActivity(Intent(context, BookShelfManageAt::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.at_book_shelf_manage;
    }

    /**
     * In dark theme the immersion bar is reset and given light status-bar text on the dark color;
     * otherwise the base class decides the status bar.
     */
    override fun setStatusBar() {
        if (OpenUtils.isDarkTheme()) {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .statusBarColor(R.color._2A313A)
                .init()
        } else {
            super.setStatusBar()
        }
    }

    override fun initData() {
        // managerAdapter is only assigned in initView, so this must run after it or the lateinit
        // read throws UninitializedPropertyAccessException.
        managerAdapter.apply {
            setData(BApp.getInstance().shuJiaList)
        }
    }

    override fun initView() {
        if (OpenUtils.isDarkTheme()) {
            findViewById<LinearLayout>(R.id.rootLayout)
                .setBackgroundColor(getColorCompat(R.color._2A313A))
            findViewById<RecyclerView>(R.id.bookRecyclerView)
                .setBackgroundColor(getColorCompat(R.color._21272E))
            findViewById<TitleView>(R.id.titleView)
                .setLeftSrc(R.drawable.ioc_login_back)
        }

        // 顶部留出状态栏高度
        findViewById<LinearLayout>(R.id.rootLayout)
            .setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        findViewById<TitleView>((R.id.titleView))
            .setOnClickLeftListener { finishActivity() }


        // Must be created before the RecyclerView gets it and before the select listener below is
        // attached.
        managerAdapter = BookShelfManageAdapter(this@BookShelfManageAt)

        findViewById<RecyclerView>(R.id.bookRecyclerView).apply {
            layoutManager = GridLayoutManager(this@BookShelfManageAt, 3)
            adapter = managerAdapter
        }

        managerAdapter.setOnSelectListener(object : BookShelfManageAdapter.OnSelectListener {
            // The adapter reports its new count here. For example, with 2 of 5 books selected the
            // labels read "删除(2)" and "全选". Once isSelectedAll is true the label flips to "取消", so
            // the next tap clears the selection.
            override fun onSelectedCountChange(selectedCount: Int) {
                findViewById<TextView>(R.id.deleteText)
                    .text = String.format("删除(%d)", selectedCount);
                if (managerAdapter.isSelectedAll()) {
                    findViewById<TextView>(R.id.selectAllText)
                        .text = "取消";
                } else {
                    findViewById<TextView>(R.id.selectAllText)
                        .text = "全选";
                }
            }
        })
        findViewById<TextView>(R.id.selectAllText)
            .setOnClickListener(this@BookShelfManageAt)
        findViewById<TextView>(R.id.deleteText)
            .setOnClickListener(this@BookShelfManageAt)
    }


    /**
     * Each view is matched by reference against findViewById for the same id. Any other view falls
     * through and does nothing.
     */
    override fun onClick(v: View?) {
        // 点击事件 - 全选
        if (v == findViewById<TextView>(R.id.selectAllText)) {
            if (managerAdapter.isSelectedAll()) {
                // 取消全选
                managerAdapter.unSelectAll()
                findViewById<TextView>(R.id.deleteText)
                    .text = String.format("删除(%d)", 0);
                findViewById<TextView>(R.id.selectAllText)
                    .text = "全选";
            } else {
                // 全选
                managerAdapter.selectAll()
                // After selectAll, the count shown comes from getSelectableCount rather than a
                // fixed number.
                findViewById<TextView>(R.id.deleteText)
                    .text = String.format("删除(%d)", managerAdapter.getSelectableCount());
                findViewById<TextView>(R.id.selectAllText)
                    .text = "取消";
            }
        }
        // 点击事件 - 开始删除
        else if (v == findViewById<TextView>(R.id.deleteText)) {
            // With a count of zero no dialog is shown, so tapping delete does nothing.
            if (managerAdapter.getSelectableCount() == 0) return;
            // 确认后执行删除
            DialogUtils.showCommonDialog(
                this@BookShelfManageAt,
                "書籍移出",
                "確認要移出所選${managerAdapter.getSelectableCount()}本书籍？",
                { dialog, which ->
                    deleteSelectedBooks(dialog, which)
                }
            )
        }
    }

    /**
     * The signature matches the dialog's click callback, and which is not used. The adapter
     * deletes first, then the dialog is dismissed.
     */
    private fun deleteSelectedBooks(dialog: DialogInterface, which: Int) {
        managerAdapter.delete()
        dialog.dismiss()
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Returns the page name this screen reports to the base activity.
     */
    override fun isPageName(): String = "编辑书架页面"

}
