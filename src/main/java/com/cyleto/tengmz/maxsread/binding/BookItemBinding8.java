/*
 * Binds a book list item layout to a BookItemViewModel. The constructor maps the inflated views
 * into fields. Observers on the view model's fields record which parts changed as bits in
 * mDirtyFlags, and executeBindings reads only the changed values and pushes them into the cover
 * image, the text views, the container's click handler and the label's visibility. The five
 * observed sources are registered inside executeBindings under local ids 0 to 4, and onFieldChange
 * switches on those same ids to set the matching bit. setViewModel or invalidateAll must set bits
 * before a rebind is requested, because executeBindings skips every group whose bits are clear.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookItemBinding8 extends com.cyleto.tengmz.maxsread.binding.BookInfoBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding tag to fixed slots 8 to 14 of the array that
        // mapBindings fills. The tagged views take slots 0 to 7, so the casts in the private
        // constructor must agree with these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.view_top, 8);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.vc_container, 9);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.ll_book_num, 10);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tv_book_num, 11);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tag_free, 12);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.ivPlayTag, 13);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.view_divider, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContainer;

    public BookItemBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index from 0 to 14. sIncludes is
        // null because this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BookItemBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 tells the base class how many observable sources this binding tracks, matching local
        // field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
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
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the binding markers from the tagged views once they have been
        // mapped into fields.
        this.coverImage.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.statusText.setTag(null);
        this.bookName.setTag(null);
        this.authorName.setTag(null);
        this.categoryText.setTag(null);
        this.updateTimeText.setTag(null);
        this.descriptionText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x40 is part of every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68 and 0x70), so this one bit makes every
                // group reread and rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The check holds the same lock that the
            // setters and change handlers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller that
        // this layout does not use that variable.
        if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask, so a new view model makes each group re-register
            // its observers against the new object's fields. A null view model leaves every value
            // null and the visibility at 0.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding hear that variable 2 changed, and requestRebind schedules
        // executeBindings to apply the new bit.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBook((androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book>) object, fieldId);
            case 1 :
                return onChangeBadgeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveDataText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBook(androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book> book, int fieldId) {
        // Only fieldId 0, the report of a whole-value change, sets the bit. Each handler sets only
        // its own bit: for example, a new subtitle sets 0x4, which passes only the 0x64 test, so
        // only updateTimeText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeText(androidx.databinding.ObservableField<java.lang.String> badgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataText(androidx.lifecycle.LiveData<java.lang.String> liveDataText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableField<java.lang.Integer> visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String category_name = null;
        java.lang.String viewModelLabelGetValue = null;
        com.cyleto.tengmz.maxsread.gather.entity.Books.Book book = null;
        androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book> viewModelBook = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String book_brief = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String book_cover = null;
        androidx.lifecycle.LiveData liveDataText = null;
        com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel viewModel = this.viewModel;
        java.lang.String book_name = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<android.view.View> itemOnClickCommand = null;
        java.lang.String author_name = null;
        java.lang.String badgeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBadgeText = null;
        androidx.databinding.ObservableField<java.lang.Integer> visibility = null;
        int visibilityValue = 0;


        // 0x7f covers bits 0 to 6. When none of them is set, nothing is read, and every write
        // below is skipped too, because their masks fall inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after setViewModel the flags are 0x20, and 0x20 & 0x61 is non-zero, so the
            // book is reread. After only a book change the flags are 0x1, and only this group and
            // its matching write block run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.book
                        viewModelBook = viewModel.getBook();
                    }
                    // Registering under id 0 sends later changes of this field to onChangeBook. It
                    // runs even when viewModelBook is null, so the listener held for an earlier
                    // view model is replaced.
                    updateRegistration(0, viewModelBook);


                    if (viewModelBook != null) {
                        // read viewModel.book.get()
                        book = viewModelBook.get();
                    }


                    // A null book leaves all five strings null, so the image adapter and text
                    // views receive null rather than keeping values from an earlier book.
                    if (book != null) {
                        // read viewModel.book.get().book_cover
                        book_cover = book.book_cover;
                        // read viewModel.book.get().book_brief
                        book_brief = book.book_brief;
                        // read viewModel.book.get().author_name
                        author_name = book.author_name;
                        // read viewModel.book.get().book_name
                        book_name = book.book_name;
                        // read viewModel.book.get().category_name
                        category_name = book.category_name;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // The click command is read in the same group as clickTag, so it is fetched
                    // again only when clickTag or the view model changes.
                    if (viewModel != null) {
                        // read viewModel.clickTag
                        viewModelBadgeText = viewModel.getClickTag();
                        // read viewModel.onItemClick
                        itemOnClickCommand = viewModel.getOnItemClick();
                    }
                    updateRegistration(1, viewModelBadgeText);


                    if (viewModelBadgeText != null) {
                        // read viewModel.clickTag.get()
                        badgeText = viewModelBadgeText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        liveDataText = viewModel.getLabel();
                    }
                    // LiveData gets its own kind of registration, which follows the lifecycle
                    // owner set on this binding. Its changes reach onFieldChange as id 3.
                    updateLiveDataRegistration(3, liveDataText);


                    if (liveDataText != null) {
                        // read viewModel.label.getValue()
                        viewModelLabelGetValue = (java.lang.String) liveDataText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelVisibility
                        visibility = viewModel.getLabelVisibility();
                    }
                    updateRegistration(4, visibility);


                    // read viewModel.labelVisibility.get(), unboxed to 0 when missing
                    visibilityValue = ViewDataBinding.safeUnbox(visibility != null ? visibility.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Each write block uses the same mask as the read group that feeds it, so a view is
            // touched only when its inputs were just recomputed.
            com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter.setImageUrl(this.coverImage, book_cover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, author_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, category_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, book_brief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, book_name);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The command and badgeText both come from the 0x62 group, so they are always replaced
            // together on the container.
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.llContainer, itemOnClickCommand, false, badgeText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // authorName takes its text from the label LiveData (bit 0x8) and its visibility from
            // labelVisibility (bit 0x10), so either one can change without rewriting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelLabelGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.authorName.setVisibility(visibilityValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.book
        flag 1 (0x2L): viewModel.clickTag
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.label
        flag 4 (0x10L): viewModel.labelVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
