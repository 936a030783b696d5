/*
 * Connects a LikeItemViewModel to a layout that holds a title text, a RecyclerView of book items
 * and a clickable divider view. Setting the view model, or a change in either of its two watched
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose bits are set. The book list and the title
 * field are watched as local fields 0 and 1, so their changes come back through onFieldChange. The
 * RecyclerView item decoration is applied only on a full rebind.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;

public class BookChangeDataBinding extends DetailLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views found by resource id to their slots in the bindings array; slots 4 and 5 are the
     * text and image views handed to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvChangeData, 4);
        sViewsWithIds.put(R.id.ivChangeData, 5);
    }

    @NonNull
    private final LinearLayout mRootView;
    @NonNull
    private final TextView mTitle;
    @NonNull
    private final RecyclerView mRecyclerView;
    // 0x1 book list, 0x2 title, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public BookChangeDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for six views and fills slots 0 to 5 of the array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BookChangeDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the parent how many observables this binding can watch, matching local field
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[2]
        );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the marker the layout scan used to find it.
        this.mRootView.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mRecyclerView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with only the full-rebind bit, so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings, so
            // this bit alone makes every branch run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel.LikeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding) {
        // Only stores the field: no dirty bit is set and no rebind is requested, and
        // executeBindings takes its item binding from the view model instead.
        this.itemBinding = itemBinding;
    }

    @Override
    public void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel.LikeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every view-model mask of executeBindings, so a new view model re-reads the
            // list, item binding, command and title.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the book list and 1 for the
        // title field. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemsList((androidx.databinding.ObservableList<com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel>) object, fieldId);
            case 1:
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemsList(androidx.databinding.ObservableList<com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel> ViewModelItemsList, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole list; any other id returns false and
            // leaves the views untouched.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand ViewModelGroupCheck = null;
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableList<com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel> viewModelItemsList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel.LikeItemViewModel viewModel = this.viewModel;

        // 0x1b joins the list, title, view model and full-rebind bits, and the nested checks
        // narrow it to each source. Example: a title change alone sets 0x2, which passes 0x1b and
        // 0x1a but fails 0x19 and 0x18, so only the title is re-read and set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelItemsList = viewModel.getBooksObservableList();
                        ViewModelItemBinding = viewModel.getItemBinding();
                    }
                // Ties local field 0 to the current list so its changes reach onChangeItemsList; a
                // null list drops the previous listener.
                updateRegistration(0, viewModelItemsList);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        ViewModelGroupCheck = viewModel.getChageListenerCommand();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelTitleField = viewModel.getTitle();
                    }
                // Ties local field 1 to the current title field; a null field drops the previous
                // listener.
                updateRegistration(1, viewModelTitleField);


                // A missing view model or title field leaves the text null, and that null is still
                // passed to setText.
                if (viewModelTitleField != null) {
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, viewModelTitleFieldGet);
        }
        // Only a full rebind adds the item decoration, so later list or view model changes do not
        // apply it again.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cyleto.tengmz.maxsread.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setItemDecoration(this.mRecyclerView, com.cyleto.tengmz.maxsread.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.divider(3));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list and the item binding are set together because both come from the view
            // model; the remaining arguments are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, ViewModelItemBinding, viewModelItemsList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The divider view gets the view model's change command as its click handler; without
            // a view model the command passed is null.
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.divider, ViewModelGroupCheck, false, null);
        }
    }
}
