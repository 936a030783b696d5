/*
 * Binds a BookDetailViewModel.LikeItemViewModel to a title TextView, a RecyclerView fed by the
 * model's observable book list and item binding, and a click command on a divider view. Bits in
 * mDirtyFlags record what changed: 0x1 the book list, 0x2 the title, 0x8 a new view model and 0x10
 * a full invalidation. executeBindings consumes the bits and refreshes only the views whose masks
 * match. The RecyclerView decoration depends on the invalidation bit alone, so it is added at
 * construction and on invalidateAll, not when the view model changes.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BookDetailChangeBinding extends ItDetailLike2Binding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts	sIncludes	= null;
	
	@Nullable
	private static final SparseIntArray	sViewsWithIds	= new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tvChangeData, 4);
		sViewsWithIds.put(R.id.ivChangeData, 5);
	}
	
	// views
	@NonNull
	private final LinearLayout	rootLayout;
	@NonNull
	private final TextView		tvTitle;
	@NonNull
	private final RecyclerView	rvChangeData;
	
	private long mDirtyFlags	= -1;
	
	public BookDetailChangeBinding(@Nullable DataBindingComponent bindingComponent
			, @NonNull View root){
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	
	
	private BookDetailChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// Two local fields cover the book list (id 0) and the title (id 1); slots 4 and 5 are the
		// id-only views from sViewsWithIds.
		super(bindingComponent, root, 2, (ImageView) bindings[5], (TextView) bindings[4]
			, (View) bindings[2]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvTitle = (TextView) bindings[1];
		this.tvTitle.setTag(null);
		this.rvChangeData = (RecyclerView) bindings[3];
		this.rvChangeData.setTag(null);
		this.divider.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll(){
		synchronized(this) {
			// 0x10 is in every mask used in executeBindings, so a full invalidation refreshes all
			// views and re-adds the decoration.
			mDirtyFlags = 16;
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
		// Returns true only for ids 1 and 2; any other id is reported as not handled.
		boolean variableSet = true;
		switch(variableId) {
			case 1:
				setItemBinding((BindingRecyclerViewAdapter) variable);
				break;
			case 2:
				setViewModel((BookDetailViewModel.LikeItemViewModel) variable);
				break;
			default:
				variableSet = false;
		};
		return variableSet;
	}
	
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
		switch(localFieldId) {
			case 0:
				return onChangeItems((ObservableList<BookItemViewModel>) object, fieldId);
			case 1:
				return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeItems(ObservableList<BookItemViewModel> observable, int fieldId){
		// List listeners report changes with id 0, so any edit to the list marks the list bit and
		// re-sets the adapter.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeTitle(ObservableField<java.lang.String> observable, int fieldId){
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void setItemBinding(@Nullable BindingRecyclerViewAdapter itemBinding){
		this.itemBinding = itemBinding;
	}
	
	@Override
	public void setViewModel(@Nullable BookDetailViewModel.LikeItemViewModel viewModel){
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x8 is in every section mask, so a new view model re-reads title, list, item binding
			// and command.
			mDirtyFlags |= 0x8;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings(){
		java.lang.String titleGet = null;
		ItemBinding viewModelItemBinding = null;
		BindingCommand viewModelChangeListenerCommand = null;
		ObservableField<java.lang.String> viewModelTitle = null;
		ObservableList viewModelBooksObservableList = null;
		long dirtyFlags = 0;
		
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		
		BookDetailViewModel.LikeItemViewModel viewModel = this.viewModel;
		
		// 0x1b is the union of the three section masks below; bit 0x4 is not used.
		if((dirtyFlags & 0x1bL) != 0) {
			
			
			// Example: adding a book fires list id 0, giving flags 0x1; 0x1 & 0x19 is nonzero, so
			// the list and item binding are re-read and the adapter re-set, while 0x1 & 0x1a is 0
			// and the title stays.
			if((dirtyFlags & 0x19L) != 0) {
				
				if(viewModel != null) {
					// read viewModel.booksObservableList
					viewModelBooksObservableList = viewModel.getBooksObservableList();
					// read viewModel.itemBinding
					viewModelItemBinding = viewModel.getItemBinding();
				}
				updateRegistration(0, viewModelBooksObservableList);
			}
			// The command has no observable of its own, so only a new view model or a full
			// invalidation (0x18) re-reads it.
			if((dirtyFlags & 0x18L) != 0) {
				
				if(viewModel != null) {
					// read viewModel.changeListenerCommand
					viewModelChangeListenerCommand = viewModel.getChageListenerCommand();
				}
			}
			if((dirtyFlags & 0x1aL) != 0) {
				
				if(viewModel != null) {
					// read viewModel.title
					viewModelTitle = viewModel.getTitle();
				}
				// Moves the title listener to the current field, so set calls on it reach
				// onChangeTitle with local id 1.
				updateRegistration(1, viewModelTitle);
				
				
				if(viewModelTitle != null) {
					// read viewModel.title.get()
					titleGet = viewModelTitle.get();
				}
			}
		}
		// batch finished
		
		
		if((dirtyFlags & 0x1aL) != 0) {
			TextViewBindingAdapter.setText(this.tvTitle, titleGet);
		}
		if((dirtyFlags & 0x10L) != 0) {
			RecyclerViewBindingAdapter.setItemDecoration(this.rvChangeData
					, RecyclerViewBindingAdapter.divider(3));
		}
		if((dirtyFlags & 0x19L) != 0) {
			// Hands the item binding and list to the collection adapter library, with null for the
			// remaining optional arguments.
			BindingRecyclerViewAdapters.setAdapter(this.rvChangeData, viewModelItemBinding, viewModelBooksObservableList
					, null, null, null, null);
		}
		if((dirtyFlags & 0x18L) != 0) {
			// Passes false and no extra parameter, unlike the list items, which pass a click
			// parameter.
			ViewBindingAdapter.onClickCommand(this.divider, viewModelChangeListenerCommand, false, null);
		}
	}
}
