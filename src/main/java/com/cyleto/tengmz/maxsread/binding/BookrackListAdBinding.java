/*
 * Gives typed access to the views of the it_bookrack_list_ad layout (layouts, cover, share image,
 * title, author, status and a divider) plus a bindable AdViewModel3. A concrete subclass
 * implements setViewModel and decides how the model reaches these views. Instances come only from
 * the static factories. The inflate overloads delegate to ViewDataBinding.inflateInternal and the
 * bind overloads to ViewDataBinding.bind, both with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel3;

public abstract class BookrackListAdBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout infoLayout;

  @androidx.annotation.NonNull
  public final ImageView coverImage;

  @androidx.annotation.NonNull
  public final RelativeLayout contentLayout;

  @androidx.annotation.NonNull
  public final ImageView shareButton;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final TextView authorView;

  @androidx.annotation.NonNull
  public final TextView statusView;

  @androidx.annotation.NonNull
  public final View dividerView;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  @androidx.databinding.Bindable
  protected AdViewModel3 viewModel;

  /**
   * Only stores the view references passed in by the subclass. No view is configured here, so
   * applying the model happens later in the subclass.
   */
  protected BookrackListAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout infoLayout, ImageView coverImage, RelativeLayout contentLayout,
      ImageView shareButton, TextView titleView, TextView authorView, TextView statusView,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.shareButton = shareButton;
    this.titleView = titleView;
    this.authorView = authorView;
    this.statusView = statusView;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable AdViewModel3 viewModel);

  @androidx.annotation.Nullable
  public AdViewModel3 getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static BookrackListAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BookrackListAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BookrackListAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Passing a null root with attachToRoot false, as the two-argument overload does, yields a
    // detached view without parent layout parameters.
    return (BookrackListAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_list_ad, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BookrackListAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (BookrackListAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_list_ad, null, false, _bindingComponent);
  }

  public static BookrackListAdBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookrackListAdBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The view must already be inflated from this layout. ViewDataBinding.bind maps it to this
    // binding instead of inflating.
    return (BookrackListAdBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.it_bookrack_list_ad);
  }
}
