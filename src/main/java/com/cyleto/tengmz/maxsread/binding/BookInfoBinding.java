/*
 * Holds references to the views of the it_book_info_3 layout and a bindable BookItemViewModel
 * slot, and leaves setViewModel to a concrete subclass that maps the model onto those views.
 * Callers get an instance from one of the static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, each bind overload ends in
 * ViewDataBinding.bind, and the result is cast to this type. The overloads without a binding
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public abstract class BookInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView coverImage;

  @androidx.annotation.NonNull
  public final LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final ImageView shareButton;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final TextView authorView;

  @androidx.annotation.NonNull
  public final TextView statusView;

  @androidx.annotation.NonNull
  public final TextView countView;

  @androidx.annotation.NonNull
  public final TextView ratingView;

  @androidx.annotation.NonNull
  public final TextView descriptionView;

  @androidx.annotation.NonNull
  public final TextView dateView;

  @androidx.annotation.NonNull
  public final FrameLayout badgeLayout;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final View bottomDividerView;

  /**
   * Written by the subclass's setViewModel. getViewModel returns whatever was last stored, or null
   * before any model is set.
   */
  @androidx.databinding.Bindable
  protected BookItemViewModel viewModel;

  /**
   * The view arguments come from the subclass after it maps the inflated layout. _localFieldCount
   * is the number of observable slots that subclass registers.
   */
  protected BookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LinearLayout infoLayout, ImageView shareButton, TextView titleView,
      TextView authorView, TextView statusView, TextView countView, TextView ratingView,
      TextView descriptionView, TextView dateView, FrameLayout badgeLayout, View dividerView,
      View bottomDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.shareButton = shareButton;
    this.titleView = titleView;
    this.authorView = authorView;
    this.statusView = statusView;
    this.countView = countView;
    this.ratingView = ratingView;
    this.descriptionView = descriptionView;
    this.dateView = dateView;
    this.badgeLayout = badgeLayout;
    this.dividerView = dividerView;
    this.bottomDividerView = bottomDividerView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable BookItemViewModel viewModel);

  @androidx.annotation.Nullable
  public BookItemViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static BookInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater semantics: with attachToRoot false, the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BookInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BookInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast relies on the layout's binding class being a subtype of this one. A layout id
    // belonging to another binding would fail here with ClassCastException.
    return (BookInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_book_info_3, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BookInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (BookInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_book_info_3, null, false, _bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one. The view must
   * be the layout's root.
   */
  public static BookInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (BookInfoBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.it_book_info_3);
  }
}
