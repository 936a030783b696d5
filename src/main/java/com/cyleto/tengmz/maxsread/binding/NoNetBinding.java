/*
 * Declares the data-binding base for the vw_no_net layout. It has four view references and no
 * bindable variable, so there is no setter or getter. Static factories inflate or bind vw_no_net
 * and cast the result to this type.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;

public abstract class NoNetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView backgroundView;

  @NonNull
  public final TextView actionButton;

  protected NoNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView tipsText, TextView backgroundView, TextView actionButton) {
    // The four views are stored as given, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tipsText = tipsText;
    this.backgroundView = backgroundView;
    this.actionButton = actionButton;
  }

  @NonNull
  public static NoNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return (NoNetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_no_net, root, attachToRoot, component);
  }

  @NonNull
  public static NoNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (NoNetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_no_net, null, false, component);
  }

  public static NoNetBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoNetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vw_no_net.
    return (NoNetBinding)bind(component, view, R.layout.vw_no_net);
  }
}
