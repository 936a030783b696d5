/*
 * Declares the abstract binding for the R.layout.at_read_configurations layout, which exposes six
 * UsettingsItemView rows and a TitleView as final fields, plus a bindable view model. The static
 * inflate and bind overloads all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and cast the result to this type. The non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass implements
 * setViewModel, which is the only way the protected viewModel gets a value from outside.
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
import com.cyleto.tengmz.maxsread.pageui.activitys.readconfigurations.ReadConfigurationViewModel;
import com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingsItemView;
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView;

public abstract class ReadConfigurationsBinding extends ViewDataBinding {
  @NonNull
  public final UsettingsItemView settingItem1;

  @NonNull
  public final UsettingsItemView settingItem2;

  @NonNull
  public final UsettingsItemView settingItem3;

  @NonNull
  public final UsettingsItemView settingItem4;

  @NonNull
  public final UsettingsItemView settingItem5;

  @NonNull
  public final UsettingsItemView settingItem6;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected ReadConfigurationViewModel viewModel;

  /**
   * The views arrive already looked up from the inflated layout and are stored unchanged;
   * _localFieldCount goes to the base class, which uses it to track observables.
   */
  protected ReadConfigurationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UsettingsItemView settingItem1, UsettingsItemView settingItem2,
      UsettingsItemView settingItem3, UsettingsItemView settingItem4,
      UsettingsItemView settingItem5, UsettingsItemView settingItem6, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.settingItem6 = settingItem6;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ReadConfigurationViewModel viewModel);

  @Nullable
  public ReadConfigurationViewModel getViewModel() {
    // Returns null until a subclass's setViewModel has stored a model.
    return viewModel;
  }

  @NonNull
  public static ReadConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadConfigurationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached (a null root and false), so its root gets
    // no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for R.layout.at_read_configurations is a
    // subclass of this type; otherwise a ClassCastException is thrown.
    return (ReadConfigurationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.at_read_configurations, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReadConfigurationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.at_read_configurations, null, false, component);
  }

  public static ReadConfigurationsBinding bind(@NonNull View view) {
    // The view passed in must already be inflated from R.layout.at_read_configurations for the
    // cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadConfigurationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReadConfigurationsBinding) ViewDataBinding.bind(component, view, R.layout.at_read_configurations);
  }
}
