/*
 * Binds the book detail header layout to a BookDetailViewModel.HeaderItemViewModel. Eighteen views
 * are mapped from the root: the rating bar and one text view go to the HeaderDetailBinding2
 * parent, and the rest are kept here. Nine ObservableFields of the view model are watched under
 * local field IDs 0 to 8, and each ID owns one dirty bit (0x1 to 0x100). A new view model sets
 * 0x200 and invalidateAll sets 0x400. onFieldChange and setViewModel only set bits, and
 * executeBindings reads current values, re-registers the watched fields and updates the views
 * whose bits are set.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class BookDetailBinding3 extends HeaderDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bits 0x1..0x100: observed fields 0..8, 0x200: view model, 0x400: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView bookCover;
    @NonNull
    private final LinearLayout detailsLayout;
    @NonNull
    private final LinearLayout ratingLayout;
    @NonNull
    private final TextView ratingText;
    @NonNull
    private final TextView readText;
    @NonNull
    private final LinearLayout tagsLayout;
    @NonNull
    private final TextView tagsText;
    @NonNull
    private final LinearLayout authorLayout;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView bookName;
    @NonNull
    private final TextView authorName;
    @NonNull
    private final TextView categoryName;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView updateText;
    @NonNull
    private final TextView briefText;

    public BookDetailBinding3(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an 18-slot array; the private constructor reads it by index, so slot
        // order and casts must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BookDetailBinding3(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 9 is the local observable field count, matching IDs 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (RatingBar) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bookCover = (ImageView) bindings[1];
        this.bookCover.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[10];
        this.detailsLayout.setTag(null);
        this.ratingLayout = (LinearLayout) bindings[11];
        this.ratingLayout.setTag(null);
        this.ratingText = (TextView) bindings[12];
        this.ratingText.setTag(null);
        this.readText = (TextView) bindings[13];
        this.readText.setTag(null);
        this.tagsLayout = (LinearLayout) bindings[14];
        this.tagsLayout.setTag(null);
        this.tagsText = (TextView) bindings[15];
        this.tagsText.setTag(null);
        this.authorLayout = (LinearLayout) bindings[16];
        this.authorLayout.setTag(null);
        this.subtitleText = (TextView) bindings[17];
        this.subtitleText.setTag(null);
        this.bookName = (TextView) bindings[2];
        this.bookName.setTag(null);
        this.authorName = (TextView) bindings[3];
        this.authorName.setTag(null);
        this.categoryName = (TextView) bindings[6];
        this.categoryName.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.updateText = (TextView) bindings[8];
        this.updateText.setTag(null);
        this.briefText = (TextView) bindings[9];
        this.briefText.setTag(null);
        // The two views owned by the parent are tagged in the layout as well, so their mapping
        // tags are cleared here too.
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch mask in executeBindings (0x6xx, 0x7ff) contains 0x400, so this
                // value alone makes the next pass rebind every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 2 is the only one accepted; other IDs return false to signal the variable
        // was not set.
        if (2 == variableId) {
            setViewModel((BookDetailViewModel.HeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookDetailViewModel.HeaderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is also in every branch mask, so a new view model rereads all nine fields,
            // moves their registrations and resets all click commands.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; returning true
        // tells the base class to schedule a rebind, and an unknown ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelChapterSecond((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBook((ObservableField<Books.Book>) object, fieldId);
            case 3 :
                return onChangeViewModelBookLevel((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBookRating((ObservableField<Float>) object, fieldId);
            case 5 :
                return onChangeViewModelBookStatus((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelChapterFirst((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelUpdateTime((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelUpdate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports; other property IDs
     * return false. Example: readNum is set, bit 0x1 is raised, and the next pass sees 0x1 & 0x601
     * = 0x1, so only readNum is reread and only updateText changes.
     */
    private boolean onChangeViewModelReadNum(ObservableField<String> ViewModelReadNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChapterSecond(ObservableField<String> ViewModelChapterSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBook(ObservableField<Books.Book> ViewModelBook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookLevel(ObservableField<String> ViewModelBookLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers; the Float field owns bit 0x10, which feeds the rating
     * bar.
     */
    private boolean onChangeViewModelBookRating(ObservableField<Float> ViewModelBookRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookStatus(ObservableField<String> ViewModelBookStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChapterFirst(ObservableField<String> ViewModelChapterFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTime(ObservableField<String> ViewModelUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdate(ObservableField<String> ViewModelUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock keeps changes made during binding as bits for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookDetailViewModel.HeaderItemViewModel viewModel = this.mViewModel;
        String viewModelReadNumGet = null;
        String viewModelChapterSecondGet = null;
        String viewModelBookBookCoverGet = null;
        String viewModelBookBookName = null;
        String viewModelBookAuthorName = null;
        String viewModelBookCategoryName = null;
        String viewModelBookBriefGet = null;
        String viewModelBookLevelGet = null;
        BindingCommand<Object> viewModelEndChapterCommand = null;
        BindingCommand<Object> viewModelSecondChapterCommand = null;
        BindingCommand<Object> viewModelOpenCatalogCommand = null;
        BindingCommand<Object> viewModelFistChapterCommand = null;
        float viewModelBookRatingGet = 0f;
        String viewModelBookStatusGet = null;
        String viewModelChapterFirstGet = null;
        String viewModelUpdateTimeGet = null;
        String viewModelUpdateGet = null;

        // 0x7ff is the union of all eleven bits; when none is set no view model value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each field block tests its own bit plus 0x200 and 0x400. For example, 0x601 =
            // readNum bit 0x1 | new view model 0x200 | full rebind 0x400.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelReadNum = null;
                if (viewModel != null) {
                    // read viewModel.readNum
                    viewModelReadNum = viewModel.getReadNum();
                }
                // Moves the listener for slot 0 to the current field, or drops it when the field
                // is null, so a replaced view model's old field stops setting bit 0x1.
                updateRegistration(0, viewModelReadNum);
                if (viewModelReadNum != null) {
                    viewModelReadNumGet = viewModelReadNum.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelChapterSecond = null;
                if (viewModel != null) {
                    // read viewModel.chapterSecond
                    viewModelChapterSecond = viewModel.getChapterSecond();
                }
                updateRegistration(1, viewModelChapterSecond);
                if (viewModelChapterSecond != null) {
                    viewModelChapterSecondGet = viewModelChapterSecond.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Books.Book> viewModelBook = null;
                if (viewModel != null) {
                    // read viewModel.book
                    viewModelBook = viewModel.getBook();
                }
                updateRegistration(2, viewModelBook);

                // read viewModel.book.get()
                Books.Book viewModelBookGet = viewModelBook != null ? viewModelBook.get() : null;

                // When the holder or the book is null, all five strings stay null, and the cover
                // and four text views below get null.
                if (viewModelBookGet != null) {
                    viewModelBookBookCoverGet = viewModelBookGet.book_cover;
                    viewModelBookBriefGet = viewModelBookGet.book_brief;
                    viewModelBookAuthorName = viewModelBookGet.author_name;
                    viewModelBookBookName = viewModelBookGet.book_name;
                    viewModelBookCategoryName = viewModelBookGet.category_name;
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelBookLevel = null;
                if (viewModel != null) {
                    // read viewModel.bookLevel
                    viewModelBookLevel = viewModel.getBook_level();
                }
                updateRegistration(3, viewModelBookLevel);
                if (viewModelBookLevel != null) {
                    viewModelBookLevelGet = viewModelBookLevel.get();
                }
            }
            // The four click commands depend only on which view model is set, not on any
            // observable, so they use the 0x600 mask alone.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelEndChapterCommand = viewModel.getEndChapterCommand();
                viewModelSecondChapterCommand = viewModel.getSecondChapterCommand();
                viewModelOpenCatalogCommand = viewModel.getMoreListenerCommand();
                viewModelFistChapterCommand = viewModel.getFistChapterCommand();
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Float> viewModelBookRating = null;
                if (viewModel != null) {
                    // read viewModel.bookRating
                    viewModelBookRating = viewModel.getBookLevel();
                }
                updateRegistration(4, viewModelBookRating);
                // safeUnbox turns a null Float into 0f, so a missing field or value shows a zero
                // rating instead of failing.
                viewModelBookRatingGet = ViewDataBinding.safeUnbox(viewModelBookRating != null ? viewModelBookRating.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> viewModelBookStatus = null;
                if (viewModel != null) {
                    // read viewModel.bookStatus
                    viewModelBookStatus = viewModel.getBookStatus();
                }
                updateRegistration(5, viewModelBookStatus);
                if (viewModelBookStatus != null) {
                    viewModelBookStatusGet = viewModelBookStatus.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> viewModelChapterFirst = null;
                if (viewModel != null) {
                    // read viewModel.chapterFirst
                    viewModelChapterFirst = viewModel.getChapterFirst();
                }
                updateRegistration(6, viewModelChapterFirst);
                if (viewModelChapterFirst != null) {
                    viewModelChapterFirstGet = viewModelChapterFirst.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelUpdateTime = null;
                if (viewModel != null) {
                    // read viewModel.updateTime
                    viewModelUpdateTime = viewModel.getUpdateTime();
                }
                updateRegistration(7, viewModelUpdateTime);
                if (viewModelUpdateTime != null) {
                    viewModelUpdateTimeGet = viewModelUpdateTime.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelUpdate = null;
                if (viewModel != null) {
                    // read viewModel.update
                    viewModelUpdate = viewModel.getUpdate();
                }
                updateRegistration(8, viewModelUpdate);
                if (viewModelUpdate != null) {
                    viewModelUpdateGet = viewModelUpdate.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {
            // Placeholder resource 0 is passed with the cover URL from the book, which may be
            // null.
            ImageBindingAdapter.setImageUrl(this.bookCover, viewModelBookBookCoverGet, 0);
            TextViewBindingAdapter.setText(this.bookName, viewModelBookBookName);
            TextViewBindingAdapter.setText(this.authorName, viewModelBookAuthorName);
            TextViewBindingAdapter.setText(this.categoryName, viewModelBookCategoryName);
            TextViewBindingAdapter.setText(this.briefText, viewModelBookBriefGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapter.onClickCommand(this.detailsLayout, viewModelOpenCatalogCommand, false, null);
            ViewBindingAdapter.onClickCommand(this.ratingLayout, viewModelEndChapterCommand, false, null);
            // readText gets both a click command (bits 0x600) and, further down, text from
            // updateTime (bit 0x80); the two setters are independent.
            ViewBindingAdapter.onClickCommand(this.readText, viewModelEndChapterCommand, false, null);
            ViewBindingAdapter.onClickCommand(this.tagsLayout, viewModelFistChapterCommand, false, null);
            ViewBindingAdapter.onClickCommand(this.authorLayout, viewModelSecondChapterCommand, false, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // ratingText shows the value of viewModel.getUpdate (field 8, bit 0x100), not a
            // rating.
            TextViewBindingAdapter.setText(this.ratingText, viewModelUpdateGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.readText, viewModelUpdateTimeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.tagsText, viewModelChapterFirstGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelChapterSecondGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelBookStatusGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // updateText shows readNum (field 0, bit 0x1).
            TextViewBindingAdapter.setText(this.updateText, viewModelReadNumGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The rating bar reads getBookLevel through field 4 (bit 0x10), while titleText below
            // reads getBook_level through field 3 (bit 0x8).
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelBookRatingGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelBookLevelGet);
        }
    }
}
