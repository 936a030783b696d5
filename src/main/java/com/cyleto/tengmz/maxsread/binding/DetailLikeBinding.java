package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding base for it_detail_like, the like section of the book detail page. It carries an item
 * binding and a LikeItemViewModel.
 */
public abstract class DetailLikeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView likeIcon;
    @androidx.annotation.NonNull
    public final TextView likeText;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.databinding.Bindable
    protected BindingRecyclerViewAdapter itemBinding;
    @androidx.databinding.Bindable
    protected BookDetailViewModel.LikeItemViewModel viewModel;
    /**
     * The icon, text and divider are passed in by the subclass in the order it reads them from the
     * bindings array.
     */
    protected DetailLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView likeIcon, TextView likeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeIcon = likeIcon;
        this.likeText = likeText;
        this.divider = divider;
    }

    @androidx.annotation.Nullable
    public BookDetailViewModel.LikeItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Stored for layout expressions. Whether it triggers a rebind depends on the subclass.
     */
    public abstract void setItemBinding(@androidx.annotation.Nullable BindingRecyclerViewAdapter itemBinding);
    
    public abstract void setViewModel(@androidx.annotation.Nullable BookDetailViewModel.LikeItemViewModel viewModel);

  /**
   * This method is deprecated.
   * @param view The view to bind
   * @param component The binding component
   * @return The binding
   */
  @Deprecated
  public static DetailLikeBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from it_detail_like, or the cast fails.
    return (DetailLikeBinding) ViewDataBinding.bind(component, view, R.layout.it_detail_like);
  }

  /**
   * Binds the view with the default component.
   * @param view The view to bind
   * @return The binding
   */
  public static DetailLikeBinding bindView(@androidx.annotation.NonNull View view) {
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
  public static DetailLikeBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Returns a detached view with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_detail_like, null, false, component);
  }

  /**
   * Inflates the view with the default component.
   * @param inflater The inflater used to inflate the view
   * @return The binding
   */
  @androidx.annotation.NonNull
  public static DetailLikeBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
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
  public static DetailLikeBinding inflateViewWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // The parent supplies layout params, and the view is attached only if attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_detail_like, parent, attachToParent, component);
  }

  /**
   * Inflates the view into a parent with the default component.
   * @param inflater The inflater used to inflate the view
   * @param parent The parent for the LayoutParams
   * @param attachToParent Whether the view is attached to the parent
   * @return The binding
   */
  @androidx.annotation.NonNull
  public static DetailLikeBinding inflateViewWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.Nullable
  public BindingRecyclerViewAdapter getItemBinding() {
      return this.itemBinding;
  }
}
