/*
 * Declares the typed view holder for the it_detail_like_3 layout. It exposes a count text view and
 * a label text view, plus two bindable variables: a LikeItemViewModel and a
 * BindingRecyclerViewAdapter. Both setters are abstract, so how each variable reaches the views is
 * up to the concrete subclass. The getters only return the stored reference, which is null until
 * it is set. The static inflate and bind overloads fill in DataBindingUtil's default component and
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.it_detail_like_3.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItDetailLike3Binding extends ViewDataBinding {
  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView likeLabelText;

  @Bindable
  protected BookDetailViewModel.LikeItemViewModel viewModel;

  /**
   * Independent of viewModel: each variable has its own setter and getter, so either one may be
   * null while the other is set.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  protected ItDetailLike3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView likeCountText, TextView likeLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeCountText = likeCountText;
    this.likeLabelText = likeLabelText;
  }

  public abstract void setViewModel(@Nullable BookDetailViewModel.LikeItemViewModel viewModel);

  @Nullable
  public BookDetailViewModel.LikeItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ItDetailLike3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root means nothing is attached, whatever attachToRoot says; the default component is
   * filled in before delegating.
   */
  @NonNull
  public static ItDetailLike3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed to inflateInternal unchanged, including when it is null.
   */
  @Deprecated
  @NonNull
  public static ItDetailLike3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItDetailLike3Binding>inflateInternal(inflater, R.layout.it_detail_like_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItDetailLike3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItDetailLike3Binding>inflateInternal(inflater, R.layout.it_detail_like_3, null, false, component);
  }

  /**
   * Resolves the view against R.layout.it_detail_like_3 with the default component and casts the
   * result to this type.
   */
  public static ItDetailLike3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItDetailLike3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItDetailLike3Binding)ViewDataBinding.bind(component, view, R.layout.it_detail_like_3);
  }
}
