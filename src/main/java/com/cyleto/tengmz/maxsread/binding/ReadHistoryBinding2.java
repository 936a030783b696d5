/*
 * Concrete binding for the read history screen that maps the root layout, an included no-book
 * layout, title view, top line, refresh layout and history list into the base class, and tracks a
 * dirty bit mask. invalidateAll and executeBindings also forward to the included binding held in
 * toolbar, and hasPendingBindings checks both. Only variable id 2 is accepted.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;

public class ReadHistoryBinding2 extends ReadHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    // Six slots match the count passed to mapBindings below; index 0 is the root, 1 the included
    // layout, 2 to 5 the views listed in VIEW_IDS.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(0, new String[] {"vw_no_book"}, new int[] {1}, new int[] {R.layout.vw_no_book});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.vw_title, 2);
    VIEW_IDS.put(R.id.vw_line_top, 3);
    VIEW_IDS.put(R.id.mRefresh, 4);
    VIEW_IDS.put(R.id.rv_history, 5);
  }

  /**
   * Starts with all bits set so the binding counts as pending; the constructor's invalidateAll
   * then narrows it to 0x4.
   */
  private long dirtyFlags = -1L;

  public ReadHistoryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private ReadHistoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed field, the included no-book binding at local id
    // 0. The array indices come from the static block, so bindings[4] is the refresh layout and
    // bindings[5] is the list.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.cyleto.tengmz.maxsread.binding.NoBookViewBinding) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[3]
        , (com.cyleto.tengmz.maxsread.pageui.bViews.TitleView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // For example, the flags are 0x4 after this line; a no-book change ORs in 0x1 to give 0x5,
        // and executeBindings resets them to 0.
        dirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.cyleto.tengmz.maxsread.pageui.activitys.readhistory.ReadHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoBook((com.cyleto.tengmz.maxsread.binding.NoBookViewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the binding dirty and reports a change; any other field id returns false
   * and is ignored.
   */
  private boolean onChangeNoBook(com.cyleto.tengmz.maxsread.binding.NoBookViewBinding NoBook, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared under the lock before the included binding runs, so a change that
        // arrives during execution sets a fresh bit and is not lost.
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }

    @Override
    public void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.activitys.readhistory.ReadHistoryViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }
}
