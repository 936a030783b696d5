/*
 * Binds a group block card to a GroupViewModel.GroupItemViewModel. It shows the block's name and
 * intro, three image URLs, a click command on the inner layout and a long-click command on the
 * card. It registers no observable fields, so onFieldChange always returns false. The views update
 * only when setViewModel (bit 0x1) or invalidateAll (bit 0x2) marks the binding dirty and
 * executeBindings runs. Each pass reads every value from the current model and rewrites every
 * view.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel;

public class GroupBlockBinding extends ClassifyItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // llClassify is the only view without a binding expression; it is placed at slot 7 and
        // handed to ClassifyItemBinding. Slots 0–6 hold the card and the bound views.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.llClassify, 7);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout blockLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView blockName;
    @androidx.annotation.NonNull
    private final android.widget.TextView blockIntro;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivIcon1;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivIcon2;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivIcon3;

    public GroupBlockBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 8 covers slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private GroupBlockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. Slot 0, the root
        // CardView, becomes the inherited cardView field that receives the long-click command.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[0]
        );
        this.blockLayout = (android.widget.LinearLayout) bindings[1];
        this.blockLayout.setTag(null);
        this.blockName = (android.widget.TextView) bindings[2];
        this.blockName.setTag(null);
        this.blockIntro = (android.widget.TextView) bindings[3];
        this.blockIntro.setTag(null);
        this.ivIcon1 = (android.widget.ImageView) bindings[4];
        this.ivIcon1.setTag(null);
        this.ivIcon2 = (android.widget.ImageView) bindings[5];
        this.ivIcon2.setTag(null);
        this.ivIcon3 = (android.widget.ImageView) bindings[6];
        this.ivIcon3.setTag(null);
        // Clears the card's binding tag as well; setRootTag then stores this binding on the root
        // view.
        this.cardView.setTag(null);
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
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation rewrites every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the item view model, is accepted; for other ids the method returns
        // false.
        if (2 == variableId) {
            setViewModel((GroupViewModel.GroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered through updateRegistration, so there is no change to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String blockIntroGet = null;
        java.lang.String ivIcon1Url = null;
        GroupViewModel.GroupItemViewModel vm = this.viewModel;
        com.cyleto.tengmz.maxsread.gather.entity.BlockBean vmBlock = null;
        java.lang.String ivIcon3Url = null;
        BindingCommand<View> itemClickOnItemClickCallGroupViewModelIntegerVmPoint = null;
        BindingCommand<View> vmPoint_longCommand = null;
        java.lang.String hLbBlocksGetBlockName = null;
        java.lang.String ivIcon2Url = null;

        // The mask 0x3 covers both flags, so either a new model or a full invalidation refreshes
        // everything together.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, every value stays null, so the texts and images are set with null
            // values and null commands are passed to both click adapters.
            if (vm != null) {
                vmBlock = vm.getBlock();
                itemClickOnItemClickCallGroupViewModelIntegerVmPoint = vm.getClickCommand();
                ivIcon1Url = vm.getFirstImage();
                vmPoint_longCommand = vm.getLongCommand();
                ivIcon3Url = vm.getThirdImage();
                ivIcon2Url = vm.getSecondImage();
            }


            // Values from the block are read once per pass; later changes inside the block object
            // are not observed.
            if (vmBlock != null) {
                blockIntroGet = vmBlock.getBlock_intro();
                hLbBlocksGetBlockName = vmBlock.getBlock_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The inner layout carries the model's click command. No click tag is passed.
            ViewBindingAdapter.onClickCommand(this.blockLayout, itemClickOnItemClickCallGroupViewModelIntegerVmPoint, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockName, hLbBlocksGetBlockName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockIntro, blockIntroGet);
            ImageBindingAdapter.setImageUrl(this.ivIcon1, ivIcon1Url, 0);
            ImageBindingAdapter.setImageUrl(this.ivIcon2, ivIcon2Url, 0);
            ImageBindingAdapter.setImageUrl(this.ivIcon3, ivIcon3Url, 0);
            // The long-click command goes on the card, which is a different view from the one that
            // handles normal clicks.
            ViewBindingAdapter.onLongClickCommand(this.cardView, vmPoint_longCommand);
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable GroupViewModel.GroupItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is enough to pass the 0x3 check. notifyPropertyChanged(2) informs observers
            // of this binding, and requestRebind schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
