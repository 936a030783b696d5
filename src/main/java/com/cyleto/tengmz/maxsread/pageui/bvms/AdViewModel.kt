/*
 * Wraps an existing ad view as one list item and uses a binding command to put that view into
 * whichever container the layout binds.
 */
package com.cyleto.tengmz.maxsread.pageui.bvms

import android.view.View
import android.view.ViewGroup
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.mvvm.base.MultiItemViewModel

class AdViewModel(viewModel: BaseViewModel<*>, nativeExpressADView: View) : MultiItemViewModel<BaseViewModel<*>>(viewModel) {

    var currentView: BindingCommand<View> = BindingCommand { view ->
        run {
            if (view is ViewGroup) {
                val viewGroup = view as ViewGroup
                // Only an empty container receives the ad, so binding the same container again
                // does not add it a second time.
                if (viewGroup.childCount == 0) {
                    (nativeExpressADView.parent as? ViewGroup)?.removeView(nativeExpressADView)
                    viewGroup.addView(nativeExpressADView)
                }
            }
        }
    }


}
