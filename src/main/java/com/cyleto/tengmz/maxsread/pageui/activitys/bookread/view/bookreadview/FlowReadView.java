/*
 * Drag-scroll reading view that replaces the inherited swipe handling with its own. A touch-down
 * records the start, moves track the vertical offset and mark a drag past 10 pixels, and lifting
 * the finger either taps, turns the page or cancels. While a drag is marked, onDraw places the
 * pages at the finger offset. At other times VerticalPaperReadView's sliding animation draws them.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.cyleto.tengmz.maxsread.gather.entity.BookBean;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readcore.ReadListener;

/**
 * 上下滚动：页面跟着手指上下移动，下一页接在下方；移过四分之一屏就翻过去，否则弹回。
 */
public class FlowReadView extends VerticalPaperReadView {
    private float downY;
    /**
     * Offset of the finger from downY. A negative value means the finger moved up.
     */
    private float dragY;
    /**
     * Set once a move passes the slop and kept until the finger lifts, even if the finger returns
     * near the start.
     */
    private boolean dragging;

    public FlowReadView(Context context, BookBean bookBean, ReadListener listener) {
        super(context, bookBean, listener);
    }

    @Override
    protected boolean handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragY = 0;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragY = event.getY() - downY;
                // This 10-pixel slop separates a tap from a drag.
                if (Math.abs(dragY) > 10) {
                    dragging = true;
                    // The scroll callback is sent only when the listener is a ReadListener.
                    if (pageListener instanceof ReadListener) ((ReadListener) pageListener).onScroll();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The offset is copied before the reset, so the decision uses the final offset
                // while the next frame draws with none.
                float moved = dragY;
                dragY = 0;
                if (!dragging) {
                    tapAt(event.getX(), event.getY());
                } else if (Math.abs(moved) > getHeight() / 4f) {
                    // A negative offset, meaning the finger moved up, passes true.
                    turn(moved < 0);
                } else {
                    if (pageListener instanceof ReadListener) ((ReadListener) pageListener).onTurnCancel();
                    invalidate();
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** While dragging, the pages follow the finger; a turn then slides as in VerticalPaperReadView. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (!dragging) {
            super.onDraw(canvas);
            return;
        }
        // Only an upward drag draws the next page directly below. A downward drag moves the
        // current page alone.
        canvas.drawBitmap(currentBitmap, 0, dragY, null);
        if (dragY < 0) {
            canvas.drawBitmap(nextBitmap, 0, dragY + getHeight(), null);
        }
    }
}
