package com.cyleto.tengmz.maxsread.pageui.activitys.readhistory

import android.app.Application
import com.cyleto.tengmz.maxsread.gather.network.BaseRepository
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.HistoryManager
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel

/**
 * The reading history kept on the device: newest read first, cleared all at once.
 */
class ReadHistoryViewModel(application: Application) : BaseViewModel<BaseRepository>(application) {

    fun loadReadHistory(at: ReadHistoryAt) {
        val histories = HistoryManager.all
        if (histories.isEmpty()) {
            at.noHistoryData()
        } else {
            at.readHistoryAdapter?.setData(histories)
        }
    }

    // Marked deleted, so they leave the list until the book is read again
    fun clearAllHistory(at: ReadHistoryAt) {
        HistoryManager.softDeleteAll()
        at.readHistoryAdapter?.setData(emptyList())
        at.noHistoryData()
    }
}
