/*
 * Binds a pull-to-refresh list screen: a SmartRefreshLayout wrapping a RecyclerView that is fed by
 * a FreshBaseRecyclerViewVM, plus an included no-network layout. The variable setters and the
 * items observer set bits in dirtyFlags and request a rebind. executeBindings reads the view model
 * only for the bits that are set, then always flushes the included binding. The lifecycle owner,
 * pending-state checks and invalidation are all forwarded to the include, so parent and child move
 * together.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.commonfg.FreshBaseRecyclerViewVM;
import com.scwang.smart.refresh.header.WaterDropHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class RecyclerViewRefreshWithNoNetBinding extends RecyclerViewRefreshBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    // 0x1: items changed, 0x2: included no-net layout changed, 0x8: view model set, 0x10: invalidate all
    private long dirtyFlags = -1L;

    static {
        // Reserves five bound slots; the vw_no_net include sits inside root slot 0 and fills slot
        // 3 of the bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"vw_no_net"}, new int[]{3}, new int[]{R.layout.vw_no_net});
        viewsWithIds = new SparseIntArray();
        // The header has an id but no binding tag, so it is mapped by id into slot 4.
        viewsWithIds.put(R.id.header, 4);
    }

    public RecyclerViewRefreshWithNoNetBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    /**
     * fieldId 0 is the all-properties id; only that id sets bit 0x2 and returns true to request a
     * rebind.
     */
    private boolean onChangeIncludedNoNet(NoNetBinding IncludedNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for the list registered as field 0; any property id other than 0 is ignored and
     * returns false.
     */
    private boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarded so that observers inside the included layout use the same owner as the parent.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noNetInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Also returns true when only the included binding has work, so callers that wait on this
     * binding wait for both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noNetInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidating the include as well means a full rebind of the parent refreshes every view,
     * including the no-network layout.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        noNetInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemBinding((BindingRecyclerViewAdapter) variable);
        } else if (2 == variableId) {
            setViewModel((FreshBaseRecyclerViewVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 0 is the items list; field 1 is mapped to the included no-network binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
            }
            case 1: {
                return onChangeIncludedNoNet((NoNetBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and then clears, so bits set during the pass survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemBinding<Object> viewModelItemBinding = null;
        FreshBaseRecyclerViewVM viewModel = this.viewModel;
        BindingCommand<View> viewModelClickCommand = null;
        ObservableList<Object> viewModelItems = null;

        // 0x19 covers the items, view-model and full-rebind bits. For example, a list mutation
        // sets only 0x1, so this block re-reads the list and item binding and re-registers the
        // observer, while the 0x18 click-command block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            viewModelItems = ((viewModel != null) ? viewModel.getItems(): null);
            viewModelItemBinding = ((viewModel != null) ? viewModel.getItemBinding(): null);
            // Moves the list observer to the current list, or removes it when the view model is
            // null, so later mutations reach onFieldChange case 0.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                viewModelClickCommand = viewModel.getClickCommand();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Rebinds the command on the refresh layout only when the view model changes or on a
            // full rebind.
            ViewBindingAdapter.onViewCommand(this.refreshLayout, viewModelClickCommand);
        }
        // Runs on every pass, whatever the parent's flags, so pending changes in the included
        // binding are applied together with the parent's.
        ViewDataBinding.executeBindingsOn(noNetInclude);
    }

    @Override
    public void setItemBinding(@androidx.annotation.Nullable BindingRecyclerViewAdapter itemBinding) {
        // Stores the adapter without setting a dirty bit, so this call alone triggers no rebind.
        this.itemBinding = itemBinding;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable FreshBaseRecyclerViewVM ViewModel) {
        // Bit 0x8 makes the next pass re-read the items, item binding and click command; property
        // id 2 matches the view-model id in setVariable.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slots match the static tables: 0 is the container, 1 the refresh layout, 2 the list, 3 the
     * include and 4 the header mapped by id. The 2 passed to super is the number of observed
     * fields.
     */
    private RecyclerViewRefreshWithNoNetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (WaterDropHeader) bindings[4]
            , (RelativeLayout) bindings[0]
            , (NoNetBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.container.setTag(null);
        // Attaches the include as a child so that its rebind requests are handled through this
        // binding.
        setContainedBinding(this.noNetInclude);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

}
