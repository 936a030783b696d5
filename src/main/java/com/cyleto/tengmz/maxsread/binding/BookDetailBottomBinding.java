/*
 * Binds the bottom action bar of the book detail layout to a BookDetailViewModel: three containers
 * and one text view receive click commands, the first container also receives a view command, and
 * the first text view shows a string field of the model. Two observable string fields feed it, the
 * one from getSelfView in slot 0 and the one from getTvJoinBookShelf in slot 1. Their callbacks
 * and setViewModel record changes as bits in dirtyFlags under the instance lock, and setViewModel
 * and invalidateAll then request a rebind. executeBindings snapshots and clears those bits and
 * reapplies only the groups of views tied to the set bits.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class BookDetailBottomBinding extends ItDetailBottomfun3Binding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    // bit 0: title field, bit 1: subtitle field, bit 2: view model, bit 3: invalidate all
    private long dirtyFlags;

    /**
     * Container views that take commands but have no field in the parent binding; the private
     * constructor takes each of them from the mapBindings array.
     */
    @androidx.annotation.NonNull
    private final LinearLayout firstContainer;

    @androidx.annotation.NonNull
    private final LinearLayout secondContainer;

    @androidx.annotation.NonNull
    private final LinearLayout thirdContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // tvRead sits in slot 6 and becomes the parent's textThird; no binding in this class
        // writes to it.
        sparseIntArray.put(R.id.tvRead, 6);
    }

    public BookDetailBottomBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // Seven slots, 0 to 6, the largest index the private constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewsWithIds));
    }

    /**
     * Slot 1 callback: a change with field id 0 sets value 2, which falls only inside the 14 mask,
     * so only textFirst is reset.
     */
    private boolean onChangeSubtitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 0 callback: value 1 reruns the three click bindings that carry the title.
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
            // 8 alone passes the 12, 13 and 14 masks, so every binding group reruns.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeSubtitle((ObservableField) object, fieldId);
        }
        return onChangeTitle((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((BookDetailViewModel) variable);
        return true;
    }

    private BookDetailBottomBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The parent gets two observable slots; bindings[3], [4] and [6] become textFirst,
        // textSecond and textThird, in that order.
        super(component, view, 2, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each tag-mapped view; textThird was found
        // by id and is not in this list.
        this.container.setTag(null);
        this.firstContainer = (LinearLayout) bindings[1];
        this.firstContainer.setTag(null);
        this.secondContainer = (LinearLayout) bindings[2];
        this.secondContainer.setTag(null);
        this.thirdContainer = (LinearLayout) bindings[5];
        this.thirdContainer.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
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
        BookDetailViewModel bookDetailViewModel = this.viewModel;
        BindingCommand<View> secondContainerCommand;
        String title;
        String subtitle;
        BindingCommand<View> textSecondCommand;
        BindingCommand<View> firstContainerCommand;
        BindingCommand<View> firstContainerSecondaryCommand;
        BindingCommand<Object> thirdContainerCommand;
        // Masks: 12 is view model or all; 13 adds the title bit; 14 adds the subtitle bit.
        // Example: only the shelf text changed, so flags is 2; 2 & 12 and 2 & 13 are both 0, and
        // only setText on textFirst runs, with the subtitle just read.
        if ((flags & 15) != 0) {
            // The three commands that carry the title are fetched together with the title field,
            // so a title change rebinds them with the new string.
            if ((flags & 13) != 0) {
                ObservableField<String> titleField;
                if (bookDetailViewModel != null) {
                    titleField = bookDetailViewModel.getSelfView();
                    secondContainerCommand = bookDetailViewModel.getJoinShuJiaCommand();
                    textSecondCommand = bookDetailViewModel.getMianAD();
                    firstContainerCommand = bookDetailViewModel.getCommandPlayer();
                } else {
                    titleField = null;
                    secondContainerCommand = null;
                    textSecondCommand = null;
                    firstContainerCommand = null;
                }
                // Moves the slot 0 observer to the field the model now returns; with no model it
                // is given null.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
                secondContainerCommand = null;
                textSecondCommand = null;
                firstContainerCommand = null;
            }
            // These two commands depend only on the model, not on any field, so a change to the
            // title or subtitle never fetches them again.
            if ((flags & 12) != 0 && bookDetailViewModel != null) {
                firstContainerSecondaryCommand = bookDetailViewModel.getViewPlayer();
                thirdContainerCommand = bookDetailViewModel.getCommandRead();
            } else {
                firstContainerSecondaryCommand = null;
                thirdContainerCommand = null;
            }
            if ((flags & 14) != 0) {
                ObservableField<String> subtitleField;
                if (bookDetailViewModel != null) {
                    subtitleField = bookDetailViewModel.getTvJoinBookShelf();
                } else {
                    subtitleField = null;
                }
                // Registers slot 1, so later set() calls on this field reach onChangeSubtitle.
                updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            title = null;
            textSecondCommand = null;
            firstContainerCommand = null;
            firstContainerSecondaryCommand = null;
            thirdContainerCommand = null;
            secondContainerCommand = null;
        }
        if ((flags & 12) != 0) {
            // firstContainer receives this view command and also, under the 13 mask, a click
            // command from getCommandPlayer.
            ViewBindingAdapter.onViewCommand(this.firstContainer, firstContainerSecondaryCommand);
            // thirdContainer's command is typed on Object and gets null as the last argument
            // instead of the title.
            ViewBindingAdapter.onClickCommand(this.thirdContainer, thirdContainerCommand, false, null);
        }
        if ((flags & 13) != 0) {
            ViewBindingAdapter.onClickCommand(this.firstContainer, firstContainerCommand, false, title);
            ViewBindingAdapter.onClickCommand(this.secondContainer, secondContainerCommand, false, title);
            ViewBindingAdapter.onClickCommand(this.textSecond, textSecondCommand, false, title);
        }
        if ((flags & 14) != 0) {
            // A null subtitle, from a missing model or field, is passed to setText unchanged.
            TextViewBindingAdapter.setText(this.textFirst, subtitle);
        }
    }

    /**
     * Value 4 is in all three masks, so assigning a model, even the same one or null, rebinds
     * every view group.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable BookDetailViewModel bookDetailViewModel) {
        this.viewModel = bookDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
