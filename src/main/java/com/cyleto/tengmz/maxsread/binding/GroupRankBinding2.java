/*
 * Holds a GroupRankVM and a root FrameLayout container for its layout, without writing anything
 * from the model onto the view. setViewModel only stores the model, and executeBindings only
 * clears the dirty flags. Because of that, invalidateAll is the only method here that schedules a
 * rebind, and that rebind changes no views.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.pageui.activitys.group.GroupRankVM;

public class GroupRankBinding2 extends GroupRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Set to 0x2 by invalidateAll and reset to 0 by executeBindings; no other bit is set anywhere
     * in this binding.
     */
    private long dirtyFlags;

    public GroupRankBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root FrameLayout is the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GroupRankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // -1 is overwritten right away by invalidateAll.
        this.dirtyFlags = -1L;
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L
            ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Only id 2 is accepted; other ids return false.
            setViewModel((GroupRankVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    protected void executeBindings() {
        // Clearing the flags without touching any view lets hasPendingBindings report false after
        // the first pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * @param viewModel Is the viewmodel that was linked into the Android layout.
     */
    @Override
    public void setViewModel(@Nullable GroupRankVM viewModel) {
        // No dirty bit, property notification or rebind follows, so hasPendingBindings stays false
        // after this call.
        this.viewModel = viewModel;

    }

}
