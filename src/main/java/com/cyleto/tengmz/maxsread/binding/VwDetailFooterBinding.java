/*
 * Abstract binding for the vw_detail_footer layout that holds a BookDetailViewModel but declares
 * no view fields, so subclasses provide setViewModel and any view updates. The bind and inflate
 * overloads that take no component supply DataBindingUtil's default component and forward to the
 * overloads that take one. Those ask ViewDataBinding to bind or inflate the layout and cast the
 * result to this type.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class VwDetailFooterBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; it stays null until a subclass's setViewModel stores a model.
     */
    @androidx.databinding.Bindable
    protected BookDetailViewModel viewModel;

    /**
     * Passes the number of observable slots a subclass will register straight to ViewDataBinding.
     */
    protected VwDetailFooterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static VwDetailFooterBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VwDetailFooterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view that is already inflated; the cast succeeds only if this layout resolves to
        // a subclass of this type.
        return (VwDetailFooterBinding) ViewDataBinding.bind(component, view, R.layout.vw_detail_footer);
    }

    @androidx.annotation.NonNull
    public static VwDetailFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public BookDetailViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable BookDetailViewModel bookDetailViewModel);

    @androidx.annotation.NonNull
    public static VwDetailFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VwDetailFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // As with LayoutInflater, viewGroup supplies layout parameters and, when attachToRoot is
        // true, receives the inflated root.
        return (VwDetailFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_detail_footer, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VwDetailFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return (VwDetailFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_detail_footer, null, false, component);
    }
}
