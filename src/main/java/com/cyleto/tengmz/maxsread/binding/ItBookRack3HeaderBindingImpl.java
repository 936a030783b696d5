/*
 * Connects a BannerItemVM to the banner view. setModel records the model and sets a dirty bit, and
 * executeBindings later reads the model's viewBanner command and hands it to
 * ViewBindingAdapter.onViewCommand. No observable fields are registered, so nothing inside the
 * model triggers a rebind by itself.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.bvms.BannerItemVM;
import com.stx.xhb.xbanner.XBanner;

public class ItBookRack3HeaderBindingImpl extends ItBookRack3HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout root;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces the -1 start value with 2.
     */
    private long mDirtyFlags = -1;

    public ItBookRack3HeaderBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[0] is the root layout and bindings[1] is the banner; setRootTag links the root view
     * back to this binding.
     */
    private ItBookRack3HeaderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (XBanner) bindings[1]);
        this.banner.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only variable id 2 is accepted, the same id that setModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setModel((BannerItemVM) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a setModel call that arrives during this
        // pass sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> viewBanner = null;
        BannerItemVM model = this.model;

        // Mask 3 covers both bits, so either a new model (1) or invalidateAll (2) refreshes the
        // command; a null model hands the banner a null command.
        if ((dirtyFlags & 3) != 0) {


            if (model != null) {
                // read model.viewBanner
                viewBanner = model.getViewBanner();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.onViewCommand(this.banner, viewBanner);
        }
    }

    @Override
    public void setModel(@Nullable BannerItemVM model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
