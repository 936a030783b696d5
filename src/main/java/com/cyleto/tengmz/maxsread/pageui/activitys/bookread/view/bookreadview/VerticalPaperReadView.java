/*
 * Vertical slide page turn. The base swipe handler runs with true where the horizontal views pass
 * false. onDraw moves the old and current pages together by height times turnProgress, so they
 * stay edge to edge. FlowReadView falls back to this drawing when no drag is active.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.cyleto.tengmz.maxsread.gather.entity.BookBean;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readcore.ReadListener;

/**
 * 上下翻页：上滑到下一页，下滑回上一页，两页一起竖直滑动。
 */
public class VerticalPaperReadView extends BaseReadView {

    public VerticalPaperReadView(Context context, BookBean bookBean, ReadListener listener) {
        super(context, bookBean, listener);
    }

    @Override
    protected boolean handleTouch(MotionEvent event) {
        return swipeTouch(event, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float progress = turnProgress();
        if (progress >= 1f) {
            canvas.drawBitmap(currentBitmap, 0, 0, null);
            return;
        }
        int h = getHeight();
        // Example: h = 2000 and progress 0.4 give shift 800. Going forward, the old page sits at
        // -800 and the current page at 1200. Going back, they sit at 800 and -1200.
        float shift = h * progress;
        if (forward) {
            canvas.drawBitmap(oldPage, 0, -shift, null);
            canvas.drawBitmap(currentBitmap, 0, h - shift, null);
        } else {
            canvas.drawBitmap(oldPage, 0, shift, null);
            canvas.drawBitmap(currentBitmap, 0, shift - h, null);
        }
    }
}
