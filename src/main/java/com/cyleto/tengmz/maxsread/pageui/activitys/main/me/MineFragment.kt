package com.cyleto.tengmz.maxsread.pageui.activitys.main.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.binding.FgMeBinding
import com.cyleto.tengmz.maxsread.mvvm.base.BaseMvvmFragment

/**
 * 我的: the account, its entries and settings; MeViewModel loads the user as the page is created
 * and resumed.
 */
class MineFragment : BaseMvvmFragment<FgMeBinding, MeViewModel>() {

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fg_me
    }

    override fun getBindingVariableId(): Int {
        return 2
    }
}
