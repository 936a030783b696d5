package com.cyleto.tengmz.maxsread.mvvm.bus.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-off events: a lifecycle observer gets each value once, not again when it
 * comes back to the foreground.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * One flag for all observers. The first observer to see a value clears it, so with several
     * observers only one gets each value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // A value re-sent when the owner becomes active again finds the flag cleared and is
            // dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Set before super.setValue so the dispatch inside that call sees the flag.
        pending.set(true);
        super.setValue(t);
    }
}
