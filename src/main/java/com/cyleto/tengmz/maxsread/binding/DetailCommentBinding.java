/*
 * Base binding for the it_detail_comment layout that exposes no view fields, only a bindable
 * BookDetailViewModel.CommentViewModel slot; the subclass's setViewModel decides what the layout
 * shows. The static inflate overloads route to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, both with the layout id. When no binding component is given,
 * they use DataBindingUtil.getDefaultComponent().
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class DetailCommentBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to the subclass's setViewModel. getViewModel returns it, or null
   * before the first set.
   */
  @androidx.databinding.Bindable
  protected BookDetailViewModel.CommentViewModel viewModel;

  /**
   * No view references are passed, so callers reach the layout only through getRoot() and the view
   * model.
   */
  protected DetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @androidx.annotation.Nullable BookDetailViewModel.CommentViewModel viewModel);

  @androidx.annotation.Nullable
  public BookDetailViewModel.CommentViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static DetailCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DetailCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast assumes the binding class for it_detail_comment extends this type.
    return (DetailCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_detail_comment, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // This matches inflating with a null parent and attachToRoot false, so the returned root is
    // not attached anywhere.
    return (DetailCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_detail_comment, null, false, _bindingComponent);
  }

  public static DetailCommentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCommentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (DetailCommentBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.it_detail_comment);
  }
}
