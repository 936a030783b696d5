/*
 * Holds a GroupHeaderViewModel for a layout whose only bound view is a title TextView, passed to
 * the parent from slot 1. Setting the view model only stores it: no dirty bit is set and no rebind
 * is requested. executeBindings just clears the flags without touching any view. No observables
 * are watched, so onFieldChange always returns false.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;

public class GroupTitleBinding extends CategoryTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    @NonNull
    private final LinearLayout mRootView;
    private long mDirtyFlags = -1L;

    public GroupTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans for two views: slot 0 is the root LinearLayout and slot 1 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GroupTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the parent that no observables are registered.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 only marks work as pending; executeBindings reads no flag and clears them all.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel.GroupHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel.GroupHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
