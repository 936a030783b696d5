/*
 * Binds one book row layout to a BookItemViewModel. It watches four observables from the view
 * model: the book, the click tag, the label LiveData and the label visibility field. Their values
 * go into coverImage, titleText, descText, authorText and the root's click handling. Each
 * observable owns one bit of dirtyFlags. Runtime change callbacks set those bits through
 * onFieldChange, while setViewModel and invalidateAll set shared bits. executeBindings later
 * snapshots and clears the flags, re-registers listeners and writes only the views whose bits were
 * set. Every write to the flags locks on the binding itself.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cyleto.tengmz.maxsread.BR;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

/**
 * The view fields written here (coverImage, titleText, descText, authorText) are those handed to
 * the BookInfoItemBinding constructor below, in the order that constructor takes them.
 */
public class ItemBookBinding extends BookInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the four views that have an id but no binding expression into fixed slots of the array
     * mapBindings returns, so the constructor can cast bindings[5] to bindings[8].
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.flImg, 5);
        viewsWithIds.put(R.id.tag_free, 6);
        viewsWithIds.put(R.id.ivPlayTag, 7);
        viewsWithIds.put(R.id.viewBg, 8);
    }

    // one bit per observed field (0x1..0x8) plus 0x10 for the view model variable
    private long dirtyFlags = -1;
    /**
     * Taken from slot 0 of the mapped array; executeBindings attaches the item click command to
     * it.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public ItemBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the slot array: 0 is the root, 1 to 4 are the views whose tags the
        // constructor clears, and 5 to 8 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    /**
     * Reached through onFieldChange for local field 0, the book observable. Only a whole-object
     * change (BR._all) sets bit 0x1 and returns true, so a rebind is requested; any other property
     * id returns false and changes nothing.
     */
    private boolean onChangeBook(ObservableField<Books.Book> BookItemViewModelBook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is registered with the label LiveData, so this marks 0x4, the bit that gates
     * authorText's text.
     */
    private boolean onChangeTitle(androidx.lifecycle.LiveData<String> BookItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 holds the label visibility field; bit 0x8 gates authorText's visibility.
     */
    private boolean onChangeCount(ObservableField<Integer> BookItemViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 holds the click tag; bit 0x2 gates re-attaching the root click command.
     */
    private boolean onChangeBrief(ObservableField<String> BookItemViewModelBrief, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
                // 0x20 is part of every group mask in executeBindings (0x31, 0x32, 0x34, 0x38).
                // One pass after this therefore reads every value and re-registers all four
                // listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts, and it is the id setViewModel notifies;
        // any other id returns false without touching state.
        if (2 == variableId) {
            setViewModel((BookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so these cases must stay in step with those calls; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBook((ObservableField<Books.Book>) object, fieldId);
            case 1 :
                return onChangeBrief((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3 :
                return onChangeCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model. A null view model leaves
        // every value null or 0: the texts receive null and authorText's visibility becomes 0,
        // View.VISIBLE.
        BookItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelBookGetBookCover = null;
        java.lang.String viewModelBookGetBookBrief = null;
        java.lang.String viewModelBookGetBookName = null;
        int viewModelLabelVisibilityInt = 0;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelClickTextGet = null;
        BindingCommand<View> viewModelOnItemClick = null;

        // 0x3f covers all six bits; each inner mask is one field bit plus 0x10 (view model
        // replaced) and 0x20 (full invalidation). Example: the label LiveData fires, so dirtyFlags
        // is 0x4. Only the 0x34 group matches, and only authorText's text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Books.Book> viewModelBook = null;

                if (viewModel != null) {
                    // read viewModel.getBook()
                    viewModelBook = viewModel.getBook();
                }
                // Moves the slot 0 listener onto the current book observable. It runs even when
                // the view model is null, so a listener left on an earlier view model's field is
                // dropped.
                updateRegistration(0, viewModelBook);

                // read viewModel.getBook().get()
                Books.Book viewModelBookGet = (viewModelBook != null) ? viewModelBook.get() : null;
                // A null book, or a missing observable, leaves cover, brief and name null: the
                // image adapter gets a null URL and both text views receive null.
                if (viewModelBookGet != null) {
                    viewModelBookGetBookCover = viewModelBookGet.book_cover;
                    viewModelBookGetBookBrief = viewModelBookGet.book_brief;
                    viewModelBookGetBookName = viewModelBookGet.book_name;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelClickText = null;

                if (viewModel != null) {
                    // read viewModel.getClickTag()
                    viewModelClickText = viewModel.getClickTag();
                    // read viewModel.getOnItemClick()
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
                updateRegistration(1, viewModelClickText);

                // read viewModel.getClickTag().get()
                viewModelClickTextGet = (viewModelClickText != null) ? viewModelClickText.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> viewModelLabel = null;

                if (viewModel != null) {
                    // read viewModel.getLabel()
                    viewModelLabel = viewModel.getLabel();
                }
                // LiveData goes through updateLiveDataRegistration instead of updateRegistration
                // and is read with getValue rather than get.
                updateLiveDataRegistration(2, viewModelLabel);

                // read viewModel.getLabel().getValue()
                viewModelLabelGet = (viewModelLabel != null) ? viewModelLabel.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> viewModelLabelVisibility = null;

                if (viewModel != null) {
                    // read viewModel.getLabelVisibility()
                    viewModelLabelVisibility = viewModel.getLabelVisibility();
                }
                updateRegistration(3, viewModelLabelVisibility);

                // read safeUnbox(viewModel.getLabelVisibility().get())
                viewModelLabelVisibilityInt = safeUnbox((viewModelLabelVisibility != null) ? viewModelLabelVisibility.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Cover, brief and name are written together because all three come from the one book
            // value under bit 0x1.
            ImageBindingAdapter.setImageUrl(this.coverImage, viewModelBookGetBookCover, 0);
            TextViewBindingAdapter.setText(this.descText, viewModelBookGetBookBrief);
            TextViewBindingAdapter.setText(this.titleText, viewModelBookGetBookName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The command and the click tag are both read in the 0x32 group, so they are reapplied
            // together when either the tag or the view model changes.
            ViewBindingAdapter.onClickCommand(this.rootLayout, viewModelOnItemClick, false, viewModelClickTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.authorText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The int from the label visibility field is passed straight to setVisibility, so that
            // field is expected to hold one of View's visibility constants.
            this.authorText.setVisibility(viewModelLabelVisibilityInt);
        }
    }

    @Override
    public void setViewModel(@Nullable BookItemViewModel ViewModel) {
        // The field is assigned outside the lock. The 0x10 bit set next makes the following pass
        // re-read every observable from the new view model and move all four listeners onto it.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ItemBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange. The
        // remaining arguments are slots of the mapped array, cast to the view types the superclass
        // constructor takes.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[8]
            );
        // Clears the tags on the bound views now that the binding holds them in fields.
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText.setTag(null);
        this.descText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // initialize property
        invalidateAll();
    }
}
