/*
 * Fills one book row from a BookItemViewModel with a cover image, five texts taken from the view
 * model's Book, a subtitle text, a label text and a click handler on the root view. Four view
 * model sources are watched as local fields 0 to 3: the book field, the click tag field, the
 * subtitle field and the label LiveData. A change in any of them, or a new view model, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads
 * only the sources whose bits are set and updates just their views.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;

public class BookItemBinding10 extends BookSummaryInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 8 to 15 hold views found by resource id; the constructor passes them to the parent
     * along with the bound views in slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_top, 8);
        sViewsWithIds.put(R.id.vc_container, 9);
        sViewsWithIds.put(R.id.ll_book_num, 10);
        sViewsWithIds.put(R.id.tv_book_num, 11);
        sViewsWithIds.put(R.id.tag_free, 12);
        sViewsWithIds.put(R.id.ivPlayTag, 13);
        sViewsWithIds.put(R.id.iv_addbook, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
    }

    @NonNull
    private final LinearLayout mRootView;
    // 0x1 book, 0x2 tag click text, 0x4 tag text, 0x8 title, 0x10 view model, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public BookItemBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for sixteen views, with slot 0 being the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BookItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding may watch, one for each case in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[8]
        );
        // Each view that receives a value in executeBindings has the tag used by the layout scan
        // cleared.
        this.statusImage.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.categoryText.setTag(null);
        this.wordCountText.setTag(null);
        this.introText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask that executeBindings tests, so this single bit reruns every
            // branch.
            mDirtyFlags = 0x20L;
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
        // Only variable id 2, the view model, is accepted; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The view model bit 0x10 is part of all four group masks, so a new view model
            // re-reads the book, click tag, subtitle and label.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding about variable 2 before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches an updateRegistration call in executeBindings: 0 book field, 1 click
        // tag field, 2 subtitle field, 3 label LiveData. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBookField((androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book>) object, fieldId);
            case 1:
                return onChangeBookBrief((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeAuthorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeTitleLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBookField(androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book> ViewModelbookField, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an ObservableField reports on set; any other id
            // leaves the flags alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        switch (fieldId) {
            // Reached for slot 3, the label LiveData; a new value sets 0x8, which only the 0x38
            // branches test.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAuthorName(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorName, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Reached for slot 2, the subtitle field; 0x4 feeds only the 0x34 branches.
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBookBrief(androidx.databinding.ObservableField<java.lang.String> ViewModelBookBrief, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Reached for slot 1, the click tag field; 0x2 feeds only the 0x32 branches.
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
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a change during the view updates sets
        // a new bit and triggers another pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookCategoryName = null;
        java.lang.String viewModelBookBookCover = null;
        java.lang.String viewModelAuthorName = null;
        java.lang.String viewModelAuthorParentText = null;
        java.lang.String viewModelTagClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagClickGetJavaLangObjectNull = null;
        java.lang.String viewModelBookBookName = null;
        java.lang.String viewModelBookBookBrief = null;
        com.cyleto.tengmz.maxsread.gather.entity.Books.Book viewModelBookGetJavaLangObjectNull = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<View> ViewModelViewClick = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleLiveData = null;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthorNameGetJavaLangObjectNull = null;
        com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book> viewModelBookGetJavaLangObjectNull1 = null;

        // 0x3f covers all six bits, so any pending work enters, and each nested mask joins one
        // source bit with the view model and full-rebind bits. Example: a subtitle change alone
        // gives 0x4, which fails 0x31, 0x32 and 0x38 and passes only 0x34, so only introText is
        // updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelBookGetJavaLangObjectNull1 = viewModel.getBook();
                    }
                // Re-registers slot 0 to the current book field; a null field drops the old
                // listener.
                updateRegistration(0, viewModelBookGetJavaLangObjectNull1);


                if (viewModelBookGetJavaLangObjectNull1 != null) {
                    viewModelBookGetJavaLangObjectNull = viewModelBookGetJavaLangObjectNull1.get();
                }


                // If the view model, its book field or the field's value is null, all five strings
                // stay null and the views below are set with null.
                if (viewModelBookGetJavaLangObjectNull != null) {
                    viewModelBookBookCover = viewModelBookGetJavaLangObjectNull.book_cover;
                    viewModelBookBookBrief = viewModelBookGetJavaLangObjectNull.book_brief;
                    viewModelAuthorName = viewModelBookGetJavaLangObjectNull.author_name;
                    viewModelBookBookName = viewModelBookGetJavaLangObjectNull.book_name;
                    viewModelBookCategoryName = viewModelBookGetJavaLangObjectNull.category_name;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelTagClickGetJavaLangObjectNull = viewModel.getClickTag();
                        // The item click command is fetched along with the click tag, so both
                        // refresh together under the 0x32 bit.
                        ViewModelViewClick = viewModel.getOnItemClick();
                    }
                updateRegistration(1, viewModelTagClickGetJavaLangObjectNull);


                if (viewModelTagClickGetJavaLangObjectNull != null) {
                    viewModelTagClick = viewModelTagClickGetJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelAuthorNameGetJavaLangObjectNull = viewModel.getSubtitle();
                    }
                updateRegistration(2, viewModelAuthorNameGetJavaLangObjectNull);


                if (viewModelAuthorNameGetJavaLangObjectNull != null) {
                    viewModelAuthorParentText = viewModelAuthorNameGetJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelTitleLiveData = viewModel.getLabel();
                    }
                // LiveData has its own registration, and its changes are observed only while this
                // binding has a lifecycle owner.
                updateLiveDataRegistration(3, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // getValue returns null before the LiveData holds a value, and that null is
                    // then passed to setText.
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
            }
        }
        // The cover and four texts share the book bit, so any change to the book field refreshes
        // them all at once.
        if ((dirtyFlags & 0x31L) != 0) {

            com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter.setImageUrl(this.statusImage, viewModelBookBookCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, viewModelBookCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordCountText, viewModelBookBookBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelBookBookName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The root view gets the item click command with the click tag value as its last
            // argument; both are null without a view model.
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.mRootView, ViewModelViewClick, false, viewModelTagClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, viewModelAuthorParentText);
        }
    }
}
