/*
 * Declares the binding type for the it_classify item layout. It holds a
 * GroupViewModel.GroupItemViewModel and exposes the list container and card views. Concrete
 * subclasses supply setViewModel. The static inflate and bind helpers pass through the data
 * binding library with the default or a given component and cast the result to this type.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel;

public abstract class ClassifyItemBinding extends ViewDataBinding {
  @Bindable
  protected GroupViewModel.GroupItemViewModel viewModel;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final CardView cardView;

  /**
   * Subclasses pass in the views they found in the layout, along with the number of observable
   * fields they track.
   */
  protected ClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable GroupViewModel.GroupItemViewModel viewModel);

  @Nullable
  public GroupViewModel.GroupItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the it_classify layout; the returned binding comes from
    // the library and is typed to this class.
    return inflateInternal(inflater, R.layout.it_classify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.it_classify, null, false, component);
  }

  public static ClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated it_classify view; the cast relies on the library returning this
    // layout's binding.
    return (ClassifyItemBinding) ViewDataBinding.bind(component, view, R.layout.it_classify);
  }
}
