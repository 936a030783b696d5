/*
 * Binds a book list item: a BookItemViewModel exposes eight observable fields (the book, five
 * Integer visibilities, a click parameter and a free flag) whose values drive a cover image, tag,
 * vip and corner icons, author and name texts and a click handler on the root. Each field has
 * local id 0 to 7 and dirty bit 1 << id, while 0x100 marks a new view model and 0x200 a full
 * invalidation, so every section mask in executeBindings is its own bit plus 0x300. Listeners and
 * setViewModel set bits and request a rebind. executeBindings swaps the bits out under the lock,
 * re-reads only the dirty sections, then applies them to the views.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

public class BookItemBinding9 extends ItBookMode2Binding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts	sIncludes	= null;
	
	/**
	 * Only the card view is id-only, placed at slot 7; the root and the bound views take slots 0
	 * to 6.
	 */
	@Nullable
	private static final SparseIntArray	sViewsWithIds	= new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.cardView, 7);
	}
	
	// views
	@NonNull
	private final ConstraintLayout	rootLayout;
	@NonNull
	private final ImageView			ivCover;
	@NonNull
	private final ImageView			ivTag;
	@NonNull
	private final ImageView			ivVip;
	@NonNull
	private final ImageView			ivCorner;
	@NonNull
	private final TextView			tvAuthor;
	
	/**
	 * Starts with every bit set; invalidateAll in the constructor replaces it with 0x200.
	 */
	private long mDirtyFlags	= -1;
	
	public BookItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	
	
	private BookItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// Eight local fields match the eight ids handled in onFieldChange and registered in
		// executeBindings.
		super(bindingComponent, root, 8, (CardView) bindings[7], (TextView) bindings[5]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.ivCover = (ImageView) bindings[1];
		this.ivCover.setTag(null);
		this.ivTag = (ImageView) bindings[2];
		this.ivTag.setTag(null);
		this.ivVip = (ImageView) bindings[3];
		this.ivVip.setTag(null);
		this.ivCorner = (ImageView) bindings[4];
		this.ivCorner.setTag(null);
		this.tvAuthor = (TextView) bindings[6];
		this.tvAuthor.setTag(null);
		this.label.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll(){
		synchronized(this) {
			// 0x200 sits in every section mask, so construction or invalidateAll refreshes every
			// view.
			mDirtyFlags = 512;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings(){
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable){
		switch(variableId) {
			case 2:
				setViewModel((BookItemViewModel) variable);
				return true;
		}
		return false;
	}
	
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
		// localFieldId is the id passed to updateRegistration in executeBindings, and each id is
		// registered only with the field of the matching type, so these casts match what was
		// registered.
		switch(localFieldId) {
			case 0:
				return onChangeBook((ObservableField<Books.Book>) object, fieldId);
			case 1:
				return onChangeCornerVisibility((ObservableField<Integer>) object, fieldId);
			case 2:
				return onChangeAuthorVisibility((ObservableField<Integer>) object, fieldId);
			case 3:
				return onChangeClickParam((ObservableField<java.lang.String>) object, fieldId);
			case 4:
				return onChangeFree((ObservableField<Boolean>) object, fieldId);
			case 5:
				return onChangeTagVisibility((ObservableField<Integer>) object, fieldId);
			case 6:
				return onChangeCoverVisibility((ObservableField<Integer>) object, fieldId);
			case 7:
				return onChangeVipVisibility((ObservableField<Integer>) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeBook(ObservableField<Books.Book> observable, int fieldId){
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeCornerVisibility(ObservableField<Integer> observable, int fieldId){
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeAuthorVisibility(ObservableField<Integer> observable, int fieldId){
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeClickParam(ObservableField<java.lang.String> observable, int fieldId){
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeFree(ObservableField<Boolean> observable, int fieldId){
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeTagVisibility(ObservableField<Integer> observable, int fieldId){
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeCoverVisibility(ObservableField<Integer> observable, int fieldId){
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeVipVisibility(ObservableField<Integer> observable, int fieldId){
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void setViewModel(@Nullable BookItemViewModel viewModel){
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x100 is also in every mask, so swapping view models re-reads all eight fields and
			// moves all eight listeners to the new ones.
			mDirtyFlags |= 0x100;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings(){
		long dirtyFlags = 0;
		
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		
		BookItemViewModel viewModel = this.viewModel;
		java.lang.String bookCover = null;
		java.lang.String bookAuthorName = null;
		java.lang.String bookBookName = null;
		java.lang.String viewModelClickParam = null;
		BindingCommand<View> viewModelOnItemClickCommand = null;
		Drawable ivTagDrawable = null;
		int viewModelCornerVisibility = 0;
		int viewModelAuthorVisibility = 0;
		int viewModelTagVisibility = 0;
		int viewModelCoverVisibility = 0;
		int viewModelVipVisibility = 0;
		
		// 0x3ff covers all ten bits in use: eight fields, the view model and full invalidation.
		if((dirtyFlags & 0x3ffL) != 0) {
			
			if((dirtyFlags & 0x301L) != 0) {
				ObservableField<Books.Book> viewModelBook = null;
				Books.Book book = null;
				
				if(viewModel != null) {
					// read viewModel.book
					viewModelBook = viewModel.getBook();
				}
				// Watches the current book field as local id 0, so a set on it reaches
				// onChangeBook and bit 0x1.
				updateRegistration(0, viewModelBook);
				
				if(viewModelBook != null) {
					// read viewModel.book.get()
					book = viewModelBook.get();
				}
				
				// A null book leaves cover, author and name null, and those nulls are passed to
				// the views below.
				if(book != null) {
					bookCover = book.book_cover;
					bookAuthorName = book.author_name;
					bookBookName = book.book_name;
				}
			}
			if((dirtyFlags & 0x302L) != 0) {
				ObservableField<Integer> viewModelCorner = null;
				
				if(viewModel != null) {
					viewModelCorner = viewModel.getCornerVisibility();
				}
				updateRegistration(1, viewModelCorner);
				
				// safeUnbox turns a null field or null value into 0, which equals View.VISIBLE, so
				// missing visibility data shows the corner icon.
				viewModelCornerVisibility = safeUnbox(viewModelCorner != null ? viewModelCorner.get() : null);
			}
			if((dirtyFlags & 0x304L) != 0) {
				ObservableField<Integer> viewModelAuthor = null;
				
				if(viewModel != null) {
					viewModelAuthor = viewModel.getAuthorVisibility();
				}
				updateRegistration(2, viewModelAuthor);
				
				viewModelAuthorVisibility = safeUnbox(viewModelAuthor != null ? viewModelAuthor.get() : null);
			}
			if((dirtyFlags & 0x308L) != 0) {
				ObservableField<java.lang.String> viewModelClickParamField = null;
				
				if(viewModel != null) {
					// The click parameter and the command are read in the same section, so a
					// change to either re-sets the handler with both current values.
					viewModelClickParamField = viewModel.getClickTag();
					// read viewModel.onItemClick
					viewModelOnItemClickCommand = viewModel.getOnItemClick();
				}
				updateRegistration(3, viewModelClickParamField);
				
				viewModelClickParam = viewModelClickParamField != null ? viewModelClickParamField.get() : null;
			}
			if((dirtyFlags & 0x310L) != 0) {
				ObservableField<Boolean> viewModelIsFree = null;
				
				if(viewModel != null) {
					// read viewModel.free
					viewModelIsFree = viewModel.getFree();
				}
				updateRegistration(4, viewModelIsFree);
				
				// A null field or value unboxes to false, so the vip tag drawable is chosen.
				boolean isFree = safeUnbox(viewModelIsFree != null ? viewModelIsFree.get() : null);
				if((dirtyFlags & 0x310L) != 0) {
					dirtyFlags |= isFree ? 2048L : 1024L;
				}
				
				// free books show the free tag, the others the vip tag
				Context context;
				int drawableId;
				if(isFree) {
					context = ivTag.getContext();
					drawableId = R.drawable.ioc_tag_free;
				} else {
					context = ivTag.getContext();
					drawableId = R.drawable.ioc_tag_vip;
				}
				// AppCompatResources resolves the drawable through the tag view's context, which
				// also covers vector drawables on older platforms.
				ivTagDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
			}
			if((dirtyFlags & 0x320L) != 0) {
				ObservableField<Integer> viewModelTag = null;
				
				if(viewModel != null) {
					viewModelTag = viewModel.getTagVisibility();
				}
				updateRegistration(5, viewModelTag);
				
				viewModelTagVisibility = safeUnbox(viewModelTag != null ? viewModelTag.get() : null);
			}
			if((dirtyFlags & 0x340L) != 0) {
				ObservableField<Integer> viewModelCover = null;
				
				if(viewModel != null) {
					viewModelCover = viewModel.getCoverVisibility();
				}
				updateRegistration(6, viewModelCover);
				
				viewModelCoverVisibility = safeUnbox(viewModelCover != null ? viewModelCover.get() : null);
			}
			if((dirtyFlags & 0x380L) != 0) {
				ObservableField<Integer> viewModelVip = null;
				
				if(viewModel != null) {
					viewModelVip = viewModel.getVipVisibility();
				}
				updateRegistration(7, viewModelVip);
				
				viewModelVipVisibility = safeUnbox(viewModelVip != null ? viewModelVip.get() : null);
			}
		}
		// batch finished
		if((dirtyFlags & 0x308L) != 0) {
			// Example: a new click parameter sets 0x8; 0x8 & 0x308 is nonzero, so only this
			// handler is re-set, and every other section mask gives 0.
			ViewBindingAdapter.onClickCommand(this.rootLayout, viewModelOnItemClickCommand, false, viewModelClickParam);
		}
		if((dirtyFlags & 0x340L) != 0) {
			this.ivCover.setVisibility(viewModelCoverVisibility);
		}
		if((dirtyFlags & 0x301L) != 0) {
			// Passes 0 as the third argument, where the ad item passes a drawable resource.
			ImageBindingAdapter.setImageUrl(this.ivCover, bookCover, 0);
			TextViewBindingAdapter.setText(this.tvAuthor, bookAuthorName);
			TextViewBindingAdapter.setText(this.label, bookBookName);
		}
		if((dirtyFlags & 0x310L) != 0) {
			// The tag image and its visibility are separate sections: a change to the free flag
			// swaps the image, while a change to tag visibility only shows or hides it.
			ImageViewBindingAdapter.setImageDrawable(this.ivTag, ivTagDrawable);
		}
		if((dirtyFlags & 0x320L) != 0) {
			this.ivTag.setVisibility(viewModelTagVisibility);
		}
		if((dirtyFlags & 0x380L) != 0) {
			this.ivVip.setVisibility(viewModelVipVisibility);
		}
		if((dirtyFlags & 0x302L) != 0) {
			this.ivCorner.setVisibility(viewModelCornerVisibility);
		}
		if((dirtyFlags & 0x304L) != 0) {
			// The author text and its visibility also update independently: bit 0x1 sets the text
			// and bit 0x4 the visibility.
			this.tvAuthor.setVisibility(viewModelAuthorVisibility);
		}
	}
}
