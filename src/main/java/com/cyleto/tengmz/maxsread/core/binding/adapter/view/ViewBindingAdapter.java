package com.cyleto.tengmz.maxsread.core.binding.adapter.view;

import android.view.View;

import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;

/**
 * Binds view models' commands to views: clicks, long clicks, and commands that want the view
 * itself.
 */
public class ViewBindingAdapter {

    /**
     * A click runs the command: an action as it is, a consumer with the clicked view. Clicks within
     * a second of the last one are dropped when isThrottleFirst is set. The tag the layouts pass
     * along (a title or url of the row) plays no part in the click.
     */
    @SuppressWarnings("unchecked")
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst, Object tag) {
        view.setOnClickListener(new View.OnClickListener() {
            // Kept per listener and starting at 0, so the first click always passes.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Only clicks that pass move lastClick. Example: clicks at 0, 500 and 1200 ms run,
                // drop and run, since 1200 - 0 is not under 1000.
                if (isThrottleFirst && now - lastClick < 1000) {
                    return;
                }
                lastClick = now;
                // A null command still sets the listener, so the view is clickable but a tap does
                // nothing.
                if (clickCommand == null) {
                    return;
                }
                if (clickCommand.isConsumer()) {
                    clickCommand.execute(v);
                } else {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * A consumer gets the view at once (to set it up); an action runs on click.
     */
    @SuppressWarnings("unchecked")
    public static void onViewCommand(View view, BindingCommand viewCommand) {
        if (viewCommand == null) {
            return;
        }
        if (viewCommand.isConsumer()) {
            // A consumer runs at binding time, not on a click.
            viewCommand.execute(view);
        } else {
            onClickCommand(view, viewCommand, false, null);
        }
    }

    @SuppressWarnings("unchecked")
    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        view.setOnLongClickListener(v -> {
            if (longClickCommand != null) {
                if (longClickCommand.isConsumer()) {
                    longClickCommand.execute(v);
                } else {
                    longClickCommand.execute();
                }
            }
            // Without a command the long click is not consumed.
            return longClickCommand != null;
        });
    }
}
