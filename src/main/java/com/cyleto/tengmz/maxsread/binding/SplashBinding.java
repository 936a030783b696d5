/*
 * Declares the binding base for the ui_splash layout. It holds the root RelativeLayout,
 * splashImage, the ConstraintLayout, the TextView skipText and the TimeView countdownView, plus a
 * bindable SplashVM. The static inflate overloads go through ViewDataBinding.inflateInternal and
 * the bind overloads through ViewDataBinding.bind, both with R.layout.ui_splash. A concrete
 * subclass supplies setViewModel.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.splash.SplashVM;
import com.cyleto.tengmz.maxsread.pageui.activitys.splash.TimeView;

public abstract class SplashBinding extends ViewDataBinding {
    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view is stored exactly as the
     * subclass passes it.
     */
    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView splashImage, ConstraintLayout contentLayout, TextView skipText, TimeView countdownView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.splashImage = splashImage;
        this.contentLayout = contentLayout;
        this.skipText = skipText;
        this.countdownView = countdownView;
    }

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TimeView countdownView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView splashImage;

    @NonNull
    public final TextView skipText;

    /**
     * Set by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
     * until then.
     */
    @Bindable
    protected SplashVM viewModel;

    public abstract void setViewModel(@Nullable SplashVM splashVM);

    @Nullable
    public SplashVM getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component and the overload that has no parent, so the layout root comes
        // back unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag and is passed unchanged to inflateInternal.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (SplashBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_splash, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static SplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (SplashBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_splash, null, false, obj);
    }

    public static SplashBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component; the cast assumes the view
        // came from ui_splash.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashBinding bind(@NonNull View view, @Nullable Object obj) {
        return (SplashBinding) ViewDataBinding.bind(obj, view, R.layout.ui_splash);
    }
}
