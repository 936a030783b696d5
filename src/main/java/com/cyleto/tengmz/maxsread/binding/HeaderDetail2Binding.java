/*
 * Declares the view handles and the bindable HeaderItemViewModel for the header_detail_2 layout,
 * whose views show a book's cover, name, author, brief text, rating and status lines. A concrete
 * binding such as HeaderDetail2BindingImpl fills the final fields through the constructor and
 * implements setViewModel, which writes the protected viewModel field that getViewModel reads. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, and every path reaches ViewDataBinding.inflateInternal with
 * R.layout.header_detail_2. bind does the same for a view that is already inflated.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class HeaderDetail2Binding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CardView cardView;

  @androidx.annotation.NonNull
  public final View divider1;

  @androidx.annotation.NonNull
  public final ImageView bookCover;

  @androidx.annotation.NonNull
  public final LinearLayout statusLayout;

  @androidx.annotation.NonNull
  public final RatingBar ratingBar;

  @androidx.annotation.NonNull
  public final TextView authorName;

  @androidx.annotation.NonNull
  public final TextView statusLabel;

  @androidx.annotation.NonNull
  public final TextView briefText;

  @androidx.annotation.NonNull
  public final TextView bookNameText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView stateText;

  @androidx.annotation.NonNull
  public final View divider2;

  /**
   * Null until setViewModel runs; the subclass must assign it there, because getViewModel returns
   * only this field.
   */
  @androidx.databinding.Bindable
  protected BookDetailViewModel.HeaderItemViewModel viewModel;

  /**
   * Each view argument lands in the field of the same position; several arguments share the
   * TextView type, so the subclass must pass them in exactly this order or views would silently be
   * swapped without a compile error.
   */
  protected HeaderDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View divider1, ImageView bookCover, LinearLayout statusLayout,
      RatingBar ratingBar, TextView authorName, TextView statusLabel, TextView briefText,
      TextView bookNameText, TextView statusText, TextView stateText, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider1 = divider1;
    this.bookCover = bookCover;
    this.statusLayout = statusLayout;
    this.ratingBar = ratingBar;
    this.authorName = authorName;
    this.statusLabel = statusLabel;
    this.briefText = briefText;
    this.bookNameText = bookNameText;
    this.statusText = statusText;
    this.stateText = stateText;
    this.divider2 = divider2;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable BookDetailViewModel.HeaderItemViewModel viewModel);

  @androidx.annotation.Nullable
  public BookDetailViewModel.HeaderItemViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static HeaderDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HeaderDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static HeaderDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot false the root ViewGroup only provides layout parameters and the returned
    // binding's root is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_detail_2, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static HeaderDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_detail_2, null, false, component);
  }

  public static HeaderDetail2Binding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDetail2Binding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast expects the view to come from header_detail_2, since the lookup is keyed by that
    // layout id.
    return (HeaderDetail2Binding) ViewDataBinding.bind(component, view, R.layout.header_detail_2);
  }
}
