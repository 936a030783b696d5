/*
 * Binds a single FrameLayout container to an AdViewModel, handing the model's current-view command
 * to ViewBindingAdapter.onViewCommand. setViewModel and invalidateAll set bits 0x1 and 0x2 under
 * the lock and request a rebind. executeBindings takes and clears both bits and, if either was
 * set, re-reads the command and passes it on. No fields are observed, so the command is read again
 * only after a new model or an invalidate.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel;

public class FrameBinding extends AdContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate; it is read and written only under
     * synchronized(this).
     */
    private long dirtyFlags;

    public FrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root FrameLayout in bindings[0] is the container itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // -1 is immediately narrowed by invalidateAll to 0x2, which still matches the 0x3 mask in
        // executeBindings.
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
        // Only id 2, the viewModel variable, is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((AdViewModel) variable);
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.d
        BindingCommand<View> viewModelD = null;
        AdViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {

                    viewModelD = viewModel.getCurrentView();
                }
        }

        // The test repeats the 0x3 mask used above, so the command is read and applied in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.onViewCommand(this.container, viewModelD);
        }
    }

    /**
     * @param viewModel Is the viewmodel that was linked into the Android layout.
     */
    @Override
    public void setViewModel(@Nullable AdViewModel viewModel) {
        // The model is stored before its bit is set, so the next executeBindings reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
