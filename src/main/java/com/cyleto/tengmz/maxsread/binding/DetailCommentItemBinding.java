/*
 * Declares the abstract binding for the it_detail_comment_2 layout. Its only exposed view is a
 * RatingBar, and it carries a nullable BookDetailViewModel.CommentViewModel variable. The static
 * bind and inflate overloads hand off to the base class using this layout id, with the shorter
 * overloads supplying DataBindingUtil's default component. A concrete subclass implements
 * setViewModel.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class DetailCommentItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RatingBar ratingBar;
    // variables
    @Bindable protected BookDetailViewModel.CommentViewModel viewModel;

    @Deprecated
    public static DetailCommentItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Root must have been inflated from it_detail_comment_2, or the cast to this type cannot
        // hold.
        return (DetailCommentItemBinding)bind(bindingComponent, root, R.layout.it_detail_comment_2);
    }
    @Deprecated
    @NonNull
    public static DetailCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DetailCommentItemBinding)inflateInternal(inflater, R.layout.it_detail_comment_2, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DetailCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates a detached view tree: no parent, and attachToRoot is false.
        return (DetailCommentItemBinding)inflateInternal(inflater, R.layout.it_detail_comment_2, null, false, bindingComponent);
    }
    public static DetailCommentItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected DetailCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RatingBar ratingBar
        ) {
        // The local field count comes from the subclass and fixes how many observables it may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
    }

    public abstract void setViewModel(@Nullable BookDetailViewModel.CommentViewModel ViewModel);

    @Nullable
    public BookDetailViewModel.CommentViewModel getViewModel() {
        return viewModel;
    }
}
