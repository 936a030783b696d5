/*
 * Declares the typed view fields and the view-model slot for the header_detail_6 layout, and
 * offers static inflate and bind helpers. These helpers route through ViewDataBinding, so the data
 * binding runtime returns the concrete subclass registered for that layout. A subclass passes the
 * mapped views to the constructor and implements setViewModel, which stores the value in
 * mViewModel for getViewModel to return. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

/**
 * The abstract binding for R.layout.header_detail_6, driven by
 * BookDetailViewModel.HeaderItemViewModel.
 */
public abstract class HeaderDetailBinding3 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imageCover;

  @androidx.annotation.NonNull
  public final LinearLayout layoutContainer;

  @androidx.annotation.NonNull
  public final RatingBar ratingBar;

  @androidx.annotation.NonNull
  public final ImageView imageAuthor;

  @androidx.annotation.NonNull
  public final ImageView imageTag;

  @androidx.annotation.NonNull
  public final TextView textTitle;

  @androidx.annotation.NonNull
  public final TextView textAuthor;

  @androidx.annotation.NonNull
  public final TextView textCategory;

  @androidx.annotation.NonNull
  public final TextView textBrief;

  @androidx.databinding.Bindable
  protected BookDetailViewModel.HeaderItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views
   * arrive already cast from the mapped array.
   */
  protected HeaderDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCover, LinearLayout layoutContainer, RatingBar ratingBar, ImageView imageAuthor,
      ImageView imageTag, TextView textTitle, TextView textAuthor, TextView textCategory,
      TextView textBrief) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.layoutContainer = layoutContainer;
    this.ratingBar = ratingBar;
    this.imageAuthor = imageAuthor;
    this.imageTag = imageTag;
    this.textTitle = textTitle;
    this.textAuthor = textAuthor;
    this.textCategory = textCategory;
    this.textBrief = textBrief;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable BookDetailViewModel.HeaderItemViewModel ViewModel);

  @androidx.annotation.Nullable
  public BookDetailViewModel.HeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  @androidx.annotation.NonNull
  public static HeaderDetailBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HeaderDetailBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HeaderDetailBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding; the cast relies on that
    // layout's binding being a subclass of this type.
    return (HeaderDetailBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.header_detail_6, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HeaderDetailBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view group.
    return (HeaderDetailBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.header_detail_6, null, false, component);
  }

  public static HeaderDetailBinding3 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDetailBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view of header_detail_6 that is already inflated, instead of inflating a new one.
    return (HeaderDetailBinding3) ViewDataBinding.bind(component, view, R.layout.header_detail_6);
  }
}
