/*
 * Binds an ad card layout to an AdViewModel2: the model's title field and click command drive
 * click handling on the root layout, and its ad field supplies the image URL and the ad title
 * text. The field callbacks and setViewModel record what changed as bits in dirtyFlags under the
 * instance lock, and setViewModel and invalidateAll then request a rebind. executeBindings later
 * snapshots and clears those bits and refreshes only the views tied to the set bits. The public
 * constructor runs mapBindings first, because the private constructor takes every view from the
 * array that call returns.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.AdBean;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel2;

public class AdCardBinding extends BookrackGridInnerAdBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views found by id rather than by binding tag; each value is that view's slot in the array
     * mapBindings returns.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    // bit 0: title field, bit 1: ad field, bit 2: view model, bit 3: invalidate all
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 3 holds the card view, which goes to the parent as its CardView; slots 0 to 2 are
        // filled from tagged views.
        sparseIntArray.put(R.id.cardView, 3);
    }

    public AdCardBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // Four slots, indices 0 to 3, matching the largest index the private constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }

    /**
     * Slot 1 callback: only a change reported with field id 0 sets value 2, so the image and the
     * ad title rebind; any other id returns false and leaves the flags as they were.
     */
    private boolean onChangeAd(ObservableField<AdBean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 0 callback: field id 0 sets value 1, and the next pass turns that into a fresh click
     * binding on the root layout.
     */
    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them: 8 alone passes both the 13 and the
            // 14 mask in executeBindings, so every view rebinds.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 is the title field and 1 the ad
        // field; any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeAd((ObservableField) object, fieldId);
        }
        return onChangeTitle((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 2 is the same id that setViewModel passes to notifyPropertyChanged; any other variable
        // id returns false.
        if (2 != variableId) {
            return false;
        }
        setViewModel((AdViewModel2) variable);
        return true;
    }

    private AdCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of observable slots, title and ad, used later by updateRegistration.
        super(component, view, 2, (ConstraintLayout) bindings[0], (CardView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // All ones while the parent's views are assigned; invalidateAll just below overwrites it
        // with 8.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these tag-mapped views.
        this.rootLayout.setTag(null);
        this.adImage.setTag(null);
        this.adTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and reset under the lock, so a field change that arrives while the views are
        // being updated sets new bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdViewModel2 adViewModel2 = this.viewModel;
        BindingCommand<View> itemCommand = null;
        String title;
        String imageUrl;
        String adBeanTitle;
        // Masks: 13 is title, view model or all; 14 is ad, view model or all; 15 is any bit.
        // Example: only the title field changed, so flags is 1; 1 & 13 runs the click binding, and
        // 1 & 14 = 0 skips the image and the text.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                ObservableField<String> titleField;
                if (adViewModel2 != null) {
                    titleField = adViewModel2.getTitle();
                    itemCommand = adViewModel2.getOnItemClickCommand();
                } else {
                    titleField = null;
                    itemCommand = null;
                }
                // Moves the slot 0 observer to the field the model now returns, so a replaced
                // field is still watched; with no model the slot is given null.
                updateRegistration(0, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
                itemCommand = null;
            }
            if ((flags & 14) != 0) {
                ObservableField<AdBean> adField;
                if (adViewModel2 != null) {
                    adField = adViewModel2.getAd();
                } else {
                    adField = null;
                }
                // Same for slot 1, so later set() calls on the ad field reach onChangeAd.
                updateRegistration(1, adField);
                AdBean adBean = adField != null ? adField.get() : null;
                // A missing ad leaves both the URL and the text null, and the adapters below
                // receive those nulls.
                if (adBean != null) {
                    adBeanTitle = adBean.getTitle();
                    imageUrl = adBean.getImg_url();
                } else {
                    imageUrl = null;
                    adBeanTitle = null;
                }
            } else {
                imageUrl = null;
                adBeanTitle = null;
            }
        } else {
            imageUrl = null;
            title = null;
            adBeanTitle = null;
        }
        if ((flags & 13) != 0) {
            // Runs only under the 13 mask, so a change to the ad alone never rebinds the click
            // command.
            ViewBindingAdapter.onClickCommand(this.rootLayout, itemCommand, false, title);
        }
        if ((flags & 14) != 0) {
            // Passes big_book_normal as the drawable resource argument next to the URL.
            ImageBindingAdapter.setImageUrl(this.adImage, imageUrl, R.drawable.big_book_normal);
            TextViewBindingAdapter.setText(this.adTitle, adBeanTitle);
        }
    }

    /**
     * Value 4 is in both the 13 and the 14 mask, so assigning any model, null included, rebinds
     * the click command, the image and the ad title.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable AdViewModel2 adViewModel2) {
        this.viewModel = adViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
