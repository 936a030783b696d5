/*
 * Fills a catalog row from a ChapterItemViewModel. titleText shows the chapter_name of the item's
 * catalog, contentText shows the item's catalogTip, and a tap on the root runs the item's
 * itemClick command. setItem, invalidateAll and the two observable fields each set their own dirty
 * bit. executeBindings then recomputes only the views whose mask overlaps the collected bits. The
 * catalog and catalogTip fields are registered as local fields 0 and 1, so a set on either one
 * comes back through onFieldChange and causes a partial rebind.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.BR;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.BookCatalogs;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class ItCatalogBindingImpl extends ItCatalogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mDiverLine is found by R.id.mDiverLine and placed in slot 3; slots 1 and 2 are the title
        // and content text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mDiverLine, 3);
    }

    @NonNull
    private final ConstraintLayout root;
    /**
     * Bit 1 means the catalog field changed, bit 2 the catalogTip field, bit 4 a new item, and bit
     * 8 invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItCatalogBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItCatalogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 2, (TextView) bindings[2],
                (TextView) bindings[1], (View) bindings[3]);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only the whole-object id BR._all marks the title dirty; any other property id leaves the
     * flags alone and returns false.
     */
    private boolean onChangeItemCatalog(ObservableField<BookCatalogs.BookCatalog> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, which executeBindings registers to item.catalogTip; bit 2 feeds only
     * the contentText mask.
     */
    private boolean onChangeItemChapterName(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (2 == variableId) {
            setItem((BookDetailViewModel.ChapterItemViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for item.catalog and 1
        // for item.catalogTip.
        switch (localFieldId) {
            case 0:
                return onChangeItemCatalog((ObservableField<BookCatalogs.BookCatalog>) object, fieldId);
            case 1:
                return onChangeItemChapterName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String chapterNameGet = null;
        ObservableField<BookCatalogs.BookCatalog> itemCatalog = null;
        BindingCommand itemItemClick = null;
        BookDetailViewModel.ChapterItemViewModel item = this.item;
        String itemCatalogTipGet = null;
        BookCatalogs.BookCatalog itemCatalogGet = null;
        ObservableField<String> itemCatalogTip = null;

        // Mask 15 is every bit, and each nested mask is one field bit plus bits 4 and 8, so a new
        // item or a full invalidation re-reads everything.
        if ((dirtyFlags & 15) != 0) {


            if ((dirtyFlags & 12) != 0) {

                if (item != null) {
                    // read item.itemClick
                    itemItemClick = item.getItemClick();
                }
            }
            // Mask 13 is bits 1, 4 and 8. If only catalogTip fires, dirtyFlags is 2: 2 & 13 is 0,
            // so the title is neither read nor set, while 2 & 14 is 2, so the tip is.
            if ((dirtyFlags & 13) != 0) {


                if (item != null) {
                    // read item.catalog
                    itemCatalog = item.getCatalog();
                }
                // Registering again on every pass moves the listener from a previous item's field
                // to the current one; a null item, catalog or value leaves the title null.
                updateRegistration(0, itemCatalog);


                if (itemCatalog != null) {
                    // read item.catalog.get()
                    itemCatalogGet = itemCatalog.get();
                }


                if (itemCatalogGet != null) {
                    // read item.catalog.get().chapter_name
                    chapterNameGet = itemCatalogGet.chapter_name;
                }
            }
            if ((dirtyFlags & 14) != 0) {


                if (item != null) {
                    // read item.catalogTip
                    itemCatalogTip = item.getCatalogTip();
                }
                updateRegistration(1, itemCatalogTip);


                if (itemCatalogTip != null) {
                    // read item.catalogTip.get()
                    itemCatalogTipGet = itemCatalogTip.get();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.contentText, itemCatalogTipGet);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, chapterNameGet);
        }
        if ((dirtyFlags & 12) != 0) {
            // The click command is wired again whenever the item changes; a null item passes a
            // null command.
            ViewBindingAdapter.onClickCommand(this.root, itemItemClick, false, null);
        }
    }

    @Override
    public void setItem(@Nullable BookDetailViewModel.ChapterItemViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
