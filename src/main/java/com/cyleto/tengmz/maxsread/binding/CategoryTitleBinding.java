package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel;

/**
 * Binding base for it_cate_title_1, the group header showing one title.
 */
public abstract class CategoryTitleBinding extends ViewDataBinding {
    // 标题
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.databinding.Bindable
    protected GroupViewModel.GroupHeaderViewModel viewModel;
    /**
     * Only the title view is bound. The local field count comes from the subclass.
     */
    protected CategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @androidx.annotation.Nullable
    public GroupViewModel.GroupHeaderViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses decide how the header view model updates the title.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable GroupViewModel.GroupHeaderViewModel viewModel);

  /**
   * This method is deprecated.
   * @param view The view to bind
   * @param component The binding component
   * @return The binding
   */
  @Deprecated
  public static CategoryTitleBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from it_cate_title_1, or the cast fails.
    return (CategoryTitleBinding) ViewDataBinding.bind(component, view, R.layout.it_cate_title_1);
  }

  /**
   * Binds the view with the default component.
   * @param view The view to bind
   * @return The binding
   */
  public static CategoryTitleBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @param inflater The inflater used to inflate the view
   * @param component The binding component
   * @return The binding
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static CategoryTitleBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so any layout params that depend on a parent are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_cate_title_1, null, false, component);
  }

  /**
   * Inflates the view with the default component.
   * @param inflater The inflater used to inflate the view
   * @return The binding
   */
  @androidx.annotation.NonNull
  public static CategoryTitleBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @param inflater The inflater used to inflate the view
   * @param parent The parent for the LayoutParams
   * @param attachToParent Whether the view is attached to the parent
   * @param component The binding component
   * @return The binding
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static CategoryTitleBinding inflateViewWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // The parent only provides layout params unless attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_cate_title_1, parent, attachToParent, component);
  }

  /**
   * Inflates the view into a parent with the default component.
   * @param inflater The inflater used to inflate the view
   * @param parent The parent for the LayoutParams
   * @param attachToParent Whether the view is attached to the parent
   * @return The binding
   */
  @androidx.annotation.NonNull
  public static CategoryTitleBinding inflateViewWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
