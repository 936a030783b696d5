/*
 * Holds one process-wide subject; post pushes any object into it, and toObservable gives each
 * caller that stream narrowed to one type.
 */
package com.cyleto.tengmz.maxsread.core.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's Rx event bus: events posted here reach every subscriber of their class.
 */
public class EventBus {
    public static final EventBus instance = new EventBus();

    /**
     * There is no replay, so a subscriber sees only events posted after it subscribes;
     * serialization keeps posts from several threads in order.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static EventBus getDefault() {
        return instance;
    }

    public static EventBus getInstance() {
        return instance;
    }

    public static EventBus get() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
