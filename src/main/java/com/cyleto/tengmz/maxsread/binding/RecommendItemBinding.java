/*
 * Binds an item's root ConstraintLayout and one image to an AdViewModel3. The constructor maps
 * five views and invalidates, so the first pass runs. Setting the view model raises bit 0x1, and
 * executeBindings then reattaches the model's getCurrentView command to the root. The image in
 * ivAdClose is set only on the full pass flagged by invalidateAll. There are no observable fields,
 * so the local field count is 0 and onFieldChange never schedules work.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel3;

public class RecommendItemBinding extends BookrackGridAdBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2–4 hold views without expressions; slot 0 is the root and slot 1 is the image bound
    // in executeBindings.
    sViewsWithIds.put(R.id.cardView, 2);
    sViewsWithIds.put(R.id.ivRecommend, 3);
    sViewsWithIds.put(R.id.tvName, 4);
  }

  // bit 0x1: view model variable, 0x2: initial binding
  private long dirtyFlags = -1L;

  public RecommendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With a local field count of 0, no observable is registered, so only setViewModel and
    // invalidateAll make this binding dirty.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CardView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        );
    this.clRoot.setTag(null);
    this.ivAdClose.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, not 0x1. Both masks in executeBindings include 0x2, so a full pass
      // reattaches the command and reloads the image.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AdViewModel3 model = this.viewModel;
    BindingCommand modelClickCommand = null;

    // With a null model, the command stays null and null is handed to onViewCommand.
    if ((dirtyFlags & 0x3L) != 0 && model != null) {
      modelClickCommand = model.getCurrentView();
    }

    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.onViewCommand(this.clRoot, modelClickCommand);
    }
    // Example: setViewModel alone leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero, the command
    // is rebound. Since 0x1 & 0x2 is zero, the image is not reloaded.
    if ((dirtyFlags & 0x2L) != 0) {
      ImageBindingAdapter.setImageUrl(this.ivAdClose, null, R.drawable.big_book_normal);
    }
  }

  @Override
  public void setViewModel(@Nullable AdViewModel3 viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // The lock keeps this bit from racing the read-and-clear in executeBindings; requestRebind
      // then schedules that pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is also the id passed to notifyPropertyChanged; any other id returns false and leaves
    // the model unchanged.
    if (2 == variableId) {
      setViewModel((AdViewModel3) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
