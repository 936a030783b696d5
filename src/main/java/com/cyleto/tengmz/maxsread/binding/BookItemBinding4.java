/*
 * Binds one book list item's views to a BookItemViewModel through Android data binding. The
 * constructor maps the inflated views into an array, passes them to the ReadMoreBinding superclass
 * and marks everything dirty. After that, setViewModel and changes in the three observed fields
 * (book, click tag, subtitle) only set bits in mDirtyFlags and ask for a rebind. executeBindings,
 * run later by the framework, takes and clears those bits and refreshes only the views whose
 * inputs changed, with bit 0x10 meaning "rebind everything".
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class BookItemBinding4 extends ReadMoreBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.view_top, 7);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.vc_container, 8);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.ll_book_num, 9);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tv_book_num, 10);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tag_free, 11);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tvGrade, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts as all ones, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public BookItemBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 13-element array: slots 0-6 come from
        // the views' binding tags and slots 7-12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }
    private BookItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the three cases in
        // onFieldChange; the array entries are cast in the order of the superclass constructor's
        // view parameters, not in slot order.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.view.View) bindings[7]
                );
        // The tags used to locate bound views during mapping are cleared once the views are held
        // in fields.
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCount.setTag(null);
        this.tvDescription.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full pass so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view is out of date; the read takes the same lock the writers
        // use.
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
                // 0x10 is inside every mask that executeBindings tests (0x1f, 0x19, 0x1a, 0x1c),
                // so each branch runs on the next pass; assigning instead of OR-ing loses nothing
                // because this bit already covers the others.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false, so a generic caller
        // can tell the value was not applied.
        if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so all three groups re-read from the
            // new view model, or from null if null was passed.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of bindable property 2 that it changed, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the book
        // field, 1 is the getClickTag field and 2 is the getSubtitle field. Returning true asks
        // the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBook((androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book>) object, fieldId);
            case 1 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBook(androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book> Book, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.String> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets fresh bits and causes another pass, instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookGetBook_cover1 = null;
        java.lang.String viewModelBookGetAuthor_name4 = null;
        java.lang.String viewModelBookGetBook_brief2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet7 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        java.lang.String viewModelCountGet5 = null;
        androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book> viewModelBook = null;
        com.cyleto.tengmz.maxsread.gather.entity.Books.Book viewModelBookGet0 = null;
        com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelBookGetBook_name3 = null;
        java.lang.String viewModelBookGetCategory_name6 = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<android.view.View> viewModelMCommand8 = null;

        // Bits 0x1-0x4 mark the observed fields, 0x8 the view model itself.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so this runs on a full rebind, a new view model or a book
            // change. For example, if only the subtitle changed (0x4), then 0x4 & 0x19 = 0 and the
            // book block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelBook = viewModel.getBook();
                    }
                    // Points slot 0 at the view model's current book field so that later set calls
                    // on it reach onFieldChange case 0; with a null view model, null is passed.
                    updateRegistration(0, viewModelBook);


                    if (viewModelBook != null) {
                        viewModelBookGet0 = viewModelBook.get();
                    }


                    // With no book, every string stays null and the five views below receive null.
                    if (viewModelBookGet0 != null) {
                        viewModelBookGetBook_cover1 = viewModelBookGet0.book_cover;
                        viewModelBookGetBook_brief2 = viewModelBookGet0.book_brief;
                        viewModelBookGetAuthor_name4 = viewModelBookGet0.author_name;
                        viewModelBookGetBook_name3 = viewModelBookGet0.book_name;
                        viewModelBookGetCategory_name6 = viewModelBookGet0.category_name;
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2. The click command is not observable, so it is re-read only
            // here: on a new view model, a click-tag change or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelCount = viewModel.getClickTag();
                        viewModelMCommand8 = viewModel.getOnItemClick();
                    }
                    updateRegistration(1, viewModelCount);


                    if (viewModelCount != null) {
                        viewModelCountGet5 = viewModelCount.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4; slot 2 watches the field returned by getSubtitle.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getSubtitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet7 = viewModelTitle.get();
                    }
            }
        }
        // The view updates test the same masks as the reads above, so a view is touched only when
        // the values it shows were recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter.setImageUrl(this.ivIcon, viewModelBookGetBook_cover1, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelBookGetBook_name3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelBookGetAuthor_name4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelBookGetCategory_name6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelBookGetBook_brief2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The root layout receives the item click command together with the current click-tag
            // value; the false argument is passed through unchanged.
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.rootLayout, viewModelMCommand8, false, viewModelCountGet5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvCount shows the value read from slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelTitleGet7);
        }
    }
}
