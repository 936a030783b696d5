/*
 * Declares a view model for the reading settings screen that adds nothing to its base class.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.readconfigurations

import android.app.Application

import com.cyleto.tengmz.maxsread.mvvm.base.BaseModel
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel

class ReadConfigurationViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

}
