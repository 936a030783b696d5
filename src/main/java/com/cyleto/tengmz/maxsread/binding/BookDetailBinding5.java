/*
 * Keeps the views of a book detail header in step with a HeaderItemViewModel through a dirty-bit
 * scheme. Setting the view model, calling invalidateAll, or a change reported by one of nine
 * ObservableFields ORs a bit into mDirtyFlags and leads to a rebind. executeBindings then takes
 * and clears those bits, re-reads only the observables whose bits are set, re-registers listeners
 * on them and writes the results into the views. Click commands are fetched only on a new view
 * model or a full invalidate, since they have no change notice. Each access to mDirtyFlags inside
 * a method holds the instance lock.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class BookDetailBinding5 extends HeaderDetailBinding3 {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id; all 23 entries of the bindings array come from tag mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending work as bits: 0x1 to 0x100 belong to observable slots 0 to 8 in the order
     * onFieldChange lists them, 0x200 marks a new view model and 0x400 a full invalidate; the
     * initial -1 is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final FrameLayout coverFrame;

    @NonNull
    private final TextView nameView;

    @NonNull
    private final TextView authorView;

    @NonNull
    private final TextView visibilityView;

    @NonNull
    private final TextView infoView;

    @NonNull
    private final LinearLayout statsLayout;

    @NonNull
    private final TextView chapterView;

    @NonNull
    private final TextView ratingText;

    @NonNull
    private final TextView sourceView;

    @NonNull
    private final TextView tagView;

    @NonNull
    private final TextView summaryView;

    @NonNull
    private final TextView priceView;

    @NonNull
    private final TextView subtitleView;

    public BookDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 matches indices 0 to 22, and the private constructor reads every one
        // of them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BookDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine views passed up are held by the parent type (imageCover, ratingBar and the
        // others used below); the leading 9 equals the number of observable slots, 0 to 8, handled
        // in onFieldChange.
        super(bindingComponent, root, 9
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[21]
            , (RatingBar) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            );
        // mapBindings finds bound views by their tags; once each view is stored, its tag is
        // cleared.
        this.imageCover.setTag(null);
        this.layoutContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverFrame = (FrameLayout) bindings[1];
        this.coverFrame.setTag(null);
        this.nameView = (TextView) bindings[10];
        this.nameView.setTag(null);
        this.authorView = (TextView) bindings[12];
        this.authorView.setTag(null);
        this.visibilityView = (TextView) bindings[13];
        this.visibilityView.setTag(null);
        this.infoView = (TextView) bindings[14];
        this.infoView.setTag(null);
        this.statsLayout = (LinearLayout) bindings[16];
        this.statsLayout.setTag(null);
        this.chapterView = (TextView) bindings[17];
        this.chapterView.setTag(null);
        this.ratingText = (TextView) bindings[18];
        this.ratingText.setTag(null);
        this.sourceView = (TextView) bindings[19];
        this.sourceView.setTag(null);
        this.tagView = (TextView) bindings[20];
        this.tagView.setTag(null);
        this.summaryView = (TextView) bindings[22];
        this.summaryView.setTag(null);
        this.priceView = (TextView) bindings[7];
        this.priceView.setTag(null);
        this.subtitleView = (TextView) bindings[8];
        this.subtitleView.setTag(null);
        this.ratingBar.setTag(null);
        this.imageAuthor.setTag(null);
        this.imageTag.setTag(null);
        this.textTitle.setTag(null);
        this.textAuthor.setTag(null);
        this.textCategory.setTag(null);
        this.textBrief.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll comes last so the first
        // pass writes every view, because 0x400 falls inside every write mask in executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x400 left by the constructor before
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR is enough, since 0x400 alone passes every check
                // in executeBindings and so covers any bits it overwrites.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts, and it is the same id setViewModel
        // notifies; returning false tells the caller the variable does not belong here.
        if (2 == variableId) {
            setViewModel((BookDetailViewModel.HeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // cast matches the one observable type registered in that slot, e.g. slot 4 only ever
        // holds the Books.Book field and slot 6 the Float rating.
        switch (localFieldId) {
            case 0 :
                return onBookNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onVipChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onAuthorChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onBriefChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onBookInfoChanged((ObservableField<Books.Book>) object, fieldId);
            case 5 :
                return onSummaryChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onRatingChanged((ObservableField<Float>) object, fieldId);
            case 7 :
                return onPriceChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with property id 0, so only id 0 marks the slot
     * dirty; any other id returns false and the base class schedules no rebind. The next eight
     * handlers repeat this with bits 0x2 to 0x100.
     */
    private boolean onBookNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the visibility of visibilityView.
     */
    private boolean onVipChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBriefChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers the whole Book object, so one change to it refreshes the cover image and
     * three texts together.
     */
    private boolean onBookInfoChanged(ObservableField<Books.Book> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRatingChanged(ObservableField<Float> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the bits and zeroing them in one locked step means a change that arrives while
        // views are being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every block below works on the same instance
        // even if setViewModel runs meanwhile.
        BookDetailViewModel.HeaderItemViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelTagClickCommand;
        BindingCommand<View> viewModelRatingClickCommand;
        BindingCommand<Object> viewModelContainerCommand;
        String viewModelAuthorTextGet;
        BindingCommand<View> viewModelChapterCommand;
        String viewModelBriefTextGet;
        String bookBrief;
        BindingCommand<View> viewModelCoverCommand;
        String viewModelSubtitleTextGet;
        String viewModelBookNameGet;
        String bookName;
        String viewModelPriceTextGet;
        String authorName;
        float viewModelBookRatingGet;
        String bookCover;
        BindingCommand<View> viewModelStatsCommand;
        BindingCommand<View> viewModelSourceCommand;
        int viewModelIsVipVisibility;
        String viewModelSummaryTextGet;
        BindingCommand<Object> viewModelImageTagCommand;
        BindingCommand<Object> viewModelImageAuthorCommand;

        // 0x7ff covers bits 0x1 to 0x400. When none are set the else branch gives defaults, and
        // since every write mask below lies inside 0x7ff no view is touched in that case.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x600 means a new view model or a full invalidate. A null view model leaves all nine
            // commands null, and those nulls are still passed to the adapters below.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelTagClickCommand = viewModel.getViewTag1();
                viewModelRatingClickCommand = viewModel.getViewTag2();
                viewModelImageTagCommand = viewModel.getHomeClickCommand();
                viewModelContainerCommand = viewModel.getMoreListenerCommand();
                viewModelCoverCommand = viewModel.getViewTop();
                viewModelStatsCommand = viewModel.getViewTag();
                viewModelSourceCommand = viewModel.getViewTag3();
                viewModelChapterCommand = viewModel.getViewTag4();
                viewModelImageAuthorCommand = viewModel.getCommandBack();
            } else {
                viewModelTagClickCommand = null;
                viewModelRatingClickCommand = null;
                viewModelImageTagCommand = null;
                viewModelContainerCommand = null;
                viewModelCoverCommand = null;
                viewModelStatsCommand = null;
                viewModelSourceCommand = null;
                viewModelChapterCommand = null;
                viewModelImageAuthorCommand = null;
            }
            // Each read block uses its slot bit plus 0x600; e.g. 0x601 fires on a change in slot
            // 0, a new view model or invalidateAll. updateRegistration then points slot 0's
            // listener at the observable the view model returns now.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelBookName = viewModel != null ? viewModel.getBook_level() : null;
                updateRegistration(0, viewModelBookName);
                viewModelBookNameGet = viewModelBookName != null ? viewModelBookName.get() : null;
            } else {
                viewModelBookNameGet = null;
            }
            long vipFlags = dirtyFlags & 0x602L;
            if (vipFlags != 0) {
                ObservableField<Boolean> viewModelIsVip = viewModel != null ? viewModel.isShowWan() : null;
                updateRegistration(1, viewModelIsVip);
                // safeUnbox turns a null observable or null value into false, so true gives
                // VISIBLE while false or a missing value gives GONE.
                boolean viewModelIsVipGet = ViewDataBinding.safeUnbox(viewModelIsVip != null ? viewModelIsVip.get() : null);
                if (vipFlags != 0) {
                    dirtyFlags |= viewModelIsVipGet ? 4096L : 2048L;
                }
                viewModelIsVipVisibility = viewModelIsVipGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelIsVipVisibility = 0;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelAuthorText = viewModel != null ? viewModel.getUpdateTime() : null;
                updateRegistration(2, viewModelAuthorText);
                viewModelAuthorTextGet = viewModelAuthorText != null ? viewModelAuthorText.get() : null;
            } else {
                viewModelAuthorTextGet = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // The summary comes through the parent view model; a null at either level yields
                // null text for summaryView.
                BookDetailViewModel viewModelSuperViewModel = viewModel != null ? viewModel.getSuperViewModel() : null;
                ObservableField<String> viewModelSummaryText = viewModelSuperViewModel != null ? viewModelSuperViewModel.getChapterInfo() : null;
                updateRegistration(5, viewModelSummaryText);
                viewModelSummaryTextGet = viewModelSummaryText != null ? viewModelSummaryText.get() : null;
            } else {
                viewModelSummaryTextGet = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelBriefText = viewModel != null ? viewModel.getBookDes() : null;
                updateRegistration(3, viewModelBriefText);
                viewModelBriefTextGet = viewModelBriefText != null ? viewModelBriefText.get() : null;
            } else {
                viewModelBriefTextGet = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // All four book values are taken from one Book; a null observable or null book
                // sets all four to null.
                ObservableField<Books.Book> viewModelBook = viewModel != null ? viewModel.getBook() : null;
                updateRegistration(4, viewModelBook);
                Books.Book book = viewModelBook != null ? viewModelBook.get() : null;
                if (book != null) {
                    bookCover = book.book_cover;
                    bookBrief = book.book_brief;
                    authorName = book.author_name;
                    bookName = book.book_name;
                } else {
                    bookName = null;
                    bookCover = null;
                    authorName = null;
                    bookBrief = null;
                }
            } else {
                bookName = null;
                bookCover = null;
                authorName = null;
                bookBrief = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<Float> viewModelBookRating = viewModel != null ? viewModel.getBookLevel() : null;
                updateRegistration(6, viewModelBookRating);
                // A null rating unboxes to 0f, so the rating bar shows zero.
                viewModelBookRatingGet = ViewDataBinding.safeUnbox(viewModelBookRating != null ? viewModelBookRating.get() : null);
            } else {
                viewModelBookRatingGet = 0f;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelPriceText = viewModel != null ? viewModel.getReadNum() : null;
                updateRegistration(7, viewModelPriceText);
                viewModelPriceTextGet = viewModelPriceText != null ? viewModelPriceText.get() : null;
            } else {
                viewModelPriceTextGet = null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelSubtitleText = viewModel != null ? viewModel.getUpdate() : null;
                updateRegistration(8, viewModelSubtitleText);
                viewModelSubtitleTextGet = viewModelSubtitleText != null ? viewModelSubtitleText.get() : null;
            } else {
                viewModelSubtitleTextGet = null;
            }
        } else {
            authorName = null;
            viewModelSourceCommand = null;
            viewModelStatsCommand = null;
            viewModelImageAuthorCommand = null;
            viewModelTagClickCommand = null;
            viewModelChapterCommand = null;
            bookCover = null;
            viewModelImageTagCommand = null;
            viewModelContainerCommand = null;
            bookName = null;
            viewModelRatingClickCommand = null;
            bookBrief = null;
            viewModelCoverCommand = null;
            viewModelPriceTextGet = null;
            viewModelBookRatingGet = 0f;
            viewModelAuthorTextGet = null;
            viewModelSubtitleTextGet = null;
            viewModelSummaryTextGet = null;
            viewModelIsVipVisibility = 0;
            viewModelBriefTextGet = null;
            viewModelBookNameGet = null;
        }
        // The four book values go where these calls put them: cover URL to imageCover, author_name
        // to textTitle, book_brief to textCategory and book_name to textBrief.
        if ((dirtyFlags & 0x610L) != 0) {
            ImageBindingAdapter.setImageUrl(this.imageCover, bookCover, 0);
            TextViewBindingAdapter.setText(this.textTitle, authorName);
            TextViewBindingAdapter.setText(this.textCategory, bookBrief);
            TextViewBindingAdapter.setText(this.textBrief, bookName);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The container command is set on both layoutContainer and infoView, so both run the
            // same command.
            ViewBindingAdapter.onClickCommand(this.layoutContainer, viewModelContainerCommand, false, null);
            ViewBindingAdapter.onViewCommand(this.coverFrame, viewModelCoverCommand);
            ViewBindingAdapter.onClickCommand(this.infoView, viewModelContainerCommand, false, null);
            ViewBindingAdapter.onViewCommand(this.statsLayout, viewModelStatsCommand);
            ViewBindingAdapter.onViewCommand(this.chapterView, viewModelChapterCommand);
            ViewBindingAdapter.onViewCommand(this.ratingText, viewModelRatingClickCommand);
            ViewBindingAdapter.onViewCommand(this.sourceView, viewModelSourceCommand);
            ViewBindingAdapter.onViewCommand(this.tagView, viewModelTagClickCommand);
            ViewBindingAdapter.onClickCommand(this.imageAuthor, viewModelImageAuthorCommand, false, null);
            ViewBindingAdapter.onClickCommand(this.imageTag, viewModelImageTagCommand, false, null);
        }
        // Example: a change in slot 0 sets only 0x1; dirtyFlags 0x1 passes 0x7ff and 0x601 but
        // fails 0x600 and the other masks, so only nameView is rewritten and the click handlers
        // stay as they were.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelBookNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // authorView shows the text from getBookDes, tracked in slot 3.
            TextViewBindingAdapter.setText(this.authorView, viewModelBriefTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.visibilityView.setVisibility(viewModelIsVipVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, viewModelSummaryTextGet);
        }
        // priceView shows the getUpdate text from slot 8, and subtitleView below shows the
        // getUpdateTime text from slot 2.
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelAuthorTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Written only for bit 0x40, 0x200 or 0x400.
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelBookRatingGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // textAuthor shows the getReadNum text from slot 7.
            TextViewBindingAdapter.setText(this.textAuthor, viewModelPriceTextGet);
        }
    }
    @Override
    public void setViewModel(@Nullable BookDetailViewModel.HeaderItemViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass started by requestRebind reads
        // the new instance. Bit 0x200 is inside every read and write mask, so every slot is
        // re-fetched from the new view model and every view is rewritten.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Id 2 matches the variable id accepted by setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
