/*
 * Abstract binding for the it_bookrack_grid_inner_ad layout that exposes its four views, a root
 * ConstraintLayout, a CardView, an ImageView and a TextView, as public final fields, and holds one
 * AdViewModel2 variable. A concrete subclass fills the fields through the protected constructor
 * and implements setViewModel. The static bind and inflate methods hand
 * R.layout.it_bookrack_grid_inner_ad to ViewDataBinding, which builds the binding for that layout,
 * and cast the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel2;

public abstract class BookrackGridInnerAdBinding extends ViewDataBinding {

   @NonNull
    public final ConstraintLayout rootLayout;
   @NonNull
    public final CardView cardView;
   @NonNull
    public final ImageView adImage;
   @NonNull
    public final TextView adTitle;
    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns this field as it
     * is.
     */
    @Bindable
    protected AdViewModel2 viewModel;
    /**
     * The views arrive already looked up by the subclass, so each field is set once here and never
     * reassigned.
     */
    protected BookrackGridInnerAdBinding(Object component, View root, int localFieldCount,
                                      ConstraintLayout rootLayout,
                                      CardView cardView,
                                      ImageView adImage,
                                      TextView adTitle) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.adImage = adImage;
        this.adTitle = adTitle;
    }

    public static BookrackGridInnerAdBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookrackGridInnerAdBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view has to come from it_bookrack_grid_inner_ad, because the returned binding is
        // cast to this class.
        return (BookrackGridInnerAdBinding) ViewDataBinding.bind(component, view, R.layout.it_bookrack_grid_inner_ad);
    }

    @NonNull
    public static BookrackGridInnerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoAttach(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookrackGridInnerAdBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        // With attach true the inflated root is added to root; with false, root only supplies
        // layout params.
        return inflateWithComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookrackGridInnerAdBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        return (BookrackGridInnerAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_grid_inner_ad, root, attach, component);
    }

    @Deprecated
    @NonNull
    public static BookrackGridInnerAdBinding inflateNoAttach(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns the root view detached and without layout params
        // from any parent.
        return (BookrackGridInnerAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.it_bookrack_grid_inner_ad, null, false, component);
    }

    public abstract void setViewModel(@Nullable AdViewModel2 ViewModel);

    @Nullable
    public AdViewModel2 getViewModel() {
        return viewModel;
    }

}
