/*
 * Declares the binding for the it_detail_like_vm layout, which holds no view fields, only a
 * bindable BookItemViewModel. setViewModel is left to a concrete subclass, which keeps the model
 * in viewModel for getViewModel to return. The inflate overloads pass
 * DataBindingUtil.getDefaultComponent() when no component is given and reach
 * ViewDataBinding.inflateInternal with R.layout.it_detail_like_vm, while bind casts the binding
 * found for an inflated view.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public abstract class ItDetailLikeVmBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected BookItemViewModel viewModel;

  /**
   * Only the component, root and observable slot count are needed, as the layout exposes no view
   * fields.
   */
  protected ItDetailLikeVmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable BookItemViewModel viewModel);

  @androidx.annotation.Nullable
  public BookItemViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ItDetailLikeVmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItDetailLikeVmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItDetailLikeVmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_detail_like_vm, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItDetailLikeVmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_detail_like_vm, null, false, component);
  }

  public static ItDetailLikeVmBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component; the deprecated overload accepts a caller's own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItDetailLikeVmBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItDetailLikeVmBinding) ViewDataBinding.bind(component, view, R.layout.it_detail_like_vm);
  }
}
