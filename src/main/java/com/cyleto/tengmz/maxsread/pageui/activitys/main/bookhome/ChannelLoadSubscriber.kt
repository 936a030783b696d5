/*
 * Receives the channel response that BookHomeBaseFg.loadData requests, filling the same shared
 * lists and LiveData as the fragment's own path. On success it saves the whole response with
 * ReadingManager and publishes the audio or regular list. On failure it falls back to the list
 * saved by an earlier success.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome

import com.cyleto.tengmz.maxsread.gather.entity.MyChannelResp
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt

class ChannelLoadSubscriber(
    private val isAudioChannel: Boolean,
    private val fragment: BookHomeBaseFg
) : SimpleEasySubscriber<MyChannelResp>() {


    /**
     * Hides the MainAt loading indicator whether or not the request succeeded.
     */
    override fun onFinish(suc: Boolean, result: MyChannelResp?, throwable: Throwable?) {
        super.onFinish(suc, result, throwable)
        (fragment.activity as? MainAt)?.hideLoading()
        if (!suc) {
            if (isAudioChannel) {
                val audioList =
                    ReadingManager.getBookCityTitleCache()?.result?.audio_channel
                // isFirstLoad is cleared only when the cache had a list, so a later show can retry
                // the load.
                audioList?.let {
                    BookHomeBaseFg.audioChannelList = it
                    fragment.isFirstLoad = false

                }
                fragment.channelBeanList.setValue(audioList)
            } else {
                val channelBeans =
                    ReadingManager.getBookCityTitleCache()?.result?.my_channel
                channelBeans?.let {
                    BookHomeBaseFg.channelList = it
                    fragment.isFirstLoad = false

                }
                fragment.channelBeanList.setValue(channelBeans)
            }
        }
    }

    override fun onSuccess(t: MyChannelResp) {
        super.onSuccess(t)
        // Saved first, so that a later failed request can still show these channels.
        ReadingManager.setBookCityTitleCache(t)
        if (isAudioChannel) {
            t.result?.audio_channel?.let {
                BookHomeBaseFg.audioChannelList = it
            }
            fragment.channelBeanList.setValue(t.result?.audio_channel)
        } else {
            t.result?.my_channel?.let {
                BookHomeBaseFg.channelList = it
            }
            fragment.channelBeanList.setValue(t.result?.my_channel)
        }

        // Cleared even when the response lacks the list, so showing the page again does not retry.
        fragment.isFirstLoad = false

    }

    override fun getClassType(): Class<MyChannelResp> {
        return MyChannelResp::class.java

    }
}
