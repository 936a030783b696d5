/*
 * View model for the group rank page. Its only job is a back command that closes the page through
 * the base view model's finish.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.group

import android.app.Application

import com.cyleto.tengmz.maxsread.gather.network.BaseRepository
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.core.binding.command.BindingAction
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand

class GroupRankVM(application: Application) : BaseViewModel<BaseRepository>(application) {

    var backCommand: BindingCommand<Any> = BindingCommand(BindingAction { onBackClicked() })

    /**
     * Fired by backCommand. There is no state to save, so it just finishes.
     */
    private fun onBackClicked() {
        finish()
    }

}
