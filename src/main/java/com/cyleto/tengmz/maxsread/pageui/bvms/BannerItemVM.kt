/*
 * Loads the banner carousel for one type_id when its XBanner is bound, caching each successful
 * response and falling back to that cache on failure. getBannerData requests the list, and both
 * outcomes feed loadData, which sets visibility, autoplay, click routing and image loading on the
 * XBanner.
 */
package com.cyleto.tengmz.maxsread.pageui.bvms

import android.view.View
import android.widget.ImageView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.gather.entity.BannerInfo
import com.cyleto.tengmz.maxsread.gather.entity.BannerResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.mvvm.base.MultiItemViewModel
import com.stx.xhb.xbanner.XBanner

class BannerItemVM(val type_id: Int, viewModel: BaseViewModel<*>) : MultiItemViewModel<BaseViewModel<*>>(viewModel) {


    /**
     * Runs when the binding passes in its view; a view that is not an XBanner is ignored, so no
     * request is made.
     */
    var viewBanner = BindingCommand<View>(
        { view ->
            if(view is XBanner) {
                getBannerData(view)
            }
        }
    )

    private fun getBannerData(banner: XBanner) {
        NetWorkApi.getInstanceStatic().getBannerList(type_id)
            .subscribe(object : SimpleEasySubscriber<BannerResp>() {
                override fun onSuccess(t: BannerResp) {
                    val result = t.result
                    // A null result leaves the banner unchanged and writes nothing to the cache; a
                    // non-null list is shown first, then stored under type_id for onFail to reuse.
                    result?.let {
                        loadData(banner, it)
                        ReadingManager.setBanner(t, type_id)
                    }
                }

                override fun getClassType(): Class<BannerResp> = BannerResp::class.java

                override fun onFail(reason: String) {
                    super.onFail(reason)
                    // 请求失败时使用缓存的轮播数据
                    val bannerResp = ReadingManager.getBanner(type_id)
                    // If nothing is cached for type_id, the banner keeps whatever state it already
                    // had.
                    bannerResp?.result?.let {
                        loadData(banner, it)
                    }
                }

            })
    }

    fun loadData(mBanner: XBanner, bannerList: List<BannerInfo>) {
        // An empty list hides the carousel, and a later call with items makes it visible again.
        if(bannerList.size == 0) {
            mBanner.visibility = View.GONE
            return
        }

        mBanner.visibility = View.VISIBLE

        // 是否自动轮播 数量大于1才会
        mBanner.setAutoPlayAble(bannerList.size > 1)
        mBanner.setBannerData(R.layout.it_banner, bannerList)
        mBanner.setOnItemClickListener { banner, model, view, position ->
            // 图书跳转
            val jumpId = bannerList[position].jump_id
            // A jump_id of 1 opens a book, so book_id is used; any other jump_id uses block_id
            // together with jump_url, or an empty string when jump_url is null.
            var blockOrBookId = (if(jumpId == 1) bannerList[position].book_id else bannerList[position].block_id)
            val bannerUrl = bannerList[position].jump_url ?: ""

            if(jumpId == 1) {
                OpenUtils.bannerIntent(mBanner.context, jumpId, blockOrBookId!!, LogUpUtils.LOG_BANNER)
            } else {
                OpenUtils.bannerIntent(mBanner.context, jumpId!!, blockOrBookId!!, bannerUrl)
            }
        }
        mBanner.loadImage { banner, model, view, position ->
            val bannerImg = view.findViewById<ImageView>(R.id.bannerIv)
            ImgLoader.loadBanner(bannerImg, (model as BannerInfo).banner_pic, 10)
        }
    }

}
