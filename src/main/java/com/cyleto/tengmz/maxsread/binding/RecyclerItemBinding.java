/*
 * Concrete binding for a footer row whose only mapped view is a LinearLayout root, and which takes
 * nothing from its view model. A FooterViewModel accepted through setVariable or setViewModel is
 * only stored in the inherited field. No observable is registered, onFieldChange always returns
 * false, and executeBindings only clears the dirty flags. The flag word is kept so
 * hasPendingBindings and invalidateAll still behave as ViewDataBinding expects.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.pageui.commonfg.FreshBaseRecyclerViewVM;

// footer view
public class RecyclerItemBinding extends FooterBottomlineBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 of the mapBindings array, the only view resolved in the constructor.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // view status
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Nothing is registered with updateRegistration, so no slot can fire; false means no
        // rebind is scheduled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true right after construction and after invalidateAll, until executeBindings
            // has run once.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, because executeBindings tests no specific bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. A value that is not a FooterViewModel throws ClassCastException
        // at this cast.
        if (2 == variableId) {
            setViewModel((FreshBaseRecyclerViewVM.FooterViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public RecyclerItemBinding(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        1,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private RecyclerItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Zero local fields, since the footer observes nothing.
        super(
                bindingComponent,
                root,
                0
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(
            @androidx.annotation.Nullable FreshBaseRecyclerViewVM.FooterViewModel viewModel
    ) {
        // The model is stored without marking flags or requesting a rebind, and executeBindings
        // reads nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings report false
            // afterward.
            mDirtyFlags = 0;
        }
    }
}
