/*
 * Concrete binding for a splash screen driven by SplashVM: two ObservableInt fields set the
 * visibility of the skip text and of the countdown TimeView, and both of those views run the same
 * skip command when clicked. Changes are tracked in mDirtyFlags, bit 1 for the countdown
 * visibility (slot 0), bit 2 for the text visibility (slot 1), bit 4 for a new view model and bit
 * 8 for a full invalidate. executeBindings takes and clears the flags, then rereads and applies
 * only the parts whose masks overlap. The ad container and ad image are found by id and handed to
 * the superclass but get no bindings here.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.activitys.splash.SplashVM;
import com.cyleto.tengmz.maxsread.pageui.activitys.splash.TimeView;

public class SplashBindingImpl extends SplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // adContainer and ivAd get indices 3 and 4, the two entries the private constructor reads
        // as bindings[3] and bindings[4].
        sparseIntArray.put(R.id.adContainer, 3);
        sViewsWithIds.put(R.id.ivAd, 4);
    }

    public SplashBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 is the size of the bindings array, indices 0 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order: ad container, ad image, root
        // layout, skip text, countdown view; 2 is the observable slot count.
        super(component, root, 2, (RelativeLayout) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TimeView) bindings[2]);
        this.rootLayout.setTag(null);
        this.skipText.setTag(null);
        this.countdownView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so both visibilities and the click handlers are applied
        // without waiting for a change.
        invalidateAll();
    }

    private boolean onChangeViewModelTextVisibility(ObservableInt viewModelTextVisibility, int fieldId) {
        // Bit 2 falls only in mask 14, so only skipText's visibility is reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimeVisibility(ObservableInt viewModelTimeVisibility, int fieldId) {
        // Bit 1 falls only in mask 13, so only countdownView's visibility is reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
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
            // Bit 8 alone suffices because every mask in executeBindings (12, 13, 14, 15) contains
            // it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this binding has no such variable.
        if (2 == variableId) {
            setViewModel((SplashVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the countdown visibility field and slot 1 the text visibility field,
                // as registered in executeBindings.
                return onChangeViewModelTimeVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTextVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock so a visibility change arriving mid-bind sets a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashVM viewModel = this.viewModel;
        ObservableInt viewModelTimeVisibility = null;
        // Stays 0 when the view model or its field is null, and 0 equals View.VISIBLE, so the
        // countdown is shown in that case; the text visibility below behaves the same way.
        int viewModelTimeVisibilityGet = 0;
        ObservableInt viewModelTextVisibility = null;
        int viewModelTextVisibilityGet = 0;
        BindingCommand<Object> viewModelSkipCommand = null;

        if ((dirtyFlags & 15L) != 0) {


            if ((dirtyFlags & 13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeVisibility
                    viewModelTimeVisibility = viewModel.getVmSkipVisibility();
                }
                // With a null view model the field is null and slot 0's listener is unregistered.
                updateRegistration(0, viewModelTimeVisibility);

                if (viewModelTimeVisibility != null) {
                    // read viewModel.timeVisibility.get()
                    viewModelTimeVisibilityGet = viewModelTimeVisibility.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textVisibility
                    viewModelTextVisibility = viewModel.getTvSkipVisibility();
                }
                updateRegistration(1, viewModelTextVisibility);

                if (viewModelTextVisibility != null) {
                    // read viewModel.textVisibility.get()
                    viewModelTextVisibilityGet = viewModelTextVisibility.get();
                }
            }
            // Mask 12 is 4|8: the command is reread only on a new view model or a full invalidate,
            // never on a visibility change.
            if ((dirtyFlags & 12L) != 0) {

                if (viewModel != null) {
                    // read viewModel.skipCommand
                    viewModelSkipCommand = viewModel.getSkipCommand();
                }


            }
        }
        // batch finished
        if ((dirtyFlags & 12L) != 0) {

            // Example: after setViewModel the flags are 4; 4 & 12, 4 & 13 and 4 & 14 are all
            // nonzero, so the click handlers and both visibilities are set in one pass.
            ViewBindingAdapter.onClickCommand(this.skipText, viewModelSkipCommand, false, null);
            // Both views get the same command object, so tapping either one runs the same skip
            // action.
            ViewBindingAdapter.onClickCommand(this.countdownView, viewModelSkipCommand, false, null);
        }
        if ((dirtyFlags & 13L) != 0) {

            // The int from the view model goes straight to setVisibility, so it is expected to be
            // View.VISIBLE, INVISIBLE or GONE.
            this.countdownView.setVisibility(viewModelTimeVisibilityGet);
        }
        if ((dirtyFlags & 14L) != 0) {

            this.skipText.setVisibility(viewModelTextVisibilityGet);
        }
    }

    @Override
    public void setViewModel(@Nullable SplashVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Announces the change under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
