/*
 * Declares the typed binding for it_bookrack_grid_inner_ad_2, holding a CardView, one TextView and
 * a bindable AdViewModel2. A subclass implements setViewModel and fills the views through the
 * protected constructor. The static inflate and bind overloads all lead to inflateInternal or bind
 * with that layout id, using the default component when none is given.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel2;

/**
 * it_bookrack_grid_inner_ad_2布局的绑定类
 */
public abstract class BookrackGridAdBinding3 extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected AdViewModel2 viewModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView tvAd;
    protected BookrackGridAdBinding3(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView tvAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.tvAd = tvAd;
    }
    /**
     * Left to the concrete subclass, which handles storing and rebinding.
     */
    public abstract void setViewModel(@Nullable AdViewModel2 viewModel);
    @Nullable
    public AdViewModel2 getViewModel() {
        return viewModel;
    }
    @NonNull
    public static BookrackGridAdBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the layout is inflated without a parent and
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookrackGridAdBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BookrackGridAdBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, yet the non-deprecated three-argument overload delegates here.
        return inflateInternal(inflater, R.layout.it_bookrack_grid_inner_ad_2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static BookrackGridAdBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.it_bookrack_grid_inner_ad_2, null, false, component);
    }
    public static BookrackGridAdBinding3 bind(@NonNull View view) {
        // Binds an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookrackGridAdBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The base result for this layout id is cast to this binding type.
        return (BookrackGridAdBinding3)bind(component, view, R.layout.it_bookrack_grid_inner_ad_2);
    }
}
