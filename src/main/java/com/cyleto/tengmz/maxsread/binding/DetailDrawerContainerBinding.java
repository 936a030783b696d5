/*
 * Declares the abstract binding for the detail_drawer_container layout. It exposes a
 * PercentLinearLayout drawer, a cover image, name and author texts, a content LinearLayout and a
 * RecyclerView. It also carries two nullable variables: a BindingRecyclerViewAdapter and a
 * BookDetailViewModel. The static bind and inflate overloads resolve or inflate that layout and
 * cast the result, with the short forms passing DataBindingUtil's default component.
 * DetailDrawerContainerBindingImpl supplies the setters and the view instances.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class DetailDrawerContainerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final PercentLinearLayout drawerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView authorText;
    // variables
    @Bindable protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding;
    /**
     * Source of the texts, cover rotation, click commands and list items that the concrete binding
     * pushes into the views.
     */
    @Bindable protected BookDetailViewModel viewModel;

    @Deprecated
    public static DetailDrawerContainerBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Resolves the existing binding for root by the detail_drawer_container layout id.
        return (DetailDrawerContainerBinding)bind(bindingComponent, root, R.layout.detail_drawer_container);
    }
    @Deprecated
    @NonNull
    public static DetailDrawerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DetailDrawerContainerBinding)inflateInternal(inflater, R.layout.detail_drawer_container, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DetailDrawerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached tree whose root the caller must attach.
        return (DetailDrawerContainerBinding)inflateInternal(inflater, R.layout.detail_drawer_container, null, false, bindingComponent);
    }
    public static DetailDrawerContainerBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailDrawerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailDrawerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parameter order matches the Impl's mapping. drawerLayout arrives from slot 0 (the root), and
     * contentLayout from slot 5, which is found through its R.id.llLayout id.
     */
    protected DetailDrawerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView coverImage
            , LinearLayout contentLayout
            , PercentLinearLayout drawerLayout
            , RecyclerView recyclerView
            , TextView nameText
            , TextView authorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.authorText = authorText;
    }

    /**
     * The Impl assigns the field without marking anything dirty.
     */
    public abstract void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ItemBinding);

    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getItemBinding() {
        return itemBinding;
    }

    /**
     * The Impl marks the model dirty, notifies property 2 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BookDetailViewModel ViewModel);

    @Nullable
    public BookDetailViewModel getViewModel() {
        return viewModel;
    }
}
