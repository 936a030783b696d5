/*
 * Declares the binding for the it_cate_title_2 layout, which exposes no view fields, only a
 * bindable GroupViewModel.GroupHeaderViewModel. A concrete subclass implements setViewModel and
 * keeps the model in viewModel for getViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.it_cate_title_2, the shorter ones passing
 * DataBindingUtil.getDefaultComponent(), and bind casts what ViewDataBinding.bind returns for an
 * existing view.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel;

public abstract class ItCateTitle2Binding extends ViewDataBinding {
  /**
   * Returned as is by getViewModel; null when no model has been set.
   */
  @androidx.databinding.Bindable
  protected GroupViewModel.GroupHeaderViewModel viewModel;

  /**
   * Only the component, root and observable slot count are passed on, since no views of this
   * layout are held in fields.
   */
  protected ItCateTitle2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable GroupViewModel.GroupHeaderViewModel viewModel);

  @androidx.annotation.Nullable
  public GroupViewModel.GroupHeaderViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ItCateTitle2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItCateTitle2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItCateTitle2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_cate_title_2, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItCateTitle2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_cate_title_2, null, false, component);
  }

  public static ItCateTitle2Binding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItCateTitle2Binding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItCateTitle2Binding) ViewDataBinding.bind(component, view, R.layout.it_cate_title_2);
  }
}
