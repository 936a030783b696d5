/*
 * An abstract binding for the at_read_history layout. It holds the root, the refresh layout, the
 * recycler view, the divider and the title view, plus the binding of an included layout in the
 * toolbar field and a @Bindable ReadHistoryViewModel slot. A subclass passes the mapped views to
 * the constructor and implements setViewModel. The static inflate and bind helpers go through
 * ViewDataBinding, so the runtime returns that subclass. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.readhistory.ReadHistoryViewModel;
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ReadHistoryBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds a nested binding object for an included layout, not a plain view.
   */
  @androidx.annotation.NonNull
  public final NoBookViewBinding toolbar;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @androidx.databinding.Bindable
  protected ReadHistoryViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, NoBookViewBinding toolbar, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, View divider, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable ReadHistoryViewModel ViewModel);

  @androidx.annotation.Nullable
  public ReadHistoryViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ReadHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReadHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReadHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates the fixed at_read_history layout; the cast depends on that layout's binding being a
    // subclass of this type.
    return (ReadHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.at_read_history, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReadHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return (ReadHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.at_read_history, null, false, component);
  }

  public static ReadHistoryBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadHistoryBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view of at_read_history that is already inflated, instead of inflating a new one.
    return (ReadHistoryBinding) ViewDataBinding.bind(component, view, R.layout.at_read_history);
  }
}
