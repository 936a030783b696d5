/*
 * Gives typed access to the image, label and divider views of it_detail_like_2 and holds two
 * bindable variables: a BindingRecyclerViewAdapter named itemBinding and a
 * BookDetailViewModel.LikeItemViewModel. A subclass supplies the views to the constructor and
 * implements both setters, which fill the protected fields that the getters read. The inflate and
 * bind overloads all end in ViewDataBinding with the it_detail_like_2 layout id, and the shorter
 * ones pass DataBindingUtil's default component.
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
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class ItDetailLike2Binding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView label;

  @androidx.annotation.NonNull
  public final View divider;

  /**
   * Holds whatever adapter setItemBinding last stored, possibly null.
   */
  @androidx.databinding.Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding;

  @androidx.databinding.Bindable
  protected BookDetailViewModel.LikeItemViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's observer table; the views are stored as passed.
   */
  protected ItDetailLike2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
    this.divider = divider;
  }

  public abstract void setItemBinding(@androidx.annotation.Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding);

  @androidx.annotation.Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getItemBinding() {
    return itemBinding;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable BookDetailViewModel.LikeItemViewModel viewModel);

  @androidx.annotation.Nullable
  public BookDetailViewModel.LikeItemViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ItDetailLike2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItDetailLike2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_detail_like_2, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItDetailLike2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItDetailLike2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_detail_like_2, null, false, component);
  }

  /**
   * Expects a view already inflated from it_detail_like_2; the cast in the two-argument overload
   * relies on that layout mapping to this binding type.
   */
  public static ItDetailLike2Binding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItDetailLike2Binding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItDetailLike2Binding)ViewDataBinding.bind(component, view, R.layout.it_detail_like_2);
  }
}
