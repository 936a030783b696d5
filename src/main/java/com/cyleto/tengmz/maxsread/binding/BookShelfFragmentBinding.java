/*
 * Declares the data-binding base for the fg_book_shelf layout. It holds seventeen view references
 * and one nested NoNetBinding, plus two bindable values: a BookShelfVM and a
 * BindingRecyclerViewAdapter. Static factories inflate or bind fg_book_shelf through
 * ViewDataBinding and cast the result to this type. A subclass must implement both setters, and
 * each getter returns the field as stored, null until assigned.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.commonViews.RefreshLoadLayout;
import com.cyleto.tengmz.maxsread.mutils.utils.CircleView;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookshelf.BookShelfVM;
import com.cyleto.tengmz.maxsread.pageui.bViews.MarqueeView;

public abstract class BookShelfFragmentBinding extends ViewDataBinding {
  /**
   * A view field named root, separate from the binding root passed as _root.
   */
  @NonNull
  public final View root;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CircleView circleAvatar;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The binding of an included layout, typed NoNetBinding. Its own views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final NoNetBinding searchBarBinding;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RefreshLoadLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected BookShelfVM viewModel;

  /**
   * Holds the BindingRecyclerViewAdapter object itself; setItemBinding assigns it.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding;

  protected BookShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, LinearLayout header, FrameLayout mainContainer, ImageView iconView,
      TextView titleText, ImageView arrowIcon, CircleView circleAvatar, ImageView badgeIcon,
      ConstraintLayout contentLayout, NoNetBinding searchBarBinding, LinearLayout bottomBar,
      MarqueeView marqueeView, RefreshLoadLayout refreshLayout, RecyclerView recyclerView,
      TextView emptyText, TextView countText, TextView hintText, ImageView moreIcon) {
    // The view arguments are stored in the order given, the nested binding included.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.header = header;
    this.mainContainer = mainContainer;
    this.iconView = iconView;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.circleAvatar = circleAvatar;
    this.badgeIcon = badgeIcon;
    this.contentLayout = contentLayout;
    this.searchBarBinding = searchBarBinding;
    this.bottomBar = bottomBar;
    this.marqueeView = marqueeView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.countText = countText;
    this.hintText = hintText;
    this.moreIcon = moreIcon;
  }

  /**
   * Implemented by the subclass, which assigns viewModel.
   */
  public abstract void setViewModel(@Nullable BookShelfVM viewModel);

  @Nullable
  public BookShelfVM getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by the subclass, which assigns itemBinding.
   */
  public abstract void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getItemBinding() {
    return itemBinding;
  }

  @NonNull
  public static BookShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return (BookShelfFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fg_book_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static BookShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root view gets no layout params from a container.
    return (BookShelfFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fg_book_shelf, null, false, component);
  }

  public static BookShelfFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookShelfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fg_book_shelf.
    return (BookShelfFragmentBinding)bind(component, view, R.layout.fg_book_shelf);
  }
}
