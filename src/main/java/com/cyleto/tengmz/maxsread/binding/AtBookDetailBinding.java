/*
 * Binds the at_book_detail layout to a BookDetailViewModel and exposes the DrawerLayout and the
 * two nested bindings found in it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.at_book_detail, and the bind overloads cast what ViewDataBinding.bind returns for
 * an already inflated view. setViewModel is abstract, so a subclass stores the model in
 * bookDetailViewModel, and getViewModel returns that field.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class AtBookDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final DrawerLayout drawerLayout;

  @androidx.annotation.NonNull
  public final DetailDrawerContainerBinding contentPanel;

  @androidx.annotation.NonNull
  public final DetailMainContainerBinding sidePanel;

  /**
   * Null until setViewModel assigns it, and getViewModel only reads it, so the two stay in step
   * only if the subclass writes this field.
   */
  @androidx.databinding.Bindable
  protected BookDetailViewModel bookDetailViewModel;

  /**
   * The views arrive already located, so the fields can be final and the constructor only stores
   * them after the base class gets the root and the number of observable slots.
   */
  protected AtBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, DetailDrawerContainerBinding contentPanel,
      DetailMainContainerBinding sidePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.contentPanel = contentPanel;
    this.sidePanel = sidePanel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable BookDetailViewModel viewModel);

  @androidx.annotation.Nullable
  public BookDetailViewModel getViewModel() {
    return bookDetailViewModel;
  }

  @androidx.annotation.NonNull
  public static AtBookDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the inflated root is not attached to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AtBookDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AtBookDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false the parent
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.at_book_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AtBookDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.at_book_detail, null, false, component);
  }

  public static AtBookDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtBookDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (AtBookDetailBinding) ViewDataBinding.bind(component, view, R.layout.at_book_detail);
  }
}
