/*
 * Binds one book item view to a BookItemViewModel through a dirty-bit scheme. A new view model,
 * invalidateAll, or a change reported by one of eight ObservableFields ORs a bit into mDirtyFlags
 * and leads to a rebind. executeBindings takes and clears those bits, re-reads only the flagged
 * observables, re-registers their listeners and applies the cover, title, free or VIP badge, view
 * visibilities and the root click command. Each access to mDirtyFlags inside a method holds the
 * instance lock.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public class BookItemBinding5 extends ItBookrackGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card view is found by its id and stored at index 7, then passed to the parent type;
        // no expression here writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
    }

    /**
     * Pending work as bits: 0x1 for the book, 0x2 to 0x80 for slots 1 to 7, 0x100 for a new view
     * model and 0x200 for a full invalidate; the constructor's invalidateAll replaces the initial
     * -1 with 0x200.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public BookItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight entries, indices 0 to 7, all read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 8 equals the number of observable slots, 0 to 7, handled in onFieldChange.
        super(bindingComponent, root, 8
            , (CardView) bindings[7]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            );
        // Bound views have their mapping tags cleared once stored; the card view is not among them
        // because it was found by id.
        this.countText.setTag(null);
        this.checkImage.setTag(null);
        this.statusImage.setTag(null);
        this.deleteImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x200, which lies inside every write mask, so the first pass writes
        // every bound view.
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
        synchronized (this) {
                // Assignment is enough here, since 0x200 alone passes every check in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; other ids return false.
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
        // The casts match what executeBindings registers: slot 0 holds a Books.Book, slot 3 a
        // String, slot 4 a Boolean, and slots 1, 2, 5, 6 and 7 Integers.
        switch (localFieldId) {
            case 0 :
                return onBookChanged((ObservableField<Books.Book>) object, fieldId);
            case 1 :
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onIndexChanged((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onFreeChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onProgressChanged((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onRankChanged((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onCoverChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, the id ObservableField.set reports, marks a slot dirty; the next seven
     * handlers do the same with bits 0x2 to 0x80.
     */
    private boolean onBookChanged(ObservableField<Books.Book> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFreeChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRankChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step lets a change that arrives mid-pass
            // set a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookItemViewModel viewModel = this.viewModel;
        String bookName;
        int viewModelCountVisibilityGet;
        int viewModelStatusVisibilityGet;
        BindingCommand viewModelRootCommand;
        BindingCommand<View> viewModelClickCommand;
        String viewModelClickTagGet;
        int viewModelTagVisibilityGet;
        int viewModelCoverVisibilityGet;
        int viewModelDeleteVisibilityGet;
        String bookCover;
        Drawable viewModelIsFreeDrawable;

        // 0x3ff covers bits 0x1 to 0x200; if none is set the defaults below are never written,
        // since every write mask lies inside it.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // Each read block uses its slot bit plus 0x300, so it fires on that slot's change,
                // a new view model or invalidateAll.
                ObservableField<Books.Book> viewModelBook = viewModel != null ? viewModel.getBook() : null;
                updateRegistration(0, viewModelBook);
                Books.Book book = viewModelBook != null ? viewModelBook.get() : null;
                if (book != null) {
                    bookCover = book.book_cover;
                    bookName = book.book_name;
                } else {
                    bookName = null;
                    bookCover = null;
                }
            } else {
                bookName = null;
                bookCover = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // Slots 1, 2 and 7 all register getCornerVisibility, so one set on that field
                // fires three listeners and sets 0x2, 0x4 and 0x80, and countText, statusImage and
                // deleteImage all take the same value. A null value unboxes to 0, which equals
                // View.VISIBLE.
                ObservableField<Integer> viewModelCountVisibility = viewModel != null ? viewModel.getCornerVisibility() : null;
                updateRegistration(1, viewModelCountVisibility);
                viewModelCountVisibilityGet = ViewDataBinding.safeUnbox(viewModelCountVisibility != null ? viewModelCountVisibility.get() : null);
            } else {
                viewModelCountVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<Integer> viewModelStatusVisibility = viewModel != null ? viewModel.getCornerVisibility() : null;
                updateRegistration(2, viewModelStatusVisibility);
                viewModelStatusVisibilityGet = ViewDataBinding.safeUnbox(viewModelStatusVisibility != null ? viewModelStatusVisibility.get() : null);
            } else {
                viewModelStatusVisibilityGet = 0;
            }
            // BookItemViewModel has no root command; the root takes only the click below.
            viewModelRootCommand = null;
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelClickTag;
                // The click command has no change notice, so it is fetched with the click tag and
                // refreshed only when 0x8, 0x100 or 0x200 is set; a null view model leaves both
                // null.
                if (viewModel != null) {
                    viewModelClickTag = viewModel.getClickTag();
                    viewModelClickCommand = viewModel.getOnItemClick();
                } else {
                    viewModelClickTag = null;
                    viewModelClickCommand = null;
                }
                updateRegistration(3, viewModelClickTag);
                viewModelClickTagGet = viewModelClickTag != null ? viewModelClickTag.get() : null;
            } else {
                viewModelClickTagGet = null;
                viewModelClickCommand = null;
            }
            long freeFlags = dirtyFlags & 0x310L;
            if (freeFlags != 0) {
                ObservableField<Boolean> viewModelIsFree = viewModel != null ? viewModel.getFree() : null;
                updateRegistration(4, viewModelIsFree);
                // A null observable or null value unboxes to false, which selects the VIP
                // drawable.
                boolean viewModelIsFreeGet = ViewDataBinding.safeUnbox(viewModelIsFree != null ? viewModelIsFree.get() : null);
                if (freeFlags != 0) {
                    dirtyFlags |= viewModelIsFreeGet ? 2048L : 1024L;
                }
                // The drawable is loaded with checkImage's own context, so the image follows that
                // view's theme.
                viewModelIsFreeDrawable = AppCompatResources.getDrawable(this.checkImage.getContext(), viewModelIsFreeGet ? R.drawable.ioc_tag_free : R.drawable.ioc_tag_vip);
            } else {
                viewModelIsFreeDrawable = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Integer> viewModelTagVisibility = viewModel != null ? viewModel.getTagVisibility() : null;
                updateRegistration(5, viewModelTagVisibility);
                // Tag visibility drives checkImage's visibility, written separately from its
                // drawable below.
                viewModelTagVisibilityGet = ViewDataBinding.safeUnbox(viewModelTagVisibility != null ? viewModelTagVisibility.get() : null);
            } else {
                viewModelTagVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<Integer> viewModelCoverVisibility = viewModel != null ? viewModel.getCoverVisibility() : null;
                updateRegistration(6, viewModelCoverVisibility);
                // Cover visibility only hides or shows coverImage; the image URL comes from the
                // book in slot 0.
                viewModelCoverVisibilityGet = ViewDataBinding.safeUnbox(viewModelCoverVisibility != null ? viewModelCoverVisibility.get() : null);
            } else {
                viewModelCoverVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<Integer> viewModelDeleteVisibility = viewModel != null ? viewModel.getCornerVisibility() : null;
                updateRegistration(7, viewModelDeleteVisibility);
                viewModelDeleteVisibilityGet = ViewDataBinding.safeUnbox(viewModelDeleteVisibility != null ? viewModelDeleteVisibility.get() : null);
            } else {
                viewModelDeleteVisibilityGet = 0;
            }
        } else {
            bookCover = null;
            viewModelCoverVisibilityGet = 0;
            viewModelDeleteVisibilityGet = 0;
            bookName = null;
            viewModelCountVisibilityGet = 0;
            viewModelStatusVisibilityGet = 0;
            viewModelClickTagGet = null;
            viewModelClickCommand = null;
            viewModelRootCommand = null;
            viewModelIsFreeDrawable = null;
            viewModelTagVisibilityGet = 0;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.countText.setVisibility(viewModelCountVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The drawable and the visibility of checkImage have separate bits, so either can change
            // without rewriting the other.
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, viewModelIsFreeDrawable);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Written only for bit 0x20, 0x100 or 0x200.
            this.checkImage.setVisibility(viewModelTagVisibilityGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.statusImage.setVisibility(viewModelStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.deleteImage.setVisibility(viewModelDeleteVisibilityGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The root command is null in every case, so this call always passes null to the
            // adapter on a new view model or invalidateAll.
            ViewBindingAdapter.onViewCommand(this.rootLayout, viewModelRootCommand);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The click command and the click tag string are applied to rootLayout together, so a
            // tag change re-applies the same command with the new tag.
            ViewBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false, viewModelClickTagGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.coverImage.setVisibility(viewModelCoverVisibilityGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // A null book passes null for both the cover URL and the title.
            ImageBindingAdapter.setImageUrl(this.coverImage, bookCover, 0);
            TextViewBindingAdapter.setText(this.titleText, bookName);
        }
    }
    @Override
    public void setViewModel(@Nullable BookItemViewModel ViewModel) {
        // The field is stored before bit 0x100 is set, so the pass started by requestRebind reads
        // the new instance; 0x100 lies in every mask, so every slot is re-read and every view
        // rewritten.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Id 2 matches the variable id accepted by setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
