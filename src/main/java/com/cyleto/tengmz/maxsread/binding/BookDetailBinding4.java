/*
 * Keeps a book detail header in step with a HeaderItemViewModel. The constructor maps 28 views
 * from the inflated layout, then marks everything dirty. Seven observable fields of the view model
 * are tracked under local field ids 0–6, and a change to one only sets its bit in dirtyFlags
 * through onFieldChange. setBookDetail sets bit 0x80 instead. executeBindings later takes and
 * clears those bits under the lock, re-reads only the observables whose bits are set, re-registers
 * listeners on them, and pushes the values to text views, images, the rating bar and click
 * commands.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.BR;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class BookDetailBinding4 extends BookDetailHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Records which slot of the 28-entry bindings array each listed id goes to, so mapBindings can
    // place those views at slots 18–27.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTitle, 18);
    sViewsWithIds.put(R.id.img_tag_free, 19);
    sViewsWithIds.put(R.id.iv_spread, 20);
    sViewsWithIds.put(R.id.view_divider_1, 21);
    sViewsWithIds.put(R.id.adContainer, 22);
    sViewsWithIds.put(R.id.view_divider_2, 23);
    sViewsWithIds.put(R.id.view_divider_3, 24);
    sViewsWithIds.put(R.id.view_divider_4, 25);
    sViewsWithIds.put(R.id.llMoreChapter, 26);
    sViewsWithIds.put(R.id.view_divider_5, 27);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView tvHint;

  // bits 0x1..0x40: observed fields 0..6, 0x80: view model variable
  private long dirtyFlags = -1L;

  public BookDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array sized by the 28 passed here, with slot 0 holding
    // the root RelativeLayout; the private constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private BookDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the local field count, matching the seven observable ids 0–6 handled by
    // onFieldChange. The parent constructor's parameter order decides which slot lands in which
    // parent field, so reordering these casts changes which view each binding updates.
    super(bindingComponent, root, 7
        , (FrameLayout) bindings[22]
        , (ImageView) bindings[19]
        , (ImageView) bindings[4]
        , (ImageView) bindings[20]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[11]
        , (RatingBar) bindings[8]
        , (RelativeLayout) bindings[18]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[16]
        , (View) bindings[21]
        , (View) bindings[23]
        , (View) bindings[24]
        , (View) bindings[25]
        , (View) bindings[27]
        );
    this.ivHeart.setTag(null);
    this.ivMore.setTag(null);
    this.llRate.setTag(null);
    this.llShare.setTag(null);
    this.llDownload.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvHint = (TextView) bindings[17];
    this.tvHint.setTag(null);
    this.ratingBar.setTag(null);
    this.ivCollect.setTag(null);
    this.ivShare.setTag(null);
    this.tvTitle.setTag(null);
    this.tvAuthor.setTag(null);
    this.tvCategory.setTag(null);
    this.tvStatus.setTag(null);
    this.tvWords.setTag(null);
    this.tvScore.setTag(null);
    this.tvIntro.setTag(null);
    this.tvCount.setTag(null);
    // setRootTag links the root view back to this binding; invalidateAll then sets the full-pass
    // bit so the first executeBindings fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means executeBindings still has work, including the 0x100 bit set by
      // invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 256 is 0x100, a bit that only this method sets. Every mask in executeBindings contains
      // 0x100 (and 0x80), so after this call each read and write block runs once.
      dirtyFlags = 256;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the updateRegistration calls in executeBindings: 0 is getChapterFirst, 1
    // getUpdate, 2 getChapterSecond, 3 getBook, 4 getBookLevel, 5 getBookDes and 6 getBook_level.
    // Each handler only sets one bit, from 0x1 up to 0x40, and any other id returns false.
    switch (localFieldId) {
      case 0:
        return onCoverChanged((ObservableField<String>) object, fieldId);
      case 1:
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
      case 2:
        return onCategoryChanged((ObservableField<String>) object, fieldId);
      case 3:
        return onBookChanged((ObservableField<Books.Book>) object, fieldId);
      case 4:
        return onRatingChanged((ObservableField<Float>) object, fieldId);
      case 5:
        return onAuthorNameChanged((ObservableField<String>) object, fieldId);
      case 6:
        return onBookNameChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onBookChanged(ObservableField<Books.Book> bookDetailBook, int fieldId) {
    // Only a whole-value change (BR._all, which ObservableField.set reports) is accepted.
    // Returning true makes the base class schedule a rebind, and bit 0x8 selects the Book block.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onAuthorNameChanged(ObservableField<String> bookDetailAuthorName, int fieldId) {
    // Bit 0x20 is read back by the 0x1a0 blocks, which refresh tvAuthor from getBookDes.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onCoverChanged(ObservableField<String> bookDetailCover, int fieldId) {
    // Bit 0x1 selects the 0x181 blocks, which re-read getChapterFirst into tvIntro.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onRatingChanged(ObservableField<Float> bookDetailRating, int fieldId) {
    // Bit 0x10 selects only the rating read and the ratingBar update.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onBookNameChanged(ObservableField<String> bookDetailBookName, int fieldId) {
    // Bit 0x40 selects the 0x1c0 blocks, which refresh tvScore from getBook_level.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onCategoryChanged(ObservableField<String> bookDetailCategory, int fieldId) {
    // Bit 0x4 selects the getChapterSecond read and the tvCount update.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onSubtitleChanged(ObservableField<String> bookDetailSubtitle, int fieldId) {
    // Bit 0x2 selects the getUpdate read and the tvWords update.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and clearing happen in one locked step, so a bit set by another thread after the
    // clear stays for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The view model is read once into a local. If it is null, every value below keeps its default
    // (null or 0f) and the views receive those defaults.
    BookDetailViewModel.HeaderItemViewModel bookDetail = this.bookDetail;
    BindingCommand<Object> moreListenerCommand = null;
    BindingCommand<Object> openCatalogCommand = null;
    BindingCommand<Object> endChapterCommand = null;
    BindingCommand<Object> commandBack = null;
    BindingCommand<Object> secondChapterCommand = null;
    BindingCommand<Object> fistChapterCommand = null;
    String bookCover = null;
    String bookBrief = null;
    String authorName = null;
    String bookName = null;
    float bookRating = 0f;
    String chapterFirst = null;
    String update = null;
    String chapterSecond = null;
    String bookDes = null;
    String cover = null;

    // 0x1ff covers every bit in use, so the read phase is skipped when nothing is dirty. Each
    // inner mask is one field bit plus 0x180, so a new view model or invalidateAll re-reads all of
    // them.
    if ((dirtyFlags & 0x1ffL) != 0) {
      if ((dirtyFlags & 0x181L) != 0) {
        ObservableField<String> chapterFirstField = bookDetail != null ? bookDetail.getChapterFirst() : null;
        // updateRegistration moves the field-0 listener onto the current observable, so a later
        // set on it returns as onFieldChange(0, ...).
        updateRegistration(0, chapterFirstField);
        if (chapterFirstField != null) {
          chapterFirst = chapterFirstField.get();
        }
      }
      // Commands are plain getters, not observables, so they are re-read only when the view model
      // itself changes or everything is invalidated.
      if ((dirtyFlags & 0x180L) != 0 && bookDetail != null) {
        moreListenerCommand = bookDetail.getMoreListenerCommand();
        openCatalogCommand = bookDetail.getMoreListenerCommand();
        endChapterCommand = bookDetail.getEndChapterCommand();
        commandBack = bookDetail.getCommandBack();
        secondChapterCommand = bookDetail.getSecondChapterCommand();
        fistChapterCommand = bookDetail.getFistChapterCommand();
      }
      if ((dirtyFlags & 0x182L) != 0) {
        ObservableField<String> updateField = bookDetail != null ? bookDetail.getUpdate() : null;
        updateRegistration(1, updateField);
        if (updateField != null) {
          update = updateField.get();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        ObservableField<String> chapterSecondField = bookDetail != null ? bookDetail.getChapterSecond() : null;
        updateRegistration(2, chapterSecondField);
        if (chapterSecondField != null) {
          chapterSecond = chapterSecondField.get();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        ObservableField<Books.Book> bookField = bookDetail != null ? bookDetail.getBook() : null;
        updateRegistration(3, bookField);
        // One Book supplies four strings; a null book or a null field leaves all four null.
        Books.Book book = bookField != null ? bookField.get() : null;
        if (book != null) {
          bookCover = book.book_cover;
          bookBrief = book.book_brief;
          authorName = book.author_name;
          bookName = book.book_name;
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
        ObservableField<Float> ratingField = bookDetail != null ? bookDetail.getBookLevel() : null;
        updateRegistration(4, ratingField);
        // safeUnbox turns a missing Float into 0f, so the rating bar is set to zero instead of
        // failing on unboxing.
        bookRating = ViewDataBinding.safeUnbox(ratingField != null ? ratingField.get() : null);
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        ObservableField<String> bookDesField = bookDetail != null ? bookDetail.getBookDes() : null;
        updateRegistration(5, bookDesField);
        if (bookDesField != null) {
          bookDes = bookDesField.get();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        ObservableField<String> coverField = bookDetail != null ? bookDetail.getBook_level() : null;
        updateRegistration(6, coverField);
        if (coverField != null) {
          cover = coverField.get();
        }
      }
    }

    // Writes reuse the read masks, so a view is touched only when its source was re-read. Example:
    // a set on the getUpdate observable flags 0x2. Since 0x2 & 0x182 is nonzero, tvWords is
    // rewritten. Since 0x2 & 0x188 is zero, the images and Book texts are left as they are.
    if ((dirtyFlags & 0x188L) != 0) {
      ImageBindingAdapter.setImageUrl(this.ivHeart, bookCover, R.drawable.big_book_normal);
      ImageBindingAdapter.loadBackground(this.ivMore, bookCover);
      TextViewBindingAdapter.setText(this.tvTitle, authorName);
      TextViewBindingAdapter.setText(this.tvCategory, bookBrief);
      TextViewBindingAdapter.setText(this.tvStatus, bookName);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      ViewBindingAdapter.onClickCommand(this.llRate, fistChapterCommand, false, null);
      ViewBindingAdapter.onClickCommand(this.llShare, secondChapterCommand, false, null);
      ViewBindingAdapter.onClickCommand(this.llDownload, endChapterCommand, false, null);
      ViewBindingAdapter.onClickCommand(this.tvHint, openCatalogCommand, false, null);
      ViewBindingAdapter.onClickCommand(this.ivCollect, commandBack, false, null);
      ViewBindingAdapter.onClickCommand(this.ivShare, moreListenerCommand, false, null);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      RatingBarBindingAdapter.setRating(this.ratingBar, bookRating);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      TextViewBindingAdapter.setText(this.tvAuthor, bookDes);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      TextViewBindingAdapter.setText(this.tvWords, update);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      TextViewBindingAdapter.setText(this.tvScore, cover);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      TextViewBindingAdapter.setText(this.tvIntro, chapterFirst);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      TextViewBindingAdapter.setText(this.tvCount, chapterSecond);
    }
  }

  @Override
  public void setBookDetail(@Nullable BookDetailViewModel.HeaderItemViewModel bookDetail) {
    // Bit 0x80 is in every read mask, so the next pass re-reads all seven observables and moves
    // each listener registration to the new model's fields.
    this.bookDetail = bookDetail;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    // Notifies observers under variable id 2, the same id that setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is handled. Any other id returns false without touching state, and a value of
    // another type fails the cast.
    if (2 == variableId) {
      setBookDetail((BookDetailViewModel.HeaderItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
