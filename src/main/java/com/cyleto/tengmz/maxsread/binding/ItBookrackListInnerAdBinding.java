/*
 * Exposes the views of the it_bookrack_list_inner_ad layout as final fields (an outer
 * ConstraintLayout container, a RelativeLayout adContainer, an image, three text views and a
 * divider) and holds an AdViewModel2 variable. A subclass supplies those views to the constructor
 * and implements setViewModel; the getter only returns what was last stored. The inflate and bind
 * factories route through ViewDataBinding with the it_bookrack_list_inner_ad layout id, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel2;

public abstract class ItBookrackListInnerAdBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout adContainer;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView summaryText;

  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.annotation.NonNull
  public final View divider;

  /**
   * Null until a subclass's setViewModel stores a value, so getViewModel may return null.
   */
  @androidx.databinding.Bindable
  protected AdViewModel2 viewModel;

  /**
   * The view arguments are assigned to the fields of the same names in order; _localFieldCount
   * sizes the base class's observer table.
   */
  protected ItBookrackListInnerAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.RelativeLayout adContainer, ImageView image, TextView titleText,
      TextView summaryText, TextView actionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.adContainer = adContainer;
    this.image = image;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.actionText = actionText;
    this.divider = divider;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable AdViewModel2 viewModel);

  @androidx.annotation.Nullable
  public AdViewModel2 getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ItBookrackListInnerAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItBookrackListInnerAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_list_inner_ad, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItBookrackListInnerAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItBookrackListInnerAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_list_inner_ad, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the cast in the two-argument form
   * depends on the id mapping to this type.
   */
  public static ItBookrackListInnerAdBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItBookrackListInnerAdBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItBookrackListInnerAdBinding)ViewDataBinding.bind(component, view, R.layout.it_bookrack_list_inner_ad);
  }
}
