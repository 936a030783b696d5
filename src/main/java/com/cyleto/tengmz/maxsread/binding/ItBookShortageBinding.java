/*
 * Declares the binding for the it_book_shortage layout: one FrameLayout handle and a bindable
 * GroupViewModel.GroupItemViewModel. setViewModel is abstract, so a concrete binding must store
 * the model in viewModel, which getViewModel returns unchanged. inflate without a component uses
 * DataBindingUtil.getDefaultComponent() and reaches ViewDataBinding.inflateInternal with
 * R.layout.it_book_shortage, and bind does the same for a view already inflated from that layout.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel;

public abstract class ItBookShortageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  /**
   * Null until setViewModel has run.
   */
  @androidx.databinding.Bindable
  protected GroupViewModel.GroupItemViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register.
   */
  protected ItBookShortageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable GroupViewModel.GroupItemViewModel viewModel);

  @androidx.annotation.Nullable
  public GroupViewModel.GroupItemViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ItBookShortageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItBookShortageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItBookShortageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_book_shortage, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItBookShortageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent the inflated root stays detached, so its layout_ attributes have no parent to
    // build layout parameters from.
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_book_shortage, null, false, component);
  }

  public static ItBookShortageBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component; the deprecated overload lets a caller pass its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItBookShortageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItBookShortageBinding) ViewDataBinding.bind(component, view, R.layout.it_book_shortage);
  }
}
