/*
 * Declares the data-binding base for the it_bookrack_list item layout. It holds eleven view
 * references and one bindable BookItemViewModel. Static factories inflate or bind that layout
 * through ViewDataBinding and cast the result to this type, and a subclass supplies setViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public abstract class BookrackListItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final View divider;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected BookItemViewModel viewModel;

  protected BookrackListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextView titleText, ImageView coverImage, ImageView badgeImage,
      ImageView arrowImage, TextView authorText, TextView categoryText, TextView statusText,
      TextView wordCountText, TextView updateTimeText, View divider) {
    // _localFieldCount is the number of observable slots the subclass can register. The views are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.authorText = authorText;
    this.categoryText = categoryText;
    this.statusText = statusText;
    this.wordCountText = wordCountText;
    this.updateTimeText = updateTimeText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable BookItemViewModel viewModel);

  @Nullable
  public BookItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BookrackListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookrackListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return (BookrackListItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_list, root, attachToRoot, component);
  }

  @NonNull
  public static BookrackListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookrackListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the item's root view gets no layout params from a container.
    return (BookrackListItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_list, null, false, component);
  }

  public static BookrackListItemBinding2 bind(@NonNull View view) {
    // Binds an already inflated item view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookrackListItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from it_bookrack_list.
    return (BookrackListItemBinding2)bind(component, view, R.layout.it_bookrack_list);
  }
}
