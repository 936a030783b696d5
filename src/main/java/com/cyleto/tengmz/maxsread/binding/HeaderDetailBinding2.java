/*
 * Declares the abstract binding for the header_detail_4 layout. It exposes a rating bar and a
 * title text as public fields, along with a bindable HeaderItemViewModel. The static inflate and
 * bind overloads create the concrete binding or attach it to an existing view through
 * ViewDataBinding. The subclass implements setViewModel and writes the model onto the two views.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel.HeaderItemViewModel;

public abstract class HeaderDetailBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView titleText;
    /**
     * Read back by getViewModel; assigning it is left to the subclass's setViewModel.
     */
    @Bindable
    protected HeaderItemViewModel mViewModel;

    protected HeaderDetailBinding2(Object _bindingComponent, View _root
            , int _localFieldCount
            , RatingBar ratingBar
            , TextView titleText
    ) {
        // The local field count comes from the subclass, which decides how many observable fields
        // it registers.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ratingBar = ratingBar;
        this.titleText = titleText;
    }
    @NonNull
    public static HeaderDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fill in DataBindingUtil's default component and forward to the
        // deprecated overloads that accept one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_detail_4, root, attachToRoot, component);
    }
    @NonNull
    public static HeaderDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the returned
        // root in a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_detail_4, null, false, component);
    }
    public static HeaderDetailBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from header_detail_4; ViewDataBinding.bind
        // looks up the binding for that layout id.
        return (HeaderDetailBinding2) ViewDataBinding.bind(component, view, R.layout.header_detail_4);
    }

    @Nullable
    public HeaderItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation is expected to store the model, mark it dirty and request a rebind so the
     * rating bar and title refresh.
     */
    public abstract void setViewModel(@Nullable HeaderItemViewModel viewModel);
}
