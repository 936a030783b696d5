/*
 * Wraps a View's detach-from-window callbacks as an Observable: each subscription registers its
 * own listener on the view, every detach pushes the shared DETACHED marker to that subscriber, and
 * disposing removes the listener again. Attach events are ignored, and subscribing has to happen
 * on the main thread.
 */
package com.trello.rxlifecycle2.android;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.MainThreadDisposable;

final class ViewDetachOnSubscribe implements ObservableOnSubscribe<Object> {
    static final Object DETACHED = new Object();

    final View view;

    public ViewDetachOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        MainThreadDisposable.verifyMainThread();

        DetachListener l = new DetachListener(emitter);
        // Tying the listener to the emitter means disposing the subscription runs onDispose, which
        // unregisters it from the view.
        emitter.setDisposable(l);
        view.addOnAttachStateChangeListener(l);
    }

    class DetachListener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        final ObservableEmitter<Object> observer;

        public DetachListener(ObservableEmitter<Object> observer) {
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            observer.onNext(DETACHED);
        }
    }
}
