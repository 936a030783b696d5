/*
 * Declares the abstract binding for the it_book_info_2 layout: public final references to its
 * eight views plus a nullable BookItemViewModel variable. Static bind and inflate overloads create
 * the concrete binding and cast the result. The deprecated overloads take an explicit binding
 * component; the others pass DataBindingUtil's default component through to them. Subclasses
 * supply setViewModel, which writes the protected viewModel field that getViewModel returns.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public abstract class BookInfoItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View divider;
    // variables
    @Bindable protected BookItemViewModel viewModel;

    @Deprecated
    public static BookInfoItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Looks up the binding for root using the it_book_info_2 layout id. Root must come from
        // that layout for the cast to hold.
        return (BookInfoItemBinding)bind(bindingComponent, root, R.layout.it_book_info_2);
    }
    @Deprecated
    @NonNull
    public static BookInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BookInfoItemBinding)inflateInternal(inflater, R.layout.it_book_info_2, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BookInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return (BookInfoItemBinding)inflateInternal(inflater, R.layout.it_book_info_2, null, false, bindingComponent);
    }
    public static BookInfoItemBinding bind(@NonNull View root) {
        // Delegates to the deprecated overload with DataBindingUtil's default component, which is
        // null when none has been set.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected BookInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , ImageView coverImage
            , ImageView shareIcon
            , ImageView moreIcon
            , TextView titleText
            , TextView authorText
            , TextView descText
            , View divider
        ) {
        // The local field count tells the base class how many observable slots a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.authorText = authorText;
        this.descText = descText;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable BookItemViewModel ViewModel);

    @Nullable
    public BookItemViewModel getViewModel() {
        return viewModel;
    }
}
