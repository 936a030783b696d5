/*
 * Declares the binding type for the at_main screen layout, holding a MainVM. It exposes a drawer
 * layout, content and main frames, a bottom bar with five TabView tabs, and a shadow view, all as
 * final fields set once in the constructor. Subclasses implement setViewModel and pass in the
 * views they map. The static inflate overloads fall back to the default component and end in
 * inflateInternal with R.layout.at_main; bind wraps an existing view of that layout.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainVM;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.view.TabView;

public abstract class MainBinding extends ViewDataBinding {
  @Bindable
  protected MainVM viewModel;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainFrame;

  /**
   * Container for the five tab views below.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TabView tabHome;

  @NonNull
  public final TabView tabBookShelf;

  @NonNull
  public final TabView tabCategory;

  @NonNull
  public final TabView tabDiscover;

  @NonNull
  public final TabView tabMine;

  /**
   * A plain View with no type beyond View, so only base View methods apply to it.
   */
  @NonNull
  public final View navShadow;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * this order: swapping two TabView arguments would wire the wrong tab with no type error.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, DrawerLayout drawerLayout, FrameLayout mainFrame,
      LinearLayout bottomBar, TabView tabHome, TabView tabBookShelf, TabView tabCategory,
      TabView tabDiscover, TabView tabMine, View navShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.mainFrame = mainFrame;
    this.bottomBar = bottomBar;
    this.tabHome = tabHome;
    this.tabBookShelf = tabBookShelf;
    this.tabCategory = tabCategory;
    this.tabDiscover = tabDiscover;
    this.tabMine = tabMine;
    this.navShadow = navShadow;
  }

  public abstract void setViewModel(@Nullable MainVM viewModel);

  @Nullable
  public MainVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates at_main into the given parent and attaches it when attachToRoot is true.
    return inflateInternal(inflater, R.layout.at_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached for the caller to
    // place.
    return inflateInternal(inflater, R.layout.at_main, null, false, component);
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from at_main; the result is cast to this type.
    return (MainBinding) ViewDataBinding.bind(component, view, R.layout.at_main);
  }
}
