/*
 * Binds a book-detail "like" section: a title text view, a clickable label and a RecyclerView of
 * book items, all fed from a BookDetailViewModel.LikeItemViewModel. Setters and the two observable
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and pushes only the affected values into the views. The items list and
 * the title field are observed as local fields 0 and 1, and a bind pass re-registers them whenever
 * their bits are set, so a new view model's objects replace the old ones.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class BookDetailListBinding extends ItDetailLike3Binding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    @androidx.annotation.NonNull
    private final LinearLayout mainLayout;
    @androidx.annotation.NonNull
    private final RecyclerView recyclerView;
    // 0x1: items changed, 0x2: title changed, 0x8: view model set, 0x10: invalidate all
    private long dirtyFlags = -1L;

    /**
     * Maps the four tagged views under the root into an array by index; there are no includes or
     * id-only views here, so both static tables are null.
     */
    public BookDetailListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    /**
     * Called for the list registered as field 0. fieldId 0 is the all-properties id, so only that
     * id sets the items bit and returns true to request a rebind; any other id returns false.
     */
    private boolean onChangeViewModelItems(ObservableList<BookItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the title field registered as field 1, setting bit 0x2.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true before the first bind pass, because dirtyFlags starts at -1 and only
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits rather than adding to them; 0x10 alone is enough, because every
     * mask tested in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Ids 1 and 2 select the adapter and the view model; any other id returns false, telling the
     * caller the variable is not part of this binding.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (2 == variableId) {
            setViewModel((BookDetailViewModel.LikeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes by the local field id that was given to updateRegistration: 0 is the items list and 1
     * is the title field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelItems((ObservableList<BookItemViewModel>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        ItemBinding<BookItemViewModel> viewModelItemBinding = null;
        BindingCommand chageListenerCommand = null;
        BookDetailViewModel.LikeItemViewModel viewModel = this.viewModel;
        ObservableList<BookItemViewModel> viewModelItems = null;

        // 0x1b covers every bit that needs view-model reads. A title-only change (0x2) skips the
        // items and command lookups. After setViewModel the flags are 0x8, which passes 0x19, 0x18
        // and 0x1a, so the list, command and title are all re-read, but the 0x10-only divider step
        // does not run.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                viewModelItems = ((viewModel != null) ? viewModel.getBooksObservableList(): null);
                viewModelItemBinding = ((viewModel != null) ? viewModel.getItemBinding(): null);
                // Moves the list observer to the current list, or drops it when the view model is
                // null, so later list mutations reach onFieldChange case 0.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    chageListenerCommand = viewModel.getChageListenerCommand();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Registered even when null, so a previous title field stops reporting changes; a
                // null field leaves the text null.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, viewModelTitleGet);
        }
        // Runs only after invalidateAll, so the divider is added once per full rebind rather than
        // on each list change.
        if ((dirtyFlags & 0x10L) != 0) {
            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, RecyclerViewBindingAdapter.divider(3));
        }
        // Reapplied whenever the items, view-model or full-rebind bit is set. For example, flags
        // of 0x1 from a list mutation re-run this step but leave the label's click binding
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.onClickCommand(this.likeLabelText, chageListenerCommand, false, null);
        }
    }

    /**
     * Stores the adapter without setting any dirty bit, so this call requests no rebind.
     */
    @Override
    public void setAdapter(@androidx.annotation.Nullable BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Sets bit 0x8 so the next pass reloads everything derived from the view model, then notifies
     * observers of property id 2, the same id setVariable maps to the view model.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable BookDetailViewModel.LikeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Array indices follow the layout mapping: 0 is the root layout, 1 the count text, 2 the list
     * and 3 the label. The 2 passed to super is the number of observed fields.
     */
    private BookDetailListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the binding tags left on the views once mapping is done.
        this.likeCountText.setTag(null);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.likeLabelText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10 and schedules the first full bind.
        invalidateAll();
    }

}
