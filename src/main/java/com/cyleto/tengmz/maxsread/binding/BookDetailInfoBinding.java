/*
 * Binds a book-detail comment row to a BookDetailViewModel.CommentViewModel. It reads four
 * ObservableFields and several click commands from the view model and pushes them into a text
 * view, two click targets, and the cover and comment frames. Each observable is registered in a
 * numbered slot (0 to 3) during executeBindings; when one fires, onFieldChange routes the slot to
 * a handler that sets one dirty bit under the object lock, and the base class then schedules a
 * rebind. Bits 0x10 (new view model) and 0x20 (invalidateAll) appear in every update mask, so
 * either one refreshes everything. executeBindings takes and clears the flags in one locked step,
 * then runs only the blocks whose bits are set.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class BookDetailInfoBinding extends DetailCommentItemBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The rating bar needs a reference but has no binding expression. It is mapped to slot 6 of
     * the bindings array, which the constructor casts and hands to the superclass.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar, 6);
    }
    /**
     * Each view below is taken from a fixed slot (0 to 5) of the mapBindings array in the
     * constructor.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView titleView;
    @androidx.annotation.NonNull
    private final TextView authorView;
    @androidx.annotation.NonNull
    private final RelativeLayout bookInfoLayout;
    @androidx.annotation.NonNull
    private final FrameLayout coverLayout;
    @androidx.annotation.NonNull
    private final FrameLayout commentLayout;
    // dirty flag bits
    // 标题
    private static final int PROPERTY_TITLE = 1 << 0;
    // 评论（左）显示隐藏标识
    private static final int PROPERTY_COMMENT_VISIBILITY = 1 << 1;
    // 封面显示隐藏标识
    private static final int PROPERTY_COVER_VISIBILITY = 1 << 2;
    /**
     * Set when slot 3 (the view model's getCommentTitle field) changes. Through mask 0x38 it
     * drives the text of titleView in executeBindings.
     */
    private static final int PROPERTY_COMMENT_AUTHOR = 1 << 3;
    // view status
    private long mDirtyFlags = -1L;

    // 状态更新
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these cases must stay in step with slots 0 to 3 there. An unknown slot returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0: {
                return onTitleChanged((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onCommentVisibilityChanged((ObservableField<Integer>) object, fieldId);
            }
            case 2: {
                return onCoverVisibilityChanged((ObservableField<Integer>) object, fieldId);
            }
            case 3: {
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    // 状态更新--title
    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        // An ObservableField reports a change of its own value with field id 0, and any other id
        // is ignored. Returning true tells the base class to schedule executeBindings.
        if (fieldId == 0) {
            // This lock pairs with the one in executeBindings, so a bit set during a binding pass
            // is not lost when the flags are cleared.
            synchronized (this) {
                mDirtyFlags |= PROPERTY_TITLE;
            }
            return true;
        }
        return false;
    }

    // 状态更新--Cover visibility--cover
    private boolean onCoverVisibilityChanged(ObservableField<Integer> visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= PROPERTY_COVER_VISIBILITY;
            }
            return true;
        }
        return false;
    }

    // 状态更新--Comment visibility--left
    private boolean onCommentVisibilityChanged(ObservableField<Integer> visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= PROPERTY_COMMENT_VISIBILITY;
            }
            return true;
        }
        return false;
    }

    // 状态更新--subtitle
    private boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= PROPERTY_COMMENT_AUTHOR;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 value, means a binding pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 将每个绑定的变量设置为脏值，并将请求更新
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x20 is part of every update mask in
            // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30), so the next pass redoes every
            // view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // 绑定变量编译时，重写setVariable方法，传入dataBinding数据
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is cast to CommentViewModel; a value of another
        // type throws ClassCastException here. Other ids return false so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((BookDetailViewModel.CommentViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public BookDetailInfoBinding(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root
    ) {
        // Seven slots are mapped: 0 to 5 for the views held below and 6 for the rating bar listed
        // in sViewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private BookDetailInfoBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 4 is the number of observable slots this binding registers (0 to 3).
        super(
                bindingComponent,
                root,
                4,
                (RatingBar) bindings[6]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag held the layout marker that mapBindings used to find the view. It is cleared
        // once the view is resolved.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.authorView = (TextView) bindings[2];// 作者-右
        this.authorView.setTag(null);
        this.bookInfoLayout = (RelativeLayout) bindings[3];
        this.bookInfoLayout.setTag(null);
        this.coverLayout = (FrameLayout) bindings[4];// 封面
        this.coverLayout.setTag(null);
        this.commentLayout = (FrameLayout) bindings[5];// 评论-左
        this.commentLayout.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the initial
        // -1 flags with 0x20, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    // 设置view model，在这里设置binding的属性数据源
    @Override
    public void setViewModel(@androidx.annotation.Nullable BookDetailViewModel.CommentViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so executeBindings, which reads
        // this.viewModel after taking the flags, sees the new model. Bit 0x10 is in every update
        // mask, so a new or null model rewires all observables and commands.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;// 状态设置为刷新
        }
        notifyPropertyChanged(2);// 通知刷新
        super.requestRebind();// 请求刷新
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Any change signalled during this pass
        // sets fresh bits and gets its own pass instead of being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // view model
        BookDetailViewModel.CommentViewModel viewModel = this.viewModel;

        // view data
        String viewModelTitle = null;
        // These defaults apply when the view model or a field is null: null strings, 0 for the
        // visibility ints (0 is View.VISIBLE), and null commands.
        int viewModelCommentVisibility = 0;
        String viewModelSubtitle = null;
        int viewModelCoverVisibility = 0;
        // binding command
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<View> viewModelCoverClickCommand = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<View> viewModelCommentClickCommand = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<View> viewModelBookInfoClickCommand = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<View> viewModelAuthorClickCommand = null;

        // Example: if only the cover visibility field fired, dirtyFlags is 0x4. Only the 0x34 read
        // block and the coverLayout visibility update run, and the text and click commands stay
        // untouched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The getSelfView field and the two click commands share mask 0x31 because they are
            // applied together below.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.getSelfView();
                    viewModelBookInfoClickCommand = viewModel.getMoreComment();
                    viewModelAuthorClickCommand = viewModel.getEditComment();
                }
                // updateRegistration moves the slot-0 listener to the current field. With a null
                // field it only drops the old listener, so a replaced view model's changes stop
                // marking this binding dirty.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    viewModelTitle = titleField.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Integer> commentVisibilityField = null;
                if (viewModel != null) {
                    commentVisibilityField = viewModel.getShowSecondComment();
                }
                updateRegistration(1, commentVisibilityField);
                // safeUnbox turns a null Integer into 0, so a missing field counts as
                // View.VISIBLE.
                viewModelCommentVisibility = ViewDataBinding.safeUnbox(
                        commentVisibilityField != null ? commentVisibilityField.get() : null);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Integer> coverVisibilityField = null;
                if (viewModel != null) {
                    coverVisibilityField = viewModel.getShowNoComment();
                }
                updateRegistration(2, coverVisibilityField);
                viewModelCoverVisibility = ViewDataBinding.safeUnbox(
                        coverVisibilityField != null ? coverVisibilityField.get() : null);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> subtitleField = null;
                if (viewModel != null) {
                    subtitleField = viewModel.getCommentTitle();
                }
                updateRegistration(3, subtitleField);
                if (subtitleField != null) {
                    viewModelSubtitle = subtitleField.get();
                }
            }

            // The cover and comment click commands are not observable. They are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelCoverClickCommand = viewModel.getComment1();
                viewModelCommentClickCommand = viewModel.getComment2();
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // titleView is filled from the getCommentTitle field (slot 3), not from the
            // getSelfView field read in slot 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The getSelfView value is passed to both click bindings as their last argument, so a
            // change in slot 0 re-applies both listeners.
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(
                    this.authorView,
                    viewModelAuthorClickCommand,
                    false,
                    viewModelTitle
            );// 作者设置
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(
                    this.bookInfoLayout,
                    viewModelBookInfoClickCommand,
                    false,
                    viewModelTitle
            );// 书籍点击
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The value is inverted. A field value of View.VISIBLE (0), which includes a null
            // field, hides the cover. View.GONE (8) or View.INVISIBLE (4) shows it.
            this.coverLayout.setVisibility(viewModelCoverVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);// 封面控制显示隐藏
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onViewCommand(
                    this.coverLayout,
                    viewModelCoverClickCommand
            );// 封面点击
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onViewCommand(
                    this.commentLayout,
                    viewModelCommentClickCommand
            );// 评论点击
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Unlike the cover, the comment frame takes the field's value as is, so the field must
            // hold a valid View visibility constant.
            this.commentLayout.setVisibility(viewModelCommentVisibility);// 评论显示隐藏，左边的按钮
        }
    }
}
