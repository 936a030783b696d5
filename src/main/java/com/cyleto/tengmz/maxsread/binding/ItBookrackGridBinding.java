/*
 * Holds direct references to the views of the it_bookrack_grid layout, a card with title, cover,
 * status, delete and check images and a count, plus the BookItemViewModel bound to them. Every
 * static inflate and bind overload falls through to the four-argument inflate or the two-argument
 * bind, which pass the layout id to the data binding base class and cast its result, while a
 * concrete subclass supplies setViewModel.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

/**
 * 列表展示的书籍view
 *
 */
public abstract class ItBookrackGridBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView countText;

  /**
   * Marked bindable so the library can notify observers when it changes; read through getViewModel
   * and set by the subclass's setViewModel.
   */
  @Bindable
  protected BookItemViewModel viewModel;

  /**
   * Keeps the already located views in final fields, so they stay fixed for the binding's
   * lifetime; the component, root and local field count go straight to the base class.
   */
  protected ItBookrackGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, ImageView coverImage, ImageView statusImage,
      ImageView deleteImage, ImageView checkImage, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.statusImage = statusImage;
    this.deleteImage = deleteImage;
    this.checkImage = checkImage;
    this.countText = countText;
  }

  @Nullable
  public BookItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BookItemViewModel viewModel);

  @NonNull
  public static ItBookrackGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItBookrackGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItBookrackGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.it_bookrack_grid and casts the result; root and attachToRoot follow
    // LayoutInflater rules, so a null root leaves the view unattached.
    return (ItBookrackGridBinding)inflateInternal(inflater, R.layout.it_bookrack_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItBookrackGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent
    // itself.
    return (ItBookrackGridBinding)inflateInternal(inflater, R.layout.it_bookrack_grid, null, false, component);
  }

  public static ItBookrackGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItBookrackGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItBookrackGridBinding)bind(component, view, R.layout.it_bookrack_grid);
  }
}
