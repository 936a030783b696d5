/*
 * Declares the view fields and static factories for the it_detail_bottomfun_3 layout, whose
 * variable is a BookDetailViewModel, and leaves setViewModel and the binding logic to subclasses
 * such as BookDetailBottomBinding. The bind and inflate overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the overloads that do take one. Those call
 * ViewDataBinding and cast the result to this type.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class ItDetailBottomfun3Binding extends ViewDataBinding {

    /**
     * Returned by getViewModel; it stays null until a subclass's setViewModel stores a model.
     */
    @androidx.databinding.Bindable
    protected BookDetailViewModel viewModel;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final TextView textFirst;

    @androidx.annotation.NonNull
    public final TextView textSecond;

    @androidx.annotation.NonNull
    public final TextView textThird;

    /**
     * localFieldCount is the number of observable slots the subclass will register; the four views
     * come from the subclass's mapBindings array.
     */
    protected ItDetailBottomfun3Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView textFirst, TextView textSecond, TextView textThird) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    public static ItDetailBottomfun3Binding bind(@androidx.annotation.NonNull View view) {
        // Supplies DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItDetailBottomfun3Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view that is already inflated; the cast succeeds only if the layout resolves to
        // a subclass of this type.
        return (ItDetailBottomfun3Binding) ViewDataBinding.bind(component, view, R.layout.it_detail_bottomfun_3);
    }

    @androidx.annotation.NonNull
    public static ItDetailBottomfun3Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public BookDetailViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable BookDetailViewModel bookDetailViewModel);

    @androidx.annotation.NonNull
    public static ItDetailBottomfun3Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItDetailBottomfun3Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // As with LayoutInflater, viewGroup supplies layout parameters and, when attachToRoot is
        // true, receives the inflated root.
        return (ItDetailBottomfun3Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.it_detail_bottomfun_3, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItDetailBottomfun3Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return (ItDetailBottomfun3Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.it_detail_bottomfun_3, null, false, component);
    }
}
