/*
 * A concrete binding for the read-configuration screen that only maps the views and passes them to
 * ReadConfigurationsBinding. The layout has no binding expressions and no observable slots. So
 * setViewModel just stores the view model, onFieldChange reports nothing, and executeBindings only
 * clears the dirty flags. The setting items and the title view are reached through the superclass
 * fields.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;

public class ReadConfigurationBinding extends ReadConfigurationsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vw_title, 1);
        sViewsWithIds.put(R.id.sv_volume_flip, 2);
        sViewsWithIds.put(R.id.vw_creenKeepOn, 3);
        sViewsWithIds.put(R.id.sv_flip, 4);
        sViewsWithIds.put(R.id.sv_font, 5);
        sViewsWithIds.put(R.id.sv_full_screen, 6);
        sViewsWithIds.put(R.id.sv_screen_rotation, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts as all ones; invalidateAll in the constructor sets it to 0x2, and executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ReadConfigurationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fills an 8-slot array: slot 0 is the root, found by its tag, and slots 1-7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private ReadConfigurationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots; the casts follow the order of the superclass constructor's
        // parameters, not slot order.
        super(bindingComponent, root, 0
                , (com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingsItemView) bindings[4]
                , (com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingsItemView) bindings[5]
                , (com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingsItemView) bindings[6]
                , (com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingsItemView) bindings[7]
                , (com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingsItemView) bindings[2]
                , (com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingsItemView) bindings[3]
                , (com.cyleto.tengmz.maxsread.pageui.bViews.TitleView) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so only the root needs clearing.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                // 0x2 is the only bit this class sets; any non-zero value keeps hasPendingBindings
                // true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.activitys.readconfigurations.ReadConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyleto.tengmz.maxsread.pageui.activitys.readconfigurations.ReadConfigurationViewModel ViewModel) {
        // No view reads the view model, so no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can arrive here to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
