/*
 * Fills the profile screen from a MeViewModel. The nickname and circular avatar come from the user
 * info field, and mineLevel and mineSubtitle both show the value of the getUserId field. Several
 * rows and images get click commands from the view model. setViewModel, invalidateAll and three
 * observable fields each set a dirty bit, and executeBindings reads and applies only the groups
 * whose mask overlaps the collected bits. The getSelfView, getUserInfo and getUserId fields are
 * registered as local fields 0, 1 and 2, so a set on any of them comes back through onFieldChange
 * and refreshes only its own views.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.BR;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.UserInfoResp;
import com.cyleto.tengmz.maxsread.mutils.utils.CircleView;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.me.MeItemView;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.me.MeViewModel;
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView;

public class MeBinding extends FgMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // llMine and titleView are found by id and placed in slots 11 and 12; they are not among
        // the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMine, 11);
        sViewsWithIds.put(R.id.titleView, 12);
    }

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView mineLevel;
    @NonNull
    private final TextView mineNickname;
    @NonNull
    private final TextView mineSubtitle;
    /**
     * Bit 1 is the getSelfView field, bit 2 the user info field, bit 4 the getUserId field, bit 8
     * a new view model and bit 16 invalidateAll; the constructor replaces the -1 start with 16.
     */
    private long mDirtyFlags = -1;

    public MeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * mapBindings fills 13 slots: slot 0 is the root, slots 3, 5 and 6 are the three text views
     * held only in this class, and the remaining slots go to the parent constructor.
     */
    private MeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 3, (ImageView) bindings[10],
                (LinearLayout) bindings[4], (LinearLayout) bindings[11], (CircleView) bindings[1],
                (TitleView) bindings[12], (LinearLayout) bindings[2], (MeItemView) bindings[8],
                (MeItemView) bindings[7], (MeItemView) bindings[9]);
        this.ivAvatar.setTag(null);
        this.llUserInfo.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mineLevel = (TextView) bindings[3];
        this.mineLevel.setTag(null);
        this.mineNickname = (TextView) bindings[5];
        this.mineNickname.setTag(null);
        this.mineSubtitle = (TextView) bindings[6];
        this.mineSubtitle.setTag(null);
        this.circleAvatar.setTag(null);
        this.llSettings.setTag(null);
        this.itemFeedback.setTag(null);
        this.itemCache.setTag(null);
        this.itemAbout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Local field 0 is the getSelfView field; only BR._all sets bit 1 and returns true.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2; bit 4 refreshes only mineLevel and mineSubtitle.
     */
    private boolean onChangeViewModelSummary(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1; bit 2 refreshes only the nickname and the avatar image.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoResp.UserInfo> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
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
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (2 == variableId) {
            setViewModel((MeViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelUserInfo((ObservableField<UserInfoResp.UserInfo>) object, fieldId);
            case 2:
                return onChangeViewModelSummary((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // lands in the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        BindingCommand<Object> viewModelUserClick = null;
        BindingCommand<Object> viewModelAboutClick = null;
        BindingCommand<Object> viewModelCacheClick = null;
        BindingCommand<Object> viewModelFeedbackClick = null;
        BindingCommand<View> viewModelIconClick = null;
        UserInfoResp.UserInfo viewModelUserInfoGet = null;
        String pictureUrl = null;
        ObservableField<String> viewModelSummary = null;
        MeViewModel viewModel = this.viewModel;
        ObservableField<UserInfoResp.UserInfo> viewModelUserInfo = null;
        ObservableField<String> viewModelTitle = null;
        String nickName = null;
        String viewModelSummaryGet = null;
        // 31 is all five bits, and each group mask below is its own field bit plus 8 and 16, so a
        // new view model or an invalidation rebuilds every group.
        if ((31L & dirtyFlags) != 0) {

            if ((24L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    viewModelUserClick = viewModel.getCommandSet();
                    viewModelAboutClick = viewModel.getCommandHistory();
                    viewModelCacheClick = viewModel.getCommandBookCache();
                    viewModelFeedbackClick = viewModel.getCommandFeedback();
                }
            }
            if ((25L & dirtyFlags) != 0) {

                // The icon command shares mask 25 with the title because the title value is the
                // fourth argument when ivAvatar's click is wired, so a title change wires that
                // click again.
                if (viewModel != null) {
                    viewModelIconClick = viewModel.getCommandCodeDg();
                    viewModelTitle = viewModel.getSelfView();
                }
                // Registering again on every pass moves the listener from the old view model's
                // field to the current one; a null view model leaves the title null.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((26L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                updateRegistration(1, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }

                // If only the user info field is set, dirtyFlags is 2: 2 & 26 is 2, so pictureUrl
                // and nickName are read again, while 2 & 24, 2 & 25 and 2 & 28 are all 0.
                if (viewModelUserInfoGet != null) {
                    pictureUrl = viewModelUserInfoGet.getPic();
                    nickName = viewModelUserInfoGet.getNickname();
                }
            }
            if ((28L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    viewModelSummary = viewModel.getUserId();
                }
                updateRegistration(2, viewModelSummary);

                if (viewModelSummary != null) {
                    viewModelSummaryGet = viewModelSummary.get();
                }
            }
        }

        if ((25L & dirtyFlags) != 0) {
            ViewBindingAdapter.onClickCommand(this.ivAvatar, viewModelIconClick, false,
                    viewModelTitleGet);
        }
        // llUserInfo, circleAvatar and llSettings all receive the getCommandSet command; each of
        // the three item rows gets its own command.
        if ((24L & dirtyFlags) != 0) {
            ViewBindingAdapter.onClickCommand(this.llUserInfo, viewModelUserClick, false, null);
            ViewBindingAdapter.onClickCommand(this.circleAvatar, viewModelUserClick, false, null);
            ViewBindingAdapter.onClickCommand(this.llSettings, viewModelUserClick, false, null);
            ViewBindingAdapter.onClickCommand(this.itemFeedback, viewModelFeedbackClick, false, null);
            ViewBindingAdapter.onClickCommand(this.itemCache, viewModelCacheClick, false, null);
            ViewBindingAdapter.onClickCommand(this.itemAbout, viewModelAboutClick, false, null);
        }
        if ((28L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mineLevel, viewModelSummaryGet);
            TextViewBindingAdapter.setText(this.mineSubtitle, viewModelSummaryGet);
        }
        // A null view model, user info field or user info sets the nickname to null and passes a
        // null URL to the image adapter.
        if ((26L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mineNickname, nickName);
            ImageBindingAdapter.setImageUrl(this.circleAvatar, pictureUrl, 0);
        }
    }

    @Override
    public void setViewModel(@Nullable MeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
