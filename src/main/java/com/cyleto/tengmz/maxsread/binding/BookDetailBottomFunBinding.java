/*
 * Declares the binding base for the it_detail_bottomfun_2 layout: it holds that layout's two
 * TextViews and a bindable BookDetailViewModel, and offers static inflate and bind entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind ends in
 * ViewDataBinding.bind, both with that layout id, and a concrete subclass supplies setViewModel.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class BookDetailBottomFunBinding extends ViewDataBinding {
    /**
     * _localFieldCount goes straight to ViewDataBinding; the two views are stored exactly as the
     * subclass passes them from its bindings array.
     */
    protected BookDetailBottomFunBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTextView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * Written by the subclass's setViewModel; getViewModel only reads it.
     */
    @Bindable
    protected BookDetailViewModel viewModel;

    public abstract void setViewModel(@Nullable BookDetailViewModel bookDetailViewModel);

    @Nullable
    public BookDetailViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static BookDetailBottomFunBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default DataBindingComponent and the overload that has no parent, so the
        // returned root is not attached to any ViewGroup.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookDetailBottomFunBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag and is passed on unchanged to inflateInternal.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookDetailBottomFunBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BookDetailBottomFunBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.it_detail_bottomfun_2, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static BookDetailBottomFunBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BookDetailBottomFunBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.it_detail_bottomfun_2, null, false, obj);
    }

    public static BookDetailBottomFunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookDetailBottomFunBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from it_detail_bottomfun_2.
        return (BookDetailBottomFunBinding) ViewDataBinding.bind(obj, view, R.layout.it_detail_bottomfun_2);
    }
}
