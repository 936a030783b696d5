/*
 * Wraps the views inflated from the it_gdt_ad_container layout together with an AdViewModel, using
 * AndroidX data binding. Every inflate overload ends in inflateInternal with that layout id. Both
 * bind overloads end in the base class bind. Each of them passes either a caller-given binding
 * component or DataBindingUtil's default. The view model lives in a protected field that
 * getViewModel reads, while setViewModel is abstract, so a subclass does the assigning.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel;

public abstract class AdContainerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so the same FrameLayout is returned for the life of
   * this binding.
   */
  @androidx.annotation.NonNull
  public final FrameLayout container;

  @Bindable
  protected AdViewModel viewModel;

  protected AdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable AdViewModel viewModel);

  @androidx.annotation.Nullable
  public AdViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static AdContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters, and the caller has to add
    // the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AdContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AdContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.it_gdt_ad_container, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AdContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.it_gdt_ad_container, null, false, component);
  }

  public static AdContainerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdContainerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (AdContainerBinding) bind(component, view, R.layout.it_gdt_ad_container);
  }
}
