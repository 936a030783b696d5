/*
 * Describes the views and bindable variables of the fg_group layout as an abstract base that a
 * concrete binding extends. A subclass passes the view references to the protected constructor and
 * implements both setters, which store itemBinding and viewModel in the protected fields that the
 * getters return. The static inflate and bind methods are the entry points: each one either
 * inflates fg_group or attaches to an existing view, and every path ends in ViewDataBinding, with
 * the shorter overloads supplying DataBindingUtil's default component.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel;

public abstract class FgGroupBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.header.WaterDropHeader header;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final NoNetBinding noNetLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final com.cyleto.tengmz.maxsread.pageui.bViews.TitleView titleBar;

  @androidx.databinding.Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding;

  @androidx.databinding.Bindable
  protected GroupViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the view
   * arguments are stored as given so callers can reach them directly.
   */
  protected FgGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.header.WaterDropHeader header, LinearLayout contentLayout,
      NoNetBinding noNetLayout, RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.cyleto.tengmz.maxsread.pageui.bViews.TitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.contentLayout = contentLayout;
    this.noNetLayout = noNetLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setItemBinding(@androidx.annotation.Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding);

  @androidx.annotation.Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getItemBinding() {
    return itemBinding;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable GroupViewModel viewModel);

  @androidx.annotation.Nullable
  public GroupViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static FgGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FgGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_group, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FgGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FgGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_group, null, false, component);
  }

  /**
   * Expects a view already inflated from fg_group; the cast in the two-argument overload assumes
   * that layout id resolves to this binding type.
   */
  public static FgGroupBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgGroupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FgGroupBinding)ViewDataBinding.bind(component, view, R.layout.fg_group);
  }
}
