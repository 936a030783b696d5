package com.cyleto.tengmz.maxsread.pageui.commonfg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.binding.RecyclerViewRefreshBinding
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseMvvmFragment

/**
 * The books of one column (argument block_id), with pull to refresh and paging; the column's name
 * becomes the host's title.
 */
class ClassifyChildFragment : BaseMvvmFragment<RecyclerViewRefreshBinding, FreshBaseRecyclerViewVM>() {

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fg_recyclerview_refresh
    }

    override fun initViews() {
        super.initViews()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Observing through viewLifecycleOwner drops these observers with the view, so a
        // re-created view does not get them twice.
        viewModel.title.observe(viewLifecycleOwner) { activity?.title = it }
        viewModel.showNoNet.observe(viewLifecycleOwner) {
            binding.noNetInclude.root.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Retry reloads page 1 of the block already set by loadBlock below.
        binding.noNetInclude.actionButton.setOnClickListener { viewModel.refresh() }
        // Missing arguments or a missing key both give block 0.
        val blockId = arguments?.getInt("block_id") ?: 0
        // For block 7, the log source is LOG_SC_LIST followed by "-7".
        viewModel.loadBlock(blockId, LogUpUtils.LOG_SC_LIST + "-" + blockId)
    }
}
