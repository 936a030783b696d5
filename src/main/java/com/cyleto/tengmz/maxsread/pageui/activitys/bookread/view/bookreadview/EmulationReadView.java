/*
 * Draws a curl page turn: the turning page is clipped at a vertical fold that moves in from the
 * right edge, and a mirrored, faded strip shows the back of the fold. Touch input goes through
 * BaseReadView's horizontal swipe handler. On each frame onDraw reads turnProgress and forward
 * from the base class. Going forward, the old page curls away over the current one; going back,
 * the current page uncurls over the old one, because curled runs from 1 down to 0.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import com.cyleto.tengmz.maxsread.gather.entity.BookBean;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readcore.ReadListener;

/**
 * 仿真翻页：页面从右边卷起，卷起的部分露出背面，折线处有阴影。
 */
public class EmulationReadView extends BaseReadView {
    private final GradientDrawable foldShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
            new int[]{0x55000000, 0x00000000});
    private final GradientDrawable backShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x44000000, 0x00000000});
    private final Paint backPaint = new Paint();

    public EmulationReadView(Context context, BookBean bookBean, ReadListener listener) {
        super(context, bookBean, listener);
        // Alpha 90 of 255 makes the back of the fold faint. Only the mirrored strip uses this
        // paint.
        backPaint.setAlpha(90);
    }

    @Override
    protected boolean handleTouch(MotionEvent event) {
        return swipeTouch(event, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float progress = turnProgress();
        // At progress 1 or beyond the turn counts as complete, and only the current page is drawn.
        if (progress >= 1f) {
            canvas.drawBitmap(currentBitmap, 0, 0, null);
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // The curling page keeps the part left of the fold; the part beyond it is folded back
        // over itself, half as wide, and shows the page's back side faded.
        float curled = forward ? progress : 1f - progress;
        float fold = w - w * curled;
        canvas.drawBitmap(forward ? currentBitmap : oldPage, 0, 0, null);
        android.graphics.Bitmap page = forward ? oldPage : currentBitmap;
        canvas.save();
        canvas.clipRect(0, 0, fold, h);
        canvas.drawBitmap(page, 0, 0, null);
        canvas.restore();
        // Example: w = 1000 and curled = 0.3 give fold 700 and back min(150, 700) = 150, so the
        // strip spans 550 to 700. At curled 0.8 the fold is 200, and min caps back at 200 so the
        // strip stops at the left edge.
        float back = Math.min(w * curled / 2, fold);
        canvas.save();
        canvas.clipRect(fold - back, 0, fold, h);
        // Mirroring about x = fold maps each page pixel x to 2*fold - x. The part beyond the fold
        // then lands, reversed, inside the strip.
        canvas.scale(-1, 1, fold, 0);
        canvas.drawBitmap(page, 0, 0, backPaint);
        canvas.restore();
        // A 40-pixel shadow just right of the fold darkens the page being revealed.
        backShadow.setBounds((int) fold, 0, (int) fold + 40, h);
        backShadow.draw(canvas);
        // A 20-pixel shadow sits just outside the strip's outer edge.
        foldShadow.setBounds((int) (fold - back) - 20, 0, (int) (fold - back), h);
        foldShadow.draw(canvas);
    }
}
