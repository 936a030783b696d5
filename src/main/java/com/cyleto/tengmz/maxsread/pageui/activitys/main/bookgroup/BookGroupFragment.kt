/*
 * Shows a book category or group list, choosing its data source from the typeId argument.
 * newInstance puts typeId and typeName into the arguments. initViews reads them, sets padding,
 * theme colours and an optional title bar, then starts the first load and gives the RecyclerView
 * to GroupViewModel. loadCateData runs again on retry, and also when the fragment is shown again
 * if the view model reports that a reload is needed. The no-network layout follows the view
 * model's showNoNet value.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.binding.FgGroupBinding
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseMvvmFragment
import com.cyleto.tengmz.maxsread.pageui.activitys.group.GroupRankAt

class BookGroupFragment : BaseMvvmFragment<FgGroupBinding,GroupViewModel>(){

    /**
     * Null values are ignored, so the layout keeps its previous visibility until true or false
     * arrives.
     */
    private val noNetObserver = Observer<Boolean?> {
        it?.let {
            binding.noNetLayout.root.visibility = if(it) View.VISIBLE else View.GONE
        }
    }

    override fun initViews() {
        super.initViews()
        binding.contentLayout.setPadding(0, BarUtils.getStatusBarHeight(),0,0)
        if(OpenUtils.isDarkTheme()) {
            binding.contentLayout.background = getResDrawable(R.color._21272E)
        }
        // Missing arguments fall back to 6, while newInstance defaults to 5, so a fragment built
        // without newInstance loads group data instead of category books.
        viewModel.setTypeId(arguments?.getInt("typeId",6) ?: 6)
        // The back button and title appear only when GroupRankAt hosts this fragment; elsewhere
        // the bar stays hidden.
        if(activity is GroupRankAt){
            binding.titleBar.visibility = View.VISIBLE
            binding.titleBar.setOnClickLeftListener {
                activity?.finish()
            }
            arguments?.also {   bundle ->
                bundle.getString("typeName")?.let {
                    binding.titleBar.setTitle(it)
                }
            }


            if(OpenUtils.isDarkTheme()) {
                binding.titleBar.background = ContextCompat.getDrawable(context!!, R.color._2A313A)
                binding.titleBar.setLeftSrc(R.drawable.ioc_login_back)
            }
        }else{
            binding.titleBar.visibility = View.GONE
        }
        // Pull-to-refresh only ends the animation after 500 ms and does not call loadCateData.
        binding.refreshLayout.setOnRefreshListener{
            binding.refreshLayout.finishRefresh(500)
        }
        loadCateData()
        viewModel.initRecyclerView(binding.recyclerView)
        // Shows or hides the no-network layout
        viewModel.getShowNoNet().observeForever(noNetObserver)
        binding.noNetLayout.actionButton.setOnClickListener{
            loadCateData()
        }
    }

    fun loadCateData(){
        // For example, typeId 5 loads category books for ReadingManager.getCateSex() and 8 passes
        // 0. Any other id, including the fallback 6, loads group data with the fixed id "6".
        when(viewModel.getTypeId()){
            5 -> {
                viewModel.loadCateBooks(ReadingManager.getCateSex())
            }
            8 ->{
                viewModel.loadCateBooks(0)
            }
            else -> {
                viewModel.loadGroupData("6")
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes visible and the view model asks for it, not on
        // every show.
        if(!hidden && viewModel.needReload()){
            loadCateData()
        }
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fg_group
    }

    override fun getBindingVariableId(): Int {
        return 2
    }
    override fun onDestroyView() {
        // The observer was added with observeForever, which is not bound to any lifecycle, so it
        // must be removed here or it would keep writing to the binding after the view is gone.
        viewModel.getShowNoNet().removeObserver(noNetObserver)
        super.onDestroyView()
    }

    companion object Factory{
        fun newInstance(typeId : Int = 5, typeName : String = "分类"): BookGroupFragment {
            val fragment = BookGroupFragment()
            val bundle = Bundle().also {
                it.putInt("typeId", typeId)
                it.putString("typeName", typeName)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
