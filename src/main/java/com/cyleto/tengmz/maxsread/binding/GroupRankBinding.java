/*
 * Holds the views inflated from the at_group_rank layout and a GroupRankVM for AndroidX data
 * binding. The inflate overloads take the binding component, either given or DataBindingUtil's
 * default, and hand it with that layout id to inflateInternal. The bind overloads do the same
 * through the base class bind on an already inflated view. getViewModel returns the protected
 * field, while setViewModel is abstract and left to a subclass.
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
import com.cyleto.tengmz.maxsread.pageui.activitys.group.GroupRankVM;

public abstract class GroupRankBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout container;

  @Bindable
  protected GroupRankVM viewModel;

  protected GroupRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // The base constructor runs first, then the FrameLayout found in the layout is kept as a final
    // field.
    this.container = container;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable GroupRankVM viewModel);

  @androidx.annotation.Nullable
  public GroupRankVM getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static GroupRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GroupRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GroupRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.at_group_rank, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GroupRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.at_group_rank, null, false, component);
  }

  public static GroupRankBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupRankBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the base bind producing a binding for at_group_rank, so the view should
    // be the root of that layout.
    return (GroupRankBinding) bind(component, view, R.layout.at_group_rank);
  }
}
