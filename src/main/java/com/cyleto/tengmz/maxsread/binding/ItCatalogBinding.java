/*
 * Declares the typed view holder for the it_catalog layout, exposing two text views, a divider
 * view and a bindable ChapterItemViewModel named item. The static inflate overloads fill in the
 * default component and end in ViewDataBinding.inflateInternal. The bind overloads end in
 * ViewDataBinding.bind, with the result cast to this type. setItem is abstract, so storing the
 * item and scheduling a rebind are left to the concrete subclass.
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

public abstract class ItCatalogBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View mDiverLine;

  /**
   * Set only through the subclass's setItem; getItem returns null until the first set.
   */
  @Bindable
  protected BookDetailViewModel.ChapterItemViewModel item;

  protected ItCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView titleText, View mDiverLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
    this.mDiverLine = mDiverLine;
  }

  public abstract void setItem(@Nullable BookDetailViewModel.ChapterItemViewModel item);

  @Nullable
  public BookDetailViewModel.ChapterItemViewModel getItem() {
    return item;
  }

  @NonNull
  public static ItCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, LayoutInflater has no parent to attach to, so attachToRoot has no effect.
   */
  @NonNull
  public static ItCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItCatalogBinding>inflateInternal(inflater, R.layout.it_catalog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItCatalogBinding>inflateInternal(inflater, R.layout.it_catalog, null, false, component);
  }

  /**
   * Binds to a view already inflated from it_catalog, using DataBindingUtil's default component.
   */
  public static ItCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItCatalogBinding)ViewDataBinding.bind(component, view, R.layout.it_catalog);
  }
}
