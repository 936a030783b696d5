/*
 * Declares the data-binding base for the it_book_info layout. It holds fourteen final references
 * to that layout's views and one bindable BookItemViewModel, and offers static factories that
 * inflate or bind the layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.it_book_info and casts the result to this type. A subclass must supply setViewModel.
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

public abstract class BookInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Null until assigned; getViewModel returns whatever is stored.
   */
  @Bindable
  protected BookItemViewModel viewModel;

  protected BookInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView shadowImage, LinearLayout infoContainer, ImageView bookCover,
      TextView bookName, TextView authorName, TextView categoryText, TextView statusText,
      TextView wordCountText, TextView updateTimeText, TextView descriptionText,
      CardView cardContainer, View topDivider, View bottomDivider) {
    // _localFieldCount is the number of observable slots the subclass can register. The view
    // arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.shadowImage = shadowImage;
    this.infoContainer = infoContainer;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.authorName = authorName;
    this.categoryText = categoryText;
    this.statusText = statusText;
    this.wordCountText = wordCountText;
    this.updateTimeText = updateTimeText;
    this.descriptionText = descriptionText;
    this.cardContainer = cardContainer;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(@Nullable BookItemViewModel viewModel);

  @Nullable
  public BookItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BookInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return (BookInfoBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.it_book_info, root, attachToRoot, component);
  }

  @NonNull
  public static BookInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root view gets no layout params from a container.
    return (BookInfoBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.it_book_info, null, false, component);
  }

  public static BookInfoBinding2 bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookInfoBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from it_book_info.
    return (BookInfoBinding2)bind(component, view, R.layout.it_book_info);
  }
}
