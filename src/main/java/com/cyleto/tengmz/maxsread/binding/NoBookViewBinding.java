/*
 * Typed view references for the vw_no_book layout: a RelativeLayout and three TextViews. Unlike
 * the other bindings here, it declares no bindable variable and no setViewModel. Any content
 * therefore has to be set on the views themselves or come from the layout. Instances come from the
 * inflate overloads, which end in ViewDataBinding.inflateInternal, or from the bind overloads,
 * which end in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;

public abstract class NoBookViewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout emptyLayout;

  @androidx.annotation.NonNull
  public final TextView messageView;

  @androidx.annotation.NonNull
  public final TextView buttonView;

  @androidx.annotation.NonNull
  public final TextView actionView;

  /**
   * Only stores the four views. _localFieldCount comes from the subclass, which owns any
   * observable registration.
   */
  protected NoBookViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyLayout, TextView messageView, TextView buttonView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.messageView = messageView;
    this.buttonView = buttonView;
    this.actionView = actionView;
  }

  @androidx.annotation.NonNull
  public static NoBookViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NoBookViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NoBookViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The cast assumes the binding class for vw_no_book extends this type; otherwise it throws
    // ClassCastException.
    return (NoBookViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_no_book, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NoBookViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (NoBookViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_no_book, null, false, _bindingComponent);
  }

  public static NoBookViewBinding bind(@androidx.annotation.NonNull View view) {
    // Maps an existing view inflated from vw_no_book rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoBookViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (NoBookViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.vw_no_book);
  }
}
