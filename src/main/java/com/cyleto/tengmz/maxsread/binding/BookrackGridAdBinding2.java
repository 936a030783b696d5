/*
 * Holds typed references to the views of the bookshelf grid ad item layout (it_bookrack_grid_ad)
 * along with a bindable AdViewModel3, and supplies inflate and bind factories for it. All inflate
 * paths go through ViewDataBinding.inflateInternal, and the bind paths go through
 * ViewDataBinding.bind, each with this layout id. setViewModel is abstract, so the concrete class
 * returned by those calls decides how the model is applied to the views.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel3;

public abstract class BookrackGridAdBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * The getter returns this field as is, so it is null until setViewModel stores a model.
     */
    @androidx.databinding.Bindable
    protected AdViewModel3 viewModel;
    @androidx.annotation.Nullable
    public AdViewModel3 getViewModel() {
        return this.viewModel;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable AdViewModel3 viewModel);

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvAd;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAdIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAdClose;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAdName;
    /**
     * Each view argument is stored into the field of the same name. A subclass must pass them in
     * this order.
     */
    protected BookrackGridAdBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.cardview.widget.CardView cvAd
        , android.widget.ImageView ivAdIcon
        , android.widget.ImageView ivAdClose
        , android.widget.TextView tvAdName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.cvAd = cvAd;
        this.ivAdIcon = ivAdIcon;
        this.ivAdClose = ivAdClose;
        this.tvAdName = tvAdName;
    }

    @androidx.annotation.NonNull
    public static BookrackGridAdBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BookrackGridAdBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast assumes the library creates a BookrackGridAdBinding2 for it_bookrack_grid_ad.
        // The view is attached to root only when attachToRoot is true.
        return ((BookrackGridAdBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_grid_ad, root, attachToRoot, component));
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BookrackGridAdBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the returned view tree is detached.
        return ((BookrackGridAdBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_grid_ad, null, false, component));
    }
    @androidx.annotation.NonNull
    public static BookrackGridAdBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookrackGridAdBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view that was already inflated; the view must come from it_bookrack_grid_ad for
        // the cast to succeed.
        return ((BookrackGridAdBinding2)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.it_bookrack_grid_ad));
    }
    public static BookrackGridAdBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
