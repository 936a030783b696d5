/*
 * Abstract binding for the book rack grid item layout, it_bookrack_grid_2, with a CardView root, a
 * title TextView and a bindable BookItemViewModel. The static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete subclass for that layout and returns it cast to this
 * type. The subclass supplies setViewModel, which stores the model in the protected field that
 * getViewModel returns.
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

public abstract class BookRackGridBinding
        extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can write it and its executeBindings can read it.
     * It is null until a model is set.
     */
    @Bindable
    protected com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel viewModel;
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final TextView titleText;

    protected BookRackGridBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , CardView cardRoot
            , TextView titleText
    ) {
        // localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.titleText = titleText;
    }

    @Nullable
    public com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel getViewModel() {
        return viewModel;
    }


    public abstract void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel viewModel);

    @NonNull
    public static BookRackGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookRackGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the root only supplies layout params and the new view is not
        // added to it.
        return (BookRackGridBinding) ViewDataBinding.inflateInternal(inflater, com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BookRackGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookRackGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates detached, with no parent and no attaching.
        return (BookRackGridBinding) ViewDataBinding.inflateInternal(inflater, com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_2, null, false, bindingComponent);
    }

    public static BookRackGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookRackGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of inflating a new one. The view must come
        // from the it_bookrack_grid_2 layout for the cast to hold.
        return (BookRackGridBinding) ViewDataBinding.bind(bindingComponent, view, com.cyleto.tengmz.maxsread.R.layout.it_bookrack_grid_2);
    }
}
