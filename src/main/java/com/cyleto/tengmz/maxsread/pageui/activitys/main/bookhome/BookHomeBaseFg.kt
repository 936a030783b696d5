/*
 * Picks the channel list for a book home page and publishes it through channelBeanList. It first
 * tries the app's init data, and only then asks the network through ChannelLoadSubscriber, which
 * writes to the same state. Loaded lists are kept in the companion object, so every instance
 * shares them. isFirstLoad stops reloads on later shows once a list has been published.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.gather.entity.BookCityResult
import com.cyleto.tengmz.maxsread.gather.entity.ChannelBean
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.mutils.utils.NetworkUtils
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt
import org.greenrobot.eventbus.EventBus

// Base fragment of the book home pages: loads the channel lists
open class BookHomeBaseFg : Fragment() {
    /**
     * Stays true until a list is published, so showing the page again retries a failed or empty
     * load.
     */
    var isFirstLoad = true

    /**
     * Shared by all instances, so onDestroy of any one fragment resets channelList and sMap for
     * the others. audioChannelList is left as it is.
     */
    companion object ChannelCacheStore {
        var sMap = HashMap<Int, List<BookCityResult>>()

        var channelList: List<ChannelBean> = ArrayList()
        var audioChannelList: List<ChannelBean> = ArrayList()
    }

    /**
     * Observers may receive null when neither the response nor the cache has the requested list.
     */
    var channelBeanList = MutableLiveData<List<ChannelBean>>()

    /**
     * Returns null when the manifest meta-data has no such key. The fixed fallback is returned
     * only when the package lookup throws.
     */
    fun getChannel(): String? {
        try {
            val ai: ApplicationInfo =
                BApp.getInstance().packageManager.getApplicationInfo(
                    BApp.getInstance().packageName,
                    PackageManager.GET_META_DATA
                )
            return ai.metaData.getString("MTA_CHANNEL")
        } catch (e: PackageManager.NameNotFoundException) {
            return "guan"
        }
    }

    /**
     * This callback fires only on hide and show changes, not when the fragment is first added.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isFirstLoad) {
                loadData()
            }
        }
    }

    /**
     * Builds a new three-entry list on every access. Ids and names are paired by index, so both
     * arrays must keep the same length.
     */
    val listChannels: List<ChannelBean>?
        get() {
            val list: MutableList<ChannelBean> =
                ArrayList()
            val channle_id = intArrayOf(334, 335, 336)
            val channel_name = arrayOf("古典小说", "医学经典", "佛教经典")
            for (i in channle_id.indices) {
                val channelBean = ChannelBean()
                channelBean.channel_id = channle_id[i]
                channelBean.channel_name = channel_name[i]
                list.add(channelBean)
            }
            return list
        }

    open fun getResourceColor(resourceId: Int): Int {
        // The !! throws if the fragment is not attached to a context.
        return androidx.core.content.ContextCompat.getColor(context!!, resourceId)
    }

    fun loadData(isAudioChannel: Boolean = false) {
        when (isAudioChannel) {
            true -> {
                val list = BApp.getInstance().sysInitBean
                    ?.pingdao_info
                    ?.audio_channel

                // A list from init data is used as is, with no network call.
                if (list != null) {
                    audioChannelList = list
                    this@BookHomeBaseFg.channelBeanList.setValue(list)
                    isFirstLoad = false
                    return

                }

            }
            else -> {
                var channels = BApp.getInstance().sysInitBean
                    ?.pingdao_info
                    ?.my_channel
                val channelFlag = SPUtils.getInstance().getString("is_channel")
                // A missing or empty flag keeps the init-data list. Otherwise NetworkUtils decides
                // against the manifest channel.
                if (!channelFlag.isNullOrEmpty()) {
                    if (!NetworkUtils.isChannel(
                            channelFlag,
                            getChannel(),
                            context!!,
                        )
                    ) {
                        // This replaces even a null init-data list, so this path never reaches the
                        // network.
                        channels = listChannels
                    }
                }
                if (channels != null) {
                    channelList = channels
                    channelBeanList.setValue(channels)
                    isFirstLoad = false
                    return
                }
            }
        }

        // Reached only when init data gave no list. The subscriber hides the indicator again in
        // onFinish.
        if (activity is MainAt) {
            (activity as MainAt).showLoading()
        }

        NetWorkApi.getInstance().channel
            .subscribe(
                ChannelLoadSubscriber(isAudioChannel, this@BookHomeBaseFg)
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this fragment from EventBus's default bus when it is destroyed.
        EventBus.getDefault().unregister(this)
        channelList = ArrayList()
        sMap.clear()

    }
}
