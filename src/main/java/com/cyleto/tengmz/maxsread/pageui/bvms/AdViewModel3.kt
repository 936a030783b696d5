/*
 * Holds one list item's ad view, a logo bitmap and a position string, with the view and logo kept
 * in observable fields for data binding. When the layout binds a container through the command,
 * the command passes that container to registerAd, which puts it into a local list of click views.
 */
package com.cyleto.tengmz.maxsread.pageui.bvms

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.mvvm.base.MultiItemViewModel
import java.util.ArrayList

class AdViewModel3(viewModel: BaseViewModel<*>,
                   ttFeedAd: View,
                   adPosition: String) : MultiItemViewModel<BaseViewModel<*>>(viewModel) {

    var ttFeedAd: ObservableField<View> = ObservableField()
    /**
     * Starts empty and nothing in this class fills it.
     */
    var adLogo: ObservableField<Bitmap> = ObservableField()
    var adPosition: String

    init {
        this.ttFeedAd.set(ttFeedAd)
        this.adPosition = adPosition;
    }

    var currentView: BindingCommand<View> = BindingCommand { view ->
        run {
            // Views that are not a ViewGroup are ignored.
            if (view is ViewGroup) {
                this.registerAd(view)
            }
        }
    }

    fun registerAd(viewGroup: ViewGroup) {
        val clickViews = ArrayList<ViewGroup>()
        clickViews.add(viewGroup)
        val creativeViews = ArrayList<ViewGroup>()
    }

}
