/*
 * Binds the feedback list layout without any data: it finds the titleView, the refresh layout, the
 * WaterDropHeader, the RecyclerView and feedbackImg by id and exposes them through the superclass.
 * There are no observed fields, the view model is only stored, and executeBindings just clears the
 * dirty flags, so these views are driven by other code.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.ufeedback.FeedUbackViewModel;
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView;
import com.scwang.smart.refresh.header.WaterDropHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FeedbackBindingImpl extends FeedbackListBinding {
    /**
     * Maps ids to slots 1–5 of the bindings array; slot 0 is the root, which mapBindings finds
     * through its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleView, 1);
        sparseIntArray.put(R.id.mRefresh, 2);
        sparseIntArray.put(R.id.header, 3);
        sparseIntArray.put(R.id.mRecyclerView, 4);
        sparseIntArray.put(R.id.feedbackImg, 5);
    }

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (WaterDropHeader) bindings[3], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[2], (RelativeLayout) bindings[0], (TitleView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag used, and executeBindings clears it without touching any
            // view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted; it is cast to FeedUbackViewModel.
        if (2 != variableId) {
            return false;
        }
        setViewModel((FeedUbackViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable FeedUbackViewModel ViewModel) {
        // Stored without setting a dirty bit or requesting a rebind, because no view in this
        // binding reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
