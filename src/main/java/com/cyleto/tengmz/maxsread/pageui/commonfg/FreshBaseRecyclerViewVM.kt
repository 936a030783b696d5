package com.cyleto.tengmz.maxsread.pageui.commonfg

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.core.binding.command.BindingConsumer
import com.cyleto.tengmz.maxsread.gather.entity.BookTypeResp
import com.cyleto.tengmz.maxsread.gather.network.BaseRepository
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.mvvm.base.MultiItemViewModel
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * A refreshable list of one block's books, loaded page by page from the block's static pages; an
 * empty page ends the list with a footer.
 */
class FreshBaseRecyclerViewVM(application: Application) : BaseViewModel<BaseRepository>(application) {
    private var blockId = 0
    private var logSource = ""
    /**
     * The last page that loaded. It changes only on a successful answer, and load more asks for
     * page + 1.
     */
    private var page = 1
    private var refreshLayout: SmartRefreshLayout? = null

    val title = MutableLiveData<String>()
    val showNoNet = MutableLiveData<Boolean>()

    val items: ObservableList<Any> = ObservableArrayList()

    /**
     * Footer rows get the bottom-line layout and every other item gets the book row, both under
     * the same variable id.
     */
    val itemBinding: ItemBinding<Any> = ItemBinding.of<Any> { itemBinding, _, item ->
        itemBinding.set(2, if (item is FooterViewModel) R.layout.vw_footer_bottomline else R.layout.it_book_info)
    }

    // Bound to the refresh layout: pulling reloads the first page, the bottom asks for the next
    val clickCommand = BindingCommand<View>(BindingConsumer { view ->
        val layout = view as SmartRefreshLayout
        // Kept so that load results can stop the spinners and toggle load more. Until this runs,
        // those calls are skipped.
        refreshLayout = layout
        layout.setOnRefreshListener { loadPage(1) }
        // page is read when the user reaches the bottom, not when the listener is set.
        layout.setOnLoadMoreListener { loadPage(page + 1) }
    })

    fun loadBlock(blockId: Int, logSource: String) {
        this.blockId = blockId
        this.logSource = logSource
        loadPage(1)
    }

    fun refresh() {
        loadPage(1)
    }

    /**
     * Page 1 replaces the list and any other page appends to it. Nothing is cleared until the
     * answer arrives.
     */
    private fun loadPage(pn: Int) {
        NetWorkApi.getInstanceStatic().getBookTypeList(blockId, pn)
            .subscribe(object : SimpleEasySubscriber<BookTypeResp>() {
                override fun onSuccess(t: BookTypeResp) {
                    // A response without a block name keeps the title already shown.
                    t.result?.block_name?.let { title.value = it }
                    val books = t.result?.book_list ?: emptyList()
                    // Cleared only on success, so a failed refresh keeps the old rows on screen.
                    if (pn == 1) items.clear()
                    // Set even for an empty page; load more is switched off below in that case.
                    page = pn
                    for (book in books) {
                        items.add(BookItemViewModel(this@FreshBaseRecyclerViewVM, book, logSource))
                    }
                    // An empty page ends the list. The footer is added only under existing rows,
                    // so an empty block shows neither rows nor a footer.
                    if (books.isEmpty()) {
                        if (items.isNotEmpty()) items.add(FooterViewModel(this@FreshBaseRecyclerViewVM))
                        refreshLayout?.setEnableLoadMore(false)
                    } else {
                        refreshLayout?.setEnableLoadMore(true)
                    }
                }

                // Runs after success and after failure. Both finishes are called because either a
                // refresh or a load more may be the one running.
                override fun onFinish(success: Boolean, t: BookTypeResp?, e: Throwable?) {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    // The no-network view shows only when the load failed and there is nothing to
                    // show. A failed load more keeps the rows.
                    showNoNet.value = !success && items.isEmpty()
                }

                override fun getClassType(): Class<BookTypeResp> = BookTypeResp::class.java
            })
    }

    class FooterViewModel(viewModel: FreshBaseRecyclerViewVM) : MultiItemViewModel<FreshBaseRecyclerViewVM>(viewModel)
}
