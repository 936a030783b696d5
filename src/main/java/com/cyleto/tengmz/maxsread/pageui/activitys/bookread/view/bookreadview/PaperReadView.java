/*
 * Cover-style page turn. The horizontal swipe handler in BaseReadView drives turnProgress, and
 * onDraw slides one full-width page over a page that stays still. Going forward, the old page
 * slides out to the left over the new one. Going back, the new page slides in from the left over
 * the old one. A 30-pixel gradient at the moving page's right edge shades the page beneath.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import com.cyleto.tengmz.maxsread.gather.entity.BookBean;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readcore.ReadListener;

/**
 * 报纸翻页（覆盖）：左右翻，旧页滑出盖在新页上，或新页从左侧滑入。
 */
public class PaperReadView extends BaseReadView {
    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x66000000, 0x00000000});

    public PaperReadView(Context context, BookBean bookBean, ReadListener listener) {
        super(context, bookBean, listener);
    }

    @Override
    protected boolean handleTouch(MotionEvent event) {
        return swipeTouch(event, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float progress = turnProgress();
        if (progress >= 1f) {
            canvas.drawBitmap(currentBitmap, 0, 0, null);
            return;
        }
        int w = getWidth();
        // The page on top moves; its right edge casts a shadow on the page below.
        float edge;
        if (forward) {
            canvas.drawBitmap(currentBitmap, 0, 0, null);
            // Example: with w = 1080 and progress 0.25 the edge is 810, so the old page is drawn
            // at -270 and its right edge sits at 810.
            edge = w - w * progress;
            canvas.drawBitmap(oldPage, edge - w, 0, null);
        } else {
            canvas.drawBitmap(oldPage, 0, 0, null);
            // Example: with w = 1080 and progress 0.25 the edge is 270, so the current page is
            // drawn at -810.
            edge = w * progress;
            canvas.drawBitmap(currentBitmap, edge - w, 0, null);
        }
        shadow.setBounds((int) edge, 0, (int) edge + 30, getHeight());
        shadow.draw(canvas);
    }
}
