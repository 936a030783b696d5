/*
 * Declares the typed binding for the at_ufeedbacklist layout: a background ImageView, a
 * SmartRefreshLayout with its WaterDropHeader, a RecyclerView, a RelativeLayout root and a
 * TitleView, plus a bindable FeedUbackViewModel. A concrete subclass implements setViewModel and
 * passes the views in constructor order. The static factories either inflate the layout or bind an
 * existing view, using DataBindingUtil's default component when none is passed.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.ufeedback.FeedUbackViewModel;
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView;
import com.scwang.smart.refresh.header.WaterDropHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds only the view references and the factories; storing the view model and rebinding are left
 * to the subclass that implements setViewModel.
 */
public abstract class FeedbackListBinding extends ViewDataBinding {
    /**
     * Named mViewModel rather than viewModel; getViewModel returns it and is null until the
     * subclass assigns it.
     */
    @Bindable
    protected FeedUbackViewModel mViewModel;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final WaterDropHeader waterDropHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final TitleView titleView;
    /**
     * Each view is assigned from its own parameter, and _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected FeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackground, WaterDropHeader waterDropHeader, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout layoutRoot, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.waterDropHeader = waterDropHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.layoutRoot = layoutRoot;
        this.titleView = titleView;
    }
    /**
     * Implemented by the concrete subclass.
     */
    public abstract void setViewModel(@Nullable FeedUbackViewModel viewModel);
    @Nullable
    public FeedUbackViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // Deprecated, but still the target that the three-argument overload delegates to.
        return inflateInternal(inflater, R.layout.at_ufeedbacklist, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Deprecated, but still the target of the one-argument overload; root is null and
        // attachToRoot is false.
        return inflateInternal(inflater, R.layout.at_ufeedbacklist, null, false, component);
    }
    public static FeedbackListBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result for at_ufeedbacklist is cast to this type.
        return (FeedbackListBinding)bind(component, view, R.layout.at_ufeedbacklist);
    }
}
