/*
 * Drives the book detail screen. It loads one book by id, then fills two bindable lists: a
 * multi-type page list (header, comment block, an optional first-chapter preview, recommendations
 * and author books) and a chapter catalog list. The flow is apiBookDetail, falling back to
 * apiDetail on a 404, then loadDetailData, which stores the book and starts initMainData,
 * apiCommentList, apiAuthorBooks and apiChapters. When OpenUtils.tmp_detail is "6", apiChapters
 * goes on to apiFirstChapter. The inner item view models read the shared id, bookCityFgEntity and
 * result, so most of them must only be built after the book has loaded. onCreate must run
 * detailTemplate.initTemlate before any list item is bound.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.binding.CommentItemBinding as ItCommentBinding
import com.cyleto.tengmz.maxsread.binding.ItDetailBottomfun1Binding
import com.cyleto.tengmz.maxsread.binding.BookDetailBottomFunBinding as ItDetailBottomfun2Binding
import com.cyleto.tengmz.maxsread.binding.ItDetailBottomfun3Binding
import com.cyleto.tengmz.maxsread.gather.entity.BookCatalogs
import com.cyleto.tengmz.maxsread.gather.entity.BookResp
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.ChapterWrapper
import com.cyleto.tengmz.maxsread.gather.entity.CommentBean
import com.cyleto.tengmz.maxsread.gather.entity.CommentResp
import com.cyleto.tengmz.maxsread.gather.entity.MultiBooksResp
import com.cyleto.tengmz.maxsread.gather.entity.OpenStatus
import com.cyleto.tengmz.maxsread.gather.network.BaseRepository
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.CacheManager
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.FileUtils
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mutils.utils.RvFastScroller
import com.cyleto.tengmz.maxsread.mutils.utils.StringUtils
import com.cyleto.tengmz.maxsread.mutils.utils.WordsTypeUtil
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.mvvm.base.ItemViewModel
import com.cyleto.tengmz.maxsread.mvvm.base.MultiItemViewModel
import com.cyleto.tengmz.maxsread.core.binding.command.BindingAction
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.core.binding.command.BindingConsumer
import com.cyleto.tengmz.maxsread.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter
import com.cyleto.tengmz.maxsread.mvvm.bus.event.SingleLiveEvent
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt
import com.cyleto.tengmz.maxsread.pageui.activitys.videoad.RewardVideoActivity
import com.cyleto.tengmz.maxsread.pageui.bdialog.DetailIntroDialog as BookIntroDialog
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemVM
import com.cyleto.tengmz.maxsread.pageui.bvms.CommentPraiseSubscriber
import com.cyleto.tengmz.maxsread.pageui.bvms.CommentVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.tatarka.bindingcollectionadapter2.ItemBinding
import retrofit2.adapter.rxjava.HttpException
import rx.Subscriber

//书籍详情界面
class BookDetailViewModel : BaseViewModel<BaseRepository>() {

    /**
     * Book id of the current screen, stored by apiBookDetail. It is reused for the no-network
     * retry, the comment list, author books, the commentAdd filter and the catalog tips, and stays
     * 0 until the first request.
     */
    private var id = 0

    /**
     * Set by initMainData. Until then it is null, so apiCommentList and commentAdd deliver nothing
     * through the safe calls.
     */
    var commentViewModel: CommentViewModel? = null

    /**
     * Only created when OpenUtils.tmp_detail is "6". Otherwise it stays null and the content that
     * apiFirstChapter loads has nowhere to go.
     */
    var bookDetailCatalogViewModel: FirstChapterViewModel? = null

    /**
     * View handed over by viewPlayer, kept so that loadDetailData can set its visibility again
     * once the book has arrived.
     */
    var innerView: View? = null

    //主页内容模板
    var detailTemplate: DetailTemplate = DetailTemplate()

    //通知界面请求
    var uc = UIChangeObservable()

    /**
     * A drawer opening posts 0 to drawerLock and a closing posts 1. The !! throws if the binding
     * delivers a null state.
     */
    var drawerListenerCommand: BindingCommand<Boolean> = BindingCommand(BindingConsumer<Boolean> { isOpen ->
        if (isOpen!!) {
            uc.drawerLock.setValue(0)
        } else {
            uc.drawerLock.setValue(1)
        }
    })

    var commandBack: BindingCommand<Any> = BindingCommand(BindingAction {
        finish()
    })

    /**
     * Visibility constant for the share entry, decided once in onCreate from the SHARE_BOOK open
     * status.
     */
    var isShowShare = ObservableField(View.GONE)

    var selfView = ObservableField("view")

    var commandShareDg: BindingCommand<View> = BindingCommand(BindingConsumer<View> { })

    /**
     * Closes the detail activity by its class through ActivityUtils, instead of going through this
     * view model's finish().
     */
    var homeClickCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(BookDetailAt::class.java)
    })

    /**
     * Retries with the id from the last apiBookDetail call. It only shows a toast while the device
     * reports no connection.
     */
    var noNetRefreshCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong("沒有網絡，請檢查網絡連接狀態")
        } else {
            apiBookDetail(id)
        }
    })

    /**
     * Each time binding passes the view, an observer is registered on isHaveNetwork with the
     * view's context as lifecycle owner. A context that is not a LifecycleOwner makes the cast
     * throw. A false value shows the error view and true hides it.
     */
    var viewNetError: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
        uc.isHaveNetwork.observe(view.context as LifecycleOwner) { hasNetwork ->
            view.visibility = if (hasNetwork!!) View.GONE else View.VISIBLE
        }
    })

    //是否加入书架
    var tvJoinBookShelf = ObservableField("加入書架")

    /**
     * Boolean twin of tvJoinBookShelf. loadDetailData, onResume and joinSj always set the two
     * together.
     */
    var joinBookShelfBool = ObservableField<Boolean>()

    //加入书架按钮
    var joinShuJiaCommand: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
        joinShuJia(view)
    })

    var mianAD: BindingCommand<View> = BindingCommand(BindingConsumer<View> { })

    //按钮点击事件 前往阅读器页面
    var commandRead: BindingCommand<Any> = BindingCommand(BindingAction {
        // Opening the reader needs the loaded book. Before the detail response arrives the tap
        // does nothing. Otherwise -100 is passed as the reader index.
        if (bookCityFgEntity.get() != null) {
            ReadBook(-100)
        }
    })

    /**
     * Stores the view in innerView so that later calls can change it. The visibility set here
     * depends on is_player read from the current book.
     */
    var viewPlayer: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
        innerView = view
        val book = bookCityFgEntity.get()
        if (book != null && book.is_player == 1) {
            innerView?.visibility = View.GONE
        } else {
            innerView?.visibility = View.GONE
        }
    })

    var commandPlayer: BindingCommand<View> = BindingCommand(BindingConsumer<View> {
        val book = bookCityFgEntity.get()
    })

    /**
     * The loaded book, null until loadDetailData runs. The many !! reads elsewhere depend on it
     * being set first.
     */
    var bookCityFgEntity = ObservableField<Books.Book>()

    /**
     * Filled by loadDetailData with the status and chapter count, for example "連載 共120章".
     */
    var chapterInfo = ObservableField("")

    //排序参数
    var orderText = ObservableField("倒序")

    /**
     * Rotation of the sort arrow: 0f goes with "倒序" and 180f with "正序".
     */
    var rotation = ObservableField(0f)

    //事件 目录排序
    var sortListenerCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        // Starting from "倒序", a tap switches to "正序", turns the arrow 180f and posts true to
        // catalogLayout. The next tap restores "倒序", 0f and false.
        if (orderText.get() == "正序") {
            orderText.set("倒序")
            rotation.set(0f)
            uc.catalogLayout.setValue(false)
        } else {
            orderText.set("正序")
            rotation.set(180f)
            uc.catalogLayout.setValue(true)
        }
    })

    /**
     * Forwards whether the list is scrolled to the top, so the activity can react through
     * uc.isTop.
     */
    var scrollCommand: BindingCommand<RecyclerViewBindingAdapter.ScrollData> =
        BindingCommand(BindingConsumer<RecyclerViewBindingAdapter.ScrollData> { data ->
            uc.isTop.setValue(data.isTop)
        })

    //跳转后针对特殊条件改变页面数据
    var pageSource: String = ""

    //目录列表初始化
    var viewCatalogRv: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
        if (view is RecyclerView) {
            RvFastScroller.initFastScroller(view)
        }
    })

    /**
     * One ChapterItemViewModel per catalog entry, appended by apiChapters or apiGetChapters. A
     * row's position in this list decides the chapter index that it opens.
     */
    var catalogObservableList: ObservableList<ItemViewModel<*>> = ObservableArrayList()

    /**
     * Every catalog row uses it_catalog, with the row view model bound at variable id 2.
     */
    var itemBinding: ItemBinding<ItemViewModel<*>> = ItemBinding.of<ItemViewModel<*>> { itemBinding, _, _ ->
        itemBinding.set(2, R.layout.it_catalog)
    }

    var observableList: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()

    /**
     * Picks the layout from the item's itemType, cast to String, so a non-String type throws.
     * Header and the recommendation types read detailTemplate, which must already be initialised.
     * Comment has two layouts depending on OpenUtils.tmp_detail, and an unknown type sets no
     * layout.
     */
    var mainItemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, _, item ->
        when (item.itemType as String) {
            Header -> itemBinding.set(2, detailTemplate.detailTopLayout)
            AuthorTitle -> itemBinding.set(2, R.layout.it_author_title)
            AuthorBook -> itemBinding.set(2, R.layout.it_book_info)
            FirstChapter -> itemBinding.set(2, R.layout.it_detail_first_chapter)
            Comment -> {
                if (OpenUtils.tmp_detail == "6") {
                    itemBinding.set(2, R.layout.it_detail_comment_2)
                } else {
                    itemBinding.set(2, R.layout.it_detail_comment)
                }
            }
            Divider -> itemBinding.set(2, R.layout.vw_detail_footer)
            Guess_like, All_look -> itemBinding.set(2, detailTemplate.detailBottomLayout)
            else -> {
            }
        }
    }

    //作者书籍 当前页
    var pageNo = 1

    //书籍目录
    val result = ArrayList<BookCatalogs.BookCatalog>()

    //跳转至阅读器
    private fun ReadBook(index: Int) {
        // The reader receives the whole book under "bookCityBaseFg" together with the index chosen
        // by the caller.
        val bundle = Bundle()
        bundle.putSerializable("bookCityBaseFg", bookCityFgEntity.get())
        bundle.putInt("index", index)
        startActivity(ReadBookAt::class.java, bundle)
    }

    private fun initMainData() {
        // Adds the fixed page items in order: header, comment block, the first-chapter preview
        // only for "6", then recommendations. The !! requires loadDetailData to have set the book.
        // observableList is appended to and never cleared here.
        val header = HeaderItemViewModel(this, bookCityFgEntity.get()!!)
        header.multiItemType(Header)
        observableList.add(header)
        val comment = CommentViewModel(this)
        commentViewModel = comment
        comment.multiItemType(Comment)
        observableList.add(comment)
        if (OpenUtils.tmp_detail == "6") {
            val firstChapter = FirstChapterViewModel(this)
            bookDetailCatalogViewModel = firstChapter
            firstChapter.multiItemType(FirstChapter)
            observableList.add(firstChapter)
        }
        // LikeItemViewModel starts its own recommendation request from its init block, using this
        // book's id and category.
        val likeItem = LikeItemViewModel(this, "這本書的讀者都在看", id, bookCityFgEntity.get()!!.category_id)
        likeItem.multiItemType(Guess_like)
        observableList.add(likeItem)
    }

    private fun joinShuJia(view: View) {
        // The label text doubles as the shelf state, so an already-added book only gets a toast.
        if (tvJoinBookShelf.get() == "已加入書架") {
            ToastUtils.showShort("已加入書架")
            return
        }
        val book = bookCityFgEntity.get()
        if (book != null) {
            val size = BApp.getInstance().getShelfBooks().size
            val shelfCount = BApp.getInstance().getSysInitBean()?.xitong_peizhi?.ads_book_shelf_count
            // The ad dialog appears when the shelf size is an exact multiple of
            // ads_book_shelf_count and ad position "17" exists. For example, with a count of 20,
            // sizes 0, 20 and 40 all match. The !! throws when the system config or the count is
            // missing.
            if (size % shelfCount!! == 0 && OpenUtils.isAdPosExist("17")) {
                DialogUtils.showCommonDialog(
                    view.context,
                    "書架提示",
                    "書架已滿,看視頻擴充容量",
                    { _, _ ->
                        joinSj()
                        // Confirming both adds the book to the shelf and opens the reward video. A
                        // context that is not an Activity only adds the book.
                        if (view.context is Activity) {
                            RewardVideoActivity.start(view.context as Activity, "17", book.book_id)
                        }
                    }
                )
            } else {
                joinSj()
            }
        }
    }

    private fun apiBookExpose() {
        // Reports the book's exposure with pageSource, the value 2 and the book id as a string.
        // The result is handed to CommentPraiseSubscriber.
        NetWorkApi.getInstanceStatistic().bookExpose(
            pageSource,
            2, bookCityFgEntity.get()!!.book_id.toString()
        )
            .subscribe(CommentPraiseSubscriber())
    }

    /**
     * 目录数据加载
     */
    private fun apiChapters() {
        // Loads the catalog, appends it to result, caches it through CacheManager and builds one
        // row per chapter. The first-chapter preview is requested only after result is filled,
        // because apiFirstChapter reads result[0]. A null result list changes nothing.
        NetWorkApi.getInstance()
            .getCatalogApi(bookCityFgEntity.get()!!.book_id)
            .subscribe(object : SimpleEasySubscriber<BookCatalogs>() {
                override fun onSuccess(t: BookCatalogs) {
                    val list = t.result
                    if (list != null) {
                        result.addAll(list)
                        CacheManager.getInstance().saveCatalogs(bookCityFgEntity.get()!!.book_id, list)
                        for (catalog in list) {
                            catalogObservableList.add(ChapterItemViewModel(this@BookDetailViewModel, catalog))
                        }
                        if (OpenUtils.tmp_detail == "6") {
                            apiFirstChapter()
                        }
                    }
                }

                override fun getClassType(): Class<BookCatalogs> {
                    return BookCatalogs::class.java
                }
            })
    }

    private fun apiCommentList() {
        // Requests the first page of 10 comments but shows at most two. The title count is only
        // set when at least one comment exists, and the total falls back to 0.
        NetWorkApi.getInstance().apiCommentList(id, 1, 10)
            .subscribe(object : SimpleEasySubscriber<CommentResp>() {
                override fun onSuccess(t: CommentResp) {
                    super.onSuccess(t)
                    val resp = t.result
                    if (resp != null) {
                        val list = resp.list
                        if (list != null) {
                            if (list.isNotEmpty()) {
                                commentViewModel?.setCommentNum(t.result?.total_number ?: 0)
                                commentViewModel?.bind1ViewModel(CommentVM(this@BookDetailViewModel, list[0]))
                            }
                            if (list.size > 1) {
                                commentViewModel?.bind2ViewModel(CommentVM(this@BookDetailViewModel, list[1]))
                            }
                        }
                    }
                }

                override fun getClassType(): Class<CommentResp> {
                    return CommentResp::class.java
                }
            })
    }

    //事件 获取书籍目录
    private fun apiGetChapters() {
        // Same handling as apiChapters, but through the static instance. A 404 from this endpoint
        // falls back to apiChapters, and any other error only reaches the base handler.
        NetWorkApi.getInstanceStatic().getCatalog(bookCityFgEntity.get()!!.book_id)
            .subscribe(object : SimpleEasySubscriber<BookCatalogs>() {
                override fun onSuccess(t: BookCatalogs) {
                    val list = t.result
                    if (list != null) {
                        result.addAll(list)
                        CacheManager.getInstance().saveCatalogs(bookCityFgEntity.get()!!.book_id, list)
                        for (catalog in list) {
                            catalogObservableList.add(ChapterItemViewModel(this@BookDetailViewModel, catalog))
                        }
                        if (OpenUtils.tmp_detail == "6") {
                            apiFirstChapter()
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (e is HttpException && e.code() == 404) {
                        apiChapters()
                    }
                }

                override fun getClassType(): Class<BookCatalogs> {
                    return BookCatalogs::class.java
                }
            })
    }

    //作者相关书籍
    fun apiAuthorBooks(refreshLayout: RefreshLayout? = null) {
        // Loads author books page by page. The title row is added only for page 1, and
        // refreshLayout is released in onFinish whether the call succeeds or fails. Example: page
        // 1 returns 10 books, so pageNo becomes 2 and loadMore posts true. Page 2 returns 4 books,
        // so pageNo stays 2 and loadMore posts false.
        NetWorkApi.getInstance()
            .getAuthorBooks(id, bookCityFgEntity.get()!!.author_name, pageNo)
            .subscribe(object : SimpleEasySubscriber<MultiBooksResp>() {
                override fun onFinish(success: Boolean, resp: MultiBooksResp?, e: Throwable?) {
                    super.onFinish(success, resp, e)
                    refreshLayout?.finishLoadMore()
                }

                override fun onSuccess(t: MultiBooksResp) {
                    super.onSuccess(t)
                    val books = t.result
                    if (books != null) {
                        val size = books.size
                        if (size > 0) {
                            if (pageNo == 1) {
                                val title = AuthorTitleViewModel(this@BookDetailViewModel)
                                title.multiItemType(AuthorTitle)
                                observableList.add(title)
                            }
                            loadAuthorBooks(books)
                            if (size == 10) {
                                pageNo = pageNo + 1
                            }
                            uc.loadMore.setValue(size == 10)
                        } else {
                            uc.loadMore.setValue(false)
                        }
                    }
                }

                override fun getClassType(): Class<MultiBooksResp> {
                    return MultiBooksResp::class.java
                }
            })
    }

    //通过 书籍ID 获取书籍详情
    fun apiBookDetail(bookId: Int) {
        // Stores the id first so that the retry command and the later calls use this book. On a
        // 404 the request falls back to apiDetail, which opens its own dialog. A non-HTTP error
        // marks the network as missing, and other HTTP codes only reach the base handler.
        id = bookId
        showDialog()
        NetWorkApi.getInstanceStatic().getNovelDetail(bookId)
            .subscribe(object : SimpleEasySubscriber<BookResp>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (e is HttpException) {
                        if (e.code() == 404) {
                            apiDetail(bookId)
                        }
                    } else {
                        uc.isHaveNetwork.postValue(false)
                    }
                }

                override fun onFinish(success: Boolean, resp: BookResp?, e: Throwable?) {
                    super.onFinish(success, resp, e)
                    // The loading dialog is closed on every outcome, since onFinish runs after
                    // both success and failure.
                    dismissDialog()
                }

                override fun onSuccess(t: BookResp) {
                    super.onSuccess(t)
                    loadDetailData(t)
                    apiBookExpose()
                }

                override fun getClassType(): Class<BookResp> {
                    return BookResp::class.java
                }
            })
    }

    fun apiDetail(bookId: Int) {
        // Second source for the detail. Any failure reported through onFail marks the network as
        // missing, so the error view appears. A success goes through the same loadDetailData and
        // exposure path.
        showDialog()
        NetWorkApi.getInstance().getDetail(bookId).subscribe(object : SimpleEasySubscriber<BookResp>() {
            override fun onFail(reason: String) {
                super.onFail(reason)
                uc.isHaveNetwork.postValue(false)
            }

            override fun onFinish(success: Boolean, resp: BookResp?, e: Throwable?) {
                super.onFinish(success, resp, e)
                dismissDialog()
            }

            override fun onSuccess(t: BookResp) {
                super.onSuccess(t)
                loadDetailData(t)
                apiBookExpose()
            }

            override fun getClassType(): Class<BookResp> {
                return BookResp::class.java
            }
        })
    }

    //加载第一章内容，优先读取本地缓存
    fun apiFirstChapter() {
        val book = bookCityFgEntity.get()
        // This reads the cached first chapter before going to the network. It returns early on an
        // empty catalog, because it indexes result[0]. A missing book id falls back to 1 for the cache
        // path and the request.
        if (result.isEmpty()) return
        val content = FileUtils.loadStringFromFile(FileUtils.getChapterPath(book?.book_id ?: 1, result[0]._id))
        if (content != null) {
            bookDetailCatalogViewModel?.chapterContent(content)
        } else {
            // Request keys are book_id, chapter_id and is_free, all taken from the first catalog
            // entry, with the book id falling back to 1.
            val map: MutableMap<String, Int> = HashMap()
            map["book_id"] = bookCityFgEntity.get()?.book_id ?: 1
            map["chapter_id"] = result[0]._id
            map["is_free"] = result[0].is_free
            // A plain Subscriber: errors and completion are ignored, so a failed download leaves
            // the preview hidden. Fetched text is written to the chapter cache, so the next visit
            // reads it from the file.
            NetWorkApi.getInstance().getChapterAsync(map).subscribe(object : Subscriber<ChapterWrapper>() {
                override fun onNext(wrapper: ChapterWrapper?) {
                    if (wrapper != null) {
                        val rows = wrapper.rows
                        if (rows != null) {
                            val chapterText = rows.content
                            if (chapterText != null) {
                                CacheManager.getInstance().saveChapterFile(
                                    bookCityFgEntity.get()?.book_id ?: 1,
                                    result[0]._id, wrapper.rows.content
                                )
                                bookDetailCatalogViewModel?.chapterContent(chapterText)
                            }
                        }
                    }
                }

                override fun onCompleted() {}

                override fun onError(e: Throwable?) {}
            })
        }
    }

    fun commentAdd(commentBean: CommentBean) {
        // Comment events for other books are ignored. Only comments whose book_id matches this
        // screen's id enter the comment block.
        if (id == commentBean.book_id) {
            commentViewModel?.addComment(commentBean)
        }
    }

    //加入书架
    fun joinSj() {
        // The dialog stays until OpenUtils reports back. Type 1 sets the joined label and true,
        // and any other type resets both to the not-joined state.
        showDialog()
        OpenUtils.joinShuJia(
            null, bookCityFgEntity.get(), pageSource,
            object : OpenUtils.SJCallBack {
                override fun callBack(type: Int) {
                    dismissDialog()
                    tvJoinBookShelf.set(if (type == 1) "已加入書架" else "加入書架")
                    joinBookShelfBool.set(type == 1)
                }
            })
    }

    /**
     * Each author book becomes a BookItemVM tagged with the author-books log key, the "bookdetail"
     * page origin and the author style. It is appended after the author title row.
     */
    fun loadAuthorBooks(books: List<Books.Book>) {
        for (book in books) {
            val item = BookItemVM(this, book, LogUpUtils.LOG_AUTHOR_BOOKS)
            item.setPageFrom("bookdetail")
            item.multiItemType(AuthorBook)
            item.setAuthorStyle(true)
            observableList.add(item)
        }
    }

    //事件 设置数据
    fun loadDetailData(t: BookResp) {
        // The book must be stored before initMainData and the requests that follow, because they
        // read it with !!. Posting true to isHaveNetwork hides the error view.
        val titleName = detailTemplate.bookText
        val book = t.result
        titleName.set(book?.book_name.toString())
        uc.isHaveNetwork.postValue(true)
        bookCityFgEntity.set(t.result)
        // Shelf state is derived by checking membership of this book in BApp's shelf list.
        tvJoinBookShelf.set(
            if (BApp.getInstance().getShelfBooks().contains(bookCityFgEntity.get())) "已加入書架" else "加入書架"
        )
        joinBookShelfBool.set(BApp.getInstance().getShelfBooks().contains(bookCityFgEntity.get()))
        val statusLabel = if (bookCityFgEntity.get()!!.book_is_action == 1) {
            "完結"
        } else {
            "連載"
        }
        // For example, book_is_action 1 and chapter_count 300 give "完結 共300章". Any other status
        // value gives "連載".
        chapterInfo.set(
            String.format(
                "%s 共%d章",
                statusLabel, bookCityFgEntity.get()!!.chapter_count
            )
        )
        //设置头部数据和尾部数据
        initMainData()
        apiCommentList()
        //获取作者相关书籍
        apiAuthorBooks()
        apiChapters()
        val current = bookCityFgEntity.get()
        if (current != null && current.is_player == 1) {
            innerView?.visibility = View.GONE
        } else {
            innerView?.visibility = View.GONE
        }
    }

    override fun onCreate() {
        // The template is applied here, so layouts are chosen before any detail data can create
        // list items.
        super.onCreate()
        isShowShare.set(if (OpenUtils.checkOpenStatus(OpenStatus.SHARE_BOOK)) View.VISIBLE else View.GONE)
        detailTemplate.initTemlate()
    }

    //后台返回界面 重新获取书籍加入书架状态
    override fun onResume() {
        // Re-reads shelf membership when the screen returns, so a book added or removed on another
        // screen shows the right label. Nothing happens before a book is loaded.
        super.onResume()
        bookCityFgEntity.get()?.let { book ->
            tvJoinBookShelf.set(if (BApp.getInstance().getShelfBooks().contains(book)) "已加入書架" else "加入書架")
            joinBookShelfBool.set(BApp.getInstance().getShelfBooks().contains(book))
        }
    }

    /**
     * Holds the title text and the header and recommendation layouts for the current
     * OpenUtils.tmp_detail value. The defaults equal the "1" choice.
     */
    inner class DetailTemplate {
        //标题
        var bookText: ObservableField<String> = ObservableField("書籍詳情")

        //详情顶部样式
        var detailTopLayout: Int = R.layout.header_detail
        var detailBottomLayout: Int = R.layout.it_detail_like

        //书籍详情底部功能
        var viewBottomContainer: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
            if (OpenUtils.tmp_detail == "1") {
                if (view is ViewGroup) {
                    view.visibility = View.VISIBLE
                    val binding = DataBindingUtil.inflate<ItDetailBottomfun3Binding>(
                        LayoutInflater.from(view.context),
                        R.layout.it_detail_bottomfun_3,
                        view,
                        true
                    )
                    binding.setVariable(2, this@BookDetailViewModel)
                }
            } else if (view is ViewGroup) {
                view.visibility = View.VISIBLE
                if (OpenUtils.tmp_detail == "6") {
                    val binding = DataBindingUtil.inflate<ItDetailBottomfun2Binding>(
                        LayoutInflater.from(view.context),
                        R.layout.it_detail_bottomfun_2,
                        view,
                        true
                    )
                    binding.setVariable(2, this@BookDetailViewModel)
                } else {
                    val binding = DataBindingUtil.inflate<ItDetailBottomfun1Binding>(
                        LayoutInflater.from(view.context),
                        R.layout.it_detail_bottomfun_1,
                        view,
                        true
                    )
                    binding.setVariable(2, this@BookDetailViewModel)
                }
            }
        })

        fun initTemlate() {
            // Values other than "1" to "6" leave the current layouts unchanged, which by default
            // are header_detail and it_detail_like.
            when (OpenUtils.tmp_detail) {
                "1" -> {
                    detailTopLayout = R.layout.header_detail
                    detailBottomLayout = R.layout.it_detail_like
                }
                "2" -> {
                    detailTopLayout = R.layout.header_detail_2
                    detailBottomLayout = R.layout.it_detail_like_2
                }
                "3" -> {
                    detailTopLayout = R.layout.header_detail_3
                    detailBottomLayout = R.layout.it_detail_like_3
                }
                "4" -> {
                    detailTopLayout = R.layout.header_detail_4
                    detailBottomLayout = R.layout.it_detail_like_2
                }
                "5" -> {
                    detailTopLayout = R.layout.header_detail_5
                    detailBottomLayout = R.layout.it_detail_like_2
                }
                "6" -> {
                    detailTopLayout = R.layout.header_detail_6
                    detailBottomLayout = R.layout.it_detail_like_2
                }
            }
        }
    }

    /**
     * Signals from the view model to the activity. The SingleLiveEvent fields carry one-off
     * events, while tobBgColor is a plain MutableLiveData and keeps its last value.
     */
    inner class UIChangeObservable {
        internal var openCatalog = SingleLiveEvent<Boolean>()
        internal var drawerLock = SingleLiveEvent<Int>()
        internal var isTop = SingleLiveEvent<Boolean>()
        internal var catalogLayout = SingleLiveEvent<Boolean>()
        internal var isHaveNetwork = SingleLiveEvent<Boolean>()
        internal var loadMore = SingleLiveEvent<Boolean>()
        internal var tobBgColor = MutableLiveData<Int>()
    }

    /**
     * One catalog row. Its tip text comes from OpenUtils.catalogTipStatus with the book id, the
     * book's word_coin and the chapter, so the book must be loaded before rows are built.
     */
    inner class ChapterItemViewModel(viewModel: BookDetailViewModel, catalog: BookCatalogs.BookCatalog) :
        ItemViewModel<BookDetailViewModel>(viewModel) {
        var catalog = ObservableField<BookCatalogs.BookCatalog>()
        var catalogTip = ObservableField<String>()
        var itemClick: BindingCommand<Any>

        init {
            this.catalog.set(catalog)
            catalogTip.set(OpenUtils.catalogTipStatus(id, bookCityFgEntity.get()!!.word_coin, catalog))
            itemClick = BindingCommand(BindingAction {
                // The reader index is the row position plus one. For example, the third row
                // (position 2) opens index 3. indexOf scans the list on every tap.
                ReadBook(viewModel.catalogObservableList.indexOf(this@ChapterItemViewModel) + 1)
            })
        }
    }

    //头部栏目
    inner class HeaderItemViewModel(viewModel: BookDetailViewModel, book: Books.Book) :
        MultiItemViewModel<BookDetailViewModel>(viewModel) {

        var viewTopContainer: View? = null

        //书籍实体类
        var book: ObservableField<Books.Book> = ObservableField()
        var book_level: ObservableField<String> = ObservableField()
        var bookLevel: ObservableField<Float> = ObservableField()

        //书籍字数
        var bookDes: ObservableField<String> = ObservableField()
        var bookStatus: ObservableField<String> = ObservableField()

        //xx人在看
        var readNum: ObservableField<String> = ObservableField()
        var isShowWan: ObservableField<Boolean> = ObservableField(true)
        /**
         * Two lines while collapsed and 1000 while expanded, so the full intro fits.
         */
        var maxLines: ObservableField<Int> = ObservableField(2)
        var isIntroSpread = ObservableField(false)

        //更新至
        var update = ObservableField<String>()
        var updateTime = ObservableField<String>()
        var chapterFirst = ObservableField<String>()
        var chapterSecond = ObservableField<String>()

        //简介展开/收起
        var bookIntroListenerCommand: BindingCommand<Any> = BindingCommand(BindingAction {
            // Flips isIntroSpread and then sets maxLines from the new value, so the first tap
            // expands the intro.
            isIntroSpread.set(!isIntroSpread.get()!!)
            if (isIntroSpread.get()!!) {
                maxLines.set(1000)
            } else {
                maxLines.set(2)
            }
        })
        var commandBack: BindingCommand<Any> = BindingCommand(BindingAction {
            this@BookDetailViewModel.finish()
        })
        var homeClickCommand: BindingCommand<Any> = BindingCommand(BindingAction {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(BookDetailAt::class.java)
        })
        var viewTop: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
            viewTopContainer = view
        })
        /**
         * Inside these initializers, book means the constructor's Books.Book, not the
         * ObservableField property with the same name.
         */
        var viewTag: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
            view.visibility = if (book.book_tags != null) View.VISIBLE else View.GONE
        })
        /**
         * Tag slots 1 to 4 show tags 0 to 3 when present. For example, two tags show viewTag1 and
         * viewTag2 and hide viewTag3 and viewTag4.
         */
        var viewTag1: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
            val tags = book.book_tags
            if (tags != null && tags.isNotEmpty()) {
                view.visibility = View.VISIBLE
                (view as TextView).text = book.book_tags[0]
            } else {
                view.visibility = View.GONE
            }
        })
        var viewTag2: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
            val tags = book.book_tags
            if (tags != null && tags.size > 1) {
                view.visibility = View.VISIBLE
                (view as TextView).text = book.book_tags[1]
            } else {
                view.visibility = View.GONE
            }
        })
        var viewTag3: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
            val tags = book.book_tags
            if (tags != null && tags.size > 2) {
                view.visibility = View.VISIBLE
                (view as TextView).text = book.book_tags[2]
            } else {
                view.visibility = View.GONE
            }
        })
        var viewTag4: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
            val tags = book.book_tags
            if (tags != null && tags.size > 3) {
                view.visibility = View.VISIBLE
                (view as TextView).text = book.book_tags[3]
            } else {
                view.visibility = View.GONE
            }
        })
        var selfView = ObservableField("view")
        var commandIntro: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
            val context = view.context
            // Two full-width spaces are put before the brief as a paragraph indent in the dialog.
            BookIntroDialog(context, "\u3000\u3000" + book.book_brief).show()
        })
        var moreListenerCommand: BindingCommand<Any> = BindingCommand(BindingAction {
            // Toggles the catalog drawer: a null or false value posts true, and true posts false.
            uc.openCatalog.setValue(uc.openCatalog.value == null || !uc.openCatalog.value!!)
        })
        var fistChapterCommand: BindingCommand<Any> = BindingCommand(BindingAction {
            // Fixed reader indexes: 1 and 2 for the first two chapters and -1 for the end button.
            ReadBook(1)
        })
        var secondChapterCommand: BindingCommand<Any> = BindingCommand(BindingAction {
            ReadBook(2)
        })
        var endChapterCommand: BindingCommand<Any> = BindingCommand(BindingAction {
            ReadBook(-1)
        })
        var superViewModel: BookDetailViewModel

        init {
            this.book.set(book)
            // The level string is parsed and halved for the rating bar, for example "9" gives
            // 4.5f. A non-numeric level throws.
            bookLevel.set(book.book_level.toFloat() / 2)
            book_level.set(book.book_level)
            val status = WordsTypeUtil.changeS_C(
                if (book.book_is_action == 1) {
                    "已完结"
                } else {
                    "连载中"
                }
            )
            bookStatus.set(status)
            // With "6" the count is shown bare, and isShowWan tells the layout whether the number
            // is in units of ten thousand. Counts of 10000 or less are shown raw with the unit
            // hidden.
            if (OpenUtils.tmp_detail == "6") {
                val bookReadNum = book.book_read_num
                if (bookReadNum > 10000) {
                    readNum.set(OpenUtils.numberToString(bookReadNum.toString()))
                } else {
                    isShowWan.set(false)
                    readNum.set(book.book_read_num.toString())
                }
                bookDes.set(
                    String.format(
                        "%s · %s万字",
                        book.category_name,
                        OpenUtils.numberToString(book.book_word_num.toString())
                    )
                )
            } else {
                bookDes.set(
                    String.format(
                        "%s | %s | %s万字", status, book.category_name,
                        OpenUtils.numberToString(book.book_word_num.toString())
                    )
                )
                val bookReadNum = book.book_read_num
                // Above 10000 the count goes through numberToString with "萬人閱讀" after it.
                // Otherwise it is shown raw, for example "5000人閱讀".
                if (bookReadNum > 10000) {
                    readNum.set(
                        String.format(
                            "%s萬人閱讀",
                            OpenUtils.numberToString(bookReadNum.toString())
                        )
                    )
                } else {
                    readNum.set(String.format("%s人閱讀", bookReadNum))
                }
            }
            update.set(WordsTypeUtil.changeS_C(String.format("更新至 %s", book.chapter_new_name)))
            updateTime.set(OpenUtils.timeStampToString(book.update_time))
            // The first and second chapter names are only set when the book carries that many
            // chapters. Otherwise the fields stay empty.
            if (book.chapters.size >= 1) {
                chapterFirst.set(WordsTypeUtil.changeS_C(book.chapters[0].chapter_name))
            }
            if (book.chapters.size >= 2) {
                chapterSecond.set(WordsTypeUtil.changeS_C(book.chapters[1].chapter_name))
            }
            superViewModel = this.viewModel
            if (OpenUtils.tmp_detail == "6") {
                // The cover is loaded as a bitmap into HeaderCoverTarget only for "6". The Glide
                // request uses the application instance rather than the activity.
                com.bumptech.glide.Glide.with(BApp.getInstance()).asBitmap().load(book.book_cover)
                    .into(HeaderCoverTarget(this@BookDetailViewModel, this@HeaderItemViewModel))
            }
        }
    }

    /**
     * Comment block with two slots. Each slot's layout is inflated once into its container, and a
     * comment that arrives before its slot is inflated is held as pending until then.
     */
    inner class CommentViewModel(viewModel: BookDetailViewModel) : MultiItemViewModel<BookDetailViewModel>(viewModel) {
        private var binding1: ItCommentBinding? = null
        private var binding2: ItCommentBinding? = null
        var commentVM: CommentVM? = null
        var pendingComment1: CommentVM? = null
        var pendingComment2: CommentVM? = null
        var selfView = ObservableField("view")
        /**
         * Until bind1ViewModel runs, the "no comment" view is shown and the second slot is hidden.
         */
        var showNoComment = ObservableField(View.VISIBLE)
        var showMoreComment = ObservableField(View.GONE)
        var showSecondComment = ObservableField(View.GONE)
        var commentTitle = ObservableField("书评")

        //写书评
        var editComment: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
            DialogUtils.showCommentDialog(view.context, id)
        })
        /**
         * The comment layout is inflated once per container, and binding1 guards against inflating
         * again on rebind. A comment that arrived earlier waits in pendingComment1 and is attached
         * here.
         */
        var comment1: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
            if (view is ViewGroup && binding1 == null) {
                val binding = DataBindingUtil.inflate<ItCommentBinding>(
                    LayoutInflater.from(view.context), R.layout.it_comment, view, true
                )
                binding1 = binding
                val pending = pendingComment1
                if (pending != null && binding != null) {
                    binding.setVariable(2, pending)
                }
            }
        })
        var comment2: BindingCommand<View> = BindingCommand(BindingConsumer<View> { view ->
            if (view is ViewGroup && binding2 == null) {
                val binding = DataBindingUtil.inflate<ItCommentBinding>(
                    LayoutInflater.from(view.context), R.layout.it_comment, view, true
                )
                binding2 = binding
                val pending = pendingComment2
                if (pending != null && binding != null) {
                    binding.setVariable(2, pending)
                }
            }
        })
        var moreComment: BindingCommand<View> = BindingCommand(BindingConsumer<View> { })

        //新评论放在第一条，原第一条移到第二条
        fun addComment(commentBean: CommentBean) {
            // Example: slot 1 shows A and slot 2 shows B. Adding C moves A into slot 2 and puts C
            // in slot 1, so B is no longer shown. With no current comment, the new one only fills
            // slot 1.
            val current = commentVM
            if (current != null) {
                bind2ViewModel(current)
                bind1ViewModel(CommentVM(this@BookDetailViewModel, commentBean))
            } else {
                bind1ViewModel(CommentVM(this@BookDetailViewModel, commentBean))
            }
        }

        /**
         * If the view is not inflated yet, the comment is parked in pendingComment1. comment1
         * applies it later, so either order of network response and view binding works.
         */
        fun bind1ViewModel(commentVM: CommentVM) {
            this.commentVM = commentVM
            showMoreComment.set(View.GONE)
            showNoComment.set(View.GONE)
            val binding = binding1
            if (binding == null) {
                pendingComment1 = commentVM
            } else {
                binding.setVariable(2, commentVM)
            }
        }

        fun bind2ViewModel(commentVM: CommentVM) {
            // The second slot becomes visible as soon as a comment is assigned, even while its
            // layout is still waiting for inflation.
            showSecondComment.set(View.VISIBLE)
            val binding = binding2
            if (binding == null) {
                pendingComment2 = commentVM
            } else {
                binding.setVariable(2, commentVM)
            }
        }

        fun setCommentNum(num: Int) {
            // For example, 25 gives the title "书评 · 25".
            commentTitle.set("书评 · $num")
        }
    }

    /**
     * First-chapter preview. chapterContent splits the text into count parts and shows the first
     * one. Each tap of commandRead reveals one more part, and after the last part a further tap
     * opens the reader at chapter 2.
     */
    inner class FirstChapterViewModel(viewModel: BookDetailViewModel) : MultiItemViewModel<BookDetailViewModel>(viewModel) {
        var index = 0
        var isShowFirstchapter = ObservableField(false)
        var firstChapterName = ObservableField<String>()
        var textContent = ObservableField<String>()
        var readTip = ObservableField<String>()
        var tmpText = StringBuilder()
        val count = 6
        private var textList: MutableList<String> = ArrayList()
        var selfView = ObservableField("view")

        //每次点击展开一段，展开完后进入阅读
        var commandRead: BindingCommand<View> = BindingCommand(BindingConsumer<View> {
            // Trace with count 6: part 0 is shown first. Taps 1 to 5 append parts 1 to 5, and tap
            // 5 changes the tip to "立即閱讀第二章". Tap 6 opens ReadBook(2), and later taps do nothing.
            // textList must already be filled by chapterContent.
            index += 1
            val current = index
            if (current <= count) {
                if (current == count) {
                    ReadBook(2)
                } else {
                    tmpText.append(textList[current])
                    textContent.set(tmpText.toString())
                    if (index == count - 1) {
                        readTip.set("立即閱讀第二章")
                    }
                }
            }
        })

        //将章节内容均分为 count 段
        fun chapterContent(chapterContent: String) {
            isShowFirstchapter.set(true)
            firstChapterName.set("第一章 " + result[0].chapter_name)
            readTip.set("抢先阅读第一章")
            val content = StringUtils.formatContent(chapterContent)
            val length = content.length
            // Example: 100 formatted characters give partLength 16, so parts 0 to 4 hold 16
            // characters each and the last part takes the remaining 20.
            val partLength = length / count
            var start = 0
            for (i in 0 until count) {
                if (i == count - 1) {
                    textList.add(content.substring(start, content.length))
                } else {
                    val end = start + partLength
                    textList.add(content.substring(start, end))
                    start = end
                }
            }
            tmpText.append(textList[0])
            textContent.set(tmpText.toString())
        }
    }

    inner class LikeItemViewModel(
        viewModel: BookDetailViewModel,
        title: String,
        private val bookId: Int,
        private val categoryId: Int
    ) : MultiItemViewModel<BookDetailViewModel>(viewModel) {
        var loopList: MutableList<Books.Book>? = null
        var title = ObservableField<String>()
        /**
         * Recommendations show 6 books for "6" and 3 otherwise. The same number is used as the
         * rotation step.
         */
        var showCount: Int = if (OpenUtils.tmp_detail == "6") {
            6
        } else {
            3
        }
        var booksObservableList: ObservableList<BookItemVM> = ObservableArrayList()
        var itemBinding: ItemBinding<BookItemVM> = ItemBinding.of<BookItemVM> { itemBinding, _, _ ->
            itemBinding.set(2, R.layout.it_detail_like_vm)
        }

        //换一批
        var chageListenerCommand: BindingCommand<Any> = BindingCommand(BindingAction {
            apiGuessLike()
        })

        init {
            this.title.set(title)
            apiGuessLike()
        }

        private fun apiGuessLike() {
            // The first call fetches books from the network. Later calls, such as "换一批", rotate
            // the cached list locally by showCount and reload it without a new request.
            val list = loopList
            if (list == null) {
                NetWorkApi.getInstance().getMultiBooks(bookId, categoryId)
                    .subscribe(object : SimpleEasySubscriber<MultiBooksResp>() {
                        override fun onSuccess(t: MultiBooksResp) {
                            super.onSuccess(t)
                            // A null result leaves loopList null, so load shows nothing and the
                            // next tap requests again.
                            this@LikeItemViewModel.loopList = t.result?.toMutableList()
                            load()
                        }

                        override fun getClassType(): Class<MultiBooksResp> {
                            return MultiBooksResp::class.java
                        }
                    })
            } else {
                loopList(list, showCount)
                load()
            }
        }

        /**
         * This shows up to showCount books from loopList, and nothing when it is null. The first
         * load creates the item view models. Later loads reuse those same items and only swap
         * their book, so the RecyclerView keeps its item count.
         */
        fun load() {
            val list = loopList ?: return
            val size = minOf(showCount, list.size)
            if (booksObservableList.isEmpty()) {
                for (i in 0 until size) {
                    val item = BookItemVM(viewModel, list[i], "", "")
                    item.setPageFrom("bookdetail")
                    booksObservableList.add(item)
                }
            } else {
                for (i in 0 until size) {
                    booksObservableList[i].updateBook(list[i])
                }
            }
        }

        //将列表前 loopSize 项移到末尾
        fun loopList(loopList: MutableList<Books.Book>?, loopSize: Int = 3) {
            // Moves the first loopSize books to the end one by one. For example, [a,b,c,d,e] with
            // loopSize 3 becomes [d,e,a,b,c]. A list shorter than loopSize keeps cycling, and a
            // null or empty list is left as is.
            if (loopList != null && loopList.size != 0) {
                for (i in 0 until loopSize) {
                    loopList.add(loopList.removeAt(0))
                }
            }
        }
    }

    inner class FooterItemViewModel(viewModel: BookDetailViewModel) : MultiItemViewModel<BookDetailViewModel>(viewModel)

    //作者标题栏目
    inner class AuthorTitleViewModel(viewModel: BookDetailViewModel) : MultiItemViewModel<BookDetailViewModel>(viewModel)

    /**
     * Item type keys. They are set through multiItemType and matched in mainItemBinding to pick
     * each row's layout.
     */
    companion object {
        //数据类型常量(头部标题)
        private const val Header = "head"

        //数据类型常量(评论)
        private const val Comment = "comment"

        //数据类型常量(第一章)
        private const val FirstChapter = "FirstChapter"

        //数据类型常量(作者标题)
        private const val AuthorTitle = "author_title"

        //数据类型常量(作者书籍)
        private const val AuthorBook = "author_book"

        //数据类型常量
        private const val Divider = "divider"

        //数据类型常量
        private const val Guess_like = "guess_like"

        //数据类型常量(查看全部)
        private const val All_look = "all_look"
    }
}
