/*
 * Binds an ad list item: an AdViewModel2 supplies an observable AdBean and an observable ad text,
 * and their values fill an image, two text views and a click handler on the container. Changes are
 * kept as bits in mDirtyFlags: 0x1 for the ad field, 0x2 for the ad text, 0x4 for a new view model
 * and 0x8 for a full invalidation. Field listeners and setViewModel only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, re-reads only the
 * affected values and updates the views, so several changes fold into one pass.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.gather.entity.AdBean;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel2;

public class AdItemBinding2 extends ItBookrackListInnerAdBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts	sIncludes	= null;
	
	/**
	 * Views that have ids but no expressions, mapped to their slots in the seven-entry bindings
	 * array; slots 0 to 3 hold the root and the three bound views that get setTag(null) below.
	 */
	@Nullable
	private static final SparseIntArray	sViewsWithIds	= new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.cardView, 4);
		sViewsWithIds.put(R.id.tvAdTag, 5);
		sViewsWithIds.put(R.id.vBottomLine, 6);
	}
	
	/**
	 * Starts with every bit set; the constructor replaces it right away through invalidateAll.
	 */
	private long mDirtyFlags	= -1;
	
	public AdItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	
	
	private AdItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// The 2 is the number of observable local fields, matching ids 0 and 1 used in
		// updateRegistration and onFieldChange.
		super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (RelativeLayout) bindings[4]
			, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]
			, (TextView) bindings[2], (View) bindings[6]);
		this.container.setTag(null);
		this.image.setTag(null);
		this.summaryText.setTag(null);
		this.actionText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll(){
		synchronized(this) {
			// Assigns rather than ORs: 0x8 lies in both the 0xd and 0xe masks, so the next
			// executeBindings redoes every view.
			mDirtyFlags = 8;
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
				setViewModel((AdViewModel2) variable);
				return true;
		}
		return false;
	}
	
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
		switch(localFieldId) {
			case 0:
				return onChangeAd((ObservableField<AdBean>) object, fieldId);
			case 1:
				return onChangeAdText((ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeAd(ObservableField<AdBean> observable, int fieldId){
		// Id 0 is the whole-value notification an ObservableField sends from set, so only that
		// marks the ad as stale.
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeAdText(ObservableField<java.lang.String> observable, int fieldId){
		if(fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void setViewModel(@Nullable AdViewModel2 viewModel){
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x4 is in both masks, so a new view model re-reads the ad and the text alike and
			// moves both listeners.
			mDirtyFlags |= 0x4;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings(){
		java.lang.String adText = null;
		java.lang.String adContent = null;
		java.lang.String adTitle = null;
		ObservableField<AdBean> viewModelAd
				= null;
		AdBean adViewModelAdGet = null;
		java.lang.String adImg_url = null;
		long dirtyFlags = 0;
		ObservableField<java.lang.String> viewModelAdText = null;
		BindingCommand<View> viewModelOnItemClickCommand = null;
		
		synchronized(this) {
			// Copying and zeroing the flags in one locked step means a change that arrives during
			// the update sets a fresh bit and schedules another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		
		AdViewModel2 viewModel = this.viewModel;
		
		if((dirtyFlags & 0xfL) != 0) {
			
			
			if((dirtyFlags & 0xdL) != 0) {
				
				if(viewModel != null) {
					// read viewModel.ad
					viewModelAd = viewModel.getAd();
				}
				// Points the listener for local field 0 at the current ad field, so later set
				// calls on it reach onChangeAd; with no view model the field is null and nothing
				// is watched.
				updateRegistration(0, viewModelAd);
				
				
				if(viewModelAd != null) {
					// read viewModel.ad.get()
					adViewModelAdGet = viewModelAd.get();
				}
				
				if(adViewModelAdGet != null) {
					// read viewModel.ad.get().title
					adTitle = adViewModelAdGet.getTitle();
					// read viewModel.ad.get().img_url
					adImg_url = adViewModelAdGet.getImg_url();
					// read viewModel.ad.get().content
					adContent = adViewModelAdGet.getContent();
				}
			}
			// Example: setting the ad text gives flags 0x2; 0x2 & 0xd is 0, so the image and texts
			// are left alone, while 0x2 & 0xe is nonzero, so the text and command are re-read.
			if((dirtyFlags & 0xeL) != 0) {
				
				if(viewModel != null) {
					// read viewModel.adText
					viewModelAdText = viewModel.getAdText();
				}
				
				if(viewModel != null) {
					// read viewModel.onItemClickCommand
					viewModelOnItemClickCommand = viewModel.getOnItemClickCommand();
				}
				updateRegistration(1, viewModelAdText);
				
				
				if(viewModelAdText != null) {
					// read viewModel.adText.get()
					adText = viewModelAdText.get();
				}
			}
		}
		// batch finished
		
		if((dirtyFlags & 0xeL) != 0) {
			// With a null view model both the command and the text reach the adapter as null.
			ViewBindingAdapter.onClickCommand(this.container, viewModelOnItemClickCommand, safeUnbox(Boolean.TRUE), adText);
		}
		if((dirtyFlags & 0xdL) != 0) {
			ImageBindingAdapter.setImageUrl(this.image, adImg_url, R.drawable.big_book_normal);
			TextViewBindingAdapter.setText(this.summaryText, adContent);
			TextViewBindingAdapter.setText(this.actionText, adTitle);
		}
	}
}
