/*
 * Binds the settings screen layout to a UsettingViewModel: ten views get click commands from the
 * model, three of them also get view commands, and every click binding receives the text of one
 * observable string field. That field, from getSelfView, is the only observed slot. Its callback
 * and setViewModel set bits in dirtyFlags under the instance lock, and setViewModel and
 * invalidateAll then request a rebind. executeBindings snapshots and clears the bits, then rebinds
 * in two groups: all click bindings run on any change, and the three view commands run only when
 * the model changes or everything is invalidated.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingViewModel;
import com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingsItemView;
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView;

public class SettingsBinding extends UsettingBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Created inline, and this initializer runs before the static block below that fills it.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // bit 0: title field, bit 1: view model, bit 2: invalidate all
    private long dirtyFlags;

    /**
     * Two item views bound here that the parent does not store; they come from bindings[7] and
     * bindings[8].
     */
    @androidx.annotation.NonNull
    private final UsettingsItemView mboundView1;

    @androidx.annotation.NonNull
    private final UsettingsItemView mboundView2;

    static {
        // Three id-mapped views in slots 11 to 13: the title bar and two check boxes, which go to
        // the parent; slots 0 to 10 come from tagged views.
        viewsWithIds.put(R.id.title_bar, 11);
        viewsWithIds.put(R.id.cb_setting_notify, 12);
        viewsWithIds.put(R.id.cbVolumePage, 13);
    }

    public SettingsBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // 14 slots, indices 0 to 13.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, includes, viewsWithIds));
    }

    /**
     * Slot 0 callback: value 1 falls inside the 7 mask, so a changed title reruns all ten click
     * bindings.
     */
    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both the 7 and the 6 mask, so every binding runs on the next pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled, matching the single observable slot given to the parent.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((UsettingViewModel) variable);
        return true;
    }

    private SettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The parent receives one observable slot and twelve views, taken from slots 12, 13, 10,
        // 0, 11, 9, 5, 6, 4, 3, 1 and 2 in that order.
        super(component, view, 1, (CheckBox) bindings[12], (CheckBox) bindings[13], (TextView) bindings[10], (LinearLayout) bindings[0], (TitleView) bindings[11], (TextView) bindings[9], (UsettingsItemView) bindings[5], (UsettingsItemView) bindings[6], (UsettingsItemView) bindings[4], (UsettingsItemView) bindings[3], (UsettingsItemView) bindings[1], (UsettingsItemView) bindings[2]);
        // All ones until invalidateAll below narrows it to 4.
        this.dirtyFlags = -1L;
        // Clears the tags on the tag-mapped views; the title bar and both check boxes were found
        // by id and are left out.
        this.titleText.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView1 = (UsettingsItemView) bindings[7];
        this.mboundView1.setTag(null);
        this.mboundView2 = (UsettingsItemView) bindings[8];
        this.mboundView2.setTag(null);
        this.summaryText.setTag(null);
        this.itemFirst.setTag(null);
        this.itemSecond.setTag(null);
        this.itemThird.setTag(null);
        this.itemFourth.setTag(null);
        this.itemFifth.setTag(null);
        this.itemSixth.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and reset under the lock, so changes made during the pass set bits for the next
        // one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UsettingViewModel usettingViewModel = this.viewModel;
        // 7 covers every bit, so this is nonzero whenever anything changed. Example: a title
        // change gives flags 1; every command is fetched again and the ten click bindings rerun
        // with the new title, while 1 & 6 = 0 leaves the three view commands alone.
        long commandFlags = flags & 7;
        boolean titleTextFlag = false;
        BindingCommand<View> boundView1Command;
        BindingCommand<View> itemFifthSecondaryCommand;
        String title;
        BindingCommand<View> itemFifthCommand;
        BindingCommand<View> itemFourthCommand;
        BindingCommand<View> itemSixthCommand;
        BindingCommand<View> titleTextCommand;
        BindingCommand<View> itemFourthSecondaryCommand;
        BindingCommand<View> itemSecondCommand;
        BindingCommand<View> itemThirdCommand;
        BindingCommand<View> itemSixthSecondaryCommand;
        BindingCommand<View> itemFirstCommand;
        BindingCommand<View> summaryTextCommand;
        BindingCommand<View> boundView2Command;
        if (commandFlags != 0) {
            ObservableField<String> titleField;
            // All commands are read together whenever any bit is set, because every click binding
            // is reapplied with the current title.
            if (usettingViewModel != null) {
                summaryTextCommand = usettingViewModel.getOnUserIdClickCommand();
                itemFirstCommand = usettingViewModel.getOnHelpClickCommand();
                boundView1Command = usettingViewModel.getOnZXZHClickCommand();
                itemFifthCommand = usettingViewModel.getOnYSQXYClickCommand();
                itemFourthCommand = usettingViewModel.getOnBQSMClickCommand();
                itemSixthCommand = usettingViewModel.getOnYHXYClickCommand();
                titleTextCommand = usettingViewModel.getOnLogoutClickCommand();
                titleField = usettingViewModel.getSelfView();
                itemSecondCommand = usettingViewModel.getOnAboutClickCommand();
                itemThirdCommand = usettingViewModel.getOnClearCatchClickCommand();
                titleTextFlag = usettingViewModel.isThrottleFirst();
                boundView2Command = usettingViewModel.getOnVersionCodeClickCommand();
            } else {
                titleTextFlag = false;
                titleField = null;
                summaryTextCommand = null;
                itemFirstCommand = null;
                boundView1Command = null;
                itemFifthCommand = null;
                itemFourthCommand = null;
                itemSixthCommand = null;
                titleTextCommand = null;
                itemSecondCommand = null;
                itemThirdCommand = null;
                boundView2Command = null;
            }
            // Moves the slot 0 observer to the field the model now returns; with no model it is
            // given null.
            updateRegistration(0, titleField);
            if (titleField != null) {
                title = titleField.get();
            } else {
                title = null;
            }
            // The three view commands depend only on the model, so they are fetched only for
            // values 2 and 4.
            if ((flags & 6) != 0 && usettingViewModel != null) {
                itemFourthSecondaryCommand = usettingViewModel.getViewVipProtocal();
                itemSixthSecondaryCommand = usettingViewModel.getViewUserProtocal();
                itemFifthSecondaryCommand = usettingViewModel.getViewPrivateProtocal();
            } else {
                itemFourthSecondaryCommand = null;
                itemFifthSecondaryCommand = null;
                itemSixthSecondaryCommand = null;
            }
        } else {
            // No bits are set: everything stays null and no adapter below runs.
            title = null;
            itemThirdCommand = null;
            itemFourthCommand = null;
            itemFifthCommand = null;
            itemSixthCommand = null;
            titleTextCommand = null;
            boundView2Command = null;
            summaryTextCommand = null;
            boundView1Command = null;
            itemFirstCommand = null;
            itemSecondCommand = null;
            itemFourthSecondaryCommand = null;
            itemFifthSecondaryCommand = null;
            itemSixthSecondaryCommand = null;
        }
        if (commandFlags != 0) {
            // titleText is the only view whose third argument comes from the model, through
            // isThrottleFirst; it is false when no model is set, and the other nine views always
            // pass false.
            ViewBindingAdapter.onClickCommand(this.titleText, titleTextCommand, titleTextFlag, title);
            ViewBindingAdapter.onClickCommand(this.mboundView1, boundView1Command, false, title);
            ViewBindingAdapter.onClickCommand(this.mboundView2, boundView2Command, false, title);
            ViewBindingAdapter.onClickCommand(this.summaryText, summaryTextCommand, false, title);
            ViewBindingAdapter.onClickCommand(this.itemFirst, itemFirstCommand, false, title);
            ViewBindingAdapter.onClickCommand(this.itemSecond, itemSecondCommand, false, title);
            ViewBindingAdapter.onClickCommand(this.itemThird, itemThirdCommand, false, title);
            ViewBindingAdapter.onClickCommand(this.itemFourth, itemFourthCommand, false, title);
            ViewBindingAdapter.onClickCommand(this.itemFifth, itemFifthCommand, false, title);
            ViewBindingAdapter.onClickCommand(this.itemSixth, itemSixthCommand, false, title);
        }
        if ((flags & 6) != 0) {
            // These three views also got a click binding above; the view command is applied on top
            // of it only when the model is set or everything is invalidated.
            ViewBindingAdapter.onViewCommand(this.itemFourth, itemFourthSecondaryCommand);
            ViewBindingAdapter.onViewCommand(this.itemFifth, itemFifthSecondaryCommand);
            ViewBindingAdapter.onViewCommand(this.itemSixth, itemSixthSecondaryCommand);
        }
    }

    /**
     * Value 2 passes both the 7 and the 6 mask, so a new or null model rebinds every view.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable UsettingViewModel usettingViewModel) {
        this.viewModel = usettingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
