/*
 * Static helpers used in list binding. divider builds a decoration that only adds space below each
 * item. onScrollChangeCommand attaches one scroll listener. That listener remembers the last
 * scroll state and attaches it to every scroll report, so the two commands see consistent states.
 */
package com.cyleto.tengmz.maxsread.mvvm.binding.viewadapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;

/**
 * Binds list decorations and scroll commands to a RecyclerView.
 */
public class RecyclerViewBindingAdapter {

    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        // Adds rather than replaces, so each call stacks another decoration on the list.
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * A gap of the given height in pixels below each item.
     */
    public static RecyclerView.ItemDecoration divider(final int height) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the bottom offset is set and nothing is drawn, so the gap shows whatever
                // lies behind the items.
                outRect.set(0, 0, 0, height);
            }
        };
    }

    public static RecyclerView.ItemDecoration divider() {
        // The default gap is 1 pixel.
        return divider(1);
    }

    /**
     * Sends each scroll to onScrollChangeCommand and each scroll state to
     * onScrollStateChangedCommand.
     */
    public static void onScrollChangeCommand(RecyclerView recyclerView, final BindingCommand<ScrollData> onScrollChangeCommand,
                                             final BindingCommand<Integer> onScrollStateChangedCommand) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The newest state seen by onScrollStateChanged, 0 until the first change.
            private int state;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (onScrollChangeCommand != null) {
                    // dx and dy are the deltas of this scroll step, not a position.
                    // canScrollVertically(-1) is false when nothing lies above.
                    onScrollChangeCommand.execute(new ScrollData(dx, dy, state, !recyclerView.canScrollVertically(-1)));
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Stored before the command runs, so the following onScrolled calls carry the new
                // state.
                state = newState;
                if (onScrollStateChangedCommand != null) {
                    onScrollStateChangedCommand.execute(newState);
                }
            }
        });
    }

    /**
     * scrollX and scrollY hold per-step deltas, not offsets from the top.
     */
    public static class ScrollData {
        public final int scrollX;
        public final int scrollY;
        public final int state;
        /** The list shows its first row at the top. */
        public final boolean isTop;

        public ScrollData(int scrollX, int scrollY, int state, boolean isTop) {
            this.scrollX = scrollX;
            this.scrollY = scrollY;
            this.state = state;
            this.isTop = isTop;
        }
    }
}
