/*
 * Binds the book detail header layout to a BookDetailViewModel.HeaderItemViewModel handler,
 * keeping the cover, the texts, the rating bar, the arrow icon and the click commands in step with
 * the handler's observable fields. Each of the nine observed ObservableFields gets a local id from
 * 0 to 8 and the dirty bit 1<<id. setHandler adds 0x200 and invalidateAll sets 0x400. Field
 * changes reach onFieldChange, which only sets bits; the rebind that follows runs executeBindings,
 * which reads the dirty values and pushes them to views. mDirtyFlags is the shared state, guarded
 * by synchronized(this).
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public class BookDetailBindingImpl extends BookDetailHeaderBinding2
{
 @Nullable

 private static final ViewDataBinding.IncludedLayouts sIncludes=null;
 /**
  * Maps ids of views that carry no binding expression to slots 14–19 of the bindings array, so
  * mapBindings can find them by id.
  */
 @Nullable
 private static final SparseIntArray sViewsWithIds;

 // One bit per observed field (0x1..0x100), 0x200 for the handler, 0x400 for a full rebind
 private long mDirtyFlags;
 @NonNull
 private final RelativeLayout rootLayout;
 @NonNull
 private final ImageView coverImage;
 @NonNull
 private final TextView titleText;

 static
 {
  SparseIntArray sparseIntArray=new SparseIntArray();
  sViewsWithIds=sparseIntArray;
  sparseIntArray.put(R.id.cardView,14);
  sparseIntArray.put(R.id.llfun,15);
  sparseIntArray.put(R.id.view_divider_1,16);
  sparseIntArray.put(R.id.ll_status,17);
  sparseIntArray.put(R.id.llMoreChapter,18);
  sparseIntArray.put(R.id.view_divider_2,19);
 }

 public BookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
 }

 private BookDetailBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings)
 {
  // The 9 is the number of observed local fields and matches cases 0–8 in onFieldChange; each cast
  // assumes its slot holds the view type the layout declares there.
  super(bindingComponent, root, 9, (CardView) bindings[14], (ImageView) bindings[1], (ImageView) bindings[10], (LinearLayout) bindings[18], (LinearLayout) bindings[17], (LinearLayout) bindings[15], (RatingBar) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[7], (View) bindings[16], (View) bindings[19]);
  mDirtyFlags=-1L;
  // Clearing the tag of each bound view removes the marker mapBindings used to locate it, so the
  // view's tag is free afterwards.
  ivCover.setTag(null);
  ivCoverSecond.setTag(null);
  rootLayout=(RelativeLayout) bindings[0];
  rootLayout.setTag(null);
  coverImage=(ImageView) bindings[12];
  coverImage.setTag(null);
  titleText=(TextView) bindings[13];
  titleText.setTag(null);
  ratingBar.setTag(null);
  tvTitle.setTag(null);
  tvAuthor.setTag(null);
  tvCount.setTag(null);
  tvStatus.setTag(null);
  tvBrief.setTag(null);
  tvDesc.setTag(null);
  tvTag.setTag(null);
  tvCategory.setTag(null);

  setRootTag(root);
  invalidateAll();
 }

	@Override
 public boolean hasPendingBindings()
 {
  synchronized (this)
		{
   if (mDirtyFlags!=0)
   {
    return true;
   }

   return false;
	 }

 }

	@Override
 public void invalidateAll()
 {


	 synchronized (this)
	 {
		// Replaces the flags rather than ORing them in: 0x400 alone satisfies every mask in
		// executeBindings, because each mask includes it (0x400 & 0x601 is nonzero, for example).
		mDirtyFlags = 1024;
	 }

	 requestRebind();
 }

	@Override
 public boolean setVariable(int variableId,@Nullable Object variable)
 {

  boolean variableSet = true;
  // Only variable id 2 is accepted; any other id returns false to report that nothing was set.
  if (2 == variableId)
  {
   setHandler((BookDetailViewModel.HeaderItemViewModel) variable);
  }
  else
  {
   variableSet = false;
  }
  return variableSet;
 }

 @Override
 public void setHandler(@Nullable BookDetailViewModel.HeaderItemViewModel Handler)
 {
  this.handler=Handler;

  synchronized (this)
  {
   // 0x200 is part of every mask in executeBindings, so a new handler refreshes all views and
   // re-registers all nine fields against it.
   mDirtyFlags|=0x200L;
  }
  notifyPropertyChanged(2);
  super.requestRebind();
 }

 @SuppressWarnings("unchecked")
	@Override
 protected boolean onFieldChange(int localFieldId,Object object,int fieldId)
 {
  // Case n matches updateRegistration(n, ...) in executeBindings: 0 book_level, 1 the parent view
  // model's join-bookshelf text, 2 maxLines, 3 selfView, 4 update, 5 introSpread, 6 book, 7 the
  // bookLevel rating, 8 bookDes; unknown ids return false.
  switch (localFieldId)
  {
   case 0:
   return onChangeTitleField((ObservableField<String>) object, fieldId);
   case 1:
   return onChangeAuthorField((ObservableField<String>) object, fieldId);
   case 2:
   return onChangeChapterCountField((ObservableField<Integer>) object, fieldId);
   case 3:
   return onChangeUpdateTimeField((ObservableField<String>) object, fieldId);
   case 4 :
   return onChangeStatusField((ObservableField<String>) object, fieldId);
   case 5:
   return onChangeExpandedField((ObservableField<Boolean>) object, fieldId);
   case 6 :
   return onChangeBookField((ObservableField<Books.Book>) object, fieldId);
   case 7 :
   return onChangeRatingField((ObservableField<Float>) object, fieldId);
   case 8 :
   return onChangeBriefField((ObservableField<String>) object, fieldId);
  }
		return false;
 }

 /**
  * Sets bit 0x2, which refreshes tvCategory's text, only when fieldId is 0, the id an
  * ObservableField reports when set; returning true makes the base class schedule a rebind.
  */
 private boolean onChangeAuthorField(ObservableField<String> observableField,int fieldId)
 {
  if (fieldId==0)
  {
   synchronized (this)
		 {
    mDirtyFlags |= 0x2L;
   }
   return true;
	 }
		return false;
 }

 /**
  * Bit 0x10 refreshes tvBrief from getUpdate().
  */
 private boolean onChangeStatusField(ObservableField<String> observableField,int fieldId)
 {
  if (fieldId==0)
  {
   synchronized (this)
		 {
    mDirtyFlags |= 0x10L;
   }
   return true;
	 }
		return false;
 }

 /**
  * Bit 0x40 reloads the cover and the three texts taken from the Book.
  */
 private boolean onChangeBookField(ObservableField<Books.Book> observableField,int fieldId)
 {
  if (fieldId==0)
  {
   synchronized (this)
		 {
    mDirtyFlags |= 0x40L;
   }
   return true;
	 }
		return false;
 }

 /**
  * Bit 0x100 refreshes tvAuthor from getBookDes().
  */
 private boolean onChangeBriefField(ObservableField<String> observableField,int fieldId)
 {
  if (fieldId==0)
  {
   synchronized (this)
		 {
    mDirtyFlags |= 0x100L;
   }
			return true;
	 }
		return false;
 }

 /**
  * Bit 0x1 refreshes tvTag from getBook_level().
  */
 private boolean onChangeTitleField(ObservableField<String> observableField,int fieldId)
 {
  if (fieldId==0)
  {
   synchronized (this)
		 {
    mDirtyFlags |= 0x1L;
   }
			return true;
	 }
		return false;
 }

 /**
  * Bit 0x80 refreshes the rating bar.
  */
 private boolean onChangeRatingField(ObservableField<Float> observableField,int fieldId)
 {
  if (fieldId==0)
  {
   synchronized (this)
		 {
    mDirtyFlags |= 0x80L;
   }
			return true;
	 }
		return false;
 }

 /**
  * Bit 0x20 swaps the arrow drawable on ivCoverSecond.
  */
 private boolean onChangeExpandedField(ObservableField<Boolean> observableField,int fieldId)
 {
  if (fieldId==0)
  {
   synchronized (this)
		 {
    mDirtyFlags |= 0x20L;
   }
			return true;
	 }
		return false;
 }

 /**
  * Bit 0x4 reapplies tvCount's max line count.
  */
 private boolean onChangeChapterCountField(
  ObservableField<Integer> observableField, int fieldId) {
  if (fieldId == 0) {
   synchronized (this) {
    mDirtyFlags |= 0x4L;
   }
   return true;
  }
  return false;
 }




 /**
  * Bit 0x8 re-reads getSelfView() and rebinds tvCategory's click command.
  */
 private boolean onChangeUpdateTimeField(ObservableField<String> observableField,int fieldId)
 {
  if (fieldId==0)
  {
   synchronized (this)
		 {
    mDirtyFlags |= 0x8L;
   }
			return true;
	 }
		return false;
 }

	/**
	 * Works in two phases. First it reads every value whose bit is dirty into locals, then it
	 * writes only the views whose masks match. A value that is not needed in this pass stays null
	 * or 0 and is never written, because its write uses the same mask as its read.
	 */
	@Override
 protected void executeBindings()
 {
  long dirtyFlags=0L;
  String viewTagValue;
  BindingCommand<View> joinShuJiaOnClickCommand;
  String bookName;
  String authorName;
  int maxLinesCountValue;
  BindingCommand<Object> introListenerCommand;
  Drawable detailArrowDrawable;
  String bookLevel;
  String totalValue;
  String updateStr;
  BindingCommand<Object> continueReadCommand;
  String tvCategoryText;
  BindingCommand<Object> endChapOnClickCommand;
  float ratingScore;
  BindingCommand<Object> openCatalogCommand;
  Books.Book book;
  String coverImageSrc;
  String bookDes;
  synchronized (this)
		{

			// Taking and clearing the flags together means a change that arrives during the pass
			// sets a fresh bit and schedules another pass instead of being wiped.
			dirtyFlags=mDirtyFlags;
   mDirtyFlags=0;
	 }
  // Read once, so the whole pass uses a single handler; a null handler gives null or zero for
  // every value.
  BookDetailViewModel.HeaderItemViewModel headerItemViewModel =handler;
  if ((dirtyFlags&0x7ffL)!=0L)
  {
   // Example: only the book_level field changed, so dirtyFlags is 0x1. Then 0x1 & 0x601 is
   // nonzero, while 0x1 & 0x604 and every other mask give zero, so only tvTag is rewritten.
   if ((dirtyFlags&0x601L)!=0) {
    ObservableField <String> bookLevelObservableField=headerItemViewModel!=null?headerItemViewModel.getBook_level():null;
				// updateRegistration moves the listener for local id 0 onto the current field
				// object, so a swapped field is observed from then on; a null field drops the
				// listener.
				updateRegistration(0,bookLevelObservableField);
				if (bookLevelObservableField!=null)
    {
     bookLevel=bookLevelObservableField.get();
				}
    else
    {
     bookLevel=null;
				}

   }
   else
   {
    bookLevel=null;
			}

   if ((dirtyFlags&0x604L)!=0) {
    ObservableField <Integer> maxLinesCountObservableField=headerItemViewModel!=null?headerItemViewModel.getMaxLines():null;
				updateRegistration(0x2,maxLinesCountObservableField);
				Integer maxLinesIntegerStr=maxLinesCountObservableField!=null?maxLinesCountObservableField.get():null;
				// safeUnbox turns a null Integer into 0, which then becomes tvCount's max line
				// count.
				maxLinesCountValue = ViewDataBinding.safeUnbox(maxLinesIntegerStr);

   }
   else
   {
    maxLinesCountValue = 0;
			}

   if ((dirtyFlags&0x608L)!=0) {
    ObservableField <String> viewTagObservableField=headerItemViewModel!=null?headerItemViewModel.getSelfView():null;
    updateRegistration(0x3,viewTagObservableField);
				if(viewTagObservableField!=null){
     viewTagValue = viewTagObservableField.get();
				}else{
     viewTagValue = null;
				}

   }
   else
   {
    viewTagValue = null;
			}

   // These three commands come from plain getters that are not observed, so they refresh only on a
   // new handler or a full rebind (0x600).
   if ((dirtyFlags&0x600L)!=0) {
    if (headerItemViewModel!=null) {
     openCatalogCommand = headerItemViewModel.getMoreListenerCommand();
     endChapOnClickCommand = headerItemViewModel.getEndChapterCommand();
					introListenerCommand = headerItemViewModel.getBookIntroListenerCommand();

    }
    else
    {
     openCatalogCommand = null;
     endChapOnClickCommand = null;
					introListenerCommand = null;
				}
   }
   else
   {
    openCatalogCommand = null;
    endChapOnClickCommand = null;
				introListenerCommand = null;
			}

   // 0x60a combines the two sub-cases below, 0x602 for the bookshelf text and 0x608 for its
   // command, so the parent view model is fetched once for both.
   if ((dirtyFlags&0x60aL)!=0)
   {
    BookDetailViewModel bookDetailViewModel=headerItemViewModel!=null?headerItemViewModel.getSuperViewModel():null;

    if ((dirtyFlags&0x602L)!=0) {
     ObservableField <String> joinBookTxtObservableField=bookDetailViewModel!=null?bookDetailViewModel.getTvJoinBookShelf():null;
      updateRegistration(0x1,joinBookTxtObservableField);

					if (joinBookTxtObservableField!=null) {
     tvCategoryText = joinBookTxtObservableField.get();
					}else{
     tvCategoryText = null;
					}

    }
    else
    {
     tvCategoryText = null;
				}

    // The join command is tied to the selfView bit 0x8, so it is rebound whenever the tag string
    // it is paired with changes.
    if ((dirtyFlags&0x608L)!=0) {
     if (bookDetailViewModel!=null) {
      joinShuJiaOnClickCommand = bookDetailViewModel.getJoinShuJiaCommand();
						}else{
      joinShuJiaOnClickCommand = null;
						}

    }
    else
    {
     joinShuJiaOnClickCommand = null;
				}

    if ((dirtyFlags&0x600L)!=0) {
     if (bookDetailViewModel!=null) {
      continueReadCommand = bookDetailViewModel.getCommandRead();
						}else{
      continueReadCommand = null;
						}

    }
    else
    {
     continueReadCommand = null;
				}

   }
   else
   {
    tvCategoryText = null;
    joinShuJiaOnClickCommand = null;
				continueReadCommand = null;
			}

   if ((dirtyFlags&0x610L)!=0) {
    ObservableField <String> updateObservableField=headerItemViewModel!=null?headerItemViewModel.getUpdate():null;
				updateRegistration(0x4,updateObservableField);
				if (updateObservableField!=null) {
     updateStr = updateObservableField.get();
					}else{
     updateStr = null;
					}

   }
   else
   {
    updateStr = null;
			}

   if ((dirtyFlags&0x620L)!=0)
   {
    ObservableField <Boolean> expandedObservableField=headerItemViewModel!=null?headerItemViewModel.isIntroSpread():null;
				updateRegistration(0x5,expandedObservableField);
				boolean expandedBoolean=ViewDataBinding.safeUnbox(expandedObservableField!=null?expandedObservableField.get():null);
    if((dirtyFlags&0x620L)!=0)
    {
					if (expandedBoolean) {
     dirtyFlags |= 0x1000L;
					} else {
     dirtyFlags |= 0x800L;
					}

    }

    if (expandedBoolean) {
     detailArrowDrawable = AppCompatResources.getDrawable(ivCoverSecond.getContext(), R.drawable.ioc_detail_arrow_top);
					} else {
     detailArrowDrawable = AppCompatResources.getDrawable(ivCoverSecond.getContext(), R.drawable.ioc_detail_arrow_bottom);
					}

   }
   else
   {
    detailArrowDrawable = null;
			}

   if ((dirtyFlags&0x640L)!=0)
   {
    ObservableField <Books.Book> bookObservableField= headerItemViewModel!=null?headerItemViewModel.getBook():null;
				updateRegistration(0x6,bookObservableField);
				// A null field or a null Book leaves all four strings null, and the write phase
				// applies them, so the views do not keep the old book's data.
				book=bookObservableField!=null?bookObservableField.get():null;
    if (book!=null)
    {
     coverImageSrc=book.book_cover;
     bookDes=book.book_brief;
     authorName=book.author_name;
     bookName=book.book_name;

    }
    else
    {
     coverImageSrc=null;
     bookDes=null;
     authorName=null;
     bookName=null;

				}

   }
   else
   {
    coverImageSrc=null;
    bookDes=null;
    authorName=null;
    bookName=null;


			}

   if ((dirtyFlags&0x680L)!=0)
   {
    ObservableField <Float> ratingObservableField=headerItemViewModel!=null?headerItemViewModel.getBookLevel():null;
				updateRegistration(0x7,ratingObservableField);
				Float ratingStr=ratingObservableField!=null?ratingObservableField.get():null;
				ratingScore = ViewDataBinding.safeUnbox(ratingStr);

   }
   else
   {
    ratingScore=0.0f;
			}

   if ((dirtyFlags&0x700L)!=0)
   {
    ObservableField <String> totalObservableField=headerItemViewModel!=null?headerItemViewModel.getBookDes():null;
				updateRegistration(0x8,totalObservableField);
				if (totalObservableField!=null) {
     totalValue = totalObservableField.get();
					}else{
     totalValue = null;
					}

   }
   else
   {
    totalValue = null;
			}

  }
  else
  {
   // Java requires every local to be assigned before the write phase reads it, even though no
   // write runs when no bit is set.
   openCatalogCommand = null;
   endChapOnClickCommand = null;
		 maxLinesCountValue = 0;
   introListenerCommand = null;
   joinShuJiaOnClickCommand = null;
   continueReadCommand = null;
   viewTagValue = null;
   totalValue = null;
   updateStr = null;
   bookDes = null;
   ratingScore = 0.0f;
   authorName = null;
   detailArrowDrawable = null;
	 tvCategoryText = null;
		bookLevel = null;
		coverImageSrc = null;
   book = null;
		bookName = null;

	 }
  // The Book values go to these views: the cover into ivCover with R.drawable.big_book_normal,
  // author_name into tvTitle, book_brief into tvCount and book_name into tvStatus.
  if ((dirtyFlags&0x640L)!=0)
  {
   ImageBindingAdapter.setImageUrl(ivCover,coverImageSrc,R.drawable.big_book_normal);
			TextViewBindingAdapter.setText(tvTitle,authorName);
			TextViewBindingAdapter.setText(tvCount,bookDes);
			TextViewBindingAdapter.setText(tvStatus,bookName);

	 }
  if ((dirtyFlags&0x620L)!=0)
  {
			ImageViewBindingAdapter.setImageDrawable(ivCoverSecond,detailArrowDrawable);

	 }
  // coverImage and titleText share the catalog command; tvCount gets the intro command, tvBrief
  // the end-chapter command and tvDesc the read command.
  if ((dirtyFlags&0x600L)!=0)
  {
   ViewBindingAdapter.onClickCommand(coverImage,openCatalogCommand,false,null);
   ViewBindingAdapter.onClickCommand(titleText,openCatalogCommand,false,null);
   ViewBindingAdapter.onClickCommand(tvCount,introListenerCommand,false,null);
   ViewBindingAdapter.onClickCommand(tvBrief,endChapOnClickCommand,false,null);
			ViewBindingAdapter.onClickCommand(tvDesc,continueReadCommand,false,null);

	 }

  if ((dirtyFlags&0x680L)!=0)
  {
   RatingBarBindingAdapter.setRating(ratingBar,ratingScore);

		}
  if ((dirtyFlags&0x700L)!=0)
  {
   TextViewBindingAdapter.setText(tvAuthor,totalValue);

	 }
  // Also runs on 0x4 alone, so a changed max-lines field limits tvCount without reloading the
  // Book.
  if ((dirtyFlags&0x604L)!=0)
  {
			tvCount.setMaxLines(maxLinesCountValue);

	 }
  if ((dirtyFlags&0x610L)!=0)
  {
   TextViewBindingAdapter.setText(tvBrief,updateStr);

	 }

  if ((dirtyFlags&0x601L)!=0)
  {
			TextViewBindingAdapter.setText(tvTag,bookLevel);

	 }
  if ((dirtyFlags&0x602L)!=0)
  {
			TextViewBindingAdapter.setText(tvCategory,tvCategoryText);

	 }

  if ((dirtyFlags&0x608L)!=0)
  {
   ViewBindingAdapter.onClickCommand(tvCategory,joinShuJiaOnClickCommand,false,viewTagValue);

	 }
 }

}
