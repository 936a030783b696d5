package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookshelf

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.core.binding.command.BindingAction
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.core.binding.command.BindingConsumer
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.HomeTabEvent
import com.cyleto.tengmz.maxsread.gather.entity.UpdateBookFlagEvent
import com.cyleto.tengmz.maxsread.gather.network.BaseRepository
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.manager.AdManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.UserManager
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.mvvm.base.MultiItemViewModel
import com.cyleto.tengmz.maxsread.mvvm.bus.event.SingleLiveEvent
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel2
import com.cyleto.tengmz.maxsread.pageui.bvms.BannerItemVM
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The shelf tab: the header banner, the shelf's books as covers ("grid") or rows (any other mode),
 * and an API ad row; the books come from the app's shelf list, then from the shelf route.
 */
class BookShelfVM(application: Application) : BaseViewModel<BaseRepository>(application) {
    /**
     * Held so a mode switch can swap its layout manager. It stays null until recyclerViewCommand
     * runs, and initLayoutManager does nothing before then.
     */
    private var recyclerView: RecyclerView? = null

    val items: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()

    // Each row's item type is its layout
    val itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, _, item ->
        itemBinding.set(2, item.itemType as Int)
    }

    val avatar = ObservableField<String>()
    val nickname = ObservableField<String>()

    val showNoNet = MutableLiveData<Boolean>()
    val refreshDone = SingleLiveEvent<Boolean>()
    // The view the shelf menu drops down from
    val showMenu = SingleLiveEvent<View>()

    val avatarClickCommand = BindingCommand<View>(BindingAction {
        EventBus.getDefault().post(HomeTabEvent(HomeTabEvent.TAB_MINE))
    })

    val refreshCommand = BindingCommand<View>(BindingAction { loadShelf() })

    val menuClickCommand = BindingCommand<View>(BindingConsumer { view -> showMenu.value = view })

    /**
     * The bound view must be a RecyclerView, or the cast throws.
     */
    val recyclerViewCommand = BindingCommand<View>(BindingConsumer { view ->
        recyclerView = view as RecyclerView
        initLayoutManager()
    })

    fun loadUser() {
        val user = UserManager.getUserInfo()
        avatar.set(user.pic)
        nickname.set(user.nickname)
    }

    /**
     * Shows the shelf kept on the device at once, then takes the server's shelf: books kept in
     * their order here, books only on the server after them.
     */
    fun loadShelf() {
        val shelf = BApp.getInstance().shuJiaList
        // The stored list is read only into an empty shelf. A shelf that really is empty rereads
        // it on each load.
        if (shelf.isEmpty()) {
            shelf.addAll(ReadingManager.getShuJiaList())
        }
        showBooks()
        // The ad row is reported as seen once a load, not at each rebuild of the rows
        (items.lastOrNull() as? AdViewModel2)?.ad?.get()?.let { AdManager.apiBack(it, 0) }
        NetWorkApi.getInstance().getShelfList()
            .subscribe(object : SimpleEasySubscriber<Books>() {
                override fun onSuccess(t: Books) {
                    // On a failure code the shelf and its rows stay as they were.
                    if (!OpenUtils.isSuccess(t.code)) return
                    // A null result counts as an empty shelf and clears every book.
                    val books = t.result ?: emptyList()
                    // Local order is kept, but each entry is replaced by the server's copy so its
                    // fields are current. Local books the server lacks are dropped. Example: local
                    // [B, A] and server [A, B, C] give [B, A, C].
                    val kept = shelf.filter { books.contains(it) }.map { books[books.indexOf(it)] }
                    shelf.clear()
                    shelf.addAll(kept)
                    shelf.addAll(books.filter { !kept.contains(it) })
                    // Stored before redrawing so the device copy matches what is shown.
                    ReadingManager.setShuJiaList(shelf)
                    showBooks()
                    EventBus.getDefault().post(UpdateBookFlagEvent())
                }

                override fun onFinish(success: Boolean, t: Books?, e: Throwable?) {
                    // The no-net bar shows only after a failed load with nothing on the shelf.
                    showNoNet.value = !success && shelf.isEmpty()
                    // Fires on every load, not just a pull, so the spinner always ends.
                    refreshDone.value = success
                }

                override fun getClassType(): Class<Books> = Books::class.java
            })
    }

    /**
     * Any other value, including none saved, means list mode.
     */
    fun isGrid(): Boolean = ReadingManager.getShelfMode() == "grid"

    fun switchMode() {
        ReadingManager.setShelfMode(if (isGrid()) "list" else "grid")
        // The layout manager is swapped first, then the rows are rebuilt so each takes the new
        // mode's layout.
        initLayoutManager()
        showBooks()
    }

    fun showBooks() {
        // A full rebuild that always puts the header at index 0. It reads the in-memory shelf, so
        // UpdateShuJiaEvent redraws without a network call.
        items.clear()
        val header = BannerItemVM(SHELF_BANNER, this)
        header.multiItemType(R.layout.it_book_rack3_header)
        items.add(header)
        BApp.getInstance().shuJiaList.forEach {
            val item = ShelfItemViewModel(this, it)
            item.multiItemType(if (isGrid()) R.layout.it_bookrack_grid else R.layout.it_bookrack_list)
            items.add(item)
        }
        // An API ad of the shelf's in-list position goes after the books
        OpenUtils.getAdBean(AD_POSITION)?.takeIf { !it.img_url.isNullOrEmpty() }?.let {
            // Added only when the ad has an image. It stays the last row, which loadShelf relies
            // on when reporting the ad as seen.
            val ad = AdViewModel2(this, it)
            ad.multiItemType(if (isGrid()) R.layout.it_bookrack_grid_inner_ad else R.layout.it_bookrack_list_inner_ad)
            items.add(ad)
        }
    }

    // Covers three to a row under a full-width header and ad; rows one under another
    private fun initLayoutManager() {
        val view = recyclerView ?: return
        if (isGrid()) {
            val manager = GridLayoutManager(view.context, 3)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Covers take 1 of 3 spans, and the header and ad take all 3. Example: 4 books in
                // grid mode give a header row, a row of 3 covers, a row of 1 cover, then the ad.
                override fun getSpanSize(position: Int): Int =
                    if (items.getOrNull(position)?.itemType == R.layout.it_bookrack_grid) 1 else 3
            }
            view.layoutManager = manager
        } else {
            view.layoutManager = LinearLayoutManager(view.context)
        }
    }

    /**
     * A shelf book: a tap opens the reader where the book was left.
     */
    class ShelfItemViewModel(viewModel: BookShelfVM, book: Books.Book) :
        BookItemViewModel(viewModel, book, LogUpUtils.LOG_BOOKRACK) {
        /**
         * A shelf tap opens the reader directly, not the book's detail page.
         */
        override val onItemClick = BindingCommand<View>(BindingConsumer { view ->
            this.book.get()?.let { ReadBookAt.startRead(view.context, it, LogUpUtils.LOG_BOOKRACK) }
        })
    }

    companion object {
        const val SHELF_BANNER = 2
        const val AD_POSITION = "12"
    }
}
