/*
 * Binding for a group header row whose only view is the LinearLayout root. It accepts a
 * GroupHeaderViewModel under variable id 2 but binds no values. executeBindings only clears the
 * dirty flags, and setViewModel stores the model without marking anything dirty or asking for a
 * rebind.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel;

public class GroupHeaderBinding
        extends ItCateTitle2Binding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public GroupHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root is the only view looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GroupHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 only makes hasPendingBindings return true until the next executeBindings
            // clears it.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 2 is rejected and returns false.
        if (2 == variableId) {
            setViewModel((GroupViewModel.GroupHeaderViewModel) variable);
        } else {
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
        // No value is read or written. Clearing the flags under the lock is what makes
        // hasPendingBindings false after the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel.GroupHeaderViewModel viewModel) {
        // Sets no dirty bit and sends no property notification, so observers of id 2 are not told
        // and no rebind is scheduled.
        this.viewModel = viewModel;
    }

}
