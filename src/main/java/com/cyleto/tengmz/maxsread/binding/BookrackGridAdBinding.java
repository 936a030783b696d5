/*
 * Declares the abstract binding for the it_bookrack_grid_ad2 layout. It exposes a card, a cover
 * image and a title text as public fields, along with a bindable AdViewModel3. The static inflate
 * and bind helpers create or attach the concrete binding through ViewDataBinding and return it as
 * this type. A subclass supplies setViewModel and the code that writes the model onto the views.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel3;

public abstract class BookrackGridAdBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    /**
     * The getter reads this field, but only the subclass's setViewModel is declared to assign it.
     */
    @Bindable
    protected AdViewModel3 mViewModel;

    protected BookrackGridAdBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , CardView cardView
            , ImageView coverImage
            , TextView titleText
    ) {
        // The local field count is passed through unchanged, so each subclass states how many
        // observable fields it registers.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
    @NonNull
    public static BookrackGridAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to
        // the deprecated ones that take it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BookrackGridAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_grid_ad2, root, attachToRoot, component);
    }
    @NonNull
    public static BookrackGridAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BookrackGridAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view is not attached to any container, so the
        // caller must add the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_grid_ad2, null, false, component);
    }
    public static BookrackGridAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookrackGridAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from it_bookrack_grid_ad2.
        return (BookrackGridAdBinding) ViewDataBinding.bind(component, view, R.layout.it_bookrack_grid_ad2);
    }

    @Nullable
    public AdViewModel3 getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass is expected to store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable AdViewModel3 viewModel);
}
