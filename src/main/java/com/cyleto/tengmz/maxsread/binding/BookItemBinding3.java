/*
 * Binds a book list item layout to a BookItemViewModel: it maps the views under the root, tracks
 * what changed as bits in dirtyFlags, and in executeBindings pushes cover, texts and a click
 * command into the views inherited from ReadCommendBinding. The view model's three observable
 * fields (book, click tag, subtitle) are registered as local fields 0–2. Changes to them reach
 * onFieldChange and set bits 0x1, 0x2 and 0x4. setViewModel sets 0x8 and invalidateAll sets 0x10,
 * and each bit selects which groups of views are refreshed on the next pass.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;

public class BookItemBinding3 extends ReadCommendBinding {

    /**
     * A null value means the layout has no included sub-layouts to map.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // These are views that have ids but no binding expressions, placed at slots 7–9 of the
        // bindings array. Slots 0–6 hold the views that receive bound values.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.view_top, 7);
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.vc_container, 8);
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.view_divider, 9);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout vcContainer;

    public BookItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 10 must exceed the highest slot index used, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private BookItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three updateRegistration ids (0, 1, 2) used in
        // executeBindings. The view arguments must follow ReadCommendBinding's constructor order.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[7]
        );
        // Each bound view has its tag cleared so that no binding tag value from the layout remains
        // on it. setRootTag then stores this binding on the root, so the binding can later be
        // found from that view.
        this.cover.setTag(null);
        this.vcContainer = (android.widget.LinearLayout) bindings[0];
        this.vcContainer.setTag(null);
        this.title.setTag(null);
        this.author.setTag(null);
        this.category.setTag(null);
        this.score.setTag(null);
        this.readCount.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any flag bit is set, meaning some change has not yet been applied
            // to the views.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x10 rather than ORing it in. The bit is part of every group mask (0x19,
                // 0x1a and 0x1c), so all three groups are recomputed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model. For any other id the method returns false, so the
        // caller knows the variable was not handled.
        if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the book field, 1 the click
        // tag and 2 the subtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeBook((androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book>) object, fieldId);
            case 1 :
                return onChangeBookName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBook(androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book> Book, int fieldId) {
        // ObservableField.set reports fieldId 0. Any other id is ignored and returns false, so no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookName(androidx.databinding.ObservableField<java.lang.String> BookName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategory(androidx.databinding.ObservableField<java.lang.String> Category, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bookBBrief = null;
        java.lang.String bookBCoverGet = null;
        BindingCommand<View> vcOnClickCallBookItemViewModelVmPoint = null;
        java.lang.String bookBAuthorNameGet = null;
        java.lang.String vcTextGet = null;
        java.lang.String bookNameGet = null;
        java.lang.String bookBBookNameGet = null;
        com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel vm = this.viewModel;
        androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book> vmBook = null;
        androidx.databinding.ObservableField<java.lang.String> vmVcBar = null;
        androidx.databinding.ObservableField<java.lang.String> vmCategory = null;
        java.lang.String vmCategoryGet = null;
        com.cyleto.tengmz.maxsread.gather.entity.Books.Book bookGet = null;

        // 0x1f covers all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The mask 0x19 is 0x1 | 0x8 | 0x10 (book changed, model replaced, or full refresh).
            // For example, flags of 0x2 alone skip this block and leave the book views as they
            // are.
            if ((dirtyFlags & 0x19L) != 0) {

                    vmBook = null;
                    if (vm != null) {
                        vmBook = vm.getBook();
                    }
                    // Moves the slot 0 listener to the current field, or drops it when the field
                    // is null, so a replaced model's book field no longer triggers this binding.
                    updateRegistration(0, vmBook);


                    bookGet = null;
                    if (vmBook != null) {
                        bookGet = vmBook.get();
                    }


                    // When no book is set, all five strings stay null and the cover and texts are
                    // set with null values.
                    if (bookGet != null) {
                        bookBCoverGet = bookGet.book_cover;
                        bookBBrief = bookGet.book_brief;
                        bookBAuthorNameGet = bookGet.author_name;
                        bookNameGet = bookGet.book_name;
                        bookBBookNameGet = bookGet.category_name;
                    }
            }
            // The mask 0x1a is 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    vmVcBar = null;
                    vcOnClickCallBookItemViewModelVmPoint = null;
                    if (vm != null) {
                        vmVcBar = vm.getClickTag();
                        vcOnClickCallBookItemViewModelVmPoint = vm.getOnItemClick();
                    }
                    updateRegistration(1, vmVcBar);


                    vcTextGet = null;
                    if (vmVcBar != null) {
                        vcTextGet = vmVcBar.get();
                    }
            }
            // The mask 0x1c is 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    vmCategory = null;
                    if (vm != null) {
                        vmCategory = vm.getSubtitle();
                    }
                    updateRegistration(2, vmCategory);


                    vmCategoryGet = null;
                    if (vmCategory != null) {
                        vmCategoryGet = vmCategory.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Values are routed as the code reads: title gets book_name, author gets author_name,
            // category gets category_name, and readCount gets book_brief.
            ImageBindingAdapter.setImageUrl(this.cover, bookBCoverGet, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, bookNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, bookBAuthorNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, bookBBookNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readCount, bookBBrief);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The container's click handler gets the view model's item-click command together with
            // the current click-tag text.
            ViewBindingAdapter.onClickCommand(this.vcContainer, vcOnClickCallBookItemViewModelVmPoint, false, vcTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The score view displays the view model's subtitle string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, vmCategoryGet);
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel ViewModel) {
        // Bit 0x8 is part of all three masks, so a new model refreshes every view group and
        // re-registers all three observable fields. notifyPropertyChanged(2) tells observers of
        // this binding that variable 2 changed, and requestRebind schedules executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.Book
        flag 1 (0x2L): vm.vcBar
        flag 2 (0x4L): vm.category
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
