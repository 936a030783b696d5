/*
 * Binds one group-item row made of a RelativeLayout root, three ImageViews and two TextViews, and
 * hands a FrameLayout to the superclass. The constructor pulls the views out of the root with
 * mapBindings, clears their tags and marks everything dirty. setViewModel stores a
 * GroupItemViewModel, sets dirty bit 0b1 and requests a rebind. executeBindings then reads the
 * click command, the three image URLs and the block from the view model, takes the name and intro
 * from the block, and pushes all of them into the views. No observable fields are registered, so
 * the views refresh only when the view model is set again or invalidateAll runs.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.BlockBean;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel;

public class BlockItemBinding
        extends ItBookShortageBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Puts the flImgs view at slot 6 of the bindings array. That view has no binding expression,
     * and this entry is what lets the superclass still receive it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.flImgs, 6);
    }

    @NonNull
    private final ImageView firstImage;
    @NonNull
    private final android.widget.RelativeLayout blockLayout;
    @NonNull
    private final ImageView secondImage;
    @NonNull
    private final ImageView thirdImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView introText;
    /**
     * Bit 0b1 means the view model was replaced and bit 0b10 means invalidateAll ran. The field
     * starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings pass.
     */
    private long dirtyFlags = -1L;

    public BlockItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 5 hold the bound views and slot 6 holds
        // the flImgs FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BlockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
        );
        this.blockLayout = (RelativeLayout) bindings[0];
        // Each view's tag is cleared right after lookup, so the tag is free again once the view is
        // stored in its field.
        this.blockLayout.setTag(null);
        this.firstImage = (ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[2];
        this.secondImage.setTag(null);
        this.thirdImage = (ImageView) bindings[3];
        this.thirdImage.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.introText = (TextView) bindings[5];
        this.introText.setTag(null);

        setRootTag(root);

        // Sets the flags to 2 so the first executeBindings pass writes every view.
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
            // 2 is 0b10, which lies inside the 0b11 mask tested in executeBindings, so a full
            // invalidate rewrites all six views.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the only variable id this layout accepts. Any other id leaves the binding untouched
        // and returns false, so the caller can tell the value was ignored.
        if (2 == variableId) {
            setViewModel((GroupViewModel.GroupItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock. A setViewModel that arrives during
            // the pass then sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        GroupViewModel.GroupItemViewModel viewModel = this.viewModel;
        BlockBean blockBean = null;
        BindingCommand<View> commandItemClick = null;

        String theBlockIntro = null;
        String theBlockName = null;

        String theSecondImage = null;
        String theThirdImage = null;
        String theFirstImage = null;

        // Example: after setViewModel the flags are 0b1, and 0b1 & 0b11 is nonzero, so the values
        // are read. After invalidateAll, 0b10 & 0b11 is also nonzero.
        if ((dirtyFlags & 0b11L) != 0) {
            // read viewModel
            if (viewModel != null) {
                // read viewModel.getBlock()
                blockBean = viewModel.getBlock();
                // read viewModel.getClickCommand()
                commandItemClick = viewModel.getClickCommand();
                // read viewModel.getThirdImage()
                theThirdImage = viewModel.getThirdImage();
                // read viewModel.getSecondImage()
                theSecondImage = viewModel.getSecondImage();
                // read viewModel.getFirstImage()
                theFirstImage = viewModel.getFirstImage();
            }


            // If the view model is null, blockBean stays null and both the name and the intro
            // remain null.
            if (blockBean != null) {
                // read blockBean.getBlock_intro()
                theBlockIntro = blockBean.getBlock_intro();
                // read blockBean.getBlock_name()
                theBlockName = blockBean.getBlock_name();
            }
        }
        // Null values are still handed to each adapter, so the views are rebound even when the
        // view model is null.
        if ((dirtyFlags & 0b11L) != 0) {
            ViewBindingAdapter.onClickCommand(this.blockLayout, commandItemClick, false, null);
            ImageBindingAdapter.setImageUrl(this.firstImage, theFirstImage, 0);
            ImageBindingAdapter.setImageUrl(this.secondImage, theSecondImage, 0);
            ImageBindingAdapter.setImageUrl(this.thirdImage, theThirdImage, 0);
            TextViewBindingAdapter.setText(this.nameText, theBlockName);
            TextViewBindingAdapter.setText(this.introText, theBlockIntro);
        }
    }


    @Override
    public void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel.GroupItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is OR-ed in rather than assigned, so a pending invalidate bit is kept.
            dirtyFlags |= 0b1L;
        }
        // Tells anyone observing this binding that property id 2 changed, and only then schedules
        // the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
