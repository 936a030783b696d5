/*
 * Connects the it_classfy_5 layout, an icon image and two text views, to a
 * GroupViewModel.GroupItemViewModel through AndroidX data binding. Each static factory either
 * inflates that layout via inflateInternal or binds an existing view via the base bind. Either way
 * it uses a caller-given binding component or DataBindingUtil's default. The item view model sits
 * in a protected @Bindable field that getViewModel reads, while setViewModel is abstract, so a
 * subclass does the assigning.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel;

public abstract class ItemClassifyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView classifyIcon;

  @androidx.annotation.NonNull
  public final TextView classifyName;

  @androidx.annotation.NonNull
  public final TextView classifyCount;

  /**
   * This constructor does not set it, so getViewModel can return null until a view model is
   * assigned.
   */
  @Bindable
  protected GroupViewModel.GroupItemViewModel viewModel;

  /**
   * The three views come in already resolved from the layout and are stored in final fields, so
   * they stay the same for the life of the binding.
   */
  protected ItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView classifyIcon, TextView classifyName, TextView classifyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyIcon = classifyIcon;
    this.classifyName = classifyName;
    this.classifyCount = classifyCount;
  }

  public abstract void setViewModel(
      @androidx.annotation.Nullable GroupViewModel.GroupItemViewModel viewModel);

  @androidx.annotation.Nullable
  public GroupViewModel.GroupItemViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ItemClassifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemClassifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemClassifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.it_classfy_5, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemClassifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing null and false inflates the item detached, so the caller must add the returned root
    // to a parent itself.
    return inflateInternal(inflater, R.layout.it_classfy_5, null, false, component);
  }

  public static ItemClassifyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Uses the same layout id as inflation, so bind fits only views built from it_classfy_5.
    return (ItemClassifyBinding) bind(component, view, R.layout.it_classfy_5);
  }
}
