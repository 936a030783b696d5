/*
 * Binds one ad list row to an AdViewModel3: a view command on infoLayout, a bitmap from an
 * observable field on coverImage, and a fixed drawable on shareButton. A new model, a change of
 * that bitmap field, or invalidateAll each set one bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears the bits and reapplies only the views whose bits are set.
 * The bitmap field is watched through observable slot 0, so its changes come back through
 * onFieldChange.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel3;

public class AdItemBinding extends BookrackListAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.tvAdTag, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.vBottomLine, 7);
    }
    // runtime
    private long mDirtyFlags = -1;

    public AdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot used for the bitmap
        // field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.infoLayout.setTag(null);
        this.coverImage.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags takes this lock, so a bit set by a field callback is
        // not lost against a pass that is clearing the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((AdViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdViewModel3 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read both the command and the bitmap field from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCover((ObservableField<Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCover(ObservableField<Bitmap> ModelCover, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole field value, sets 0x1. Returning true asks for
            // a rebind; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change raised during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand ModelCommand = null;
        ObservableField<Bitmap> ModelCover = null;
        Bitmap modelCoverGet = null;
        AdViewModel3 viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // The command depends only on the model, so a bitmap change alone skips it: flags
                // 0x1 give 0x1 & 0x6 = 0, leaving ModelCommand unread and unapplied.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentView
                            ModelCommand = viewModel.getCurrentView();
                        }
                }


                if (viewModel != null) {
                    // read viewModel.adLogo
                    ModelCover = viewModel.getAdLogo();
                }
                // Moves slot 0's listener to the field now returned, or drops it when the model or
                // field is null, so an old field stops triggering this binding.
                updateRegistration(0, ModelCover);


                if (ModelCover != null) {
                    // read viewModel.cover.get()
                    modelCoverGet = ModelCover.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.onViewCommand(this.infoLayout, ModelCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setImageBitmap(this.coverImage, modelCoverGet);
        }
        // 0x4 comes only from invalidateAll, so this fixed drawable is set on the first pass and
        // not on model or bitmap changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindingAdapter.setImageUrl(this.shareButton, null, R.drawable.big_book_normal);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cover
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
