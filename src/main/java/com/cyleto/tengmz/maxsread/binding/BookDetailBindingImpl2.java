/*
 * Concrete binding that wires a BookDetailViewModel to a bottom bar of four LinearLayout
 * containers and a text view. Changes are tracked in mDirtyFlags: bit 1 marks the title
 * observable, bit 2 the text observable, bit 4 a new view model and bit 8 a full invalidate.
 * onFieldChange and setViewModel set bits, and executeBindings takes and clears them, then rereads
 * only the view-model members whose mask overlaps. Click commands go to containers two, three and
 * four, and the text observable drives firstTextView. The two observables are watched in local
 * slots 0 (title) and 1 (text), re-registered on each pass that rereads them.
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

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class BookDetailBindingImpl2 extends BookDetailBottomFunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerFour;
    @NonNull
    private final LinearLayout containerOne;
    @NonNull
    private final LinearLayout containerThree;
    @NonNull
    private final LinearLayout containerTwo;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 8.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts tvRead at index 5 of the bindings array; the private constructor passes bindings[5]
        // to the superclass as its second view.
        sparseIntArray.put(R.id.tvRead, 5);
    }

    public BookDetailBindingImpl2(@Nullable DataBindingComponent component, @NonNull View root) {
        // 6 is the size of the bindings array, covering indices 0 to 5 read by the private
        // constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private BookDetailBindingImpl2(DataBindingComponent component, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers, slots 0 and 1 in
        // executeBindings.
        super(component, root, 2, (TextView) bindings[3], (TextView) bindings[5]);
        this.containerOne = (LinearLayout) bindings[0];
        this.containerOne.setTag(null);
        this.containerTwo = (LinearLayout) bindings[1];
        this.containerTwo.setTag(null);
        this.containerThree = (LinearLayout) bindings[2];
        this.containerThree.setTag(null);
        this.containerFour = (LinearLayout) bindings[4];
        this.containerFour.setTag(null);
        this.firstTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views stay unbound until a variable or
        // observable changes.
        invalidateAll();
    }

    private boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        // Field id 0 is what an ObservableField reports when set() replaces its value; any other
        // id leaves the flags alone and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 falls only in mask 14 (and the outer 15), so only the text read and
                // firstTextView rerun.
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 falls in mask 13, so the title read and the click bindings of containers
                // two and three rerun, but not the text.
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // sIncludes is null, so there are no included bindings and this binding's own flags
            // alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing: bit 8 alone is enough because every mask in
            // executeBindings (12, 13, 14, 15) contains it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this binding has no such variable.
        if (2 == variableId) {
            setViewModel((BookDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the title
        // field, 1 for the text field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a change arriving during binding sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookDetailViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        BindingCommand<View> viewModelReadCommand = null;
        BindingCommand<View> viewModelCollectCommand = null;
        BindingCommand<View> viewModelSendCommand = null;
        BindingCommand<Object> viewModelPreCommand = null;
        ObservableField<String> viewModelText = null;
        String viewModelTextGet = null;

        if ((dirtyFlags & 15L) != 0) {


            // Mask 13 is 1|4|8: a title change, a new view model or a full invalidate.
            if ((dirtyFlags & 13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getSelfView();
                    // read viewModel.readCommand
                    viewModelReadCommand = viewModel.getJoinShuJiaCommand();
                    // read viewModel.collectCommand
                    viewModelCollectCommand = viewModel.getCommandPlayer();
                }
                // Moves slot 0's listener to the current title field; when the view model is null
                // the field is null and the slot is unregistered.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Mask 12 is 4|8: these commands are reread only when the view model itself changes or
            // everything is invalidated, never when an observable fires.
            if ((dirtyFlags & 12L) != 0 && viewModel != null) {
                // read viewModel.sendCommand
                viewModelSendCommand = viewModel.getViewPlayer();
                // read viewModel.preCommand
                viewModelPreCommand = viewModel.getCommandRead();
            }
            // Mask 14 is 2|4|8: a text change, a new view model or a full invalidate.
            if ((dirtyFlags & 14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getTvJoinBookShelf();
                }
                updateRegistration(1, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 12L) != 0) {

            // Example: setViewModel leaves flags at 4, and 4 overlaps 12, 13 and 14, so all three
            // blocks run; containerTwo is handled here and again in the mask-13 block below, which
            // runs second.
            ViewBindingAdapter.onViewCommand(this.containerTwo, viewModelSendCommand);
            ViewBindingAdapter.onClickCommand(this.containerFour, viewModelPreCommand, false, null);
        }
        if ((dirtyFlags & 13L) != 0) {

            // The title string read above goes as the fourth argument for both containers; it is
            // null when the view model or its title field is null.
            ViewBindingAdapter.onClickCommand(this.containerTwo, viewModelCollectCommand, false, viewModelTitleGet);
            ViewBindingAdapter.onClickCommand(this.containerThree, viewModelReadCommand, false, viewModelTitleGet);
        }
        if ((dirtyFlags & 14L) != 0) {

            // A title-only change (bit 1) skips this line and keeps the text already shown.
            TextViewBindingAdapter.setText(this.firstTextView, viewModelTextGet);
        }
    }

    @Override
    public void setViewModel(@Nullable BookDetailViewModel ViewModel) {
        // The field is stored before the flag and rebind request, so executeBindings, which reads
        // this.viewModel, sees the new value.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Announces the change under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
