package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.commonfg.FreshBaseRecyclerViewVM;
import com.scwang.smart.refresh.header.WaterDropHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding base for fg_recyclerview_refresh: a pull-to-refresh list with an included no-network
 * view. Subclasses supply the bind logic.
 */
public abstract class RecyclerViewRefreshBinding extends ViewDataBinding {
    // 下拉刷新头部
    @androidx.annotation.NonNull
    public final WaterDropHeader header;
    // 以刷新列表的容器
    @androidx.annotation.NonNull
    public final RelativeLayout container;
    @androidx.annotation.NonNull
    public final NoNetBinding noNetInclude;
    // 下拉刷新列表
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    // 下拉刷新列表的容器
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.databinding.Bindable
    protected BindingRecyclerViewAdapter itemBinding;
    @androidx.databinding.Bindable
    protected FreshBaseRecyclerViewVM viewModel;
    /**
     * The views are supplied by the subclass from the mapped bindings array. The local field count
     * sizes the observable registrations.
     */
    protected RecyclerViewRefreshBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WaterDropHeader header, RelativeLayout container,
        NoNetBinding noNetInclude, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.container = container;
        this.noNetInclude = noNetInclude;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.Nullable
    public FreshBaseRecyclerViewVM getViewModel() {
        return viewModel;
    }

    public abstract void setItemBinding(@androidx.annotation.Nullable BindingRecyclerViewAdapter itemBinding);
    
    public abstract void setViewModel(@androidx.annotation.Nullable FreshBaseRecyclerViewVM viewModel);

  /**
   * This method is deprecated.
   * @param view The view to bind
   * @param component The binding component
   * @return The binding
   */
  @Deprecated
  public static RecyclerViewRefreshBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the view's layout does not map to this binding type.
    return (RecyclerViewRefreshBinding) ViewDataBinding.bind(component, view, R.layout.fg_recyclerview_refresh);
  }

  /**
   * Binds the view with the default component.
   * @param view The view to bind
   * @return The binding
   */
  public static RecyclerViewRefreshBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @param inflater The inflater used to inflate the view
   * @param component The binding component
   * @return The binding
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerViewRefreshBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing a null parent with attachToParent false returns a detached root. Layout params from
    // a parent are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_recyclerview_refresh, null, false, component);
  }

  /**
   * Inflates the view with the default component.
   * @param inflater The inflater used to inflate the view
   * @return The binding
   */
  @androidx.annotation.NonNull
  public static RecyclerViewRefreshBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @param inflater The inflater used to inflate the view
   * @param parent The parent for the LayoutParams
   * @param attachToParent Whether the view is attached to the parent
   * @param component The binding component
   * @return The binding
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerViewRefreshBinding inflateViewWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fg_recyclerview_refresh, parent, attachToParent, component);
  }

  /**
   * Inflates the view into a parent with the default component.
   * @param inflater The inflater used to inflate the view
   * @param parent The parent for the LayoutParams
   * @param attachToParent Whether the view is attached to the parent
   * @return The binding
   */
  @androidx.annotation.NonNull
  public static RecyclerViewRefreshBinding inflateViewWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.Nullable
  public BindingRecyclerViewAdapter getItemBinding() {
      return this.itemBinding;
  }
}
