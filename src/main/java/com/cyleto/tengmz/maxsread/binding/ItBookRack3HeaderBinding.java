/*
 * Declares the typed view holder for the it_book_rack3_header layout, exposing the XBanner view
 * and a bindable BannerItemVM. Its static factories either inflate that layout or attach to a view
 * that is already inflated. Each shorter overload fills in DataBindingUtil's default component and
 * delegates to a longer one, so every inflate ends in ViewDataBinding.inflateInternal and every
 * bind ends in ViewDataBinding.bind. The model setter is abstract, so storing the model and
 * scheduling a rebind are left to the concrete subclass.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.BannerItemVM;
import com.stx.xhb.xbanner.XBanner;

public abstract class ItBookRack3HeaderBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  /**
   * Written only by the subclass's setModel; getModel returns whatever was last set, which is null
   * before the first set.
   */
  @Bindable
  protected BannerItemVM model;

  protected ItBookRack3HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setModel(@Nullable BannerItemVM model);

  @Nullable
  public BannerItemVM getModel() {
    return model;
  }

  /**
   * Inflates with no parent and attachToRoot false by going through the component overload below.
   */
  @NonNull
  public static ItBookRack3HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItBookRack3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItBookRack3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItBookRack3HeaderBinding>inflateInternal(inflater, R.layout.it_book_rack3_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItBookRack3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItBookRack3HeaderBinding>inflateInternal(inflater, R.layout.it_book_rack3_header, null, false, component);
  }

  /**
   * Resolves the view against R.layout.it_book_rack3_header using the default component, and casts
   * the result to this type.
   */
  public static ItBookRack3HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItBookRack3HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItBookRack3HeaderBinding)ViewDataBinding.bind(component, view, R.layout.it_book_rack3_header);
  }
}
