/*
 * Binds the book-detail comment header layout to a CommentViewModel. Six views are pulled from the
 * inflated layout, and each rebind copies the view model's title, visibility fields and click
 * commands into them. One dirty-flag word, guarded by synchronizing on this, records what changed.
 * setViewModel and the four ObservableField listeners set bits in it, and executeBindings
 * snapshots and clears it, then refreshes only the views whose bits are set. Observed fields are
 * registered in slots 0 to 3 inside executeBindings, so a field's changes are seen only after a
 * pass has run with a non-null view model.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class BookDetailHeaderBindingImpl2 extends DetailCommentBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds all six bound views through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Shows the comment title and carries the edit-comment click command.
     */
    @NonNull
    private final TextView topTextView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Its visibility is the raw showNoComment value.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * GONE when showNoComment is VISIBLE, otherwise VISIBLE; carries the comment1 command.
     */
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * Visibility follows showSecondComment; carries the comment2 command.
     */
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * Visibility follows showMoreComment; carries the more-comment click command.
     */
    @NonNull
    private final TextView moreTextView;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L - 0x8L: observed fields 0 to 3
        0x10L: viewModel
        0x20L: invalidate all
    */
    public BookDetailHeaderBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views from root's hierarchy into an array indexed 0 to 5, which the private
        // constructor unpacks in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookDetailHeaderBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register, matching onFieldChange
        // cases 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view's tag is cleared after mapBindings has read it, and setRootTag then
        // links root to this binding.
        this.mboundView0.setTag(null);
        this.topTextView = (TextView) bindings[1];
        this.topTextView.setTag(null);
        this.mboundView1 = (ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.moreTextView = (TextView) bindings[5];
        this.moreTextView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the invalidate-all bit alone and schedules the first
        // full pass. Until a view model is set, that pass shows null text and visibility 0
        // (VISIBLE) everywhere except mboundView2, which becomes GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the bits of the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x20, so that bit alone refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this layout accepts. For any other id nothing is stored, and
        // false tells the caller the variable does not belong here.
        if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel.CommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, so a new view model refreshes all six
            // views and re-registers all four observed fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 is commentTitle, 1
        // showSecondComment, 2 showMoreComment and 3 showNoComment.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelVisible((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Only fieldId 0 sets the title bit 0x1. Any other fieldId marks nothing and returns
        // false, so no pass is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(ObservableField<java.lang.Integer> ModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes the next pass re-read showMoreComment, the field held in slot
                    // 2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(ObservableField<java.lang.Integer> ModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 makes the next pass re-read showNoComment, the field held in slot 3.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(ObservableField<java.lang.Integer> ModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass re-read showSecondComment, the field held in
                    // slot 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are updated
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so this whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel.CommentViewModel viewModel = this.viewModel;
        BindingCommand<View> viewModelComment2AndroidViewViewClickCommand = null;
        BindingCommand<View> viewModelComment1AndroidViewViewClickCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelShowNoComment = 0;
        ObservableField<java.lang.String> modelTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelShowSecondComment = 0;
        ObservableField<java.lang.Integer> modelShowSecondComment = null;
        java.lang.String modelTitleGet = null;
        ObservableField<java.lang.Integer> modelShowNoComment = null;
        ObservableField<java.lang.Integer> modelShowMoreComment = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelShowMoreComment = 0;
        BindingCommand<View> viewModelEditCommentAndroidViewViewClickCommand = null;
        BindingCommand<View> viewModelMoreCommentAndroidViewViewClickCommand = null;

        // Example: showMoreComment changes, so onChangeModelCount sets 0x4 and dirtyFlags is 0x4.
        // Only the 0x34 test passes, so that field alone is re-read and re-registered, and only
        // moreTextView's visibility is set below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentTitle
                    modelTitle = viewModel.getCommentTitle();
                    // read viewModel.editComment
                    viewModelEditCommentAndroidViewViewClickCommand = viewModel.getEditComment();
                    // read viewModel.moreComment
                    viewModelMoreCommentAndroidViewViewClickCommand = viewModel.getMoreComment();
                }
                // Registering null in slot 0 drops that slot's listener. The edit and more
                // commands are fetched under the same 0x31 mask as their consumers below.
                updateRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read viewModel.commentTitle.get()
                    modelTitleGet = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSecondComment
                    modelShowSecondComment = viewModel.getShowSecondComment();
                }
                updateRegistration(1, modelShowSecondComment);


                // safeUnbox turns a null field or a null value into 0, which equals View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxModelShowSecondComment = ViewDataBinding.safeUnbox(modelShowSecondComment != null ? modelShowSecondComment.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showMoreComment
                    modelShowMoreComment = viewModel.getShowMoreComment();
                }
                updateRegistration(2, modelShowMoreComment);


                androidxDatabindingViewDataBindingSafeUnboxModelShowMoreComment = ViewDataBinding.safeUnbox(modelShowMoreComment != null ? modelShowMoreComment.get() : null);
            }
            // The commands come from plain getters, not observables, so they are re-read only when
            // the view model changes (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.comment1
                viewModelComment1AndroidViewViewClickCommand = viewModel.getComment1();
                // read viewModel.comment2
                viewModelComment2AndroidViewViewClickCommand = viewModel.getComment2();
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNoComment
                    modelShowNoComment = viewModel.getShowNoComment();
                }
                updateRegistration(3, modelShowNoComment);


                androidxDatabindingViewDataBindingSafeUnboxModelShowNoComment = ViewDataBinding.safeUnbox(modelShowNoComment != null ? modelShowNoComment.get() : null);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The title and both click commands share mask 0x31, so a title change also re-applies
            // both commands, passing the title string to each.
            ViewBindingAdapter.onClickCommand(this.topTextView, viewModelEditCommentAndroidViewViewClickCommand, false, modelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextView, modelTitleGet);
            ViewBindingAdapter.onClickCommand(this.moreTextView, viewModelMoreCommentAndroidViewViewClickCommand, false, modelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The integer is used directly as a visibility, so showNoComment must hold VISIBLE,
            // INVISIBLE or GONE. mboundView2 gets the opposite: INVISIBLE and GONE both give it
            // VISIBLE.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelShowNoComment);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelShowNoComment == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null view model both commands are null.
            ViewBindingAdapter.onViewCommand(this.mboundView2, viewModelComment1AndroidViewViewClickCommand);
            ViewBindingAdapter.onViewCommand(this.mboundView3, viewModelComment2AndroidViewViewClickCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // As with showNoComment, the unboxed value must be a View visibility constant.
            this.moreTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelShowMoreComment);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelShowSecondComment);
        }
    }
}
