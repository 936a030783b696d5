/*
 * Declares the binding type for the it_read_commend item layout, holding a BookItemViewModel. It
 * exposes the cover image, the title, author, category, score and read-count texts, a card, and
 * two plain views for the divider and footer. A subclass supplies setViewModel and passes the
 * mapped views to the constructor. The static inflate helpers use the default component unless one
 * is given and inflate R.layout.it_read_commend; bind wraps an existing view of that layout.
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

public abstract class ReadCommendBinding extends ViewDataBinding {
  @Bindable
  protected BookItemViewModel viewModel;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final CardView cardView;

  /**
   * divider and footer are typed as plain View, so callers can use only base View methods on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View footer;

  /**
   * The five TextView parameters share one type, so argument order alone decides which text view
   * lands in which field.
   */
  protected ReadCommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView title, TextView author, TextView category, TextView score,
      TextView readCount, CardView cardView, View divider, View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.author = author;
    this.category = category;
    this.score = score;
    this.readCount = readCount;
    this.cardView = cardView;
    this.divider = divider;
    this.footer = footer;
  }

  public abstract void setViewModel(@Nullable BookItemViewModel viewModel);

  @Nullable
  public BookItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReadCommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates it_read_commend into root and attaches it when attachToRoot is true.
    return inflateInternal(inflater, R.layout.it_read_commend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReadCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.it_read_commend, null, false, component);
  }

  public static ReadCommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadCommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from it_read_commend and casts the library's binding to this
    // type.
    return (ReadCommendBinding) ViewDataBinding.bind(component, view, R.layout.it_read_commend);
  }
}
