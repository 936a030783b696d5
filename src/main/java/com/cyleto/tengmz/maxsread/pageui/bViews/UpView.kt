package com.cyleto.tengmz.maxsread.pageui.bViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper

/**
 * Vertical flipper: shows its views one at a time, each new one sliding up every few seconds.
 */
class UpView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(fromY: Float, toY: Float): Animation {
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY)
        animation.duration = 500
        return animation
    }

    /**
     * Replaces the shown views; flipping runs only when there are two or more.
     */
    fun setViews(views: List<View>) {
        stopFlipping()
        removeAllViews()
        for (view in views) {
            addView(view)
        }
        if (views.size > 1) {
            startFlipping()
        }
    }
}
