/*
 * Opens a page that hosts one BookGroupFragment, picked by the typeId extra. The fragment is given
 * isAct, typeId and typeName as arguments and is added to the binding's container. start builds
 * the Intent and sets both extras. initParam sets the status bar to match the theme. The view
 * model handles the back action.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.group

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.FragmentUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.binding.GroupRankBinding as AtGroupRankBinding
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseAt
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.BookGroupFragment

class GroupRankAt : BaseAt<AtGroupRankBinding, GroupRankVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.at_group_rank
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initParam() {
        // In the dark theme, the status bar gets light icons on a fixed color. Otherwise reset
        // leaves the default color and the icons turn dark.
        if (OpenUtils.isDarkTheme()) {
            ImmersionBar.with(this).reset()
                .statusBarDarkFont(false).statusBarColor(R.color._2A313A).init()
        } else {
            ImmersionBar.with(this).reset().statusBarDarkFont(true).init()
        }
    }

    override fun initData() {
        // The default is 1 when the extra is missing, but start always sets it.
        val typeId: Int = intent.getIntExtra("typeId", 1)
        // Only 5 takes its own path, through newInstance(6). Type 8 and every other value build
        // the same plain fragment.
        var bookGroupFragment:Fragment ?= when(typeId){
            8->{
                BookGroupFragment()
            }
            5-> BookGroupFragment.newInstance(6)
            else-> BookGroupFragment()
        }
        // Whichever fragment was chosen, its arguments are replaced by this bundle, which carries
        // the page's own typeId.
        bookGroupFragment?.arguments =
            Bundle().apply {
                putBoolean("isAct", true)
                putInt("typeId", typeId)
                // If the extra is absent, this stores null. Launches through start always carry a
                // string, which is empty by default.
                putString("typeName", intent.getStringExtra("typeName"))
            }
        // This adds the fragment rather than replacing one, so a second call would stack another
        // fragment in the same container.
        bookGroupFragment?.let { FragmentUtils.add(supportFragmentManager, it, binding.container.id) }
    }

    override fun isPageName(): String {
        return "分类排行页面"
    }

    companion object Factory {
        /**
         * Because typeName defaults to an empty string, the extra is always set when the page is
         * opened from here.
         */
        fun start(context: Context, type: Int, typeName: String = "") {
            val intent = Intent(context, GroupRankAt::class.java)
            intent.putExtra("typeId", type)
            intent.putExtra("typeName", typeName)
            context.startActivity(intent)
        }
    }
}
