/*
 * Keeps one shelf row in step with its BookItemViewModel. Setting the view model, or a change to
 * its observable book, sets a dirty bit and asks for a rebind. executeBindings then takes the
 * bits, reads the book's fields and the click command, and writes them into the views. The
 * constructor's invalidateAll makes the first pass fill every view.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.BR;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

/**
 * Binds one shelf list row to a BookItemViewModel: cover, name, author and category of its book,
 * and the row click.
 * Dirty bits: 1 is local field 0 (book), 2 the view model and 4 a full invalidate.
 */
public class ItBookrackListBinding extends BookrackListItemBinding2 {

    /**
     * There are no included layouts. The views in sViewsWithIds are found by id only and take
     * slots 5 to 11, after the root and the four bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.ivBadge, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.tvWordCount, 9);
        sViewsWithIds.put(R.id.tvUpdateTime, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItBookrackListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: the root at 0, the bound cover, name, author and category at 1 to 4, the views
        // found by id at 5 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItBookrackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only viewModel.book, watched as field 0.
        // The views follow the base constructor's order, not slot order, so the title (slot 2)
        // comes before the cover (slot 1); keep each cast on its slot.
        super(bindingComponent, root, 1
            , (CardView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            );
        // Clears the marker tags the layout put on the bound views, once mapBindings has found
        // them.
        this.authorText.setTag(null);
        this.categoryText.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Ties this binding to the root view, so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, yet both masks in executeBindings (0x7 and 0x6) contain it, so
            // the next pass rebinds the book views and the click.
            mDirtyFlags = 0x4L;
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
        // 2 is BR.viewModel. Any other id, such as BR.adapter, returns false to say this layout
        // has no such variable.
        if (2 == variableId) {
            setViewModel((BookItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the viewModel property changed, then schedules a
        // pass instead of binding now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBook((ObservableField<Books.Book>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBook(ObservableField<Books.Book> viewModelBook, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new book marks bit 1 and the change is
        // reported as handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookItemViewModel viewModel = this.viewModel;
        ObservableField<Books.Book> viewModelBook = null;
        Books.Book viewModelBookGet = null;
        String viewModelBookGetBookCover = null;
        String viewModelBookGetBookName = null;
        String viewModelBookGetAuthorName = null;
        String viewModelBookGetCategoryName = null;
        BindingCommand<View> viewModelOnItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.book
                viewModelBook = viewModel.getBook();
            }
            // Registration is redone on every pass. A null view model or book field drops the old
            // listener, and a replaced field is watched instead of the old one.
            updateRegistration(0, viewModelBook);

            if (viewModelBook != null) {
                // read viewModel.book.get()
                viewModelBookGet = viewModelBook.get();
            }
            // With no book the four strings stay null, so the row is cleared rather than left
            // showing the previous book.
            if (viewModelBookGet != null) {
                viewModelBookGetBookCover = viewModelBookGet.book_cover;
                viewModelBookGetBookName = viewModelBookGet.book_name;
                viewModelBookGetAuthorName = viewModelBookGet.author_name;
                viewModelBookGetCategoryName = viewModelBookGet.category_name;
            }
            // The click depends only on the view model. A book change alone (bit 0x1) gives 0x1 &
            // 0x6 = 0, so the listener is not reset.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setImageUrl(this.coverImage, viewModelBookGetBookCover, 0);
            TextViewBindingAdapter.setText(this.titleText, viewModelBookGetBookName);
            TextViewBindingAdapter.setText(this.authorText, viewModelBookGetAuthorName);
            TextViewBindingAdapter.setText(this.categoryText, viewModelBookGetCategoryName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // There is no throttle and no tag; the whole row is the click target.
            ViewBindingAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false, null);
        }
    }
}
