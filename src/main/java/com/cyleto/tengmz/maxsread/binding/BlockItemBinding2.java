/*
 * Binds a block card to a GroupItemViewModel by pushing the block's cover, intro and name, plus a
 * click command, onto a card, an image and two text views. setViewModel and invalidateAll each set
 * a dirty bit under the object lock and request a rebind. executeBindings later takes and clears
 * the bits, and if either bit was set it re-reads the view model and rewrites every view in one
 * pass. No observable fields are registered, so changes inside the view model only appear after
 * another set or invalidate.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.BlockBean;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookgroup.GroupViewModel.GroupItemViewModel;

public class BlockItemBinding2 extends ItemClassifyBinding {

    /**
     * Both tables are null, so mapBindings fills the slots only from the binding tags in the
     * layout, with no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final CardView cardView;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate; every read and write of it happens
     * inside synchronized(this).
     */
    private long dirtyFlags;

    public BlockItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: slot 0 is the card root, 1 the icon, and 2 and 3 the two text
        // views, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed through updateRegistration, which is
        // why onFieldChange always answers false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
        );
        // -1 starts with every bit dirty; invalidateAll just below narrows this to the 0x2 bit
        // before the first rebind.
        this.dirtyFlags = -1L;
        // Binding tags are cleared once mapBindings has read them, so the views no longer carry
        // layout markers.
        this.classifyIcon.setTag((Object) null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag((Object) null);
        this.classifyName.setTag((Object) null);
        this.classifyCount.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L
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
        // Id 2 is the viewModel variable. Any other id returns false so the caller knows this
        // binding did not take it.
        if (2 == variableId) {
            setViewModel((GroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupItemViewModel viewModel = this.viewModel;
        // 0x3 joins the view model bit and the invalidate bit, so either one triggers a full
        // rebind. For example, after setViewModel alone the flags are 0x1, 0x1 & 0x3 is nonzero,
        // and all four views are rewritten.
        long viewModelDirty = dirtyFlags & 0x3L;
        BindingCommand<View> viewModelClickCommand;
        String viewModelBlockIntro;
        String viewModelBlockCover;
        String viewModelBlockName;

        if (viewModelDirty != 0) {
            BlockBean viewModelBlock;
            // A null view model or block leaves every value null, so the image URL, the click
            // command and both texts are cleared rather than left stale.
            if (viewModel != null) {
                viewModelBlock = viewModel.getBlock();
                viewModelClickCommand = viewModel.getClickCommand();
            } else {
                viewModelBlock = null;
                viewModelClickCommand = null;
            }
            if (viewModelBlock != null) {
                viewModelBlockIntro = viewModelBlock.getBlock_intro();
                viewModelBlockCover = viewModelBlock.getBlock_cover();
                viewModelBlockName = viewModelBlock.getBlock_name();
            } else {
                viewModelBlockName = null;
                viewModelBlockIntro = null;
                viewModelBlockCover = null;
            }
        } else {
            viewModelBlockName = null;
            viewModelClickCommand = null;
            viewModelBlockIntro = null;
            viewModelBlockCover = null;
        }

        if (viewModelDirty != 0) {
            // The 0 passes no placeholder resource for the block icon.
            ImageBindingAdapter.setImageUrl(this.classifyIcon, viewModelBlockCover, 0);
            ViewBindingAdapter.onClickCommand(this.cardView, viewModelClickCommand, false, null);
            TextViewBindingAdapter.setText(this.classifyName, viewModelBlockIntro);
            TextViewBindingAdapter.setText(this.classifyCount, viewModelBlockName);
        }
    }

    @Override
    public void setViewModel(@Nullable GroupItemViewModel viewModel) {
        // The model is stored before its bit is set, so executeBindings, which reads
        // this.viewModel after taking the flags, cannot miss it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 2 is the same bindable id that setVariable accepts; notifyPropertyChanged tells property
        // listeners that the view model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
