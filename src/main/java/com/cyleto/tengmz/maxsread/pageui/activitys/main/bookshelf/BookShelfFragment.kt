/*
 * Connects the shelf tab's views to BookShelfVM. Taps open the history or the menu, or reload the
 * shelf. The view model's showMenu, refreshDone and showNoNet drive the popup, the end of
 * pull-to-refresh and the no-net bar. Three event-bus subscriptions are handed to the view model
 * with addSubscribe and observed on the main thread. After that the user and the shelf are loaded,
 * and the popup reports its choices back through the OnClickListner methods.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookshelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.binding.BookShelfFragmentBinding
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus
import com.cyleto.tengmz.maxsread.gather.entity.AccChangeEvent
import com.cyleto.tengmz.maxsread.gather.entity.LoginInOrOutEvent
import com.cyleto.tengmz.maxsread.gather.entity.UpdateShuJiaEvent
import com.cyleto.tengmz.maxsread.mvvm.base.BaseMvvmFragment
import com.cyleto.tengmz.maxsread.pageui.activitys.bookshelfmanage.BookShelfManageAt
import com.cyleto.tengmz.maxsread.pageui.activitys.readhistory.ReadHistoryAt
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The shelf tab of the main screen: the shelf's books, its menu (cover or list mode, management),
 * the reading history link and pull to refresh.
 */
class BookShelfFragment : BaseMvvmFragment<BookShelfFragmentBinding, BookShelfVM>(), BookShelfPW.OnClickListner {

    override fun initViews() {
        super.initViews()
        binding.countText.setOnClickListener { ReadHistoryAt.invoke(context) }
        binding.titleText.setOnClickListener { showMenu(it) }
        binding.refreshLayout.setOnRefreshListener { viewModel.loadShelf() }
        // The no-net bar's button retries the same shelf load as pull-to-refresh.
        binding.searchBarBinding.actionButton.setOnClickListener { viewModel.loadShelf() }
        viewModel.showMenu.observe(viewLifecycleOwner) { showMenu(it) }
        // The flag tells the refresh layout whether the load succeeded.
        viewModel.refreshDone.observe(viewLifecycleOwner) { binding.refreshLayout.finishRefresh(it) }
        viewModel.showNoNet.observe(viewLifecycleOwner) {
            binding.searchBarBinding.root.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Books added or removed elsewhere show at once; another account brings its own shelf
        viewModel.addSubscribe(EventBus.getDefault().toObservable(UpdateShuJiaEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.showBooks() })
        viewModel.addSubscribe(EventBus.getDefault().toObservable(LoginInOrOutEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.loadUser()
                viewModel.loadShelf()
            })
        // Only the avatar follows an account change; the nickname is refreshed by loadUser.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(AccChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.avatar.set(it.headurl) })
        // Loads the user first and then the shelf, the same order a login or logout uses.
        viewModel.loadUser()
        viewModel.loadShelf()
    }

    private fun showMenu(anchor: View) {
        // Each opening builds a new popup and points its clicks back at this fragment.
        val menu = BookShelfPW(requireActivity())
        menu.setOnShelfMenuonClickListner(this)
        menu.showPopupWindow(anchor)
    }

    override fun onModeClick() {
        viewModel.switchMode()
    }

    override fun onManageClick() {
        BookShelfManageAt.invoke(requireContext())
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fg_book_shelf
    }

    override fun getBindingVariableId(): Int {
        return 2
    }
}
