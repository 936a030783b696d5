/*
 * Binds one book list row to a BookItemViewModel. The cover URL and four text fields of a
 * Books.Book go to the cover image and four text views, a label from LiveData goes to titleView, a
 * subtitle string goes to descriptionView, and a click command with a tag goes to the row's root
 * layout. Three ObservableFields and one LiveData sit in slots 0 to 3, and a change in any of them
 * sets one bit from 0x1 to 0x8 through onFieldChange; setViewModel sets 0x10 and invalidateAll
 * 0x20. executeBindings snapshots the bits and reads and applies each group only when its mask is
 * hit, so a change in one source updates only its own views.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public class BookItemBinding7 extends BookInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_top, 8);
        sViewsWithIds.put(R.id.vc_container, 9);
        sViewsWithIds.put(R.id.ll_book_num, 10);
        sViewsWithIds.put(R.id.tv_book_num, 11);
        sViewsWithIds.put(R.id.tag_free, 12);
        sViewsWithIds.put(R.id.view_divider, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    public BookItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BookItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: three ObservableFields and one LiveData, as registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        this.descriptionView.setTag(null);
        this.dateView.setTag(null);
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
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings, so the first pass fills all
                // views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((BookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 also lies in every group mask, so a new model refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow executeBindings: 0 is the book field, 1 the click tag field, 2 the subtitle
        // field, 3 the label LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBook((androidx.databinding.ObservableField<Books.Book>) object, fieldId);
            case 1 :
                return onChangeModelCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here marks its own bit only for fieldId 0 and returns true so a rebind is
     * scheduled; other ids are ignored.
     */
    private boolean onChangeModelBook(androidx.databinding.ObservableField<Books.Book> ModelBook, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCategory(androidx.databinding.ObservableField<java.lang.String> ModelCategory, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelAuthor(androidx.databinding.ObservableField<java.lang.String> ModelAuthor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelLabel(androidx.lifecycle.LiveData<java.lang.String> ModelLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps a change raised during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBookCover = null;
        java.lang.String modelBookBrief = null;
        java.lang.String modelBookLevel = null;
        java.lang.String modelBookName = null;
        java.lang.String modelBookCategory = null;
        java.lang.String modelCategoryGet = null;
        java.lang.String modelAuthorGet = null;
        java.lang.String modelLabelGet = null;
        BindingCommand<View> ModelClickCommand = null;
        BookItemViewModel viewModel = this.viewModel;

        // 0x3f covers every bit in use; each inner group combines 0x30 (new model or invalidation)
        // with the bit of its own source.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: a new Book set in the book field sets 0x1; 0x1 & 0x31 is nonzero so the
                // book is re-read, while 0x32, 0x34 and 0x38 each give 0, so the other views keep
                // what they show.
                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableField<Books.Book> ModelBook = null;
                        Books.Book modelBookGet = null;
                        if (viewModel != null) {
                            // read viewModel.book
                            ModelBook = viewModel.getBook();
                        }
                        // Keeps slot 0's listener on the field the current model returns; a null
                        // model or field removes it.
                        updateRegistration(0, ModelBook);

                        if (ModelBook != null) {
                            // read viewModel.book.get()
                            modelBookGet = ModelBook.get();
                        }

                        // With no book, all five strings stay null, so the cover URL and the four
                        // texts are set to null.
                        if (modelBookGet != null) {
                            modelBookCover = modelBookGet.book_cover;
                            modelBookBrief = modelBookGet.book_brief;
                            modelBookLevel = modelBookGet.book_level;
                            modelBookName = modelBookGet.book_name;
                            modelBookCategory = modelBookGet.category_name;
                        }
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<String> ModelCategory = null;
                        if (viewModel != null) {
                            // read viewModel.clickTag
                            ModelCategory = viewModel.getClickTag();
                            // Read with the tag because both are applied together under 0x32, so a
                            // tag change alone re-binds the click with the fresh tag as its last
                            // argument.
                            ModelClickCommand = viewModel.getOnItemClick();
                        }
                        updateRegistration(1, ModelCategory);
                        if (ModelCategory != null) {
                            modelCategoryGet = ModelCategory.get();
                        }
                }

                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableField<String> ModelAuthor = null;
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            ModelAuthor = viewModel.getSubtitle();
                        }
                        updateRegistration(2, ModelAuthor);
                        if (ModelAuthor != null) {
                            modelAuthorGet = ModelAuthor.get();
                        }
                }

                if ((dirtyFlags & 0x38L) != 0) {
                        LiveData ModelLabel = null;
                        if (viewModel != null) {
                            // read viewModel.label
                            ModelLabel = viewModel.getLabel();
                        }
                        // A LiveData listener observes only while a lifecycle owner is set on this
                        // binding; without one, the value read below shows but later label changes
                        // do not set 0x8.
                        updateLiveDataRegistration(3, ModelLabel);
                        if (ModelLabel != null) {
                            // getValue is null until a value is set, which sets titleView's text
                            // to null.
                            modelLabelGet = (String) ModelLabel.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageBindingAdapter.setImageUrl(this.coverImage, modelBookCover, 0);
            // Fields go to views by code, not by name: category_name to authorView, book_level to
            // statusView, book_brief to countView and book_name to dateView.
            TextViewBindingAdapter.setText(this.authorView, modelBookCategory);
            TextViewBindingAdapter.setText(this.statusView, modelBookLevel);
            TextViewBindingAdapter.setText(this.countView, modelBookBrief);
            TextViewBindingAdapter.setText(this.dateView, modelBookName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.onClickCommand(this.rootLayout, ModelClickCommand, false, modelCategoryGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // titleView shows the label, not the book name.
            TextViewBindingAdapter.setText(this.titleView, modelLabelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // descriptionView shows the subtitle field.
            TextViewBindingAdapter.setText(this.descriptionView, modelAuthorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.book
        flag 1 (0x2L): viewModel.clickTag
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.label
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
