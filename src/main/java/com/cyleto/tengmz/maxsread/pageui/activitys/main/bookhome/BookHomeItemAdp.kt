/*
 * Binds every row of the book-home list, a BaseMultiItemQuickAdapter whose rows are
 * BookHomeResultEntity items told apart by itemType. The init block maps each type to a layout,
 * and convert sends each row to one private setter. That setter fills the layout from the entity's
 * book, bookList, block or blockMap fields and wires taps to book detail, column or search
 * screens. Several setters build nested adapters (a horizontal list, a ViewPager, a tab strip, a
 * hot-search panel) and guard them with load flags, so each is built on its first bind only. The
 * owning fragment supplies the activity, channel id and hot word, and receives change-batch
 * requests.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.BlockBean
import com.cyleto.tengmz.maxsread.gather.entity.BookCityResult
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailAt
import com.cyleto.tengmz.maxsread.pageui.activitys.columns.ColumnOneAt
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome.BookHomeResultEntity.types
import com.cyleto.tengmz.maxsread.pageui.activitys.search.BsearchAt
import com.cyleto.tengmz.maxsread.pageui.activitys.search.waterfalllayout.TagWaterfallLayout
import com.cyleto.tengmz.maxsread.pageui.activitys.search.waterfalllayout.WaterfallLayout
import com.cyleto.tengmz.maxsread.pageui.activitys.search.waterfalllayout.TagAdapter
import com.cyleto.tengmz.maxsread.pageui.bViews.UpView
import com.stx.xhb.xbanner.XBanner
import com.stx.xhb.xbanner.transformers.BasePageTransformer
import kotlin.math.abs
import kotlin.math.max

/**
 * Keeps the owning fragment, whose activity, channelId, wordBean and loadMoreBooks are used by the
 * setters below; data is the shared row list that the base adapter binds and that setBookCityLike
 * also reads to find its position.
 */
class BookHomeItemAdp(val fragment: BookHomeItemFg, data: MutableList<BookHomeResultEntity>, val gender: Int) :
    BaseMultiItemQuickAdapter<BookHomeResultEntity, BaseViewHolder>(data) {

    // 顶部搜索栏的底部位置
    var llSearchBotteom = 0

    // 是否已加载过小编推荐
    private var commendIsLoad: Boolean = false

    // 是否已加载过编辑精选的数据
    private var editorIsLoad: Boolean = false

    // 是否已加载过tab数据
    private var tabIsLoad: Boolean = false

    // 是否已加载过热搜
    var isHotSearchLoaded = false

    /**
     * Set once in init from the fragment and used by most click handlers and nested adapters
     * below. The adapter must therefore be constructed while the fragment is attached, because
     * casting a null activity to Activity throws.
     */
    var activity: Activity

    init {
        this.activity = fragment.activity as Activity

        // The banner layout is picked once here from OpenUtils.tmp_book_city_banner: "2" and "3"
        // choose their own layouts and any other value falls back to the default. Changing that
        // value later does not re-register the type, but setBookCityBanner reads it again on each
        // bind to choose how images load.
        when (OpenUtils.tmp_book_city_banner) {
            "2" -> addItemType(types.banner(), R.layout.it_sc_banner_2)
            "3" -> addItemType(types.banner(), R.layout.it_sc_banner_3)
            else -> addItemType(types.banner(), R.layout.it_sc_banner)
        }

        addItemType(types.tpl2(), R.layout.it_sc_tpl2)//猜你喜欢
        addItemType(types.tpl3(), R.layout.it_sc_tpl3)//榜单

        addItemType(types.title(), R.layout.it_sc_title)//标题模板 专属推荐
        addItemType(types.titleChange(), R.layout.it_sc_title_change)//换一换 猜你喜欢
        addItemType(types.titleCommend(), R.layout.it_sc_title_commend)//小编推荐
        addItemType(types.bookInfo(), R.layout.it_book_info)//书籍信息
        addItemType(types.bookInfo2(), R.layout.it_book_info_2)//书籍信息
        addItemType(types.bookInfo3(), R.layout.it_book_info_3)//书籍信息


        addItemType(types.bookInfo21(), R.layout.it_book_info2_1)//猜你喜欢
        addItemType(types.bookInfo22(), R.layout.it_book_info2_2)//轻松一刻
        addItemType(types.bookInfo31(), R.layout.it_book_info3_1)//自有好书
        addItemType(types.bookInfo41(), R.layout.it_book_info4_1)//编辑精选

        // footerLine has no branch in convert, so its row shows the layout exactly as inflated.
        addItemType(types.footerLine(), R.layout.vw_footer_bottomline)//底线
        addItemType(types.slide(), R.layout.it_sc_slide)//精品阅读

        // recyclerNoRefresh and recyclerNoRefresh2 share one layout but stay separate types, so
        // convert sends the first to setBookCityTab and the second to setBookCityEditor;
        // adContainer and adContainer2 likewise share a layout and split in convert.
        addItemType(types.recyclerNoRefresh(), R.layout.vw_recyclerview_norefresh)//recyclerview
        addItemType(types.recyclerNoRefresh2(), R.layout.vw_recyclerview_norefresh)//recyclerview

        addItemType(types.like(), R.layout.it_sc_like)
        addItemType(types.more(), R.layout.it_sc_more)//查看更多
        addItemType(types.topic(), R.layout.it_sc_topic)//话题推荐
        addItemType(types.adContainer(), R.layout.layout_ad_container)//广告

        addItemType(types.header3(), R.layout.it_sc3_header)
        addItemType(types.hotSearch(), R.layout.it_sc_hot_search)

        addItemType(types.adContainer2(), R.layout.layout_ad_container)
    }

    /**
     * Clears only the editor-recommend and slide flags, so the next bind of those two rows
     * rebuilds their nested views. The tab flag and isHotSearchLoaded are not touched here.
     */
    fun setCanLoad() {
        commendIsLoad = false
        editorIsLoad = false
    }


    /**
     * Fills the search header row. The bottom of llSearch is captured at bind time, and a view not
     * yet laid out reports 0, so the value is only as current as the last bind. With a hot word,
     * the text opens search prefilled with that word and the icon opens the word's book detail.
     * Without one, tapping the whole bar opens a plain search.
     */
    fun setSc3Header(helper: BaseViewHolder, item: BookHomeResultEntity) {
        // 获取父布局控件LinearLayout
        val llSearch: LinearLayout = helper.getView(R.id.llSearch)
        // 获取LinearLayout的底部位置
        llSearchBotteom = llSearch.bottom
        val hotWords = fragment.wordBean
        if (hotWords?.book_name != null) {
            helper.setText(R.id.tvSearch, fragment.wordBean?.book_name)
            // Both listeners read fragment.wordBean again when tapped rather than the value
            // checked above, so they see the fragment's word at click time.
            helper.getView<TextView>(R.id.tvSearch).setOnClickListener {
                BsearchAt.launch(activity, fragment.wordBean?.book_name, 0, true)
            }
            helper.getView<ImageView>(R.id.ivSearch).setOnClickListener {
                // The source string joins the channel log prefix, fragment.channelId and this
                // row's tplId with dashes; for channel 3 and tplId 13 it ends in "-3-13".
                BookDetailAt.LAUNCHER.start(
                    it.context,
                    fragment.wordBean!!.book_id,
                    LogUpUtils.LOG_SC_CHANNEL + "-" + fragment.channelId + "-" + item.tplId
                )
            }
        } else {
            helper.getView<LinearLayout>(R.id.llSearch).setOnClickListener {
                BsearchAt.launch(activity)
            }

        }
    }

    /***
     * 图书城顶部头图
     */
    private fun setBookCityBanner(holder: BaseViewHolder, item: BookHomeResultEntity) {
        // Banner books come from the first block under blockMap key 1; a missing key or a null
        // book list falls back to an empty list, which hides the banner and skips all setup.
        val bannerList = item.blockMap[1]?.get(0)?.book_list ?: mutableListOf()
        val mBanner: XBanner = holder.getView(R.id.mBanner)

        //空文章不显示图片
        if (bannerList.isEmpty()) {
            mBanner.visibility = View.GONE
            return
        }
        // fengduxs 关闭 clipChildren 模式
        if (OpenUtils.AppID == "fengduxs") {
            mBanner.setIsClipChildrenMode(false)
        }
        // Auto-play is enabled only with at least two books, so a single banner stays still.
        mBanner.visibility = View.VISIBLE
        //设置是否允许自动轮播，默认为true
        mBanner.setAutoPlayAble(bannerList.size > 1)
        //加载布局
        mBanner.setBannerData(R.layout.it_banner, bannerList)
        //设置页面点击监听事件
        mBanner.setOnItemClickListener(XBanner.OnItemClickListener { _, _, _, position ->
            val jumpId = bannerList[position].jump_id
            val jumpUrl = bannerList[position].jump_url
            // jump_id 1 targets a book, so book_id is passed; any other jump id passes block_id
            // instead, together with jump_url, and OpenUtils.bannerIntent picks the destination
            // from them.
            val bookId = if (jumpId == 1) bannerList[position].book_id else bannerList[position].block_id

            OpenUtils.bannerIntent(activity, jumpId, bookId, jumpUrl)
        })
        // 动态加载页面图片
        mBanner.loadImage(XBanner.XBannerAdapter { _, model, view, position ->
            var mCoverIv = view.findViewById<ImageView>(R.id.bannerIv)
            // XBanner hands back the models given to setBannerData, so this cast holds as long as
            // only bannerList is passed there.
            val book = model as Books.Book

            // Template "3" loads the banner without the extra 10 argument that the other templates
            // pass to ImgLoader.loadBanner.
            if (OpenUtils.tmp_book_city_banner == "3") {
                ImgLoader.loadBanner(mCoverIv, book.banner_pic)
            } else {
                ImgLoader.loadBanner(mCoverIv, book.banner_pic, 10)
            }


        })
    }

    /**
     * 小编推荐加载
     */
    private fun setBookCityEditor(holder: BaseViewHolder, result: BookCityResult) {
        // Builds the horizontal editor list on the first bind only. Later binds return early and
        // keep the adapter already attached, so new data in result is ignored until setCanLoad
        // clears the flag.
        if (commendIsLoad) {
            return
        }
        // Only the first block's books are shown; a null block list or null book list leaves the
        // adapter empty, and the flag is still set below.
        val list = result.block_list?.get(0)?.book_list
        val bookEditorAdapter = EditorAdp()
        val bookReadingRv: RecyclerView = holder.getView(R.id.mRecyclerView)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        bookReadingRv.layoutManager = linearLayoutManager
        bookReadingRv.adapter = bookEditorAdapter
        if (list != null) {
            bookEditorAdapter.setList(list)

        }
        commendIsLoad = true

        // The log source here uses result.tpl_id from the BookCityResult, not the row entity's
        // tplId as the other setters do.
        bookEditorAdapter.setOnItemClickListener { adapter, view, position ->
            val book = adapter.getItem(position) as Books.Book
            BookDetailAt.LAUNCHER.start(
                activity,
                book.book_id,
                LogUpUtils.LOG_SC_CHANNEL + "-" + fragment.channelId + "-" + result.tpl_id
            )
        }
    }

    // RecyclerView适配器（小编推荐）
    inner class EditorAdp :
        BaseQuickAdapter<Books.Book, BaseViewHolder>(R.layout.it_book_small_info3) {
        /**
         * ivFreeTag first gets the free or VIP tag, then for adapter positions 0 to 9 a rank badge
         * replaces it; position 10 and later keep the free or VIP tag. For example, a holder bound
         * at position 2 shows the third badge.
         */
        override fun convert(helper: BaseViewHolder, item: Books.Book) {
            helper.setText(R.id.mBookTv, item.book_name)
            helper.setText(R.id.tvReadNum, "${item.book_read_num}人气")
            ImgLoader.loadBookCover(helper.getView(R.id.mCoverIv), item.book_cover)
            setFreeTag(helper.getView(R.id.ivFreeTag), item)
            // 前十项显示排名角标
            when (helper.adapterPosition) {
                0 -> helper.getView<ImageView>(R.id.ivFreeTag).setImageResource(R.drawable.ioc_sc_editor_1)
                1 -> helper.getView<ImageView>(R.id.ivFreeTag).setImageResource(R.drawable.ioc_sc_editor_2)
                2 -> helper.getView<ImageView>(R.id.ivFreeTag).setImageResource(R.drawable.ioc_sc_editor_3)
                3 -> helper.getView<ImageView>(R.id.ivFreeTag).setImageResource(R.drawable.ioc_sc_editor_4)
                4 -> helper.getView<ImageView>(R.id.ivFreeTag).setImageResource(R.drawable.ioc_sc_editor_5)
                5 -> helper.getView<ImageView>(R.id.ivFreeTag).setImageResource(R.drawable.ioc_sc_editor_6)
                6 -> helper.getView<ImageView>(R.id.ivFreeTag).setImageResource(R.drawable.ioc_sc_editor_7)
                7 -> helper.getView<ImageView>(R.id.ivFreeTag).setImageResource(R.drawable.ioc_sc_editor_8)
                8 -> helper.getView<ImageView>(R.id.ivFreeTag).setImageResource(R.drawable.ioc_sc_editor_9)
                9 -> helper.getView<ImageView>(R.id.ivFreeTag).setImageResource(R.drawable.ioc_sc_editor_10)
                else -> setFreeTag(helper.getView(R.id.ivFreeTag), item)
            }
        }
    }


    /**
     * A book counts as free only when it is non-null and its pay_type is 0; a null book or any
     * other pay_type, such as 1, shows the VIP tag.
     */
    fun setFreeTag(imageView: ImageView, book: Books.Book?) {
        if (book != null && book.pay_type == 0) {
            imageView.setImageResource(R.drawable.ioc_tag_free)
        } else {
            imageView.setImageResource(R.drawable.ioc_tag_vip)
        }
    }

    private fun setImg(imageView: ImageView, img_url: String) {
        ImgLoader.loadBookCover(imageView, img_url)
    }

    /**
     * Fills the column-recommend row: name and description of item.block, up to three covers from
     * its book list, free tags on the first two covers only, a waterfall of its tag strings, and a
     * tap on the whole layout that opens the block's column.
     */
    private fun setBookCityLike(holder: BaseViewHolder, item: BookHomeResultEntity) {
        var tagLayout: TagWaterfallLayout = holder.getView(R.id.tagFlowLayout)
        var layout1_img1: ImageView = holder.getView(R.id.layout1_img1)
        var layout1_img2: ImageView = holder.getView(R.id.layout1_img2)
        var layout1_img3: ImageView = holder.getView(R.id.layout1_img3)
        val bean = item.block
        //栏目名称
        holder.setText(R.id.mBookTv, bean?.block_name)
            //栏目描述
            .setText(R.id.mContentTv, bean?.content)
        val bookList = bean?.book_list
        val bookCount = bookList?.size ?: 0
        // Each cover slot is guarded by the count, so a two-book list fills two covers and leaves
        // the third untouched.
        if (bookCount > 0) {
            ImgLoader.loadBookCover(layout1_img1, bookList?.get(0)?.book_cover)
            var layout1_ivTag1: ImageView = holder.getView(R.id.layout1_ivFreeTag1)
            setFreeTag(layout1_ivTag1, bookList?.get(0))
        }
        if (bookCount > 1) {
            ImgLoader.loadBookCover(layout1_img2, bookList?.get(1)?.book_cover)
            var layout1_ivTag2: ImageView = holder.getView(R.id.layout1_ivFreeTag2)
            setFreeTag(layout1_ivTag2, bookList?.get(1))
        }
        if (bookCount > 2) {
            ImgLoader.loadBookCover(layout1_img3, bookList?.get(2)?.book_cover)
        }


        val tags = bean?.tags
        // A new TagAdapter is created on every bind, inflating one TextView per tag string with
        // tagLayout as the layout parent but without attaching it.
        tagLayout.adapter = object : TagAdapter<String>(tags) {
            override fun createView(parent: WaterfallLayout, position: Int, t: String): View {
                var tv = activity.layoutInflater.inflate(R.layout.it_tagflow_tv, tagLayout, false) as TextView
                tv.text = t
                return tv

            }

        }

        holder.getView<LinearLayout>(R.id.layout).setOnClickListener {
            // bean is checked at tap time; with no block the tap does nothing.
            if (bean != null) {
                ColumnOneAt.LAUNCHER.start(activity, bean.block_id)
            }

        }

        val footer: View = holder.getView(R.id.footer)
        // The footer hides only when this row is second to last in data: with 10 rows, position 8
        // hides it and every other position shows it.
        if (data.size == holder.adapterPosition + 2) {
            footer.visibility = View.GONE
        } else {
            footer.visibility = View.VISIBLE
        }
    }

    /***
     * 查看更多
     */
    private fun setBookCityMore(holder: BaseViewHolder, item: BookHomeResultEntity) {
        // Opens the column for the row's blockId, read when tapped.
        holder.getView<TextView>(R.id.tvMore).setOnClickListener {
            ColumnOneAt.LAUNCHER.start(activity, item.blockId)
        }
    }


    /***
     * 排行榜
     */
    private fun setBookCityRank(holder: BaseViewHolder, item: BookHomeResultEntity) {
        // Up to three rank blocks come from blockMap key 3. Each of the three layouts opens the
        // column of the block at the same index, and a tap on a layout whose block is missing does
        // nothing.
        val bookListResult = item.blockMap[3]

        // 各榜单点击进入栏目
        holder.getView<RelativeLayout>(R.id.layout1).setOnClickListener {
            if (bookListResult != null) {
                if (bookListResult.getOrNull(0) != null) {
                    ColumnOneAt.LAUNCHER.start(activity, bookListResult[0].block_id)
                }
            }

        }

        holder.getView<LinearLayout>(R.id.layout2).setOnClickListener {
            if (bookListResult != null) {
                if (bookListResult.getOrNull(1) != null) {
                    ColumnOneAt.LAUNCHER.start(activity, bookListResult[1].block_id)
                }
            }

        }

        holder.getView<LinearLayout>(R.id.layout3).setOnClickListener {
            if (bookListResult != null) {
                if (bookListResult.getOrNull(2) != null) {
                    ColumnOneAt.LAUNCHER.start(activity, bookListResult[2].block_id)
                }
            }
        }

        // 第一个榜单首本书名
        val layout1_title_tv = holder.getView<TextView>(R.id.layout1_book_tv)


        // 0,1,2
        val blockCount = (bookListResult?.size ?: 0)
        // A block's book list is used only when the block exists, so count0 to count2 become 0 for
        // any missing block or null list and the matching sections below are skipped.
        val bookList0 = if (blockCount > 0) bookListResult?.getOrNull(0)?.book_list else null
        val bookList1 = if (blockCount > 1) bookListResult?.getOrNull(1)?.book_list else null
        val bookList2 = if (blockCount > 2) bookListResult?.getOrNull(2)?.book_list else null
        val count0 = (bookList0?.size?:0)
        val count1 = (bookList1?.size?:0)
        val count2 = (bookList2?.size?:0)

        // The block name and first book title are set only when that block has at least one book;
        // the title is wrapped in 《》 brackets.
        if (count0 > 0){
            holder.getView<TextView>(R.id.layout1_title_tv).text = bookListResult?.getOrNull(0)?.block_name
            bookList0?.get(0)?.book_name?.let {
                layout1_title_tv.text = "《$it》"
            }
            bookList0?.get(0)?.book_cover?.let {
                setImg(holder.getView(R.id.layout1_img1),it)
            }
            bookList0?.get(0)?.let {
                setFreeTag(holder.getView(R.id.layout1_ivTag1), it)
            }
        }
        if (count0 > 1){
            bookList0?.get(1)?.book_cover?.let {
                setImg(holder.getView(R.id.layout1_img2),it)
            }
            bookList0?.get(1)?.let {
                setFreeTag(holder.getView(R.id.layout1_ivTag2), it)
            }
        }
        // The first layout's third cover has no tag view, unlike the third slots of the second and
        // third layouts.
        if (count0 > 2){
            bookList0?.get(2)?.book_cover?.let {
                setImg(holder.getView(R.id.layout1_img3),it)
            }
        }

        // The second and third layouts show their block name and up to three covers, each with its
        // free or VIP tag.
        if (count1 > 0){
            holder.getView<TextView>(R.id.layout2_title).text = bookListResult?.getOrNull(1)?.block_name
            bookList1?.get(0)?.book_cover?.let {
                setImg(holder.getView(R.id.layout2_img1),it)
            }
            bookList1?.get(0)?.let {
                setFreeTag(holder.getView(R.id.layout2_ivTag1), it)
            }
        }
        if (count1 > 1){
            bookList1?.get(1)?.book_cover?.let {
                setImg(holder.getView(R.id.layout2_img2),it)
            }
            bookList1?.get(1)?.let {
                setFreeTag(holder.getView(R.id.layout2_ivTag2), it)
            }
        }
        if (count1 > 2){
            bookList1?.get(2)?.book_cover?.let {
                setImg(holder.getView(R.id.layout2_img3),it)
            }
            bookList1?.get(2)?.let {
                setFreeTag(holder.getView(R.id.layout2_ivTag3), it)
            }
        }

        if (count2 > 0){
            holder.getView<TextView>(R.id.layout3_title).text = bookListResult?.getOrNull(2)?.block_name
            bookList2?.get(0)?.book_cover?.let {
                setImg(holder.getView(R.id.layout3_img1),it)
            }
            bookList2?.get(0)?.let {
                setFreeTag(holder.getView(R.id.layout3_ivTag1), it)
            }
        }
        if (count2 > 1){
            bookList2?.get(1)?.book_cover?.let {
                setImg(holder.getView(R.id.layout3_img2),it)
            }
            bookList2?.get(1)?.let {
                setFreeTag(holder.getView(R.id.layout3_ivTag2), it)
            }
        }
        if (count2 > 2){
            bookList2?.get(2)?.book_cover?.let {
                setImg(holder.getView(R.id.layout3_img3),it)
            }
            bookList2?.get(2)?.let {
                setFreeTag(holder.getView(R.id.layout3_ivTag3), it)
            }
        }
    }

    /**
     * 精品阅读
     */
    private fun setBookCityRead(holder: BaseViewHolder, item: BookHomeResultEntity) {
        // 第一次加载过了就不再加载了
        if (editorIsLoad) {
            return
        }
        // The flag is set before any view work, so the pager is built once per flag reset, even if
        // the block data below is missing.
        editorIsLoad = true
        // 获取模型中的map列表数据
        val bookList = item.blockMap[8]
        //viewPager
        val mViewPager = holder.getView<ViewPager>(R.id.viewPager)
        // Books come from the first block under blockMap key 8 and are copied into a new list; a
        // missing key gives an empty pager.
        val editorAdapter =
            MinePageAdapter(activity,
                bookList?.get(0)?.book_list?.toMutableList() ?: mutableListOf(), mViewPager)
        mViewPager.adapter = editorAdapter

        // Keeping five pages on each side attached works with the empty destroyItem, so the
        // pre-inflated page views stay inside the pager.
        mViewPager.offscreenPageLimit = 5

        // clipChildren false lets neighbouring pages draw outside their slots while scaled; with
        // getPageWidth of 0.333, about three pages share the pager's width.
        mViewPager.clipChildren = false
        mViewPager.pageMargin = ConvertUtils.dp2px(0f)

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Pager adapter that inflates one view per book up front and reuses those views instead of
     * creating and destroying pages. Its constructor also installs ScalePageTransformer on the
     * given ViewPager, so that pager must be the one this adapter is set on.
     */
    class MinePageAdapter(
        val context: Context, books: MutableList<Books.Book>, viewPager: ViewPager,
    ) : PagerAdapter() {
        /**
         * Smallest scale a page reaches, 85% of full size; MIN_SCALE exposes it to the
         * transformer.
         */
        private val minScale = .85f


        val MIN_SCALE: Float
            get() {
                return minScale
            }

        /**
         * Offset used in two places: views whose index is below Factor start pre-scaled, and
         * getItemPosition adds Factor to each index.
         */
        val Factor = 1
        /**
         * 存放视图布局
         */
        private val views = mutableListOf<View>()

        /**
         * 存放数据
         */
        private val books = mutableListOf<Books.Book>()

        /**
         * Read-only access to the inflated pages, indexed by the positions getItemPosition
         * returns.
         */
        val mViews: List<View>
            get() = views

        init {
            // The caller's list is copied, so later changes to it do not reach the pager.
            this.books.addAll(books)
            for (i in this.books.indices) {
                val v: View = View.inflate(context, R.layout.it_book_small_info5, null)
                // With Factor 1, only the first view starts at 0.85 scale; the rest start at full
                // size until the transformer runs.
                if (i < Factor) {
                    v.scaleY = minScale
                    v.scaleX = minScale
                }
                // 数据项初始化监听
                v.setOnClickListener {
                    // i is captured per view, so each click opens the book at that view's index in
                    // the copied list.
                    BookDetailAt.LAUNCHER.start(context, this.books[i].book_id)
                }
                views.add(v)
            }

            //适配viewPager
            viewPager.setPageTransformer(true, ScalePageTransformer())
        }

        /**
         * Scales pages by their distance from the current position, never below MIN_SCALE,
         * applying the scale to the view at the index getItemPosition returns for the transformed
         * page.
         */
        inner class ScalePageTransformer : BasePageTransformer() {
            override fun handleInvisiblePage(view: View, position: Float) {
                mViews[getItemPosition(view)].scaleY = MIN_SCALE
                mViews[getItemPosition(view)].scaleX = MIN_SCALE
            }

            override fun handleLeftPage(view: View, position: Float) {
                // scale = max(0.85, 1 - abs(position)): position -0.1 gives 0.9, while position
                // -0.5 gives 0.5, which is raised to 0.85.
                var scale = max(MIN_SCALE, 1 - abs(position))
                mViews[getItemPosition(view)].scaleY = scale
                mViews[getItemPosition(view)].scaleX = scale
            }

            override fun handleRightPage(view: View, position: Float) {
                val scale = max(MIN_SCALE, 1 - abs(position))
                mViews[getItemPosition(view)].scaleY = scale
                mViews[getItemPosition(view)].scaleX = scale
            }
        }


        /**
         * The count equals the number of views inflated in init, one per copied book.
         */
        override fun getCount(): Int {
            return views.size
        }

        /**
         * Pages are keyed by the view itself, because instantiateItem returns the view as its key
         * object.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Rebinds title and cover on each call, because the same view objects are reused across
         * calls.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = views[position]
            var mCoverIv = view.findViewById<ImageView>(R.id.mCoverIv)
            val mBookTv = view.findViewById<TextView>(R.id.mBookTv)
            mBookTv.text = books[position].book_name
            ImgLoader.loadBanner(mCoverIv, books[position].book_cover)

            //错误原因 view.getParent不为空 无法添加进入 要移除加载过的parent
            val parent = view.parent
            // A View can have only one parent and addView throws otherwise, so a view still
            // attached from an earlier call is detached first.
            parent?.let {
                (parent as ViewGroup).removeView(view) // 必须解除与旧父布局的关系
            }
            // 第2项设置文字颜色
            if (position == 1) {
                // Only the page at position 1 gets the common_h0 text color; other positions leave
                // the color as it is.
                mBookTv.setTextColor(ContextCompat.getColor(context, R.color.common_h0))
            }
            container.addView(view)
            return view
        }

        /**
         * Each page takes a third of the pager's width, so three pages show side by side.
         */
        override fun getPageWidth(position: Int): Float {
            return 0.333f
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // 重写，为空，否则会被删除
        }


        /**
         * 控制 position 更新适配器需要更新的视图
         */
        override fun getItemPosition(`object`: Any): Int {
            // Returns the view's index plus Factor when that stays in range, else the index
            // itself: with 5 views, index 2 gives 3 and index 4 gives 4. A view not in the list
            // has index -1 and gives 0.
            val indexOf: Int = views.indexOf(`object` as View)
            return if (indexOf + Factor < views.size) indexOf + Factor else indexOf
        }
    }


    /***
     * 男生频道 猜你喜欢
     * 女生频道 轻松一刻
     */
    private fun setBookInfo_2(helper: BaseViewHolder, item: BookHomeResultEntity) {
        // Shows name, brief and level, using "8.0" when book_level is null.
        val book = item.book
        helper.setText(R.id.tv_book_title, book?.book_name)
            .setText(R.id.tv_book_info, book?.book_brief)
            .setText(R.id.tv_book_grade, book?.book_level ?: "8.0")

        var iv_free = helper.getView<ImageView>(R.id.tag_free)
        setFreeTag(iv_free, book)
        // The play tag shows for a null book and whenever is_player is not 0.
        helper.setGone(R.id.ivPlayTag, !(book == null || book?.is_player != 0))

        ImgLoader.loadBookCover(helper.getView(R.id.iv_book_icon), book?.book_cover)
    }

    /***
     * 男生频道 自有好书
     * 女生频道 热门推荐
     */
    private fun setBookInfo_3(helper: BaseViewHolder, item: BookHomeResultEntity) {
        // Like setBookInfo, but adds the level, defaulting to "8.0", and prefixes the author with
        // 作者：.
        val book = item.book
        helper.setText(R.id.tv_book_title, book?.book_name)
            .setText(R.id.tv_book_info, book?.book_brief)
            .setText(R.id.tv_book_author, "作者：${book?.author_name}")
            .setText(R.id.tv_book_catename, book?.category_name)
            .setText(R.id.tv_book_grade, book?.book_level ?: "8.0")

        var iv_free = helper.getView<ImageView>(R.id.tag_free)
        setFreeTag(iv_free, book)

        // The status badge is set only when there is a book; a null book leaves the badge as last
        // bound.
        book?.let {
            OpenUtils.setBookType(helper.getView(R.id.tv_book_status), book.book_is_action)
        }
        ImgLoader.loadBookCover(helper.getView(R.id.iv_book_icon), book?.book_cover)

        //判断是否显示线
        val divider: View = helper.getView(R.id.view_divider)
        //加此view在顶部
        val topView: View = helper.getView(R.id.view_top)
        // isShowDivider drives both the divider and the top spacer view together.
        if (item.isShowDivider) {
            divider.visibility = View.VISIBLE
            topView.visibility = View.VISIBLE
        } else {
            divider.visibility = View.GONE
            topView.visibility = View.GONE
        }
    }


    /***
     * 猜你喜欢
     * 轻松一刻
     */
    private fun setBookInfo2(holder: BaseViewHolder, item: BookHomeResultEntity) {
        // books?.get(0) throws when books is an empty list. Only a
        // null list or a null element is skipped.
        val book1 = item.bookList?.get(0)
        // Fills slot one with name, author, cover and free tag, hides the play tag when is_player
        // is 0, and makes a tap on llItem1 open the book.
        if (book1 != null) {
            holder.setText(R.id.tvBookName1, book1.book_name)
                .setText(R.id.tvAuthor1, book1.author_name)

            ImgLoader.loadBookCover(holder.getView<ImageView>(R.id.ivImg1),book1.book_cover)
            setFreeTag(holder.getView(R.id.ivFreeTag1), book1)
            holder.setGone(R.id.ivPlayTag1,book1.is_player==0)
            // 设置排名角标
            if (item.itemType == BookHomeResultEntity.types.bookInfo22()) {
                // Rank badges are set only for bookInfo22 rows and book_position 0 to 3; any other
                // position leaves the badge image as last bound.
                val imageView = holder.getView<ImageView>(R.id.ivIndex1)
                when (book1.book_position) {
                    0 -> {
                        imageView.setImageResource(R.drawable.ioc_top1)
                    }

                    1 -> {
                        imageView.setImageResource(R.drawable.ioc_top2)
                    }

                    2 -> {
                        imageView.setImageResource(R.drawable.ioc_top3)
                    }

                    3 -> {
                        imageView.setImageResource(R.drawable.ioc_top4)
                    }
                }
            }
            holder.getView<LinearLayout>(R.id.llItem1).setOnClickListener {
                BookDetailAt.LAUNCHER.start(activity, book1.book_id)
            }
        }

        // getOrNull makes a one-book list fill only the first slot and leave the second as it was.
        val book2 = item.bookList?.getOrNull(1)
        if (book2 != null){
            holder.setText(R.id.tvBookName2, book2.book_name)
                .setText(R.id.tvAuthor2, book2.author_name)

            ImgLoader.loadBookCover(holder.getView<ImageView>(R.id.ivImg2),book2.book_cover)
            setFreeTag(holder.getView(R.id.ivFreeTag2), book2)
            holder.setGone(R.id.ivPlayTag2,book2.is_player==0)
            // 设置排名角标
            if (item.itemType == BookHomeResultEntity.types.bookInfo22()) {
                val imageView = holder.getView<ImageView>(R.id.ivIndex2)
                when (book2.book_position) {
                    0 -> {
                        imageView.setImageResource(R.drawable.ioc_top1)
                    }

                    1 -> {
                        imageView.setImageResource(R.drawable.ioc_top2)
                    }

                    2 -> {
                        imageView.setImageResource(R.drawable.ioc_top3)
                    }

                    3 -> {
                        imageView.setImageResource(R.drawable.ioc_top4)
                    }
                }
            }
            holder.getView<LinearLayout>(R.id.llItem2).setOnClickListener {
                BookDetailAt.LAUNCHER.start(activity, book2.book_id)
            }
        }
    }

    /***
     * 自有好书
     * 热门分类
     */
    private fun setBookInfo3(holder: BaseViewHolder, item: BookHomeResultEntity) {
        // Fills up to three slots in the same way; each author line is shown only when blockId is
        // 6 and hidden otherwise, and each slot's layout opens its book when tapped.
        val book1 = item.bookList?.get(0)
        if (book1 != null) {
            val tvAuthor = holder.getView<TextView>(R.id.tvAuthor1)
            if (item.blockId == 6) {
                tvAuthor.visibility = View.VISIBLE
            } else {
                tvAuthor.visibility = View.GONE
            }
            holder.setText(R.id.tvBookName1, book1.book_name)
                .setText(R.id.tvAuthor1, book1.author_name)

            ImgLoader.loadBookCover(holder.getView<ImageView>(R.id.ivImg1),book1.book_cover)
            setFreeTag(holder.getView(R.id.ivFreeTag1), book1)
            holder.setGone(R.id.ivPlayTag1,book1.is_player==0)
            holder.getView<ConstraintLayout>(R.id.layout1).setOnClickListener {
                BookDetailAt.LAUNCHER.start(activity, book1.book_id)
            }
        }

        val book2 = item.bookList?.getOrNull(1)
        if (book2 != null){
            val tvAuthor = holder.getView<TextView>(R.id.tvAuthor2)
            if (item.blockId == 6) {
                tvAuthor.visibility = View.VISIBLE
            } else {
                tvAuthor.visibility = View.GONE
            }
            holder.setText(R.id.tvBookName2, book2.book_name)
                .setText(R.id.tvAuthor2, book2.author_name)

            ImgLoader.loadBookCover(holder.getView<ImageView>(R.id.ivImg2),book2.book_cover)
            setFreeTag(holder.getView(R.id.ivFreeTag2), book2)
            holder.setGone(R.id.ivPlayTag2,book2.is_player==0)
            holder.getView<ConstraintLayout>(R.id.layout2).setOnClickListener {
                BookDetailAt.LAUNCHER.start(activity, book2.book_id)
            }
        }

        val book3 = item.bookList?.getOrNull(2)
        if (book3 != null) {

            val tvAuthor = holder.getView<TextView>(R.id.tvAuthor3)
            if (item.blockId == 6) {
                tvAuthor.visibility = View.VISIBLE
            } else {
                tvAuthor.visibility = View.GONE
            }

            holder.setText(R.id.tvBookName3, book3.book_name)
                .setText(R.id.tvAuthor3, book3.author_name)

            ImgLoader.loadBookCover(holder.getView<ImageView>(R.id.ivImg3),book3.book_cover)
            setFreeTag(holder.getView(R.id.ivFreeTag3), book3)
            holder.setGone(R.id.ivPlayTag3,book3.is_player==0)
            holder.getView<ConstraintLayout>(R.id.layout3).setOnClickListener {
                BookDetailAt.LAUNCHER.start(activity, book3.book_id)
            }
        }
    }

    /***
     * 编辑精选
     */
    private fun setBookInfo4(holder: BaseViewHolder, item: BookHomeResultEntity) {
        // Fills up to four slots from bookList with name, author, cover, free and play tags, plus
        // a tap that opens the book; slots past the list's end stay as last bound.
        val book1 = item.bookList?.get(0)
        if (book1 != null){
            holder.setText(R.id.tvBookName1, book1.book_name)
                .setText(R.id.tvAuthor1, book1.author_name)

            ImgLoader.loadBookCover(holder.getView<ImageView>(R.id.ivImg1),book1.book_cover)
            setFreeTag(holder.getView(R.id.ivFreeTag1), book1)
            holder.setGone(R.id.ivPlayTag1,book1.is_player==0)
            holder.getView<LinearLayout>(R.id.layout1).setOnClickListener {
                BookDetailAt.LAUNCHER.start(activity, book1.book_id)
            }
        }

        val book2 = item.bookList?.getOrNull(1)
        if (book2 != null) {
            holder.setText(R.id.tvBookName2, book2.book_name)
                .setText(R.id.tvAuthor2, book2.author_name)

            ImgLoader.loadBookCover(holder.getView<ImageView>(R.id.ivImg2),book2.book_cover)
            setFreeTag(holder.getView(R.id.ivFreeTag2), book2)
            holder.setGone(R.id.ivPlayTag2,book2.is_player==0)
            holder.getView<LinearLayout>(R.id.layout2).setOnClickListener {
                BookDetailAt.LAUNCHER.start(activity, book2.book_id)
            }
        }

        val book3 = item.bookList?.getOrNull(2)
        if (book3 != null) {
            holder.setText(R.id.tvBookName3, book3.book_name)
                .setText(R.id.tvAuthor3, book3.author_name)

            ImgLoader.loadBookCover(holder.getView<ImageView>(R.id.ivImg3),book3.book_cover)
            setFreeTag(holder.getView(R.id.ivFreeTag3), book3)
            holder.setGone(R.id.ivPlayTag3,book3.is_player==0)
            holder.getView<LinearLayout>(R.id.layout3).setOnClickListener {
                BookDetailAt.LAUNCHER.start(activity, book3.book_id)
            }
        }

        val book4 = item.bookList?.getOrNull(3)
        if (book4 != null){
            holder.setText(R.id.tvBookName4, book4.book_name)
                .setText(R.id.tvAuthor4, book4.author_name)

            ImgLoader.loadBookCover(holder.getView<ImageView>(R.id.ivImg4),book4.book_cover)
            setFreeTag(holder.getView(R.id.ivFreeTag4), book4)
            holder.setGone(R.id.ivPlayTag4,book4.is_player==0)
            holder.getView<LinearLayout>(R.id.layout4).setOnClickListener {
                BookDetailAt.LAUNCHER.start(activity, book4.book_id)
            }
        }

    }

    /***
     * 推荐项目
     */
    private fun setBookCityCommend(holder: BaseViewHolder, result: BookHomeResultEntity) {
        // Turns each book of the first block under blockMap key 2 into a one-line TextView and
        // hands the whole set to UpView; a missing key or null list gives an empty set.
        val bookList = result.blockMap[2]?.get(0)?.book_list ?: mutableListOf()
        val upView = holder.getView<UpView>(R.id.upView)
        val views = ArrayList<View>()

        for (index in 0 until bookList.size) {
            views.add(createView(index, bookList, result))
        }

        upView.setViews(views)

    }

    /**
     * Builds one line of "name - brief"; tapping it opens the book with the channel log source and
     * the book's is_player value.
     */
    private fun createView(i: Int, bookList: List<Books.Book>, result: BookHomeResultEntity): View {
        val book = bookList[i]
        val text = "${book.book_name} - ${book.book_brief}"

        val tv = TextView(activity)
        tv.text = text
        // The size is 13sp, kept to a single line with an ellipsis at the end.
        tv.textSize = 13f
        tv.setSingleLine()
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.setTextColor(Color.parseColor("#333333"))
        tv.setOnClickListener {
            BookDetailAt.LAUNCHER.start(activity, book.book_id,
                LogUpUtils.LOG_SC_CHANNEL + "-" + fragment.channelId + "-" + result.tplId, book.is_player)
        }
        return tv
    }

    /**
     * Builds the tab strip once from the first block under blockMap key 16, keeping at most five
     * entries; for example, seven books become the first five.
     */
    private fun setBookCityTab(holder: BaseViewHolder, item: BookHomeResultEntity) {
        // 第一次加载过了就不再加载了
        if (tabIsLoad) {
            return
        }

        // 获取图书集合
        val bookTabList = item.blockMap[16]
        var bookList = bookTabList?.get(0)?.book_list
        val count = bookList?.size ?: 0
        // subList returns a view over the first five items of the original list, not a copy.
        if (count > 5) {
            bookList = bookList?.subList(0, 5)
        }
        // recyclerView适配器
        val bookTabAdapter = TabAdapter()
        // recyclerView
        val bookReadingRv: RecyclerView = holder.getView(R.id.mRecyclerView)
        // 若是夜间主题
        if (OpenUtils.isDarkTheme()) {
            // The dark theme changes only the strip's background; the light theme keeps the
            // layout's own background.
            bookReadingRv.setBackgroundColor(ContextCompat.getColor(activity, R.color._21272E))
        }
        // 适配器绑定
        bookReadingRv.adapter = bookTabAdapter
        // 有数据时按数量分列
        if (!bookList.isNullOrEmpty()) {
            // The span count equals the number of tabs (at most five), so all tabs sit in one row.
            // A layout manager is set only when the list is non-empty.
            bookReadingRv.layoutManager =
                GridLayoutManager(activity, bookList.size)
            // 设置适配器填充数据
            bookTabAdapter.setList(bookList)
        }
        // Set even when the list was empty, so a later bind with data does not fill the strip;
        // setCanLoad does not clear this flag.
        tabIsLoad = true
        // recyclerView点击事件
        bookTabAdapter.setOnItemClickListener { adapter, view, position ->
            // 获取点击数据项
            val book = adapter.getItem(position) as Books.Book
            // 图书ID，跳转类型为2时使用栏目ID
            var bookId = book.book_id
            // jump_id 2 routes with block_id instead of book_id. When both sub-block ids and names
            // are present, title and sub-block data go to bannerIntent; otherwise jump_url is
            // passed.
            if (book.jump_id == 2) bookId = book.block_id
            // 有二级栏目时带上栏目信息
            if (!TextUtils.isEmpty(book.sub_block_ids) && !TextUtils.isEmpty(book.sub_block_names)) {
                // 启动跳转
                OpenUtils.bannerIntent(
                    activity,
                    book.jump_id,
                    bookId,
                    book.title,
                    book.sub_block_ids,
                    book.sub_block_names
                )
            } else {
                // 启动跳转
                OpenUtils.bannerIntent(activity, book.jump_id, bookId, book.jump_url)
            }
        }
    }

    inner class TabAdapter :
        BaseQuickAdapter<Books.Book, BaseViewHolder>(R.layout.it_sc_tab) {
        /**
         * Each tab shows its title and banner_pic.
         */
        override fun convert(helper: BaseViewHolder, item: Books.Book) {
            helper.setText(R.id.tab_title, item?.title)
            ImgLoader.loadImg(helper.getView(R.id.tab_img), item?.banner_pic)
        }
    }


    private fun setBookCityTitle(holder: BaseViewHolder, data: BookHomeResultEntity) {
        holder.setText(R.id.tv_title, data.title)
            .setText(R.id.tvTitleTip, data.rightName)
        holder.getView<TextView>(R.id.tvTitleTip).setOnClickListener {
            ColumnOneAt.LAUNCHER.start(activity, data.blockId)
        }

        // The tip that opens the column is hidden for template 13 and shown for any other
        // template.
        if (data.tplId == 13) {
            holder.getView<TextView>(R.id.tvTitleTip).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tvTitleTip).visibility = View.VISIBLE
        }
    }

    /***
     * 换一换点击事件
     */
    private fun setBookCityTitleChange(holder: BaseViewHolder, data: BookHomeResultEntity) {
        holder.setText(R.id.tv_title, data.title)
        val iv_change = holder.getView<ImageView>(R.id.ivChangeData)
        // A tap runs the change animation on the icon and asks the fragment for another batch for
        // this title, blockId and tplId; a null title is sent as an empty string.
        holder.getView<LinearLayout>(R.id.changeLayout).setOnClickListener {
            OpenUtils.changeDataAnim(iv_change)
            fragment.loadMoreBooks(data.title ?: "", data.blockId, data.tplId)
        }
    }

    // 推荐专区标题
    private fun setBookCityTitleCommend(holder: BaseViewHolder, data: BookHomeResultEntity) {
        holder.setText(R.id.tv_title, data.title)
    }

    // 暂无实现
    fun uploadCommendLog() {
    }

    // 暂无实现
    fun uploadEditorLog() {
    }

    /**
     * Dispatches by itemType to one setter. bookInfo21 and bookInfo22 share setBookInfo2, and a
     * recyclerNoRefresh2 row without cityResult is left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: BookHomeResultEntity) {
        when (item.itemType) {
            BookHomeResultEntity.types.banner() -> setBookCityBanner(helper, item)
            BookHomeResultEntity.types.tpl2() -> setBookCityCommend(helper, item)
            BookHomeResultEntity.types.tpl3() -> setBookCityRank(helper, item)
            BookHomeResultEntity.types.slide() -> setBookCityRead(helper, item)
            BookHomeResultEntity.types.recyclerNoRefresh() -> setBookCityTab(helper, item)
            BookHomeResultEntity.types.recyclerNoRefresh2() -> {
                item.cityResult?.let {
                    setBookCityEditor(helper, it)
                }
            }
            BookHomeResultEntity.types.title() -> setBookCityTitle(helper, item)
            BookHomeResultEntity.types.titleChange() -> setBookCityTitleChange(helper, item) // 换一换
            BookHomeResultEntity.types.titleCommend() -> setBookCityTitleCommend(helper, item) // 小编推荐
            BookHomeResultEntity.types.bookInfo() -> setBookInfo(helper, item)//书籍信息
            BookHomeResultEntity.types.bookInfo2() -> setBookInfo_2(helper, item)//书籍信息
            BookHomeResultEntity.types.bookInfo3() -> setBookInfo_3(helper, item)//书籍信息
            BookHomeResultEntity.types.bookInfo21(), BookHomeResultEntity.types.bookInfo22() -> setBookInfo2(helper, item)//书籍信息
            BookHomeResultEntity.types.bookInfo31() -> setBookInfo3(helper, item)//书籍信息
            BookHomeResultEntity.types.bookInfo41() -> setBookInfo4(helper, item)//书籍信息

            BookHomeResultEntity.types.like() -> setBookCityLike(helper, item) // 男生频道专属推荐
            BookHomeResultEntity.types.more() -> setBookCityMore(helper, item) //看更多
            BookHomeResultEntity.types.topic() -> setScTopic(helper, item) //话题
            BookHomeResultEntity.types.adContainer() -> setScTopAd(helper, item)
            BookHomeResultEntity.types.adContainer2() -> setScTopAdCsj(helper, item) // AD
            BookHomeResultEntity.types.header3() -> setSc3Header(helper, item)
            BookHomeResultEntity.types.hotSearch() -> setBookHotSearch(helper, item)
        }
    }

    /***
     * 热搜
     */
    private fun setBookHotSearch(holder: BaseViewHolder, data: BookHomeResultEntity) {
        // The panel is built on the first bind only; the flag is public, so code outside the
        // adapter can clear it to allow a rebuild.
        if (isHotSearchLoaded) {
            return
        }
        isHotSearchLoaded = true
        // 第一次加载过了就不再加载了
        // 夜间模式设置卡片背景色
        if (OpenUtils.isDarkTheme()) {
            // In the dark theme the card gets its own background color.
            holder.getView<CardView>(R.id.cardView)
                .setCardBackgroundColor(activity.resources.getColor(R.color._2A313A))
        }
        // 获取热搜数据
        val hotSearch = data.blockMap[data.tplId]
        // Tabs are the blocks stored under the row's own tplId key. The first tab is marked
        // checked and its books fill a two-column grid. Tapping another tab unchecks all tabs,
        // checks the tapped one, redraws the tabs and swaps in that tab's books.
        hotSearch?.let {
            // 设置首个Tab选中
            hotSearch[0].checked = true
            // 创建当前选中Tab下标
            var tabIndex = 0

            // recyclerView水平适配器
            val rankTabAdapter = RankTabAdapter(hotSearch.size)
            // recyclerView热搜适配器
            val rankAdapter = HotSearchAdapter()

            // recyclerView热搜Tab
            val rvRankTab: RecyclerView = holder.getView(R.id.rvRankTab)
            // 水平排列
            rvRankTab.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // 绑定适配器
            rvRankTab.adapter = rankTabAdapter
            // 适配器加载热搜tab数据
            rankTabAdapter.setList(hotSearch)

            // 热搜tab点击事件
            rankTabAdapter.setOnItemClickListener { adapter, view, position ->
                for (blockBean in hotSearch) {
                    // 隐藏所有项的框选
                    blockBean.checked = false
                }
                // 显示当前点击选项
                hotSearch[position].checked = true
                // 更新当前选中tab的下标
                tabIndex = position;
                // A full refresh redraws both the previously checked tab and the newly checked
                // one.
                rankTabAdapter.notifyDataSetChanged();
                // 获取点击项的数据（对应书籍）
                val books = hotSearch[position].book_list
                // 设置rankAdapter的数据
                rankAdapter.setList(books!!)
            }

            // recyclerView热搜
            val rvHotSearch: RecyclerView = holder.getView(R.id.rvHotSearch)
            // 两列，禁止滚动
            rvHotSearch.layoutManager = RankTabGridManager(activity, 2)
            // 绑定适配器
            rvHotSearch.adapter = rankAdapter
            // 适配器加载热搜书籍数据
            val books = hotSearch[tabIndex].book_list
            // 设置rankAdapter的数据
            rankAdapter.setList(books!!)

            // 热搜书籍的点击事件
            rankAdapter.setOnItemClickListener { adapter, view, position ->
                // 获取点击数据项
                val book = adapter.getItem(position) as Books.Book
                // The log source uses this row's tplId, and is_player is passed along with the
                // book id.
                BookDetailAt.LAUNCHER.start(activity,
                    book.book_id,
                    LogUpUtils.LOG_SC_CHANNEL + "-" + fragment.channelId + "-" + data.tplId, book.is_player)
            }
        }
    }

    // recycleView管理类（禁用滚动）
    inner class RankTabGridManager(context: Context, spanCount: Int) :
        GridLayoutManager(context, spanCount) {
        /**
         * Both directions return false, so the grid does not scroll itself.
         */
        override fun canScrollHorizontally(): Boolean {
            // 禁用水平滚动
            return false
        }

        override fun canScrollVertically(): Boolean {
            // 禁用垂直滚动
            return false
        }
    }

    // RecyclerView适配器（热搜tab）
    inner class RankTabAdapter(var size: Int) :
        BaseQuickAdapter<BlockBean, BaseViewHolder>(R.layout.it_sc_tab_rank) {
        /**
         * size is the tab count given at creation: position 0 gets the left background, position
         * size - 1 the right one, and the rest the center one. With one tab, position 0 matches
         * the first branch and gets the left background.
         */
        override fun convert(helper: BaseViewHolder, item: BlockBean) {
            // 获取tab项控件
            val checkBox = helper.getView<CheckedTextView>(R.id.tvRankTab)
            // 获取当前项下标
            when (helper.adapterPosition) {
                // 首项
                0 -> checkBox.background =
                    ContextCompat.getDrawable(context, R.drawable.sel_sc_rank_tab_left)
                // 最后一项
                size - 1 -> checkBox.background =
                    ContextCompat.getDrawable(context, R.drawable.sel_sc_rank_tab_right)
                // 中间项
                else -> checkBox.background =
                    ContextCompat.getDrawable(context, R.drawable.sel_sc_rank_tab_center)
            }
            // 获取名称
            val blockName = item?.block_name ?: ""
            // 设置名称
            checkBox.text = blockName
            // 设置检查状态
            checkBox.isChecked = item?.checked ?: false


        }
    }

    // RecyclerView适配器（热搜书籍）
    inner class HotSearchAdapter() :
        BaseQuickAdapter<Books.Book, BaseViewHolder>(R.layout.it_sc_hot_rank) {
        /**
         * Rank numbers come from adapterPosition + 1; ranks 1, 2 and 3 get their own colors and
         * later ranks share common_h3.
         */
        override fun convert(helper: BaseViewHolder, item: Books.Book) {
            // 书籍名
            helper.setText(R.id.tvName, item?.book_name)

            // 排名序号
            val rank = helper.adapterPosition + 1
            val tvTag: TextView = helper.getView(R.id.tvTag)
            tvTag.text = rank.toString()
            if (rank == 1) {
                tvTag.setTextColor(ContextCompat.getColor(context,
                    R.color._FA4028))
            } else if (rank == 2) {
                tvTag.setTextColor(ContextCompat.getColor(context,
                    R.color._EF6665))
            } else if (rank == 3) {
                tvTag.setTextColor(ContextCompat.getColor(context,
                    R.color._FE975D))
            } else {
                tvTag.setTextColor(ContextCompat.getColor(context, R.color.common_h3))
            }
            // 书籍作者
            helper.setText(R.id.tvAuthor, item?.author_name.toString())
            // 书籍热度
            helper.setText(R.id.tvHeat, item?.book_read_num.toString() + "热度")

            val tvImgTag: TextView = helper.getView(R.id.tvImgTag)
            val drawable = tvImgTag.background
            // The tag's background must be a GradientDrawable, or this cast throws; its color is
            // changed below according to the logo value.
            val background: GradientDrawable = drawable as GradientDrawable

            tvImgTag.visibility = if (item.book_logo == 0) View.GONE else View.VISIBLE
            val logoValue = item.book_logo
            // book_logo 0 hides the tag. For other values, logo % 5 picks one of four labels and
            // colors; for example, 6 % 5 = 1 gives the first. A remainder of 0, as with 5, leaves
            // the tag visible with its text and color unchanged.
            when (logoValue % 5) {
                1 -> {
                    tvImgTag.text = "新"
                    background.setColor(Color.parseColor("#1188db"))
                }
                2 -> {
                    tvImgTag.text = "热"
                    background.setColor(Color.parseColor("#fda701"))
                }
                3 -> {
                    tvImgTag.text = "荐"
                    background.setColor(Color.parseColor("#08d585"))
                }
                4 -> {
                    tvImgTag.text = "爆"
                    background.setColor(Color.parseColor("#db1111"))
                }
            }

            // 书籍图片
            ImgLoader.loadBookCover(helper.getView(R.id.ivImg), item?.book_cover)
        }

    }

    /**
     * Fills the plain book-info row with title, brief, author, category, free tag, status badge,
     * cover, the divider pair and the play tag.
     */
    private fun setBookInfo(holder: BaseViewHolder, item: BookHomeResultEntity) {
        val book = item.book
        holder.setText(R.id.tv_book_title, book?.book_name)
            .setText(R.id.tv_book_info, book?.book_brief)
            .setText(R.id.tv_book_author, book?.author_name)
            .setText(R.id.tv_book_catename, book?.category_name)

        var iv_free = holder.getView<ImageView>(R.id.tag_free)
        setFreeTag(iv_free, book)
        book?.let {
            OpenUtils.setBookType(holder.getView(R.id.tv_book_status), book.book_is_action)
        }
        ImgLoader.loadBookCover(holder.getView(R.id.iv_book_icon), book?.book_cover)

        //判断是否显示线
        val divider: View = holder.getView(R.id.view_divider)
        //加此view在顶部
        val topView: View = holder.getView(R.id.view_top)
        if (item.isShowDivider) {
            divider.visibility = View.VISIBLE
            topView.visibility = View.VISIBLE
        } else {
            divider.visibility = View.GONE
            topView.visibility = View.GONE
        }

        // With a null book, null == 0 is false, so the play tag shows.
        holder.setGone(R.id.ivPlayTag, book?.is_player==0)
    }

    /*
    * 广告位
    * */
    private fun setScTopAd(holder: BaseViewHolder, data: BookHomeResultEntity) {
        // Moves the entity's ready-made ad view into this row: the container is cleared, the view
        // is detached from any previous parent, then added. A null view leaves the container as it
        // was.
        val adContainer = holder.getView<FrameLayout>(R.id.flAdContainer)
        val adView = data.view
        adView?.let {
            adContainer.removeAllViews()
            (adView.parent as? ViewGroup)?.removeView(adView)
            adContainer.addView(adView)
        }

    }

    /*
    * 广告位（第二种）
    * */
    private fun setScTopAdCsj(holder: BaseViewHolder, data: BookHomeResultEntity) {
        // Same move as setScTopAd, but for adView2, and the container is cleared before anything
        // else.
        val adContainer = holder.getView<FrameLayout>(R.id.flAdContainer)
        // addView throws if adView2 is null.
        adContainer.removeAllViews()
        (data.adView2?.parent as? ViewGroup)?.removeView(data.adView2)
        adContainer.addView(data.adView2)

    }

    /*
        话题设置
         */
    private fun setScTopic(holder: BaseViewHolder, data: BookHomeResultEntity) {
        // Fills the topic row only when there is a book; book_cover feeds both cvHead and the
        // cover image.
        val book = data.book
        book?.let {
            ImgLoader.loadImg(holder.getView(R.id.cvHead), book.book_cover)
            ImgLoader.loadBookCover(holder.getView(R.id.ivCover), book.book_cover)
            holder.setText(R.id.tvAuthor, book.author_name)
            holder.setText(R.id.tvBookName, book.book_name)
            holder.setText(R.id.tvBookDes, book.book_brief)
            // setGone hides the play tag when is_player is 0.
            holder.setGone(R.id.ivPlayTag, it.is_player==0)
            val tags: List<String>? = book.book_tags
            // Up to five tags fill tvTag1 to tvTag5, and setVisible hides the surplus slots while
            // keeping their space. A null tag list leaves all five slots as last bound.
            tags?.apply {
                if (isNotEmpty()) {
                    holder.setText(R.id.tvTag1, get(0))
                    holder.setVisible(R.id.tvTag1, true)
                } else holder.setVisible(R.id.tvTag1, false)
                if (size > 1) {
                    holder.setText(R.id.tvTag2, this[1])
                    holder.setVisible(R.id.tvTag2, true)
                } else holder.setVisible(R.id.tvTag2, false)
                if (size > 2) {
                    holder.setText(R.id.tvTag3, this[2])
                    holder.setVisible(R.id.tvTag3, true)
                } else holder.setVisible(R.id.tvTag3, false)
                if (size > 3) {
                    holder.setText(R.id.tvTag4, this[3])
                    holder.setVisible(R.id.tvTag4, true)
                } else holder.setVisible(R.id.tvTag4, false)
                if (size > 4) {
                    holder.setText(R.id.tvTag5, this[4])
                    holder.setVisible(R.id.tvTag5, true)
                } else holder.setVisible(R.id.tvTag5, false)
            }
        }
    }

}
