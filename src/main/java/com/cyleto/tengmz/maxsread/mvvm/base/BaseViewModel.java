/*
 * A view model reaches its page only through UIChangeLiveData. Each request method sets a value on
 * one of four SingleLiveEvents, which the page's observers act on once. Subscriptions passed to
 * addSubscribe or addDisposable are gathered in one CompositeDisposable and cleared in onCleared.
 * modelClassOf is how BaseAt and BaseMvvmFragment choose which view model class to create.
 */
package com.cyleto.tengmz.maxsread.mvvm.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.Utils;
import com.cyleto.tengmz.maxsread.mvvm.bus.event.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base view model: follows its page's lifecycle, asks the page for a loading dialog, a new page
 * or to close, and disposes its subscriptions when cleared.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {
    private final UIChangeLiveData uiChange = new UIChangeLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Uses the application object held by Utils, for callers that have no Application at hand.
     */
    public BaseViewModel() {
        this(Utils.getApp());
    }

    /**
     * The view model class that a page names as its second type argument; BaseViewModel when it
     * names none.
     */
    public static Class<?> modelClassOf(Class<?> page) {
        // Only the direct superclass is read. For Page extends BaseAt<PageBinding, PageVM>, index
        // 1 gives PageVM. A page whose direct superclass has no type arguments gets BaseViewModel.
        Type type = page.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return BaseViewModel.class;
    }

    public UIChangeLiveData getUIChange() {
        return uiChange;
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Same as addSubscribe.
     */
    public void addDisposable(Disposable disposable) {
        addSubscribe(disposable);
    }

    public void showDialog() {
        // setValue carries the main-thread rule of LiveData. The null value is enough, since the
        // observers ignore it.
        uiChange.showDialogEvent.setValue(null);
    }

    public void dismissDialog() {
        uiChange.dismissDialogEvent.setValue(null);
    }

    public void startActivity(Class<?> clz) {
        // A null bundle means the page starts the target without extras.
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uiChange.startActivityEvent.setValue(new StartActivity(clz, bundle));
    }

    public void finish() {
        uiChange.finishEvent.setValue(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every added subscription and leaves the container usable.
        disposables.clear();
    }

    /**
     * The requests a view model sends to its page.
     */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<StartActivity> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }

    /**
     * The target class of a start request, plus optional extras that may be null.
     */
    public static final class StartActivity {
        public final Class<?> clz;
        public final Bundle bundle;

        StartActivity(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }
}
