/*
 * Maps the main screen layout into the fields declared by MainBinding. The root at slot 0 is a
 * DrawerLayout, and the layout also holds a fragment container, a tab row with five TabView tabs,
 * a bottom line and a drawer container. The layout has no binding expressions: executeBindings
 * only clears the flags, and setViewModel only stores the MainVM. No view is updated from the
 * model here, so any wiring between the model and the views must be done by whoever holds this
 * binding.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainVM;

public class MainBinding2 extends MainBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // All nine non-root views are listed here with fixed slots 1–9; slot 0 is left for the
        // root.
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.flFragment, 1);
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.viewBottomLine, 2);
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.llTab, 3);
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tab1, 4);
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tab2, 5);
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tab3, 6);
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tab4, 7);
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tab5, 8);
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.drawerContainer, 9);
    }

    public MainBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 10 covers slots 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private MainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is ever registered. The casts
        // follow MainBinding's constructor order.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (com.cyleto.tengmz.maxsread.pageui.activitys.main.view.TabView) bindings[4]
                , (com.cyleto.tengmz.maxsread.pageui.activitys.main.view.TabView) bindings[5]
                , (com.cyleto.tengmz.maxsread.pageui.activitys.main.view.TabView) bindings[6]
                , (com.cyleto.tengmz.maxsread.pageui.activitys.main.view.TabView) bindings[7]
                , (com.cyleto.tengmz.maxsread.pageui.activitys.main.view.TabView) bindings[8]
                , (android.view.View) bindings[2]
        );
        // Only the root has its tag cleared before setRootTag stores this binding on it.
        this.drawerLayout.setTag(null);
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
                // Marks the binding dirty so hasPendingBindings returns true until the next
                // executeBindings call clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the MainVM; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.activitys.main.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered fields, so no change can be reported.
        return false;
    }


    @Override
    protected void executeBindings() {
        // There is nothing to push to the views; the pass only resets the flags so that
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MainVM vm) {
        // Only stores the model; no flag is set and no rebind is requested.
        this.viewModel = vm;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
