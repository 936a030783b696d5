/*
 * Wraps Glide for ImageViews. Each loader starts from Glide.with(view), so its request follows
 * that view's lifecycle. The shared options helper turns a dp radius into centre-crop plus rounded
 * corners. getBitmap is the one blocking call; it uses the application instance and returns null
 * on failure.
 */
package com.cyleto.tengmz.maxsread.mutils.imgloader

import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.mutils.utils.MLog

/**
 * Image loading over Glide. Radii are in dp; 0 leaves the corners square.
 */
object ImgLoader {

    private fun options(radius: Int): RequestOptions {
        // Converts dp to px with the system density. For example, radius 4 at density 2.75 gives
        // 11 px, while radius 0 gives 0 px and selects plain centre-crop.
        val px = (radius * Resources.getSystem().displayMetrics.density).toInt()
        // Order matters here: CenterCrop runs first, so the corners are rounded on the
        // already-cropped image.
        return if (px > 0) RequestOptions().transform(CenterCrop(), RoundedCorners(px))
        else RequestOptions().centerCrop()
    }

    fun loadBookCover(view: ImageView, url: String?, radius: Int = 4) {
        // Placeholder and error use the same default cover. A null url also ends on it, since
        // Glide uses the error drawable when no fallback is set.
        Glide.with(view).load(url)
            .apply(options(radius))
            .placeholder(R.drawable.big_book_normal)
            .error(R.drawable.big_book_normal)
            .into(view)
    }

    fun loadImg(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    fun loadAvatar(view: ImageView, url: String?) {
        Glide.with(view).load(url).circleCrop().into(view)
    }

    fun loadBanner(view: ImageView, url: String?, radius: Int = 0) {
        Glide.with(view).load(url).apply(options(radius)).into(view)
    }

    /**
     * Blocks until the image is loaded: call it off the main thread. Null when it cannot be
     * loaded.
     */
    fun getBitmap(url: String?): Bitmap? {
        return try {
            // submit().get() waits on the calling thread for the bitmap. A failed load or an
            // interrupted wait both land in the catch.
            Glide.with(BApp.getInstance()).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            MLog.e(e.message)
            null
        }
    }
}
