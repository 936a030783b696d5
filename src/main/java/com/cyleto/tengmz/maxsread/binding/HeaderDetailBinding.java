/*
 * Abstract binding for the book-detail header layout, header_detail_3. It exposes that layout's
 * views as public final fields: a plain View root, the cover image, info and action layouts, a
 * rating bar, and seven TextViews for title, author, count, status, tag, intro and update time.
 * The concrete subclass finds those views, passes them up through the constructor and implements
 * setViewModel for the HeaderItemViewModel. The static inflate and bind methods wrap
 * ViewDataBinding and cast its result to this type.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class HeaderDetailBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Protected so the subclass's setViewModel and binding pass can reach it. It is null until a
     * model is set.
     */
    @Bindable
    protected BookDetailViewModel.HeaderItemViewModel viewModel;
    /**
     * The header root is typed as a plain View, so callers get no layout-specific methods from it.
     */
    @NonNull
    public final android.view.View headerRoot;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView updateText;

    /**
     * The views arrive positionally from the subclass. Swapping two TextView arguments would still
     * compile but would put the wrong view in each field.
     */
    protected HeaderDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , View headerRoot
            , ImageView coverImage
            , LinearLayout infoLayout
            , LinearLayout actionLayout
            , RatingBar ratingBar
            , TextView titleText
            , TextView authorText
            , TextView countText
            , TextView statusText
            , TextView tagText
            , TextView introText
            , TextView updateText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerRoot = headerRoot;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.authorText = authorText;
        this.countText = countText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.introText = introText;
        this.updateText = updateText;
    }

    @Nullable
    public BookDetailViewModel.HeaderItemViewModel getViewModel() {
        return viewModel;
    }


    public abstract void setViewModel(@Nullable BookDetailViewModel.HeaderItemViewModel viewModel);

    @NonNull
    public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params and the header is not
        // added to it.
        return (HeaderDetailBinding) ViewDataBinding.inflateInternal(inflater, com.cyleto.tengmz.maxsread.R.layout.header_detail_3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates detached, with no parent.
        return (HeaderDetailBinding) ViewDataBinding.inflateInternal(inflater, com.cyleto.tengmz.maxsread.R.layout.header_detail_3, null, false, bindingComponent);
    }

    public static HeaderDetailBinding bind(@NonNull View view) {
        // Binds a header that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from header_detail_3 for the cast to hold.
        return (HeaderDetailBinding) ViewDataBinding.bind(bindingComponent, view, com.cyleto.tengmz.maxsread.R.layout.header_detail_3);
    }
}
