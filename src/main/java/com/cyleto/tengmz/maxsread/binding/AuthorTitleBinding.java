/*
 * Abstract data-binding class for the it_author_title layout that holds one bindable variable, a
 * BookDetailViewModel.AuthorTitleViewModel, and offers static factories that either bind an
 * existing view or inflate the layout. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.it_author_title, which builds the concrete binding for that
 * layout; the result is cast back to this type. The variable is written only through the abstract
 * setVm, which a subclass implements, and read back through getVm.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class AuthorTitleBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setVm stores a value; getVm returns this field as it is.
     */
    @Bindable
    protected BookDetailViewModel.AuthorTitleViewModel vm;
    protected AuthorTitleBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static AuthorTitleBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthorTitleBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view has to come from it_author_title, because the returned binding is cast to this
        // class.
        return (AuthorTitleBinding) ViewDataBinding.bind(component, view, R.layout.it_author_title);
    }

    @NonNull
    public static AuthorTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoAttach(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthorTitleBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        // With attach true the inflated root is added to root; with false, root only supplies
        // layout params.
        return inflateWithComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthorTitleBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        return (AuthorTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_author_title, root, attach, component);
    }

    @Deprecated
    @NonNull
    public static AuthorTitleBinding inflateNoAttach(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns the root view detached and without layout params
        // from any parent.
        return (AuthorTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_author_title, null, false, component);
    }

    public abstract void setVm(@Nullable BookDetailViewModel.AuthorTitleViewModel Vm);

    @Nullable
    public BookDetailViewModel.AuthorTitleViewModel getVm() {
        return vm;
    }

}
