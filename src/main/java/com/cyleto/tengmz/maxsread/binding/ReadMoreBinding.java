/*
 * Declares the abstract binding for R.layout.it_readmore. It exposes an icon, a cover image, a
 * container, a card, a divider and seven text views as final fields, and holds the item data in a
 * bindable BookItemViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, then casts to this
 * type. The two-argument forms supply DataBindingUtil.getDefaultComponent(). Setting the model is
 * left to a concrete subclass through the abstract setViewModel.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public abstract class ReadMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected BookItemViewModel viewModel;

  /**
   * The subclass passes the views it has mapped from the layout; they are stored as given and
   * never reassigned, since the fields are final.
   */
  protected ReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon,
      LinearLayout llContainer, ImageView ivCover, TextView tvTitle, TextView tvAuthor,
      TextView tvStatus, TextView tvSubtitle, TextView tvCount, TextView tvDescription,
      TextView tvRating, CardView cardView, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvRating = tvRating;
    this.cardView = cardView;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable BookItemViewModel viewModel);

  @Nullable
  public BookItemViewModel getViewModel() {
    // Stays null until a subclass's setViewModel assigns a model.
    return viewModel;
  }

  @NonNull
  public static ReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent; false uses the parent only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding created for R.layout.it_readmore is
    // not a subclass of this type.
    return (ReadMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_readmore, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the item is created detached.
    return (ReadMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_readmore, null, false, component);
  }

  public static ReadMoreBinding bind(@NonNull View view) {
    // The view must come from R.layout.it_readmore, which is the layout id checked by the overload
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReadMoreBinding) ViewDataBinding.bind(component, view, R.layout.it_readmore);
  }
}
