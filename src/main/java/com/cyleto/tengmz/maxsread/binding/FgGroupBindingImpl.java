/*
 * Connects the fg_group views to a GroupViewModel so that its data list and item binding drive the
 * RecyclerView adapter. Construction maps the inflated tree into seven slots, registers the
 * included vw_no_net binding and schedules a first bind. Setters and observed list changes raise
 * bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under
 * the lock, refreshes the adapter when a relevant bit is set, and always forwards to the included
 * binding. The flag mapping at the end names each bit.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;

public class FgGroupBindingImpl extends FgGroupBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the RelativeLayout in slot 1 contains the vw_no_net include, whose
        // binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"vw_no_net"}, new int[]{3}, new int[]{R.layout.vw_no_net});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.mRefresh, 5);
        sViewsWithIds.put(R.id.header, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FgGroupBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FgGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the view model's data list and slot 1 for
        // the include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.header.WaterDropHeader) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cyleto.tengmz.maxsread.binding.NoNetBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.cyleto.tengmz.maxsread.pageui.bViews.TitleView) bindings[4]
            );
        this.contentLayout.setTag(null);
        // Registers the include as a child so that lifecycle and pending-binding checks reach it.
        setContainedBinding(this.noNetLayout);
        this.recyclerView.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones starting value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits, but 0x10 alone still passes
                // the 0x19 mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        noNetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noNetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than 1 and 2, which tells the caller the variable is not
        // part of this layout.
        if (1 == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinding(@androidx.annotation.Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ItemBinding) {
        this.itemBinding = ItemBinding;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 marks the view model as replaced; property 2 is notified before the rebind
            // is requested.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noNetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeNoNetLayout((com.cyleto.tengmz.maxsread.binding.NoNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableList ViewModelData, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoNetLayout(com.cyleto.tengmz.maxsread.binding.NoNetBinding NoNetLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList viewModelData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel viewModel = this.viewModel;

        // 0x19 is 0x1 | 0x8 | 0x10. For example, setViewModel leaves 0x8, and 0x8 & 0x19 = 0x8, so
        // the list is read again; a lone include change, 0x2, gives 0 and the adapter is left
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {



                // With a null view model both values stay null, and updateRegistration(0, null)
                // stops observing any list that was watched before.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                updateRegistration(0, viewModelData);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelData, null, null, null, null);
        }
        // Runs on every pass, so the include is refreshed even when the adapter step is skipped.
        executeBindingsOn(noNetLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): noNetLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
