/*
 * Binds the bookshelf screen layout to a BookShelfVM and to one included child binding. Observable
 * fields of the view model set bits in mDirtyFlags through onFieldChange. executeBindings then
 * turns those bits into the avatar image, the hint text, click and view commands on several views,
 * and the RecyclerView adapter. The child binding keeps its own state, so invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to it, and executeBindingsOn runs it at
 * the end of each pass. Commands are not observed, so they are read again only when the view model
 * is replaced or everything is invalidated.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookShelfBinding extends BookShelfFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout. The view at binding index 4 hosts vw_no_net, whose binding
        // is stored in slot 7 and passed to the base class as a NoNetBinding. 20 matches the size
        // of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
            4,
            new java.lang.String[] {"vw_no_net"},
            new int[] {7},
            new int[] {com.cyleto.tengmz.maxsread.R.layout.vw_no_net});
        // The views without binding tags take slots 8 to 19, which brings the array to 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.ivTopBg, 8);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.ivVip2, 9);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tvAudioHistory, 10);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.tvReadHistory, 11);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.ivEditManager, 12);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.llTodayRecommend, 13);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.marqueeView, 14);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.divider, 15);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.framelayout, 16);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.ivBanner, 17);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.flBannerContainer, 18);
        sViewsWithIds.put(com.cyleto.tengmz.maxsread.R.id.refreshLayout, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flContent;
    @NonNull
    private final android.widget.ImageView ivCover;

    public BookShelfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must equal the number of slots, indices 0 to 19, or the casts in the private
        // constructor would read outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BookShelfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids this binding tracks, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (com.cyleto.tengmz.maxsread.mutils.utils.CircleView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cyleto.tengmz.maxsread.binding.NoNetBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.cyleto.tengmz.maxsread.pageui.bViews.MarqueeView) bindings[14]
            , (com.cyleto.tengmz.maxsread.commonViews.RefreshLoadLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.circleAvatar.setTag(null);
        this.contentLayout.setTag(null);
        // Marks this binding as the parent of the included binding, so the child's rebinds are
        // driven through this one.
        setContainedBinding(this.searchBarBinding);
        // Slot 4 is the view that hosts the included layout. This class keeps it and slot 6 as
        // private fields.
        this.flContent = (android.widget.FrameLayout) bindings[4];
        this.flContent.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[6];
        this.ivCover.setTag(null);
        this.recyclerView.setTag(null);
        this.hintText.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xc0, 0xc1, 0xc2, 0xc4 and
                // 0xc8), so this forces a full rebind. The child binding is invalidated as well,
                // because it keeps its own flags.
                mDirtyFlags = 0x80L;
        }
        searchBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so a caller that waits for this binding also
        // waits for the included one.
        if (searchBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item binding and id 2 is the view model. Any other id returns
        // false.
        if (1 == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.cyleto.tengmz.maxsread.pageui.activitys.main.bookshelf.BookShelfVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ItemBinding) {
        // The value is only stored. No bit is set and no rebind is requested. executeBindings
        // takes its ItemBinding from viewModel.getItemBinding() rather than from this field.
        this.itemBinding = ItemBinding;
    }

    @Override
    public void setViewModel(@Nullable com.cyleto.tengmz.maxsread.pageui.activitys.main.bookshelf.BookShelfVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask, so a new view model rereads every group and re-registers
            // every observer against it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe LiveData under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        searchBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the view model fields registered in executeBindings. A true result tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeVmAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNoNetBinding((com.cyleto.tengmz.maxsread.binding.NoNetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        // Only fieldId 0 sets the bit. Bit 0x1 reaches the 0xc1 write, which hands the list to the
        // adapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.databinding.ObservableField<java.lang.String> vmAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeader(androidx.databinding.ObservableField<java.lang.String> vmHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSummary(androidx.databinding.ObservableField<java.lang.String> vmSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoNetBinding(com.cyleto.tengmz.maxsread.binding.NoNetBinding NoNetBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmAvatar = null;
        java.lang.String vmAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmHeader = null;
        androidx.databinding.ObservableField<java.lang.String> vmSummary = null;
        java.lang.String vmSummaryGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        java.lang.String vmHeaderGet = null;
        androidx.databinding.ObservableList ViewModelItems = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<android.view.View> iVAvatarOnClickCommand = null;
        com.cyleto.tengmz.maxsread.pageui.activitys.main.bookshelf.BookShelfVM viewModel = this.viewModel;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<android.view.View> vmRecyclerViewCommand = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<android.view.View> vmAvatarClickCommand = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<android.view.View> vmMenuClickCommand = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<android.view.View> vmRefreshCommand = null;
        com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<android.view.View> onRefreshCommand = null;


        // 0xc1 is bit 0 plus the view model bit and the invalidate bit. Example: a list change
        // sets 0x1, which passes this test and the matching write, so the adapter is set with the
        // current list and item binding.
        if ((dirtyFlags & 0xc1) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    ViewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    itemBinding = viewModel.getItemBinding();
                }
                // Registering the list under id 0 sends its changes back through
                // onChangeViewModelItems. Passing null after the view model is cleared replaces
                // the old listener.
                updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 0xc2) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatar
                    vmAvatar = viewModel.getAvatar();
                }
                updateRegistration(1, vmAvatar);


                // A null field leaves vmAvatarGet null, and that null is what setImageUrl receives
                // below.
                if (vmAvatar != null) {
                    // read viewModel.avatar.get()
                    vmAvatarGet = vmAvatar.get();
                }
        }
        // This group reads the nickname field under id 2 and, with it, the avatar, menu and
        // refresh commands. A nickname change therefore also fetches those three commands again.
        if ((dirtyFlags & 0xc4) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarClickCommand
                    vmAvatarClickCommand = viewModel.getAvatarClickCommand();
                    // read viewModel.nickname
                    vmHeader = viewModel.getNickname();
                    // read viewModel.menuClickCommand
                    vmMenuClickCommand = viewModel.getMenuClickCommand();
                    // read viewModel.refreshCommand
                    vmRefreshCommand = viewModel.getRefreshCommand();
                }
                updateRegistration(2, vmHeader);


                if (vmHeader != null) {
                    // read viewModel.nickname.get()
                    vmHeaderGet = vmHeader.get();
                }
        }
        // The nickname is read a second time and registered under id 3. If both reads return the
        // same field, one change reaches both handlers and sets 0x4 and 0x8.
        if ((dirtyFlags & 0xc8) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    vmSummary = viewModel.getNickname();
                }
                updateRegistration(3, vmSummary);


                if (vmSummary != null) {
                    // read viewModel.nickname.get()
                    vmSummaryGet = vmSummary.get();
                }
        }
        // 0xc0 holds only the view model bit and the invalidate bit, so these three commands are
        // read only for a new view model or a full invalidation, never for a field change.
        if ((dirtyFlags & 0xc0) != 0) {

                if (viewModel != null) {
                    // read viewModel.recyclerViewCommand
                    vmRecyclerViewCommand = viewModel.getRecyclerViewCommand();
                    // read viewModel.avatarClickCommand
                    iVAvatarOnClickCommand = viewModel.getAvatarClickCommand();
                    // read viewModel.refreshCommand
                    onRefreshCommand = viewModel.getRefreshCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0) != 0) {

            // This block runs before the 0xc4 block, so on ivCover the onClickCommand below is
            // applied after onViewCommand in the same pass.
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.circleAvatar, iVAvatarOnClickCommand, false, null);
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onViewCommand(this.ivCover, onRefreshCommand);
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onViewCommand(this.recyclerView, vmRecyclerViewCommand);
        }
        if ((dirtyFlags & 0xc4) != 0) {

            // All three views receive the nickname text alongside their command. The text and the
            // commands come from the same 0xc4 read group.
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.ivCover, vmRefreshCommand, false, vmHeaderGet);
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.hintText, vmAvatarClickCommand, false, vmHeaderGet);
            com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.moreIcon, vmMenuClickCommand, false, vmHeaderGet);
        }
        if ((dirtyFlags & 0xc2) != 0) {

            com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter.setImageUrl(this.circleAvatar, vmAvatarGet, 0);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            // Passes the item binding and list taken from the view model. The four trailing
            // options are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, ViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8) != 0) {

            // The text comes from the id 3 registration, so hintText is rewritten when bit 0x8 is
            // set even if 0x4 is not.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, vmSummaryGet);
        }
        // Runs the included binding's pending work after this binding's own writes, within the
        // same pass.
        executeBindingsOn(searchBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.avatar
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): viewModel.nickname
        flag 4 (0x10L): searchBarBinding
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
