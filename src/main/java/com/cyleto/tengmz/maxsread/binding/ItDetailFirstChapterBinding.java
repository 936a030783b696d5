/*
 * Shows a book's first chapter preview from a FirstChapterViewModel that exposes four observable
 * fields: a visibility flag, the chapter name, the text and the tip. Each field is watched as
 * local field 0 to 3 and owns one dirty bit. Setting the view model or invalidating sets the two
 * top bits, which every mask includes. executeBindings then recomputes only the views whose own
 * bit or a top bit is set, so a change to one field touches one view.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.BR;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

/**
 * Binds the first chapter preview to a FirstChapterViewModel: the block shows once the chapter is
 * loaded, and every tap on it runs commandRead to reveal the next piece.
 * Dirty bits: 1 isShowFirstchapter, 2 firstChapterName, 4 textContent, 8 readTip, 0x10 the view
 * model and 0x20 a full invalidate.
 */
public class ItDetailFirstChapterBinding extends DetailFirstChapterBinding {

    /**
     * There are no included layouts and no views found by id alone; all four slots are bound
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItDetailFirstChapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: the root at 0, the chapter name at 1, the text at 2 and the tip at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItDetailFirstChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, the four ObservableFields of the view model.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets the visibility, the texts and the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in 0x3f, in 0x30 and in each of 0x31, 0x32, 0x34 and 0x38, so every view
            // is rewritten on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is BR.viewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((BookDetailViewModel.FirstChapterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookDetailViewModel.FirstChapterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Sets bit 0x10 and calls notifyPropertyChanged(2) for listeners on the binding. The
        // rebind runs later, not here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids must match the updateRegistration indices in executeBindings: 0 is the flag, 1
        // the name, 2 the text and 3 the tip.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsShowFirstchapter((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelFirstChapterName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTextContent((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelReadTip((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsShowFirstchapter(ObservableField<Boolean> viewModelIsShowFirstchapter, int fieldId) {
        // ObservableField.set reports BR._all. Only then is the bit set and the change taken as
        // handled; the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstChapterName(ObservableField<String> viewModelFirstChapterName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextContent(ObservableField<String> viewModelTextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReadTip(ObservableField<String> viewModelReadTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so changes arriving during the pass
            // set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses the same view model even if setViewModel
        // runs meanwhile.
        BookDetailViewModel.FirstChapterViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelIsShowFirstchapter = null;
        ObservableField<String> viewModelFirstChapterName = null;
        ObservableField<String> viewModelTextContent = null;
        ObservableField<String> viewModelReadTip = null;
        // Defaults to 0 (VISIBLE), but it is only used when its mask is dirty, and then it is
        // always recomputed first.
        int viewModelIsShowFirstchapterViewVISIBLEViewGONE = 0;
        String viewModelFirstChapterNameGet = null;
        String viewModelTextContentGet = null;
        String viewModelReadTipGet = null;
        BindingCommand<View> viewModelCommandRead = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Each block pairs one field bit with the view model and full bits. For example, a new
            // text sets 0x4, and of the masks only 0x34 matches it, so only the text is read and
            // set.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowFirstchapter
                    viewModelIsShowFirstchapter = viewModel.isShowFirstchapter();
                }
                // Registering on each pass swaps the listener when the view model hands out
                // another field, and drops it when there is none.
                updateRegistration(0, viewModelIsShowFirstchapter);

                // read viewModel.isShowFirstchapter.get() ? View.VISIBLE : View.GONE
                boolean viewModelIsShowFirstchapterGet = safeUnbox((viewModelIsShowFirstchapter != null) ? viewModelIsShowFirstchapter.get() : null);
                // safeUnbox turns a missing field or a null value into false, so with no view
                // model or no flag yet the block is GONE and takes no space.
                viewModelIsShowFirstchapterViewVISIBLEViewGONE = viewModelIsShowFirstchapterGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstChapterName
                    viewModelFirstChapterName = viewModel.getFirstChapterName();
                }
                updateRegistration(1, viewModelFirstChapterName);

                if (viewModelFirstChapterName != null) {
                    // read viewModel.firstChapterName.get()
                    viewModelFirstChapterNameGet = viewModelFirstChapterName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textContent
                    viewModelTextContent = viewModel.getTextContent();
                }
                updateRegistration(2, viewModelTextContent);

                if (viewModelTextContent != null) {
                    // read viewModel.textContent.get()
                    viewModelTextContentGet = viewModelTextContent.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.readTip
                    viewModelReadTip = viewModel.getReadTip();
                }
                updateRegistration(3, viewModelReadTip);

                if (viewModelReadTip != null) {
                    // read viewModel.readTip.get()
                    viewModelReadTipGet = viewModelReadTip.get();
                }
            }
            // The click command is read only when the view model changes or on a full pass; field
            // changes leave the listener alone.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commandRead
                    viewModelCommandRead = viewModel.getCommandRead();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Taps anywhere on the block run commandRead without throttling, so each quick tap
            // runs it.
            ViewBindingAdapter.onClickCommand(this.mboundView0, viewModelCommandRead, false, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView0.setVisibility(viewModelIsShowFirstchapterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null name, text or tip clears the view's text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstChapterNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTextContentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelReadTipGet);
        }
    }
}
