/*
 * Binds a bookshelf grid item to a BookItemViewModel. It pulls a root layout, a cover, two texts,
 * three icons, a title and a card from the inflated layout, and observes nine view-model fields.
 * updateRegistration gives each field a local id from 0 to 8. When a field changes, onFieldChange
 * maps its local id to one dirty bit and a rebind follows. executeBindings takes the bits and
 * recomputes only the values whose masks match, re-registering each field it reads. It then writes
 * only the matching views. Bits 0x200 (new view model) and 0x400 (invalidate all) appear in every
 * mask, so either one refreshes everything.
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
import androidx.lifecycle.LiveData;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public class BookItemBinding2 extends BookRackGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The card has an id but no binding expression, so it is mapped to slot 8 by id, after the
        // eight tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
    }
    // views
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final TextView countText;
    @NonNull
    private final ImageView freeTagImage;
    @NonNull
    private final ImageView vipTagImage;
    @NonNull
    private final ImageView ratingIcon;
    // bits 0x1-0x100: observed fields, 0x200: view model, 0x400: invalidateAll
    private long dirtyFlags;

    public BookItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BookItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observed local fields, ids 0 to 8. The card in slot 8 and the title
        // text in slot 7 are handed to the superclass, which owns those fields.
        super(bindingComponent, root, 9
                , (CardView) bindings[8], (TextView) bindings[7]
        );
        // -1 is replaced at once by invalidateAll, so the first rebind runs with only 0x400 set,
        // which still matches every mask below.
        this.dirtyFlags = -1L;
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag((Object) null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag((Object) null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag((Object) null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag((Object) null);
        this.freeTagImage = (ImageView) bindings[4];
        this.freeTagImage.setTag((Object) null);
        this.vipTagImage = (ImageView) bindings[5];
        this.vipTagImage.setTag((Object) null);
        this.ratingIcon = (ImageView) bindings[6];
        this.ratingIcon.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L
            ;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        // Local ids follow the updateRegistration calls in executeBindings. 0 is the book, 1 the
        // corner visibility, 2 the rating visibility, 3 the label LiveData, 4 the click tag, 5 the
        // free flag, 6 the tag visibility, 7 the cover visibility and 8 the VIP visibility.
        if(0 == localFieldId) {
            return markBookDirty((ObservableField<Books.Book>) object, fieldId);
        }
        else if(1 == localFieldId) {
            return markChapterCountDirty((ObservableField<Integer>) object, fieldId);
        }
        else if(2 == localFieldId) {
            return markPageDirty((ObservableField<Integer>) object, fieldId);
        }
        else if(3 == localFieldId) {
            return markTitleDirty((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        else if(4 == localFieldId) {
            return markNameDirty((ObservableField<String>) object, fieldId);
        }
        else if(5 == localFieldId) {
            return markFreeDirty((ObservableField<Boolean>) object, fieldId);
        }
        else if(6 == localFieldId) {
            return markStatusDirty((ObservableField<Integer>) object, fieldId);
        }
        else if(7 == localFieldId) {
            return markVisibilityDirty((ObservableField<Integer>) object, fieldId);
        }
        else if(8 == localFieldId) {
            return markIndexDirty((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean markBookDirty(ObservableField<Books.Book> Observable, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the bit. Other field ids return
        // false, and no rebind is queued for them.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean markChapterCountDirty(ObservableField<Integer> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean markPageDirty(ObservableField<Integer> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 is a LiveData registered through updateLiveDataRegistration, but it marks its bit
     * the same way as the observable fields.
     */
    private boolean markTitleDirty(androidx.lifecycle.LiveData<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean markNameDirty(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean markFreeDirty(ObservableField<Boolean> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean markStatusDirty(ObservableField<Integer> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean markVisibilityDirty(ObservableField<Integer> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean markIndexDirty(ObservableField<Integer> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookItemViewModel viewModel = this.viewModel;
        String bookName;
        int countVisibility;
        String status;
        BindingCommand<View> clickCommand;
        String clickTag;
        int freeTagVisibility;
        int coverVisibility;
        int vipTagVisibility;
        Drawable tagDrawable;
        String bookCover;
        BindingCommand itemCommand;
        int ratingVisibility;

        // 0x7ff covers bits 0x1 through 0x400. When none are set, the else branch leaves every
        // value null or 0, and no view write below matches either.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is 0x600 plus one field bit. For example, if only the click tag changes,
            // the flags are 0x10, so only the 0x610 block is recomputed and the root's click is
            // rebound; the book, counts and tags are left as they are.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<Books.Book> bookField = viewModel != null ? viewModel.getBook() : null;
                // Re-registering on every recompute makes local id 0 follow whichever field the
                // current view model returns. A null field drops the old listener.
                updateRegistration(0, bookField);
                Books.Book book = bookField != null ? bookField.get() : null;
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
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Integer> countField = viewModel != null ? viewModel.getCornerVisibility() : null;
                updateRegistration(1, countField);
                // safeUnbox turns a null Integer into 0, and 0 is View.VISIBLE, so a missing field
                // shows the count text.
                countVisibility = ViewDataBinding.safeUnbox(countField != null ? countField.get() : null);
            } else {
                countVisibility = 0;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Integer> ratingField = viewModel != null ? viewModel.getRatingVisibility() : null;
                updateRegistration(2, ratingField);
                ratingVisibility = ViewDataBinding.safeUnbox(ratingField != null ? ratingField.get() : null);
            } else {
                ratingVisibility = 0;
            }
            // BookItemViewModel has no item command; the root takes only the click below.
            itemCommand = null;
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<String> statusData = viewModel != null ? viewModel.getLabel() : null;
                updateLiveDataRegistration(3, statusData);
                status = statusData != null ? statusData.getValue() : null;
            } else {
                status = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // The click command is read together with the click tag field, so it is refreshed
                // only by a new view model, an invalidate, or a change of the tag field (bit
                // 0x10).
                ObservableField<String> tagField;
                if (viewModel != null) {
                    tagField = viewModel.getClickTag();
                    clickCommand = viewModel.getOnItemClick();
                } else {
                    tagField = null;
                    clickCommand = null;
                }
                updateRegistration(4, tagField);
                clickTag = tagField != null ? tagField.get() : null;
            } else {
                clickTag = null;
                clickCommand = null;
            }
            long freeDirty = dirtyFlags & 0x620L;
            if (freeDirty != 0) {
                ObservableField<Boolean> freeField = viewModel != null ? viewModel.getFree() : null;
                updateRegistration(5, freeField);
                // A null Boolean unboxes to false, which selects the VIP drawable below.
                boolean free = ViewDataBinding.safeUnbox(freeField != null ? freeField.get() : null);
                if (freeDirty != 0) {
                    dirtyFlags |= free ? 0x1000L : 0x800L;
                }
                // The free flag only chooses the drawable, free or VIP, for freeTagImage. Whether
                // that image is shown comes separately from the tag visibility field in the 0x640
                // block.
                tagDrawable = AppCompatResources.getDrawable(this.freeTagImage.getContext(),
                        free ? R.drawable.ioc_tag_free : R.drawable.ioc_tag_vip);
            } else {
                tagDrawable = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<Integer> freeTagField = viewModel != null ? viewModel.getTagVisibility() : null;
                updateRegistration(6, freeTagField);
                freeTagVisibility = ViewDataBinding.safeUnbox(freeTagField != null ? freeTagField.get() : null);
            } else {
                freeTagVisibility = 0;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<Integer> coverField = viewModel != null ? viewModel.getCoverVisibility() : null;
                updateRegistration(7, coverField);
                coverVisibility = ViewDataBinding.safeUnbox(coverField != null ? coverField.get() : null);
            } else {
                coverVisibility = 0;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<Integer> vipTagField = viewModel != null ? viewModel.getVipVisibility() : null;
                updateRegistration(8, vipTagField);
                vipTagVisibility = ViewDataBinding.safeUnbox(vipTagField != null ? vipTagField.get() : null);
            } else {
                vipTagVisibility = 0;
            }
        } else {
            vipTagVisibility = 0;
            clickTag = null;
            bookCover = null;
            bookName = null;
            countVisibility = 0;
            itemCommand = null;
            tagDrawable = null;
            ratingVisibility = 0;
            freeTagVisibility = 0;
            coverVisibility = 0;
            status = null;
            clickCommand = null;
        }

        if ((dirtyFlags & 0x600L) != 0) {
            // Root-level command and click are bound before the individual child views.
            ViewBindingAdapter.onViewCommand(this.constraintRoot, itemCommand);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBindingAdapter.onClickCommand(this.constraintRoot, clickCommand, false, clickTag);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The cover image and the status text share one visibility value, taken from the cover
            // visibility field.
            this.coverImage.setVisibility(coverVisibility);
            this.statusText.setVisibility(coverVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // big_book_normal is passed as the placeholder for the cover URL, and the title text
            // takes the book name in the same pass.
            ImageBindingAdapter.setImageUrl(this.coverImage, bookCover, R.drawable.big_book_normal);
            TextViewBindingAdapter.setText(this.titleText, bookName);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.countText.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.freeTagImage, tagDrawable);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.freeTagImage.setVisibility(freeTagVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.vipTagImage.setVisibility(vipTagVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.ratingIcon.setVisibility(ratingVisibility);
        }
    }

    @Override
    public void setViewModel(@Nullable BookItemViewModel viewModel) {
        // Bit 0x200 sits in every mask, so a new view model recomputes and re-registers all nine
        // fields on the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
