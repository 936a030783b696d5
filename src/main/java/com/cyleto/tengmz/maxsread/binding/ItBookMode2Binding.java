/*
 * Gives typed access to the card and label views of the it_book_mode_2 layout and holds a
 * BookItemViewModel variable. A subclass passes the views in through the constructor and
 * implements setViewModel, which stores into the protected field that getViewModel returns. The
 * static inflate and bind overloads create or attach the binding through ViewDataBinding; those
 * without a component argument pass DataBindingUtil's default component.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public abstract class ItBookMode2Binding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final CardView card;

  @androidx.annotation.NonNull
  public final TextView label;

  @androidx.databinding.Bindable
  protected BookItemViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observed values; the view references are kept
   * as given.
   */
  protected ItBookMode2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.label = label;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable BookItemViewModel viewModel);

  @androidx.annotation.Nullable
  public BookItemViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ItBookMode2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItBookMode2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_book_mode_2, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItBookMode2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItBookMode2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_book_mode_2, null, false, component);
  }

  /**
   * The view must come from an it_book_mode_2 inflation; the cast assumes that layout resolves to
   * this type.
   */
  public static ItBookMode2Binding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItBookMode2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ItBookMode2Binding)ViewDataBinding.bind(component, view, R.layout.it_book_mode_2);
  }
}
