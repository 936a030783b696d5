/*
 * Binds the it_detail_bottomfun_1 layout, a linear container with shelf, add and remove text
 * views, to a BookDetailViewModel. The short inflate and bind overloads fill in the library's
 * default component and delegate to the deprecated forms, which pass the layout id to the base
 * class and cast the result, while the concrete subclass supplies setViewModel.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

/**
 * 详情页-底部功能栏-1
 *
 */
public abstract class ItDetailBottomfun1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView shelfText;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView removeText;

  /**
   * Bindable holder for the detail page model; it stays null until setViewModel runs, so
   * getViewModel may return null.
   */
  @Bindable
  protected BookDetailViewModel viewModel;

  protected ItDetailBottomfun1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView shelfText, TextView addText, TextView removeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.shelfText = shelfText;
    this.addText = addText;
    this.removeText = removeText;
  }

  @Nullable
  public BookDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

  @NonNull
  public static ItDetailBottomfun1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItDetailBottomfun1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItDetailBottomfun1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.it_detail_bottomfun_1 under the optional root and casts the base class's
    // result to this type.
    return (ItDetailBottomfun1Binding)inflateInternal(inflater, R.layout.it_detail_bottomfun_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItDetailBottomfun1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the returned view has no parent until the caller
    // adds it.
    return (ItDetailBottomfun1Binding)inflateInternal(inflater, R.layout.it_detail_bottomfun_1, null, false, component);
  }

  public static ItDetailBottomfun1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItDetailBottomfun1Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of the it_detail_bottomfun_1 layout rather than
    // inflating a new one.
    return (ItDetailBottomfun1Binding)ViewDataBinding.bind(component, view, R.layout.it_detail_bottomfun_1);
  }
}
