/*
 * Binds a card-style book list item to a BookItemViewModel. Fourteen observable slots, each with
 * its own dirtyFlags bit, feed the cover, title, count, author, divider, status and menu icons,
 * time, progress and tag texts, and the root's click handling. The runtime reports changes through
 * onFieldChange, which routes each slot to one handler that sets that slot's bit; setViewModel
 * adds 0x4000 and invalidateAll sets 0x8000. executeBindings snapshots and clears the flags under
 * the binding's lock, then re-reads and re-registers only the slots whose group mask matches. It
 * then writes only the views those groups feed. Slots 1, 2, 9 and 13 are always registered with
 * null, so their texts get null and their colours 0.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.BR;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

/**
 * The view fields written in executeBindings (timeText, statusIcon, menuIcon, coverImage,
 * titleText, countText, authorText, progressText, tagText, divider) are those passed to the
 * BookrackListItemBinding constructor below.
 */
public class ItemBookCardBinding extends BookrackListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the card view has an id without a binding expression. It goes to slot 11, the last of
     * the twelve slots mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView, 11);
    }

    // one bit per observed field (0x1..0x2000) plus 0x4000 for the view model variable
    private long dirtyFlags = -1;
    /**
     * Slot 0 of the mapped array; executeBindings attaches both view commands to it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemBookCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 10 are the bound views whose tags the constructor
        // clears, and 11 is the card view from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    /**
     * Handler for local field 12, the cover visibility field. Bit 0x1000 is the slot part of mask
     * 0xd000, so only coverImage's visibility is refreshed.
     */
    private boolean onChangeProgress(ObservableField<Integer> BookItemViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 holds the author visibility field; bit 0x400 drives authorText's visibility.
     */
    private boolean onChangeColor(ObservableField<Integer> BookItemViewModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is registered with the corner visibility field; bit 0x20 drives menuIcon's
     * visibility.
     */
    private boolean onChangeLikeCount(ObservableField<Integer> BookItemViewModelLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 holds the subtitle; bit 0x100 refreshes countText's text.
     */
    private boolean onChangeTag(ObservableField<String> BookItemViewModelTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0 holds the click tag; bit 0x1 re-attaches the item click command with the new
     * tag. As in every handler here, only a whole-object change (BR._all) counts; other property
     * ids return false and request no rebind.
     */
    private boolean onChangeName(ObservableField<String> BookItemViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, which executeBindings registers with null; bit 0x4 gates tagText's text.
     */
    private boolean onChangeAuthor(ObservableField<String> BookItemViewModelAuthor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13, also registered with null; bit 0x2000 is the slot part of mask 0xe000, which
     * gates tagText's colour.
     */
    private boolean onChangeTextColor(ObservableField<Integer> BookItemViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 holds the book; bit 0x40 reloads the cover URL and the title together.
     */
    private boolean onChangeBookItem(ObservableField<Books.Book> BookItemViewModelBookItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, registered with null; bit 0x2 gates progressText's text.
     */
    private boolean onChangeSubtitle(ObservableField<String> BookItemViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, registered with null; bit 0x200 gates progressText's colour.
     */
    private boolean onChangeRank(ObservableField<Integer> BookItemViewModelRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is filled from the same getter as field 5, getCornerVisibility; bit 0x80
     * drives timeText's visibility.
     */
    private boolean onChangeStatus(ObservableField<Integer> BookItemViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is registered with the label visibility field; bit 0x8 drives the divider's
     * visibility.
     */
    private boolean onChangeChapterCount(ObservableField<Integer> BookItemViewModelChapterCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 holds the free flag; bit 0x800 re-picks and sets statusIcon's drawable.
     */
    private boolean onChangeFree(ObservableField<Boolean> BookItemViewModelFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 holds the tag visibility field; bit 0x10 drives statusIcon's visibility.
     */
    private boolean onChangeReadCount(ObservableField<Integer> BookItemViewModelReadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8000 is in every group mask, each of the form 0xc000 plus one slot bit. The
                // next pass therefore re-reads all fourteen slots and rewrites every bound view.
                dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted and is the id setViewModel notifies; any other id
        // returns false and leaves state untouched.
        if (2 == variableId) {
            setViewModel((BookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots used by updateRegistration in executeBindings. A slot's
        // meaning comes from the registration there, not from the handler's name, and moving a
        // registration means moving its bit in the masks too.
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAuthor((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeChapterCount((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeReadCount((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeLikeCount((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeBookItem((ObservableField<Books.Book>) object, fieldId);
            case 7 :
                return onChangeStatus((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeTag((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeRank((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeColor((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeFree((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeTextColor((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock, so a change that lands while views
        // are written sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local. With a null view model every slot registers null, texts receive
        // null and visibilities become 0 (View.VISIBLE). The status drawable becomes the vip tag,
        // since safeUnbox(null) is false.
        BookItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelBookItemGetBookCover = null;
        java.lang.String viewModelBookItemGetBookName = null;
        BindingCommand viewModelOnClick = null;
        int viewModelCoverVisibilityInt = 0;
        java.lang.String viewModelTagTextGet = null;
        Drawable viewModelFreeDrawable = null;
        int viewModelExtraVisibilityInt = 0;
        int viewModelProgressTextColorInt = 0;
        int viewModelMarkIconVisibilityInt = 0;
        java.lang.String viewModelClickTextGet = null;
        BindingCommand<View> viewModelOnItemClick = null;
        int viewModelTagTextColorInt = 0;
        int viewModelStatusVisibilityInt = 0;
        int viewModelDividerVisibilityInt = 0;
        int viewModelTagIconVisibilityInt = 0;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelProgressTextGet = null;

        // 0xffff covers the fourteen slot bits plus 0x4000 and 0x8000. Example: setViewModel on a
        // built card leaves 0x4000, which matches every group, so every slot is re-read. A later
        // set on the subtitle field leaves only 0x100, so only the 0xc100 group runs and only
        // countText changes.
        if ((dirtyFlags & 0xffffL) != 0) {

            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> viewModelClickText = null;

                if (viewModel != null) {
                    // read viewModel.getClickTag()
                    viewModelClickText = viewModel.getClickTag();
                    // read viewModel.getOnItemClick()
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
                // Slot 0 follows the click tag. The item click command is read here too; it has no
                // slot of its own, so it is refreshed only when this group runs.
                updateRegistration(0, viewModelClickText);

                // read viewModel.getClickText().get()
                viewModelClickTextGet = (viewModelClickText != null) ? viewModelClickText.get() : null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> viewModelProgressText = null;

                // BookItemViewModel has no progress text
                updateRegistration(1, viewModelProgressText);

                // read viewModel.getProgressText().get()
                viewModelProgressTextGet = (viewModelProgressText != null) ? viewModelProgressText.get() : null;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> viewModelTagText = null;

                // BookItemViewModel has no tag text
                updateRegistration(2, viewModelTagText);

                // read viewModel.getTagText().get()
                viewModelTagTextGet = (viewModelTagText != null) ? viewModelTagText.get() : null;
            }
            // Slot 3 takes the label visibility field; the unboxed int ends up on the divider.
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<Integer> viewModelDividerVisibility = null;

                if (viewModel != null) {
                    // read viewModel.getLabelVisibility()
                    viewModelDividerVisibility = viewModel.getLabelVisibility();
                }
                updateRegistration(3, viewModelDividerVisibility);

                // read safeUnbox(viewModel.getDividerVisibility().get())
                viewModelDividerVisibilityInt = safeUnbox((viewModelDividerVisibility != null) ? viewModelDividerVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<Integer> viewModelTagIconVisibility = null;

                if (viewModel != null) {
                    // read viewModel.getTagVisibility()
                    viewModelTagIconVisibility = viewModel.getTagVisibility();
                }
                updateRegistration(4, viewModelTagIconVisibility);

                // read safeUnbox(viewModel.getTagIconVisibility().get())
                viewModelTagIconVisibilityInt = safeUnbox((viewModelTagIconVisibility != null) ? viewModelTagIconVisibility.get() : null);
            }
            // Slot 5 takes the corner visibility field, whose int ends up on menuIcon.
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<Integer> viewModelMarkIconVisibility = null;

                if (viewModel != null) {
                    // read viewModel.getCornerVisibility()
                    viewModelMarkIconVisibility = viewModel.getCornerVisibility();
                }
                updateRegistration(5, viewModelMarkIconVisibility);

                // read safeUnbox(viewModel.getMarkIconVisibility().get())
                viewModelMarkIconVisibilityInt = safeUnbox((viewModelMarkIconVisibility != null) ? viewModelMarkIconVisibility.get() : null);
            }
            // Only the cover URL and name are taken from the book; a null book or observable
            // leaves both null.
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<Books.Book> viewModelBookItem = null;

                if (viewModel != null) {
                    // read viewModel.getBook()
                    viewModelBookItem = viewModel.getBook();
                }
                updateRegistration(6, viewModelBookItem);

                // read viewModel.getBook().get()
                Books.Book viewModelBookItemGet = (viewModelBookItem != null) ? viewModelBookItem.get() : null;
                if (viewModelBookItemGet != null) {
                    viewModelBookItemGetBookCover = viewModelBookItemGet.book_cover;
                    viewModelBookItemGetBookName = viewModelBookItemGet.book_name;
                }
            }
            // The corner visibility getter is read again for slot 7, so timeText's visibility has
            // its own listener and bit apart from menuIcon's.
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<Integer> viewModelStatusVisibility = null;

                if (viewModel != null) {
                    // read viewModel.getCornerVisibility()
                    viewModelStatusVisibility = viewModel.getCornerVisibility();
                }
                updateRegistration(7, viewModelStatusVisibility);

                // read safeUnbox(viewModel.getStatusVisibility().get())
                viewModelStatusVisibilityInt = safeUnbox((viewModelStatusVisibility != null) ? viewModelStatusVisibility.get() : null);
            }
            // Slot 8 takes the subtitle field, whose text goes to countText.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> viewModelSubtitle = null;

                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(8, viewModelSubtitle);

                // read viewModel.getSubtitle().get()
                viewModelSubtitleGet = (viewModelSubtitle != null) ? viewModelSubtitle.get() : null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<Integer> viewModelProgressTextColor = null;

                // BookItemViewModel has no progress text colour
                updateRegistration(9, viewModelProgressTextColor);

                // read safeUnbox(viewModel.getProgressTextColor().get())
                viewModelProgressTextColorInt = safeUnbox((viewModelProgressTextColor != null) ? viewModelProgressTextColor.get() : null);
            }
            // Slot 10 takes the author visibility field, whose int goes to authorText.
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<Integer> viewModelExtraVisibility = null;

                if (viewModel != null) {
                    // read viewModel.getAuthorVisibility()
                    viewModelExtraVisibility = viewModel.getAuthorVisibility();
                }
                updateRegistration(10, viewModelExtraVisibility);

                // read safeUnbox(viewModel.getExtraVisibility().get())
                viewModelExtraVisibilityInt = safeUnbox((viewModelExtraVisibility != null) ? viewModelExtraVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc000L) != 0) {

                    // BookItemViewModel has no root command; the root takes only the click below.
            }
            // A false or missing free flag selects ioc_tag_vip, because safeUnbox(null) is false.
            // AppCompatResources resolves either drawable with statusIcon's context, so that
            // view's theme applies.
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<Boolean> viewModelFree = null;

                if (viewModel != null) {
                    // read viewModel.getFree()
                    viewModelFree = viewModel.getFree();
                }
                updateRegistration(11, viewModelFree);

                // read safeUnbox(viewModel.getFree().get())
                boolean viewModelFreeBoolean = safeUnbox((viewModelFree != null) ? viewModelFree.get() : null);

                if ((dirtyFlags & 0xc800L) != 0) {
                    if (viewModelFreeBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // free books show the free tag, the others the vip tag
                viewModelFreeDrawable = ((viewModelFreeBoolean) ? (AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ioc_tag_free)) : (AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ioc_tag_vip)));
            }
            // Mask 0xd000 is bit 0x1000 for slot 12 plus the two shared bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<Integer> viewModelCoverVisibility = null;

                if (viewModel != null) {
                    // read viewModel.getCoverVisibility()
                    viewModelCoverVisibility = viewModel.getCoverVisibility();
                }
                updateRegistration(12, viewModelCoverVisibility);

                // read safeUnbox(viewModel.getCoverVisibility().get())
                viewModelCoverVisibilityInt = safeUnbox((viewModelCoverVisibility != null) ? viewModelCoverVisibility.get() : null);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<Integer> viewModelTagTextColor = null;

                // BookItemViewModel has no tag text colour
                updateRegistration(13, viewModelTagTextColor);

                // read safeUnbox(viewModel.getTagTextColor().get())
                viewModelTagTextColorInt = safeUnbox((viewModelTagTextColor != null) ? viewModelTagTextColor.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc080L) != 0) {
            // Writes run in their own order, but each block uses the same mask as the read group
            // that produced its value. A value is therefore only written in a pass that computed
            // it, never as a leftover default.
            this.timeText.setVisibility(viewModelStatusVisibilityInt);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // statusIcon takes its drawable from slot 11 here and its visibility from slot 4
            // below; the two change independently.
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, viewModelFreeDrawable);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.statusIcon.setVisibility(viewModelTagIconVisibilityInt);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.menuIcon.setVisibility(viewModelMarkIconVisibilityInt);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            ViewBindingAdapter.onViewCommand(this.rootLayout, viewModelOnClick);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Both command blocks target rootLayout; onClickCommand receives the command and click
            // tag read together in the 0xc001 group.
            ViewBindingAdapter.onClickCommand(this.rootLayout, viewModelOnItemClick, false, viewModelClickTextGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // coverImage takes its visibility from slot 12 here and its image from slot 6 just
            // below.
            this.coverImage.setVisibility(viewModelCoverVisibilityInt);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            ImageBindingAdapter.setImageUrl(this.coverImage, viewModelBookItemGetBookCover, 0);
            TextViewBindingAdapter.setText(this.titleText, viewModelBookItemGetBookName);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // countText shows the subtitle value.
            TextViewBindingAdapter.setText(this.countText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.authorText.setVisibility(viewModelExtraVisibilityInt);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.progressText, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // safeUnbox gives 0 for a missing colour, and that 0 is passed to setTextColor as is.
            this.progressText.setTextColor(viewModelProgressTextColorInt);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, viewModelTagTextGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.tagText.setTextColor(viewModelTagTextColorInt);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // The divider's visibility comes from the label visibility field through slot 3.
            this.divider.setVisibility(viewModelDividerVisibilityInt);
        }
    }

    @Override
    public void setViewModel(@Nullable BookItemViewModel ViewModel) {
        // Assigned outside the lock. The 0x4000 bit makes the next pass re-read every slot from
        // the new view model and move all fourteen listeners onto it.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ItemBookCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching cases 0 to 13 in onFieldChange. The view
        // arguments are slots of the mapped array, cast to the types the superclass constructor
        // takes.
        super(bindingComponent, root, 14
            , (CardView) bindings[11]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[10]
            );
        // Clears the tags on the bound views now that the binding holds them in fields.
        this.timeText.setTag(null);
        this.statusIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.progressText.setTag(null);
        this.tagText.setTag(null);
        this.divider.setTag(null);
        // Links the root view to this binding so it can be found from the view later; the
        // invalidateAll that follows sets 0x8000 so the first pass fills every view.
        setRootTag(root);
        // initialize property
        invalidateAll();
    }
}
