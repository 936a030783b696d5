/*
 * Holds typed references to the views of the comment list item layout (it_comment): avatar views,
 * rating bar, user, time, content, like and reply texts, and a divider. It also holds a bindable
 * CommentVM. The static inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, each with R.layout.it_comment. Overloads without a
 * component argument fill in DataBindingUtil's default component. setViewModel is abstract, so
 * applying the model to the views is left to the concrete binding those calls return.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.CommentVM;

public abstract class CommentItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stays null until setViewModel stores a model; getViewModel returns it unchanged.
     */
    @androidx.databinding.Bindable
    protected CommentVM viewModel;
    @androidx.annotation.Nullable
    public CommentVM getViewModel() {
        return this.viewModel;
    }
    /**
     * Implementations should store the model and schedule a rebind so the views pick up the new
     * values.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable CommentVM viewModel);

    @androidx.annotation.NonNull
    public final com.cyleto.tengmz.maxsread.mutils.utils.CircleView cvAvatar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAvatar;
    @androidx.annotation.NonNull
    public final android.widget.RatingBar ratingBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvUser;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLike;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvReply;
    @androidx.annotation.NonNull
    public final android.view.View viewDivider;
    /**
     * The local field count tells ViewDataBinding how many observable slots to reserve. The view
     * arguments are assigned in parameter order, so a subclass must pass them in this exact order.
     */
    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cyleto.tengmz.maxsread.mutils.utils.CircleView cvAvatar
        , android.widget.ImageView ivAvatar
        , android.widget.RatingBar ratingBar
        , android.widget.TextView tvUser
        , android.widget.TextView tvTime
        , android.widget.TextView tvContent
        , android.widget.TextView tvLike
        , android.widget.TextView tvReply
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAvatar = cvAvatar;
        this.ivAvatar = ivAvatar;
        this.ratingBar = ratingBar;
        this.tvUser = tvUser;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvReply = tvReply;
        this.viewDivider = viewDivider;
    }

    @androidx.annotation.NonNull
    public static CommentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static CommentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding created for it_comment is a CommentItemBinding. When
        // attachToRoot is false, root is used only as the inflation parent and the view is not
        // added to it.
        return ((CommentItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.it_comment, root, attachToRoot, component));
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static CommentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attach, leaving the new comment view detached.
        return ((CommentItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.it_comment, null, false, component));
    }
    @androidx.annotation.NonNull
    public static CommentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an it_comment view that already exists instead of inflating a new one.
        return ((CommentItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.it_comment));
    }
    public static CommentItemBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
