/*
 * Binds a book-detail header layout to a BookDetailViewModel.HeaderItemViewModel and to the parent
 * BookDetailViewModel it returns. Each observable the view model exposes is registered under a
 * local id from 0 to 12. When one changes, onFieldChange sets that id's bit in mDirtyFlags, and
 * the framework later runs executeBindings. That pass takes the flags under the lock, re-reads
 * only the fields whose bits are set, and pushes the values to the views. setViewModel sets bit
 * 0x2000 and invalidateAll sets 0x4000; every read mask contains both bits, so either one re-reads
 * everything.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class BookDetailBinding2 extends HeaderDetailBinding  {

  /**
   * Stays null because this layout maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids that have no binding expression to slots 20 to 22 of the bindings array, which
   * the constructor passes to the superclass.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 20 is handed to the superclass as its fourth view argument, after the slots 21 and 22
    // entries below.
    sViewsWithIds.put(R.id.llfun, 20);
    sViewsWithIds.put(R.id.divider1, 21);
    sViewsWithIds.put(R.id.llCatalog, 22);
  }
  // views
  @NonNull
  private final RelativeLayout mRootLayout;
  /**
   * Cover image at slot 8; it receives only a click command, gated by the cover-url bit, while the
   * book cover picture goes to coverImage.
   */
  @NonNull
  private final ImageView mImageCover;
  @NonNull
  private final LinearLayout mLayoutCatalog;
  @NonNull
  private final LinearLayout mLayoutInfo;
  @NonNull
  private final LinearLayout mLayoutTags;
  @NonNull
  private final TextView mTextCount;
  @NonNull
  private final TextView mTextInfo;
  @NonNull
  private final TextView mTextRating;
  @NonNull
  private final TextView mTextSubtitle;
  @NonNull
  private final TextView mTextSummary;
  @NonNull
  private final TextView mTextTag;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.parentViewModel.buttonText
        flag 2 (0x4L): viewModel.maxLines
        flag 3 (0x8L): viewModel.coverUrl
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): viewModel.summary
        flag 6 (0x40L): viewModel.tag
        flag 7 (0x80L): viewModel.info
        flag 8 (0x100L): viewModel.parentViewModel.joined
        flag 9 (0x200L): viewModel.book
        flag 10 (0x400L): viewModel.rating
        flag 11 (0x800L): viewModel.description
        flag 12 (0x1000L): viewModel.count
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
    flag mapping end
    */

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step, so a change that arrives during this
    // pass sets a fresh bit for the next pass instead of being wiped by a later reset.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once into a local, so every read and registration in this pass uses
    // the same instance even if setViewModel runs meanwhile.
    BookDetailViewModel.HeaderItemViewModel viewModel = this.viewModel;
    // Every value starts as null or zero. With a null view model, null observable or null value,
    // the views get null text, rating 0 and maxLines 0.
    BindingCommand<Object> chapterListCommand = null;
    String buttonText = null;
    BindingCommand<Object> readCommand = null;
    BindingCommand<Object> nextChapterCommand = null;
    String title = null;
    BindingCommand<Object> desClickCommand = null;
    String bookCover = null;
    float rating = 0.0F;
    String info = null;
    int joinTextColor = 0;
    String tag = null;
    BindingCommand<View> bookBriefCommand = null;
    BindingCommand<Object> introCommand = null;
    int maxLines = 0;
    Drawable joinBackground = null;
    BindingCommand<View> joinClick = null;
    String authorName = null;
    BindingCommand<Object> ePrChapterCommand = null;
    String description = null;
    String summary = null;
    String bookName = null;
    String bookBrief = null;
    String count = null;
    String subtitle = null;
    String coverUrl = null;

    // 0x7fff covers bits 0 to 14; each field mask below is one field bit ORed with 0x6000.
    // Example: a title change sets only 0x1, 0x1 & 0x6001 is nonzero and 0x1 & 0x6004 is zero, so
    // only the title is re-read.
    if ((dirtyFlags & 0x7fffL) != 0) {
        if ((dirtyFlags & 0x6001L) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getBook_level();
            }
            // Ties local id 0 to whichever observable the current view model returns, so its later
            // changes reach onChangeViewModelTitle through onFieldChange; a null here leaves id 0
            // unwatched.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                title = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ObservableField<Integer> viewModelMaxLines = null;
            if (viewModel != null) {
                viewModelMaxLines = viewModel.getMaxLines();
            }
            updateRegistration(2, viewModelMaxLines);
            // safeUnbox turns a null Integer into 0, which then reaches setMaxLines.
            maxLines = ViewDataBinding.safeUnbox(viewModelMaxLines != null ? viewModelMaxLines.get() : null);
        }
        // Kept in a local because the same mask also gates joinClick below and the two click
        // bindings that take coverUrl.
        long coverUrlDirty = dirtyFlags & 0x6008L;
        if (coverUrlDirty != 0) {
            ObservableField<String> viewModelCoverUrl = null;
            if (viewModel != null) {
                viewModelCoverUrl = viewModel.getSelfView();
                // bookBriefCommand is fetched only under the cover-url mask, so it refreshes on a
                // view model swap or a cover-url change.
                bookBriefCommand = viewModel.getCommandIntro();
            }
            updateRegistration(3, viewModelCoverUrl);
            if (viewModelCoverUrl != null) {
                coverUrl = viewModelCoverUrl.get();
            }
        }
        // Commands are plain getters, not observables, so they get no registration and refresh
        // only when the view model is set or everything is invalidated.
        long viewModelDirty = dirtyFlags & 0x6000L;
        if (viewModelDirty != 0 && viewModel != null) {
            chapterListCommand = viewModel.getMoreListenerCommand();
            nextChapterCommand = viewModel.getFistChapterCommand();
            introCommand = viewModel.getBookIntroListenerCommand();
            ePrChapterCommand = viewModel.getEndChapterCommand();
            desClickCommand = viewModel.getSecondChapterCommand();
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            ObservableField<String> viewModelSubtitle = null;
            if (viewModel != null) {
                viewModelSubtitle = viewModel.getChapterFirst();
            }
            updateRegistration(4, viewModelSubtitle);
            if (viewModelSubtitle != null) {
                subtitle = viewModelSubtitle.get();
            }
        }
        // 0x610a is 0x6000 | 0x100 | 0x8 | 0x2, so the parent view model is looked up whenever the
        // button text, cover url, joined state or view model is dirty.
        if ((dirtyFlags & 0x610aL) != 0) {
            BookDetailViewModel parentViewModel = null;
            if (viewModel != null) {
                parentViewModel = viewModel.getSuperViewModel();
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> parentButtonText = null;
                if (parentViewModel != null) {
                    parentButtonText = parentViewModel.getTvJoinBookShelf();
                }
                updateRegistration(1, parentButtonText);
                if (parentButtonText != null) {
                    buttonText = parentButtonText.get();
                }
            }
            // joinClick comes from the parent but follows the cover-url mask, the same mask that
            // later binds it to updateText.
            if (coverUrlDirty != 0 && parentViewModel != null) {
                joinClick = parentViewModel.getJoinShuJiaCommand();
            }
            // readCommand shares the view-model-only mask with the other commands and is bound to
            // tagText below.
            if (viewModelDirty != 0 && parentViewModel != null) {
                readCommand = parentViewModel.getCommandRead();
            }
            long joinedDirty = dirtyFlags & 0x6100L;
            if (joinedDirty != 0) {
                ObservableField<Boolean> parentJoined = null;
                if (parentViewModel != null) {
                    parentJoined = parentViewModel.getJoinBookShelfBool();
                }
                updateRegistration(8, parentJoined);
                // A missing observable or null Boolean unboxes to false, so the not-joined look is
                // used.
                boolean joined = ViewDataBinding.safeUnbox(parentJoined != null ? parentJoined.get() : null);
                if (joinedDirty != 0) {
                    if (joined) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The joined state chooses both styles: true gives sp_corner_detail3_join with
                // white text, false gives sp_corner_detail3_join_false with colorPrimary.
                // updateText supplies the context and the view for the color lookup.
                joinBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.updateText.getContext(), joined ? R.drawable.sp_corner_detail3_join : R.drawable.sp_corner_detail3_join_false);
                joinTextColor = ViewDataBinding.getColorFromResource(this.updateText, joined ? R.color.white : R.color.colorPrimary);
            }
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            ObservableField<String> viewModelSummary = null;
            if (viewModel != null) {
                viewModelSummary = viewModel.getUpdateTime();
            }
            updateRegistration(5, viewModelSummary);
            if (viewModelSummary != null) {
                summary = viewModelSummary.get();
            }
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ObservableField<String> viewModelTag = null;
            if (viewModel != null) {
                viewModelTag = viewModel.getReadNum();
            }
            updateRegistration(6, viewModelTag);
            if (viewModelTag != null) {
                tag = viewModelTag.get();
            }
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            ObservableField<String> viewModelInfo = null;
            if (viewModel != null) {
                viewModelInfo = viewModel.getUpdate();
            }
            updateRegistration(7, viewModelInfo);
            if (viewModelInfo != null) {
                info = viewModelInfo.get();
            }
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ObservableField<Books.Book> viewModelBook = null;
            if (viewModel != null) {
                viewModelBook = viewModel.getBook();
            }
            // The whole Books.Book object is one observable, so a change to a field inside the
            // same book object is not seen until the observable itself is set again.
            updateRegistration(9, viewModelBook);
            Books.Book book = null;
            if (viewModelBook != null) {
                book = viewModelBook.get();
            }
            // A null book leaves all four strings null, which clears the four views written under
            // mask 0x6200.
            if (book != null) {
                bookCover = book.book_cover;
                bookBrief = book.book_brief;
                authorName = book.author_name;
                bookName = book.book_name;
            }
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            ObservableField<Float> viewModelRating = null;
            if (viewModel != null) {
                viewModelRating = viewModel.getBookLevel();
            }
            updateRegistration(10, viewModelRating);
            // A null Float becomes 0.0, so the rating bar resets to zero.
            rating = ViewDataBinding.safeUnbox(viewModelRating != null ? viewModelRating.get() : null);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ObservableField<String> viewModelDescription = null;
            if (viewModel != null) {
                viewModelDescription = viewModel.getBookDes();
            }
            updateRegistration(11, viewModelDescription);
            if (viewModelDescription != null) {
                description = viewModelDescription.get();
            }
        }
        // 0x7000 is 0x4000 | 0x2000 | 0x1000; the value goes to mTextCount.
        if ((dirtyFlags & 0x7000L) != 0) {
            ObservableField<String> viewModelCount = null;
            if (viewModel != null) {
                viewModelCount = viewModel.getChapterSecond();
            }
            updateRegistration(12, viewModelCount);
            if (viewModelCount != null) {
                count = viewModelCount.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6200L) != 0) {
        // Views are written only after all reads, each under the same mask as its source. The book
        // fills four views: cover url to coverImage with big_book_normal as placeholder, author
        // name to titleText, brief to countText and name to statusText.
        ImageBindingAdapter.setImageUrl(this.coverImage, bookCover, R.drawable.big_book_normal);
        TextViewBindingAdapter.setText(this.titleText, authorName);
        TextViewBindingAdapter.setText(this.countText, bookBrief);
        TextViewBindingAdapter.setText(this.statusText, bookName);
    }
    if ((dirtyFlags & 0x6000L) != 0) {
        // mLayoutCatalog and mTextSubtitle share nextChapterCommand. With a null view model every
        // command here is null and is passed on as null.
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.mLayoutCatalog, nextChapterCommand, false, null);
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.mTextSubtitle, nextChapterCommand, false, null);
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.mLayoutTags, desClickCommand, false, null);
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.mLayoutInfo, ePrChapterCommand, false, null);
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.mTextRating, chapterListCommand, false, null);
        // countText gets the intro command here, the book brief as text above and the maxLines
        // value below, each under its own mask.
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.countText, introCommand, false, null);
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.tagText, readCommand, false, null);
    }
    if ((dirtyFlags & 0x6020L) != 0) {
        TextViewBindingAdapter.setText(this.mTextSummary, summary);
    }
    if ((dirtyFlags & 0x6010L) != 0) {
        TextViewBindingAdapter.setText(this.mTextSubtitle, subtitle);
    }
    if ((dirtyFlags & 0x7000L) != 0) {
        TextViewBindingAdapter.setText(this.mTextCount, count);
    }
    if ((dirtyFlags & 0x6080L) != 0) {
        TextViewBindingAdapter.setText(this.mTextInfo, info);
    }
    if ((dirtyFlags & 0x6040L) != 0) {
        TextViewBindingAdapter.setText(this.mTextTag, tag);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
        // coverUrl is passed as the last onClickCommand argument for both the cover image and
        // updateText.
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.mImageCover, bookBriefCommand, false, coverUrl);
        com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter.onClickCommand(this.updateText, joinClick, false, coverUrl);
    }
    if ((dirtyFlags & 0x6400L) != 0) {
        RatingBarBindingAdapter.setRating(this.ratingBar, rating);
    }
    if ((dirtyFlags & 0x6800L) != 0) {
        TextViewBindingAdapter.setText(this.authorText, description);
    }
    if ((dirtyFlags & 0x6004L) != 0) {
        // Applied under the maxLines mask only, so a book change does not reset the line limit on
        // countText.
        this.countText.setMaxLines(maxLines);
    }
    if ((dirtyFlags & 0x6001L) != 0) {
        TextViewBindingAdapter.setText(this.introText, title);
    }
    if ((dirtyFlags & 0x6100L) != 0) {
        // Background and text color share the joined mask, so they always switch together; the
        // button text comes from its own observable under mask 0x6002.
        ViewBindingAdapter.setBackground(this.updateText, joinBackground);
        this.updateText.setTextColor(joinTextColor);
    }
    if ((dirtyFlags & 0x6002L) != 0) {
        TextViewBindingAdapter.setText(this.updateText, buttonText);
    }
  }

  @Override
  public void setViewModel(@Nullable BookDetailViewModel.HeaderItemViewModel ViewModel) {
    // The field is assigned before the bit is set, so the pass that follows reads the new
    // instance. A null argument is accepted and empties every view on the next pass.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    // 2 is the id of the viewModel variable
    notifyPropertyChanged(2);
    // requestRebind schedules the pass that acts on bit 0x2000 rather than running it now.
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 2 is the only one handled; any other id returns false so the caller knows this
      // binding did not accept it.
      if (2 == variableId) {
        setViewModel((BookDetailViewModel.HeaderItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x4000 left by invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs because 0x4000 is in every mask, so other bits would add nothing.
      mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number is the local id passed to updateRegistration in executeBindings; the two
    // lists must stay matched or a change would mark the wrong bit. Unknown ids return false, so
    // no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelMaxLines((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelJoined((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeViewModelBook((androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book>) object, fieldId);
      case 10 :
        return onChangeViewModelRating((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
      case 11 :
        return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 12 :
        return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  // field id 0 means that the whole observable changed
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Only a whole-value change marks bit 0x1; returning true tells the framework that a rebind is
    // needed, and other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
    // Bit 0x2 re-reads the parent's button text, which is shown on updateText.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMaxLines(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxLines, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverUrl, int fieldId) {
    // Bit 0x8 refreshes the cover click command, the join click command and the coverUrl argument
    // given to both.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelSummary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJoined(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelJoined, int fieldId) {
    // Bit 0x100 recomputes the join background and text color of updateText.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBook(androidx.databinding.ObservableField<com.cyleto.tengmz.maxsread.gather.entity.Books.Book> ViewModelBook, int fieldId) {
    // Bit 0x200 re-reads the book, which fills coverImage, titleText, countText and statusText.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRating(androidx.databinding.ObservableField<java.lang.Float> ViewModelRating, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  public BookDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root view tree into a 23-slot array, indexes 0 to 22, using the
      // layout's binding tags plus the ids in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private BookDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 13 is the number of local observable ids, 0 to 12, matching the cases in onFieldChange;
      // the listed slots fill the superclass view fields in its constructor's argument order.
      super(bindingComponent, root, 13
      , (android.view.View) bindings[21]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.RatingBar) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[9]
      );
    // Each bound view's tag is cleared after lookup, since the tag was only there for mapBindings
    // to find the view.
    this.coverImage.setTag(null);
    this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mLayoutCatalog = (android.widget.LinearLayout) bindings[12];
    this.mLayoutCatalog.setTag(null);
    this.mTextSummary = (android.widget.TextView) bindings[13];
    this.mTextSummary.setTag(null);
    this.mTextSubtitle = (android.widget.TextView) bindings[14];
    this.mTextSubtitle.setTag(null);
    this.mLayoutTags = (android.widget.LinearLayout) bindings[15];
    this.mLayoutTags.setTag(null);
    this.mTextCount = (android.widget.TextView) bindings[16];
    this.mTextCount.setTag(null);
    this.mLayoutInfo = (android.widget.LinearLayout) bindings[17];
    this.mLayoutInfo.setTag(null);
    this.mTextInfo = (android.widget.TextView) bindings[18];
    this.mTextInfo.setTag(null);
    this.mTextRating = (android.widget.TextView) bindings[19];
    this.mTextRating.setTag(null);
    this.mTextTag = (android.widget.TextView) bindings[7];
    this.mTextTag.setTag(null);
    this.mImageCover = (android.widget.ImageView) bindings[8];
    this.mImageCover.setTag(null);
    this.ratingBar.setTag(null);
    this.titleText.setTag(null);
    this.authorText.setTag(null);
    this.countText.setTag(null);
    this.statusText.setTag(null);
    this.tagText.setTag(null);
    this.introText.setTag(null);
    this.updateText.setTag(null);
    // setRootTag links the root view to this binding.
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first pass can bind all views with
    // every mask satisfied.
    invalidateAll();
  }
}
