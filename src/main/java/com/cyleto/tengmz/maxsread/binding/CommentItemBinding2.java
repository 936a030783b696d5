/*
 * Binds one comment list item's views to a CommentVM through Android data binding, using the same
 * dirty-flag scheme as the other item bindings. Five observable fields of the view model occupy
 * local slots 0-4: praise state, score, reply text, reply-empty flag and praise count.
 * executeBindings takes and clears the flags, re-reads only the groups whose mask matches, and
 * then pushes the results into the matching views. The comment bean and the praise command are
 * plain getters, so they are refreshed only when the view model is replaced or invalidateAll sets
 * 0x40.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class CommentItemBinding2 extends CommentItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts as all ones; the constructor's invalidateAll immediately replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fills a 10-element array from the root's tagged views: slot 0 is the root layout and
        // slots 1-9 are the views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
                , (com.cyleto.tengmz.maxsread.mutils.utils.CircleView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RatingBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[9]
                );
        // Every mapped view had a binding tag, so each one is cleared here after mapping.
        this.cvAvatar.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.tvUser.setTag(null);
        this.tvTime.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvReply.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view.
        invalidateAll();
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
                // 0x40 is inside every mask tested in executeBindings (0x7f, 0x61, 0x60, 0x62,
                // 0x64, 0x68, 0x70), so a single pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.bvms.CommentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyleto.tengmz.maxsread.pageui.bvms.CommentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is also part of every group mask, so a new view model, or a null one, makes
            // every group re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelRating((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiked(androidx.databinding.ObservableField<java.lang.Boolean> ModelLiked, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, marks the slot
        // dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRating(androidx.databinding.ObservableField<java.lang.Float> ModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlag(androidx.databinding.ObservableField<java.lang.Boolean> ModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(androidx.databinding.ObservableField<java.lang.String> ModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a change made during this
        // pass from being lost, because it sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFText3 = null;
        java.lang.String modelGetContent10 = null;
        boolean viewModelFFlagGet7 = false;
        float viewModelFRatingGet5 = 0f;
        java.lang.String viewModelGetCreate_time13 = null;
        java.lang.Boolean viewModelFlagLikedGet0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFFlagGet7viewModelFlagLikedGet0 = false;
        java.lang.String viewModelFLikeNumberGet9 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFFlagGet7viewModelFlagLikedGet0ViewModelFlagLikeDRes12 = 0;
        android.graphics.drawable.Drawable viewModelFlagLikedGet0ViewModelFlagLikeDRes12 = null;
        com.cyleto.tengmz.maxsread.pageui.bvms.CommentVM viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Float> viewModelFRating = null;
        java.lang.Float viewModelFRatingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlagLiked = null;
        java.lang.String viewModelGetNickname = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFLikeNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFFlag = null;
        java.lang.Boolean viewModelFFlagGet = null;
        int viewModelFFlagGet7ViewGONEViewVISIBLE = 0;
        com.cyleto.tengmz.maxsread.gather.entity.CommentBean viewModelGet = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<java.lang.Object> viewModelGetCommandPraise6 = null;
        java.lang.String viewModelGetPic14 = null;

        // Bits 0x1-0x10 mark the observed fields, 0x20 the view model itself.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1: the praise-state field in slot 0, a new view model or a
            // full rebind.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelFlagLiked = viewModel.isPraise();
                    }
                    updateRegistration(0, viewModelFlagLiked);


                    if (viewModelFlagLiked != null) {
                        viewModelFlagLikedGet0 = viewModelFlagLiked.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset field gives the not-praised image.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFFlagGet7viewModelFlagLikedGet0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagLikedGet0);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFFlagGet7viewModelFlagLikedGet0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // For example, if isPraise holds true, ioc_comment_praise_1 is chosen; false
                    // or null chooses ioc_comment_praise.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFFlagGet7viewModelFlagLikedGet0ViewModelFlagLikeDRes12 = androidxDatabindingViewDataBindingSafeUnboxViewModelFFlagGet7viewModelFlagLikedGet0 ? com.cyleto.tengmz.maxsread.R.drawable.ioc_comment_praise_1 : com.cyleto.tengmz.maxsread.R.drawable.ioc_comment_praise;
                    // The drawable is resolved through AppCompatResources with the context of
                    // ivAvatar, the view that will display it.
                    viewModelFlagLikedGet0ViewModelFlagLikeDRes12 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelFFlagGet7viewModelFlagLikedGet0ViewModelFlagLikeDRes12);
            }

            // 0x60 covers only a new view model or a full rebind; changes inside the comment bean
            // or the praise command appear only then.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelGet = viewModel.getCommentBean();
                        viewModelGetCommandPraise6 = viewModel.getCommandPraise();
                    }


                    // A null bean leaves all four strings null.
                    if (viewModelGet != null) {
                        viewModelGetNickname = viewModelGet.getNickname();
                        viewModelGetPic14 = viewModelGet.getPic();
                        modelGetContent10 = viewModelGet.getContent();
                        viewModelGetCreate_time13 = viewModelGet.getCreate_time();
                    }
            }

            // 0x62 = 0x40 | 0x20 | 0x2, with slot 1 watching the getScore field.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelFRating = viewModel.getScore();
                    }
                    updateRegistration(1, viewModelFRating);

                    if (viewModelFRating != null) {
                        viewModelFRatingGet = viewModelFRating.get();
                    }

                    // A null score unboxes to 0f, and the rating bar then shows that value.
                    viewModelFRatingGet5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFRatingGet);
            }

            // 0x64 = 0x40 | 0x20 | 0x4, with slot 2 watching the getReply field.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelFText = viewModel.getReply();
                    }
                    updateRegistration(2, viewModelFText);


                    if (viewModelFText != null) {
                        viewModelFText3 = viewModelFText.get();
                    }
            }

            // 0x68 = 0x40 | 0x20 | 0x8, with slot 3 watching the isReplyEmpty field.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelFFlag = viewModel.isReplyEmpty();
                    }
                    updateRegistration(3, viewModelFFlag);


                    if (viewModelFFlag != null) {
                        viewModelFFlagGet = viewModelFFlag.get();
                    }


                    viewModelFFlagGet7 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFFlagGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelFFlagGet7) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // For example, a flag of true gives View.GONE, while false or an unset value
                    // (unboxed to false) gives View.VISIBLE.
                    viewModelFFlagGet7ViewGONEViewVISIBLE = viewModelFFlagGet7 ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // 0x70 = 0x40 | 0x20 | 0x10, with slot 4 watching the getPraiseCount field.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        viewModelFLikeNumber = viewModel.getPraiseCount();
                    }
                    updateRegistration(4, viewModelFLikeNumber);


                    if (viewModelFLikeNumber != null) {
                        viewModelFLikeNumberGet9 = viewModelFLikeNumber.get();
                    }
            }
        }
        // These five views depend only on the bean and the praise command, so they share mask
        // 0x60.
        if ((dirtyFlags & 0x60L) != 0) {

            // The bean's picture URL goes to cvAvatar; the third argument 0 is passed through
            // unchanged.
            com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter.setImageUrl(this.cvAvatar, viewModelGetPic14, 0);
            // tvUser, tvTime and tvReply receive the bean's content, nickname and creation time,
            // in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, modelGetContent10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, viewModelGetCreate_time13);
            // viewDivider receives the praise command with the literal true; the last argument is
            // null.
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.viewDivider, viewModelGetCommandPraise6, ViewDataBinding.safeUnbox(true), null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // ivAvatar shows the praise-state drawable chosen above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAvatar, viewModelFlagLikedGet0ViewModelFlagLikeDRes12);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The rating comes from the unboxed score field.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelFRatingGet5);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // tvContent shows the praise-count field from slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelFLikeNumberGet9);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tvLike's text comes from slot 2 and its visibility from slot 3, each under its own
            // mask, so either one can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelFText3);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvLike.setVisibility(viewModelFFlagGet7ViewGONEViewVISIBLE);
        }
    }
}
