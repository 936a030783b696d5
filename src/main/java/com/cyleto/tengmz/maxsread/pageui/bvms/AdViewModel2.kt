package com.cyleto.tengmz.maxsread.pageui.bvms

import android.view.View
import androidx.databinding.ObservableField
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.gather.entity.AdBean
import com.cyleto.tengmz.maxsread.mutils.manager.AdManager
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.mvvm.base.MultiItemViewModel

/**
 * Row model of an API ad (image, title, text) in the shelf list; a click is reported and opens the
 * ad's target.
 */
class AdViewModel2(viewModel: BaseViewModel<*>, adBean: AdBean) : MultiItemViewModel<BaseViewModel<*>>(viewModel) {

    /**
     * title and adText are copied once here, so setting ad later leaves them as they were.
     */
    var ad: ObservableField<AdBean> = ObservableField(adBean)
    var title: ObservableField<String> = ObservableField(adBean.title)
    var adText: ObservableField<String> = ObservableField(adBean.content)

    /**
     * The ad is read at tap time; if it is unset the tap does nothing. The click report goes out
     * before the target opens.
     */
    var onItemClickCommand: BindingCommand<View> = BindingCommand { view ->
        ad.get()?.let {
            AdManager.apiBack(it, 1)
            OpenUtils.bannerIntent(view.context, it.jump_id, it.book_id, it.jump_url)
        }
    }
}
