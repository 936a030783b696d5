/*
 * Declares the data-binding base for the it_detail_first_chapter layout. It exposes no view
 * fields, only a bindable FirstChapterViewModel. Static factories inflate or bind that layout and
 * cast the result to this type, and a subclass implements setViewModel.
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
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class DetailFirstChapterBinding extends ViewDataBinding {
  @Bindable
  protected BookDetailViewModel.FirstChapterViewModel viewModel;

  protected DetailFirstChapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes only the component, the root and the observable slot count, because no view
    // references are kept here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BookDetailViewModel.FirstChapterViewModel viewModel);

  @Nullable
  public BookDetailViewModel.FirstChapterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return (DetailFirstChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_detail_first_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DetailFirstChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_detail_first_chapter, null, false, component);
  }

  public static DetailFirstChapterBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFirstChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from it_detail_first_chapter.
    return (DetailFirstChapterBinding)bind(component, view, R.layout.it_detail_first_chapter);
  }
}
