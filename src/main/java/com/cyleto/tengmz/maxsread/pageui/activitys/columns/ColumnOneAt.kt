/*
 * Shows a column by hosting a ClassifyChildFragment in the container, handing it the block id that
 * start put in the intent, position 0 and a source tag. The activity title is cleared first, and
 * every later title change is copied onto the TitleView, whose left button closes the page.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.columns

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.cyleto.tengmz.maxsread.BActivity
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView
import com.cyleto.tengmz.maxsread.pageui.commonfg.ClassifyChildFragment

/**
 * One column's books, page by page; the title is the column's name once its first page arrives.
 */
class ColumnOneAt : BActivity() {

    companion object LAUNCHER {
        fun start(context: Context, blockId: Int) {
            val intent = Intent(context, ColumnOneAt::class.java)
            intent.putExtra("block_id", blockId)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.at_coumn_1
    }

    override fun initView() {
        title = ""
        findViewById<TitleView>(R.id.title_view).setOnClickLeftListener { finish() }
        val fragment = ClassifyChildFragment()
        fragment.arguments = Bundle().apply {
            // Reads the same "block_id" key that start writes; an intent without it gives 0.
            putInt("block_id", intent.getIntExtra("block_id", 0))
            putInt("position", 0)
            putString("resource_from", "ColumnOneAt")
        }
        FragmentUtils.add(supportFragmentManager, fragment, R.id.container)
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // The safe call skips the copy when title_view is not found yet.
        findViewById<TitleView>(R.id.title_view)?.setTitle(title?.toString() ?: "")
    }

    override fun isPageName(): String {
        return "书城栏目页面"
    }
}
