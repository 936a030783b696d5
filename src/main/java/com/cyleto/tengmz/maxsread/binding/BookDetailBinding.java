/*
 * Binds the book detail screen, whose DrawerLayout root includes two sub-layouts: a main container
 * in slot 1 and a drawer container in slot 2. Each sub-layout has its own child binding. Setting
 * the BookDetailViewModel sets bit 0b100. executeBindings then attaches the view model's drawer
 * command to the DrawerLayout, gives the same view model to both child bindings, and runs the
 * children's pending bindings. Lifecycle owner, invalidation and pending checks are all passed on
 * to both children.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.drawer.DrawerLayoutAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class BookDetailBinding
        extends AtBookDetailBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Three slots: 0 is the root, which holds the two includes, and 1 and 2 are the main and
        // drawer containers, listed in the same order as their layout ids.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"detail_main_container", "detail_drawer_container"}
                , new int[]{1, 2}
                , new int[]{R.layout.detail_main_container, R.layout.detail_drawer_container});
    }

    private long dirtyFlags = -1L;

    public BookDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each child binding; changes in them arrive through
        // onFieldChange.
        super(bindingComponent, root, 2
                , (DrawerLayout) bindings[0]
                , (DetailDrawerContainerBinding) bindings[2]
                , (DetailMainContainerBinding) bindings[1]
        );
        this.drawerLayout.setTag(null);

        // Registers each child as contained in this binding, so the child is tied to this parent
        // and not treated as standalone.
        setContainedBinding(this.contentPanel);
        setContainedBinding(this.sidePanel);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Both children get the same lifecycle owner as the parent.
        sidePanel.setLifecycleOwner(lifecycleOwner);

        contentPanel.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // A child with pending work makes the whole tree count as pending, even when this
        // binding's own flags are clear.
        if (this.sidePanel.hasPendingBindings()) {
            return true;
        }
        if (this.contentPanel.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0b1000, which lies inside the 0b1100 mask, so invalidateAll rebinds the drawer
            // command and re-sends the view model to the children.
            dirtyFlags = 8;
        }

        sidePanel.invalidateAll();
        contentPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((BookDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the main-container handler and field 1 to the drawer-container
        // handler. The bits they set (0b1 and 0b10) fall outside the 0b1100 mask, so a child
        // change only marks this binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeMainContainer(object, fieldId);
            case 1:
                return onChangeDrawerContainer(object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        BindingCommand<Boolean> commandDrawerRelease = null;
        BookDetailViewModel bookDetailViewModel = this.bookDetailViewModel;

        // Example: setViewModel leaves the flags at 0b100, and 0b100 & 0b1100 is nonzero. A
        // child-only change of 0b1 gives 0b1 & 0b1100, which is 0, so this block is skipped.
        if ((dirtyFlags & 0b1100L) != 0) {
            // read bookDetailViewModel

            if (bookDetailViewModel != null) {
                // read bookDetailViewModel.getDrawerListenerCommand()
                commandDrawerRelease = bookDetailViewModel.getDrawerListenerCommand();
            }
        }
        if ((dirtyFlags & 0b1100L) != 0) {
            DrawerLayoutAdapter.setDrawerCommand(this.drawerLayout, commandDrawerRelease);
            // The main and drawer containers both receive the same BookDetailViewModel instance.
            this.contentPanel.setViewModel(bookDetailViewModel);
            this.sidePanel.setViewModel(bookDetailViewModel);

        }

        // The children are run on every pass, even when the mask test fails, so their own pending
        // changes still reach their views.
        executeBindingsOn(sidePanel);
        executeBindingsOn(contentPanel);
    }


    private boolean onChangeMainContainer(Object object, int fieldId) {
        // fieldId 0 is the data-binding id for a change to the whole object. Any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDrawerContainer(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel bookDetailViewModel) {
        this.bookDetailViewModel = bookDetailViewModel;
        synchronized (this) {
            // Bit 0b100 lies inside the 0b1100 mask, so the next pass re-reads the drawer command.
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
