/*
 * Abstract binding for the fg_me layout that holds its nine views as final fields plus a bindable
 * MeViewModel, leaving setViewModel and the update logic to a subclass. The static helpers either
 * inflate R.layout.fg_me or wrap a view that is already inflated, and all of them go through
 * ViewDataBinding with DataBindingUtil's default component or a component passed in.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.mutils.utils.CircleView;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.me.MeItemView;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.me.MeViewModel;
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView;

public abstract class FgMeBinding extends ViewDataBinding {
	@Bindable
	protected MeViewModel viewModel;

	@NonNull
	public final CircleView circleAvatar;

	@NonNull
	public final MeItemView itemAbout;

	@NonNull
	public final MeItemView itemCache;

	@NonNull
	public final MeItemView itemFeedback;

	@NonNull
	public final ImageView ivAvatar;

	@NonNull
	public final LinearLayout llSettings;

	@NonNull
	public final LinearLayout llUserInfo;

	@NonNull
	public final LinearLayout llVip;

	@NonNull
	public final TitleView titleBar;

	protected FgMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView ivAvatar, LinearLayout llUserInfo, LinearLayout llVip, CircleView circleAvatar,
			TitleView titleBar, LinearLayout llSettings, MeItemView itemFeedback,
			MeItemView itemCache, MeItemView itemAbout) {
		// _localFieldCount is the number of observables the subclass will track through
		// updateRegistration.
		super(_bindingComponent, _root, _localFieldCount);
		this.ivAvatar = ivAvatar;
		this.llUserInfo = llUserInfo;
		this.llVip = llVip;
		this.circleAvatar = circleAvatar;
		this.titleBar = titleBar;
		this.llSettings = llSettings;
		this.itemFeedback = itemFeedback;
		this.itemCache = itemCache;
		this.itemAbout = itemAbout;
	}

	public abstract void setViewModel(@Nullable MeViewModel viewModel);

	@Nullable
	public MeViewModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public static FgMeBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment, using the default component.
		return inflateWithComponentOnly(inflater,DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FgMeBinding inflateWithParent(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot decides whether the inflated view is added to root; root may be null, as in
		// inflate.
		return inflateWithComponent(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FgMeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (FgMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fg_me, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static FgMeBinding inflateWithComponentOnly(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Same as inflateWithComponent with a null parent and attachToRoot false.
		return (FgMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fg_me, null, false, component);
	}

	public static FgMeBinding bind(@NonNull View view) {
		// Wraps a view that is already inflated from fg_me instead of inflating a new one, using
		// the default component.
		return bindWithComponent(view,DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FgMeBinding bindWithComponent(@NonNull View view,
			@Nullable Object component) {
		return (FgMeBinding)bind(component, view, R.layout.fg_me);
	}
}
