/*
 * Keeps the header_detail_2 views in step with a HeaderItemViewModel by recording changed inputs
 * as bits in dirtyFlags. setViewModel and the five observable callbacks only set bits and ask for
 * a rebind; executeBindings later takes the bits, re-reads just the affected model values and
 * pushes them into the views. Bits 0x1 to 0x10 stand for the fields from getBook, getBook_level,
 * getBookLevel, getBookDes and getUpdate, 0x20 for a new model and 0x40 for invalidateAll, so a
 * new model or a full invalidation refreshes every view. After construction dirtyFlags is only
 * touched inside synchronized(this).
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;

public class HeaderDetail2BindingImpl extends HeaderDetail2Binding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray viewsWithIds;

  static {
    // Views used only by id, never written in executeBindings, get fixed slots 10 to 13 in the
    // array mapBindings fills, which lets the constructor pick them by index.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.cardView, 10);
    viewsWithIds.put(R.id.view_divider_1, 11);
    viewsWithIds.put(R.id.divider2, 12);
    viewsWithIds.put(R.id.ll_status, 13);
  }

  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  private final android.widget.TextView statusTitle;

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x40.
   */
  private long dirtyFlags = -1L;

  public HeaderDetail2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Fourteen slots: 10 to 13 come from viewsWithIds, and 0 to 9 hold the root and the nine views
    // the constructor later clears tags on.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  private HeaderDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange and the
    // updateRegistration calls in executeBindings.
    super(bindingComponent, root, 5
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RatingBar) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[12]
        );
    // Clears the tag of each view taken from slots 0 to 9, root included, before setRootTag stores
    // this binding on the root view.
    this.bookCover.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusTitle = (android.widget.TextView) bindings[9];
    this.statusTitle.setTag(null);
    this.ratingBar.setTag(null);
    this.authorName.setTag(null);
    this.statusLabel.setTag(null);
    this.briefText.setTag(null);
    this.bookNameText.setTag(null);
    this.statusText.setTag(null);
    this.stateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is inside every mask tested in executeBindings, so this one bit forces all views to
        // refresh; overwriting the pending bits loses nothing because everything is due anyway.
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      boolean variableSet = true;
      // Only variable id 2 is accepted; any other id returns false so the caller learns this
      // layout has no such variable.
      if (2 == variableId) {
          setViewModel((com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel.HeaderItemViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel.HeaderItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x20 is inside every mask, so a new model makes executeBindings re-read all fields and
      // move each updateRegistration to the new model's observables. With null, every slot is
      // unregistered, the text views get null and the rating becomes 0.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 book, 1 book_level, 2 bookLevel, 3
    // bookDes, 4 update. A true result makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBook((androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelRating((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
      case 3 :
        return onChangeViewModelAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBook(androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book> ViewModelBook, int fieldId) {
    // fieldId 0 is what an ObservableField reports when its value is set; any other property id
    // returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRating(androidx.databinding.ObservableField<java.lang.Float> ViewModelRating, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAuthor(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x10 only falls inside the 0x70 and 0x7f masks, so a new update value re-reads that
        // field and rewrites statusText alone.
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the bits under the lock means a change arriving while views are being
    // set leaves a fresh bit and another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelBookBookCover = null;
    androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book> viewModelBook = null;
    com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel.HeaderItemViewModel viewModel = this.viewModel;
    java.lang.String viewModelBookBookBrief = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
    java.lang.String viewModelAuthorGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
    java.lang.String viewModelBookBookName = null;
    androidx.databinding.ObservableField<java.lang.Float> viewModelRating = null;
    java.lang.Float javaLangObjectViewModelRatingGet = null;
    java.lang.String viewModelStatusGet = null;
    java.lang.String viewModelBookAuthorName = null;
    java.lang.String viewModelTitleGet = null;
    com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<Object> changeCommand = null;
    com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<Object> introCommand = null;
    com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand<Object> endCommand = null;

    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 means the book field changed, a new model arrived or everything was invalidated.
        // The four book strings stay null when the model, the field or its value is null, so those
        // views are cleared.
        if (((dirtyFlags & 0x61L) != 0)) {
            if (viewModel != null) {
                // read viewModel.book
                viewModelBook = viewModel.getBook();
            }
            // Called even when viewModelBook is null, which removes any listener left on a
            // previous model's book field.
            updateRegistration(0, viewModelBook);
            com.cyleto.tengmz.maxsread.gather.entity.Books.Book book = null;
            if (viewModelBook != null) {
                // read viewModel.book.get()
                book = viewModelBook.get();
            }
            if (book != null) {
                // read viewModel.book.book_cover
                viewModelBookBookCover = book.book_cover;
                // read viewModel.book.book_brief
                viewModelBookBookBrief = book.book_brief;
                // read viewModel.book.author_name
                viewModelBookAuthorName = book.author_name;
                // read viewModel.book.book_name
                viewModelBookBookName = book.book_name;
            }
        }
        if (((dirtyFlags & 0x62L) != 0)) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getBook_level();
            }
            updateRegistration(1, viewModelTitle);
            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // The commands come from plain getters, not observables, so they are re-read only when the
        // model is replaced or everything is invalidated.
        if (((dirtyFlags & 0x60L) != 0)) {
            if (viewModel != null) {
                // read viewModel.changeCommand
                changeCommand = viewModel.getEndChapterCommand();
                // read viewModel.introCommand
                introCommand = viewModel.getBookIntroListenerCommand();
                // read viewModel.endCommand
                endCommand = viewModel.getMoreListenerCommand();
            }
        }
        // Example: setting the bookLevel value makes onChangeViewModelRating add 0x4; 0x64 & 0x4
        // is nonzero, so this block runs, while 0x61, 0x62, 0x60, 0x68 and 0x70 each give 0 and
        // leave the other fields unread.
        if (((dirtyFlags & 0x64L) != 0)) {
            if (viewModel != null) {
                // read viewModel.rating
                viewModelRating = viewModel.getBookLevel();
            }
            updateRegistration(2, viewModelRating);
            if (viewModelRating != null) {
                // read viewModel.rating.get()
                javaLangObjectViewModelRatingGet = viewModelRating.get();
            }
        }
        if (((dirtyFlags & 0x68L) != 0)) {
            if (viewModel != null) {
                // read viewModel.author
                viewModelAuthor = viewModel.getBookDes();
            }
            updateRegistration(3, viewModelAuthor);
            if (viewModelAuthor != null) {
                // read viewModel.author.get()
                viewModelAuthorGet = viewModelAuthor.get();
            }
        }
        if (((dirtyFlags & 0x70L) != 0)) {
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.getUpdate();
            }
            updateRegistration(4, viewModelStatus);
            if (viewModelStatus != null) {
                // read viewModel.status.get()
                viewModelStatusGet = viewModelStatus.get();
            }
        }
    }

    if ((dirtyFlags & 0x61L) != 0) {
        // Hands the cover string, possibly null, and the big_book_normal drawable to
        // ImageBindingAdapter.setImageUrl.
        com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter.setImageUrl(this.bookCover, viewModelBookBookCover, R.drawable.big_book_normal);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelBookAuthorName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefText, viewModelBookBookBrief);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookNameText, viewModelBookBookName);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // statusTitle gets getMoreListenerCommand, briefText getBookIntroListenerCommand and
        // statusText getEndChapterCommand; each is null while no model is set.
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.statusTitle, endCommand, false, null);
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.briefText, introCommand, false, null);
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.statusText, changeCommand, false, null);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        // safeUnbox turns a null Float into 0, so a missing rating shows as zero rather than
        // throwing.
        androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ViewDataBinding.safeUnbox(javaLangObjectViewModelRatingGet));
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // statusLabel shows the getBookDes value, not the book's author_name, which went to
        // authorName above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelAuthorGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // stateText takes the value read from getBook_level under the 0x62 mask.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelTitleGet);
    }
  }
}
