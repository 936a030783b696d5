/*
 * Binding for a layout whose root is a single TextView, with a
 * BookDetailViewModel.AuthorTitleViewModel as its variable. It registers no observable fields, so
 * onFieldChange always returns false, and executeBindings only clears the dirty bits without
 * writing to the view.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class SingleTextBinding extends AuthorTitleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Pending-update bits: invalidateAll sets value 2, executeBindings resets them to 0, and setVm
     * sets none.
     */
    private long dirtyFlags;

    @androidx.annotation.NonNull
    private final TextView textView;

    public SingleTextBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // One slot, the root view itself at index 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 != variableId) {
            return false;
        }
        setVm((BookDetailViewModel.AuthorTitleViewModel) variable);
        return true;
    }

    private SingleTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observable slots, since this binding watches no fields.
        super(component, view, 0);
        this.dirtyFlags = -1L;
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void setVm(@androidx.annotation.Nullable BookDetailViewModel.AuthorTitleViewModel authorTitleViewModel) {
        this.vm = authorTitleViewModel;
    }
}
