/*
 * Page view with no turn animation. Swipes come from the shared horizontal handler. After each
 * turn the old page reference is cleared, so onDraw only ever paints the current bitmap at the
 * origin.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.cyleto.tengmz.maxsread.gather.entity.BookBean;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readcore.ReadListener;

/**
 * 无动画：新页立即替换旧页。
 */
public class OriginReadView extends BaseReadView {

    public OriginReadView(Context context, BookBean bookBean, ReadListener listener) {
        super(context, bookBean, listener);
    }

    @Override
    protected boolean handleTouch(MotionEvent event) {
        return swipeTouch(event, false);
    }

    @Override
    protected void onPageTurned(boolean next) {
        // Nothing here draws the previous page, so its reference is dropped as soon as the turn
        // lands.
        oldPage = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(currentBitmap, 0, 0, null);
    }
}
