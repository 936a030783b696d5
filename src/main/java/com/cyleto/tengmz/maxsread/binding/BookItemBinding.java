/*
 * Binds a book list row made of a LinearLayout root, a cover image, a free/VIP tag image, and
 * title and subtitle texts. The BookItemViewModel exposes five ObservableFields: click tag,
 * subtitle, book, free flag and tag visibility. Each one is registered as local field 0 to 4, so a
 * change in one field sets only its own dirty bit. executeBindings then re-reads and rewrites only
 * the views that depend on that bit. Setting the view model (bit 0b100000) or calling
 * invalidateAll (bit 0b1000000) dirties every group.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public class BookItemBinding
        extends ItDetailLikeVmBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ImageView vipImage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    /**
     * Bits 0 to 4 belong to the five observable fields, in localFieldId order. Bit 5 means the
     * view model was set and bit 6 means invalidateAll ran. The -1 starting value makes every mask
     * match until the first pass.
     */
    private long dirtyFlags = -1L;

    public BookItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local-field slots, matching the ids 0 to 4 passed to updateRegistration.
        super(bindingComponent, root, 5
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.vipImage = (ImageView) bindings[2];
        this.vipImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);

        setRootTag(root);

        invalidateAll();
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
            // 64 is 0b1000000. Bit 6 is part of every group mask in executeBindings, so all views
            // are rewritten.
            dirtyFlags = 64;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((BookItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the index that executeBindings passed to updateRegistration
        // for that ObservableField.
        switch (localFieldId) {
            case 0:
                return onChangeTitle(object, fieldId);
            case 1:
                return onChangeSubtitle(object, fieldId);
            case 2:
                return onChangeBook(object, fieldId);
            case 3:
                return onChangeFree(object, fieldId);
            case 4:
                return onChangeVisibility(object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        BookItemViewModel viewModel = this.viewModel;

        BindingCommand<View> commandItemClick = null;

        int androidxDatabindingViewDataBindingSafeUnboxVis = 0;

        String theTitle = null;
        String theSubtitle = null;

        Drawable drawableErroImg = null;
        String bookBookCover = null;
        String bookBookName = null;

        // 0b1111111 covers bits 0 to 6. The inner tests then pick out which groups need their
        // values read.
        if ((dirtyFlags & 0b1111111L) != 0) {
            // The mask is the click-tag bit plus the view-model and invalidate bits. Example: a
            // change in the click tag sets 0b1, so only this branch and the matching click binding
            // run.
            if ((dirtyFlags & 0b1100001L) != 0) {
                ObservableField<String> title = null;
                // read viewModel
                if (viewModel != null) {
                    // read viewModel.getClickTag()
                    title = viewModel.getClickTag();
                    // read viewModel.getOnItemClick()
                    commandItemClick = viewModel.getOnItemClick();
                }
                // Registration is redone on every pass, so the listener follows whichever
                // ObservableField the current view model returns.
                updateRegistration(0, title);
                // read viewModel.getClickTag().get()
                theTitle = title != null ? title.get() : null;
            }
            if ((dirtyFlags & 0b1100010L) != 0) {
                // read viewModel.getSubtitle()
                ObservableField<String> subtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(1, subtitle);
                // read viewModel.getSubtitle().get()
                theSubtitle = subtitle != null ? subtitle.get() : null;
            }
            if ((dirtyFlags & 0b1100100L) != 0) {
                // read viewModel.getBook()
                ObservableField<Books.Book> bookObservable = viewModel != null ? viewModel.getBook() : null;
                updateRegistration(2, bookObservable);
                // read viewModel.getBook().get()
                Books.Book book = bookObservable != null ? bookObservable.get() : null;

                if (book != null) {
                    // read book.book_cover
                    bookBookCover = book.book_cover;
                    // read book.book_name
                    bookBookName = book.book_name;
                }
            }
            if ((dirtyFlags & 0b1101000L) != 0) {
                // read viewModel.getFree()
                ObservableField<Boolean> freeObservable = viewModel != null ? viewModel.getFree() : null;
                updateRegistration(3, freeObservable);
                // read viewModel.getFree().get()
                boolean androidxDatabindingViewDataBindingSafeUnboxFree = androidx.databinding.ViewDataBinding.safeUnbox(freeObservable != null ? freeObservable.get() : null);
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxFree ? 0b100000000L : 0b10000000L;
                // free books get the free tag, others the VIP tag
                drawableErroImg = AppCompatResources.getDrawable(vipImage.getContext(), androidxDatabindingViewDataBindingSafeUnboxFree ? R.drawable.ioc_tag_free : R.drawable.ioc_tag_vip);
            }
            if ((dirtyFlags & 0b1110000L) != 0) {
                // read viewModel.getTagVisibility()
                ObservableField<Integer> visibilityObservable = viewModel != null ? viewModel.getTagVisibility() : null;
                updateRegistration(4, visibilityObservable);
                // read viewModel.getTagVisibility().get()
                androidxDatabindingViewDataBindingSafeUnboxVis = androidx.databinding.ViewDataBinding.safeUnbox(visibilityObservable != null ? visibilityObservable.get() : null);
            }
        }
        if ((dirtyFlags & 0b1100001L) != 0) {
            // The click command and the click-tag text are bound together, because both are read
            // in the same branch.
            ViewBindingAdapter.onClickCommand(this.rootLayout, commandItemClick, false, theTitle);
        }
        if ((dirtyFlags & 0b1100100L) != 0) {
            ImageBindingAdapter.setImageUrl(this.coverImage, bookBookCover, 0);
            TextViewBindingAdapter.setText(this.titleText, bookBookName);
        }
        if ((dirtyFlags & 0b1101000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.vipImage, drawableErroImg);
        }
        if ((dirtyFlags & 0b1110000L) != 0) {
            // Example: a visibility field holding View.GONE (8) hides the tag, while null or 0
            // shows it.
            this.vipImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVis);
        }
        if ((dirtyFlags & 0b1100010L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, theSubtitle);
        }
    }

    private boolean onChangeTitle(Object object, int fieldId) {
        // fieldId 0 is the data-binding id for a change to the whole observable. Other ids return
        // false and set no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBook(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFree(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0b1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0b10000L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 5 lies in every group mask, so replacing the view model re-reads all five fields
            // and re-registers their listeners.
            dirtyFlags |= 0b100000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
