package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.core.binding.command.BindingConsumer
import com.cyleto.tengmz.maxsread.gather.entity.BlockBean
import com.cyleto.tengmz.maxsread.gather.entity.ClassifyCommonResp
import com.cyleto.tengmz.maxsread.gather.entity.ClassifyResp
import com.cyleto.tengmz.maxsread.gather.network.BaseRepository
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.mvvm.base.MultiItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Category, rank and book-shortage lists: the blocks of the classify routes, each row a block
 * card that opens its column. typeId picks the card: 5 category tiles, 8 book-shortage cards,
 * anything else rank cards under a header.
 */
class GroupViewModel(application: Application) : BaseViewModel<BaseRepository>(application) {
    private var typeId = 6
    private val showNoNet = MutableLiveData<Boolean>()

    val data: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()

    // Each row's item type is its layout
    val itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, _, item ->
        itemBinding.set(2, item.itemType as Int)
    }

    fun setTypeId(typeId: Int) {
        this.typeId = typeId
    }

    fun getTypeId(): Int = typeId

    fun getShowNoNet(): MutableLiveData<Boolean> = showNoNet

    // A page that never got its blocks loads again when shown
    fun needReload(): Boolean = data.isEmpty()

    fun loadCateBooks(sex: Int) {
        NetWorkApi.getInstanceStatic().getClassify(typeId, sex)
            .subscribe(object : SimpleEasySubscriber<ClassifyResp>() {
                override fun onSuccess(t: ClassifyResp) {
                    showBlocks(t.result, when (typeId) { 8 -> R.layout.it_book_shortage; 5 -> R.layout.it_classfy_5; else -> R.layout.it_classify })
                }

                override fun onFinish(success: Boolean, t: ClassifyResp?, e: Throwable?) {
                    showNoNet.value = !success && data.isEmpty()
                }

                override fun getClassType(): Class<ClassifyResp> = ClassifyResp::class.java
            })
    }

    fun loadGroupData(id: String) {
        NetWorkApi.getInstanceStatic().getClassifyCommon(id)
            .subscribe(object : SimpleEasySubscriber<ClassifyCommonResp>() {
                override fun onSuccess(t: ClassifyCommonResp) {
                    showBlocks(t.result, R.layout.it_classify)
                }

                override fun onFinish(success: Boolean, t: ClassifyCommonResp?, e: Throwable?) {
                    showNoNet.value = !success && data.isEmpty()
                }

                override fun getClassType(): Class<ClassifyCommonResp> = ClassifyCommonResp::class.java
            })
    }

    private fun showBlocks(blocks: List<BlockBean>?, layoutId: Int) {
        data.clear()
        if (layoutId == R.layout.it_classify) {
            val header = GroupHeaderViewModel(this)
            header.multiItemType(R.layout.it_cate_title_2)
            data.add(header)
        }
        blocks?.forEach {
            val item = GroupItemViewModel(this, it)
            item.multiItemType(layoutId)
            data.add(item)
        }
    }

    // Two columns: category tiles sit side by side, every other row spans both
    fun initRecyclerView(recyclerView: RecyclerView) {
        val manager = GridLayoutManager(recyclerView.context, 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (data.getOrNull(position)?.itemType == R.layout.it_classfy_5) 1 else 2
        }
        recyclerView.layoutManager = manager
    }

    class GroupHeaderViewModel(viewModel: GroupViewModel) : MultiItemViewModel<GroupViewModel>(viewModel)

    /**
     * One block card: its name and intro, the covers of its first three books, and a tap that opens
     * its column (with sub-column tabs when the block has them).
     */
    class GroupItemViewModel(viewModel: GroupViewModel, val block: BlockBean) : MultiItemViewModel<GroupViewModel>(viewModel) {
        val firstImage: String? = block.book_list?.getOrNull(0)?.book_cover
        val secondImage: String? = block.book_list?.getOrNull(1)?.book_cover
        val thirdImage: String? = block.book_list?.getOrNull(2)?.book_cover

        val clickCommand = BindingCommand<View>(BindingConsumer { view ->
            OpenUtils.bannerIntent(view.context, 2, block.block_id, block.block_name ?: "",
                block.sub_block_ids ?: "", block.sub_block_names ?: "")
        })

        /** The card's long press, which the binding reads; a block card is given none. */
        val longCommand: BindingCommand<View>? = null
    }
}
