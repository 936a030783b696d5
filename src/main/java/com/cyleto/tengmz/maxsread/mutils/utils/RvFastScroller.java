/*
 * Draws a fast-scroll thumb over a RecyclerView and turns touches near its right edge into jumps
 * through the list. One object is both the item decoration, which paints the thumb in onDrawOver
 * at a height proportional to the scroll offset, and the touch listener, whose dragging flag
 * decides whether the gesture goes to it or to the list's own scrolling. Both parts do nothing
 * while the content fits in the view. The constructor is private, so initFastScroller is the way
 * to attach both parts together.
 */
package com.cyleto.tengmz.maxsread.mutils.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thumb on the right edge of a long vertical list (the catalog); dragging it jumps through
 * the list.
 */
public class RvFastScroller extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF thumb = new RectF();
    /**
     * Sizes are in dp; at density 3 the thumb is 18×144 px and the touch strip is 72 px wide.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final float thumbWidth = 6 * density;
    private final float thumbHeight = 48 * density;
    /**
     * The touch strip is wider than the thumb so that it is easier to hit.
     */
    private final float touchWidth = 24 * density;
    /**
     * Set by a down in the touch strip and cleared by up or cancel; while it is true, every event
     * of the gesture is intercepted.
     */
    private boolean dragging;

    private RvFastScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Black at half opacity in ARGB form.
        paint.setColor(Color.parseColor("#80000000"));
    }

    public static void initFastScroller(RecyclerView recyclerView) {
        RvFastScroller scroller = new RvFastScroller(recyclerView);
        recyclerView.addItemDecoration(scroller);
        recyclerView.addOnItemTouchListener(scroller);
    }

    private boolean scrollable() {
        // The list can scroll only when its total height exceeds the visible part.
        return recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent();
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!scrollable()) {
            return;
        }
        // Positive here because scrollable() passed, so the division below never divides by zero.
        int range = parent.computeVerticalScrollRange() - parent.computeVerticalScrollExtent();
        // Example: view height 1000, thumb 144, scroll range 5000, extent 1000 and offset 2000
        // give (1000 - 144) × 2000 / 4000 = 428, so the thumb sits halfway along its track.
        float top = (parent.getHeight() - thumbHeight) * parent.computeVerticalScrollOffset() / range;
        thumb.set(parent.getWidth() - thumbWidth, top, parent.getWidth(), top + thumbHeight);
        // A corner radius of half the width gives the thumb rounded ends.
        c.drawRoundRect(thumb, thumbWidth / 2, thumbWidth / 2, paint);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The thumb's own position is not checked, so a down anywhere in the strip jumps straight
        // to that height.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && scrollable()
                && e.getX() >= rv.getWidth() - touchWidth) {
            dragging = true;
            scrollTo(e.getY());
        }
        // Returning true sends the rest of the gesture to onTouchEvent instead of the list's
        // scrolling; downs outside the strip return false.
        return dragging;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                scrollTo(e.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting here lets the next gesture scroll the list normally.
                dragging = false;
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void scrollTo(float y) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // An empty list has no position to jump to.
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // The fraction is clamped because the finger can leave the view; y = 500 in a 1000 px view
        // with 201 items gives round(0.5 × 200) = item 100.
        float fraction = Math.max(0f, Math.min(1f, y / recyclerView.getHeight()));
        int position = Math.round(fraction * (adapter.getItemCount() - 1));
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        // Redraws so that the thumb moves to the new offset.
        recyclerView.invalidate();
    }
}
