/*
 * Page view model whose only behaviour is a back command bound from the layout.
 */
package com.cyleto.tengmz.maxsread.pageui.bvms

import android.app.Application
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.gather.network.BaseRepository
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel

class CommonVM(application: Application) : BaseViewModel<BaseRepository>(application) {



    /**
     * Delegates to finish() inherited from BaseViewModel.
     */
    var backCommand = BindingCommand<Any>(
        { -> finish() }

    )

}
