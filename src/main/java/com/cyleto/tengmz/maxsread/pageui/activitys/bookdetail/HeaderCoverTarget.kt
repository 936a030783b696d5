/*
 * A Glide target for the cover image. When the bitmap arrives, it becomes the header container's
 * background, and the cover's average colour is set on the view model for the floating title bar.
 * Clearing the request does nothing here.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

//模板6头部封面：铺到头部背景，取平均色给浮动标题栏
class HeaderCoverTarget(
    private val viewModel: BookDetailViewModel,
    private val header: BookDetailViewModel.HeaderItemViewModel
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // With no header container, only the colour is published.
        header.viewTopContainer?.let { it.background = BitmapDrawable(it.resources, resource) }
        // One scaled pixel is the average colour of the cover
        viewModel.uc.tobBgColor.value = Bitmap.createScaledBitmap(resource, 1, 1, true).getPixel(0, 0)
    }

    /**
     * The header keeps whatever background it has when Glide clears this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
