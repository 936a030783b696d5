/*
 * Declares the abstract binding for the vw_footer_bottomline layout. It exposes no views as fields
 * and carries one nullable variable, a FreshBaseRecyclerViewVM.FooterViewModel. The static bind
 * and inflate overloads resolve or inflate that layout and cast the result, with the short forms
 * passing DataBindingUtil's default component to the deprecated ones. A subclass implements
 * setViewModel.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.commonfg.FreshBaseRecyclerViewVM;

public abstract class FooterBottomlineBinding extends ViewDataBinding {
    // variables
    @Bindable protected FreshBaseRecyclerViewVM.FooterViewModel viewModel;

    @Deprecated
    public static FooterBottomlineBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Root must come from vw_footer_bottomline for the cast to this type to hold.
        return (FooterBottomlineBinding)bind(bindingComponent, root, R.layout.vw_footer_bottomline);
    }
    @Deprecated
    @NonNull
    public static FooterBottomlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FooterBottomlineBinding)inflateInternal(inflater, R.layout.vw_footer_bottomline, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FooterBottomlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller attaches the returned root
        // view.
        return (FooterBottomlineBinding)inflateInternal(inflater, R.layout.vw_footer_bottomline, null, false, bindingComponent);
    }
    public static FooterBottomlineBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterBottomlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterBottomlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected FooterBottomlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Only the root and the local field count reach the base class, as no view fields are
        // declared here.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FreshBaseRecyclerViewVM.FooterViewModel ViewModel);

    @Nullable
    public FreshBaseRecyclerViewVM.FooterViewModel getViewModel() {
        return viewModel;
    }
}
