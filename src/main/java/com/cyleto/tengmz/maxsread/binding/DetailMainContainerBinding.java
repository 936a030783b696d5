/*
 * Gives typed access to the detail_main_container layout: a header view, a refresh header and
 * SmartRefreshLayout, a RecyclerView, toolbar and content layouts, loading, error and empty
 * layouts, and cover, share, back and title views. It also has two bindable variables. The adapter
 * slot takes a BindingRecyclerViewAdapter and the viewModel slot takes a BookDetailViewModel; a
 * subclass implements both setters and applies them to the views. Factory methods create the
 * instance. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, each with the same layout id and with
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DetailMainContainerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View headerView;

  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.header.WaterDropHeader refreshHeader;

  @androidx.annotation.NonNull
  public final LinearLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout errorLayout;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout loadingLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout emptyLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final ImageView coverImage;

  @androidx.annotation.NonNull
  public final ImageView shareButton;

  @androidx.annotation.NonNull
  public final ImageView backButton;

  @androidx.annotation.NonNull
  public final TextView titleView;

  /**
   * Set separately from viewModel, so the list adapter can be supplied on its own. getAdapter
   * returns the last one set, or null.
   */
  @androidx.databinding.Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  /**
   * The page-level view model, a different type from BookDetailViewModel.CommentViewModel used by
   * the comment row bindings. It is null until setViewModel runs.
   */
  @androidx.databinding.Bindable
  protected BookDetailViewModel viewModel;

  /**
   * The parameter order must match the subclass's call. Several parameters share a type (three
   * RelativeLayouts, two LinearLayouts, three ImageViews), so a swap would still compile but point
   * fields at the wrong views.
   */
  protected DetailMainContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, com.scwang.smart.refresh.header.WaterDropHeader refreshHeader,
      LinearLayout toolbarLayout, LinearLayout contentLayout, RelativeLayout errorLayout,
      SmartRefreshLayout refreshLayout, RelativeLayout loadingLayout, RelativeLayout emptyLayout,
      RecyclerView recyclerView, ImageView coverImage, ImageView shareButton, ImageView backButton,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.refreshHeader = refreshHeader;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.loadingLayout = loadingLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.coverImage = coverImage;
    this.shareButton = shareButton;
    this.backButton = backButton;
    this.titleView = titleView;
  }

  public abstract void setAdapter(@androidx.annotation.Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @androidx.annotation.Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable BookDetailViewModel viewModel);

  @androidx.annotation.Nullable
  public BookDetailViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static DetailMainContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // All factories funnel into the deprecated overloads that take a component, so any change to
    // how this layout is inflated or bound belongs there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DetailMainContainerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailMainContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (DetailMainContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_main_container, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailMainContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (DetailMainContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_main_container, null, false, _bindingComponent);
  }

  public static DetailMainContainerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailMainContainerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Used when the layout is already inflated; the view passed in must be its root.
    return (DetailMainContainerBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.detail_main_container);
  }
}
