/*
 * Declares the abstract binding for the it_bookrack_list_4 layout. It exposes the card, title,
 * cover, status and menu icons, the author, count, time, progress and tag texts, and a divider as
 * public final fields, together with a nullable BookItemViewModel variable. The short bind and
 * inflate overloads fill in DataBindingUtil's default component and hand off to the deprecated
 * ones, which cast the base-class result. A subclass receives the views in constructor order and
 * implements setViewModel.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public abstract class BookrackListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final View divider;
    // variables
    @Bindable protected BookItemViewModel viewModel;

    @Deprecated
    public static BookrackListItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Resolves the binding for root by the it_bookrack_list_4 layout id. The cast requires
        // root to come from that layout.
        return (BookrackListItemBinding)bind(bindingComponent, root, R.layout.it_bookrack_list_4);
    }
    @Deprecated
    @NonNull
    public static BookrackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates it_bookrack_list_4 into root when attachToRoot is true; otherwise root only
        // supplies layout parameters.
        return (BookrackListItemBinding)inflateInternal(inflater, R.layout.it_bookrack_list_4, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BookrackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BookrackListItemBinding)inflateInternal(inflater, R.layout.it_bookrack_list_4, null, false, bindingComponent);
    }
    public static BookrackListItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookrackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component, which is null unless one
        // was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BookrackListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view arguments must come in the order listed, because a subclass passes them
     * positionally from its mapped bindings array.
     */
    protected BookrackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , TextView titleText
            , ImageView coverImage
            , ImageView statusIcon
            , ImageView menuIcon
            , TextView authorText
            , TextView countText
            , TextView timeText
            , TextView progressText
            , TextView tagText
            , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.statusIcon = statusIcon;
        this.menuIcon = menuIcon;
        this.authorText = authorText;
        this.countText = countText;
        this.timeText = timeText;
        this.progressText = progressText;
        this.tagText = tagText;
        this.divider = divider;
    }

    /**
     * Each concrete subclass decides whether assigning a model also marks bindings dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable BookItemViewModel ViewModel);

    @Nullable
    public BookItemViewModel getViewModel() {
        return viewModel;
    }
}
