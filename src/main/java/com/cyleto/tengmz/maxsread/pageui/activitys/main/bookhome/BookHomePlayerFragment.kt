/*
 * Shows the audio channel page of the book home screen inside frameContainer. Once the activity is
 * created, setupViews pads the container for the status bar, watches the base class's
 * channelBeanList and calls loadData(true). A non-null list adds a BookHomeItemFg child into the
 * container. A null list shows the no-network view, whose reload text calls loadData(true) again.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

class BookHomePlayerFragment : BookHomeBaseFg() {

    var channelFragment: BookHomeItemFg? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.vw_book_city_player, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        if(OpenUtils.isDarkTheme()){
            requireView().findViewById<FrameLayout>(R.id.frameContainer).setBackgroundColor(getResourceColor(R.color._21272E))
        }
        requireView().findViewById<FrameLayout>(R.id.frameContainer).setPadding(0, BarUtils.getStatusBarHeight(),0,0)
        // Observed with viewLifecycleOwner so callbacks stop once the view is destroyed. Each
        // non-null value creates and adds a new child fragment, and channelFragment holds the most
        // recent one.
        channelBeanList.observe(viewLifecycleOwner) {
            if (it != null) {
                channelFragment = createChannelFragment(0)
                FragmentUtils.add(fragmentManager!!, channelFragment!!, requireView().findViewById<FrameLayout>(R.id.frameContainer).id)
            }

            // Null means no channel data, so the no-network view is shown; any non-null value
            // hides it.
            requireView().findViewById<View>(R.id.noNetView).setVisibility(if (it != null) View.GONE else View.VISIBLE)
        }

        requireView().findViewById<TextView>(R.id.reloadText).setOnClickListener {
            loadData(true)
        }

        loadData(true)
    }

    private fun createChannelFragment(position: Int): BookHomeItemFg {
        val fragment = BookHomeItemFg()
        // The child gets position 0 and the isAudioChannel flag through its arguments bundle, so
        // the fragment manager keeps them if it recreates the child.
        val args = Bundle()
        args.putInt("position", position)
        args.putBoolean("isAudioChannel", true)
        fragment.arguments = args
        return fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
