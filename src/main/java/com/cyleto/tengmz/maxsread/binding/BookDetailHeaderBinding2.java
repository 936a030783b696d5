/*
 * Declares the typed binding for the header_detail layout: public final references to the header's
 * card, cover images, rating bar, layouts, text views and dividers, plus a bindable handler of
 * type BookDetailViewModel.HeaderItemViewModel. A concrete subclass implements setHandler and
 * passes the views to the protected constructor. Callers get an instance through the static
 * inflate or bind factories, which all end in inflateInternal or bind with R.layout.header_detail.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

/**
 * header_detail布局的绑定类
 */
public abstract class BookDetailHeaderBinding2 extends ViewDataBinding {
    @Bindable
    protected BookDetailViewModel.HeaderItemViewModel handler;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivCoverSecond;
    @NonNull
    public final LinearLayout layoutAuthor;
    @NonNull
    public final LinearLayout layoutTags;
    @NonNull
    public final LinearLayout layoutStats;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvBrief;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    /**
     * The parameters come in a different order from the field declarations (layoutTags before
     * layoutAuthor, tvTitle before tvAuthor). Each one is assigned by name, so a subclass must
     * follow this parameter order, not the field order.
     */
    protected BookDetailHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView ivCover, ImageView ivCoverSecond, LinearLayout layoutTags, LinearLayout layoutAuthor, LinearLayout layoutStats, RatingBar ratingBar, TextView tvTitle, TextView tvAuthor, TextView tvCount, TextView tvStatus, TextView tvBrief, TextView tvDesc, TextView tvTag, TextView tvCategory, View divider1, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivCover = ivCover;
        this.ivCoverSecond = ivCoverSecond;
        this.layoutAuthor = layoutAuthor;
        this.layoutTags = layoutTags;
        this.layoutStats = layoutStats;
        this.ratingBar = ratingBar;
        this.tvAuthor = tvAuthor;
        this.tvBrief = tvBrief;
        this.tvCategory = tvCategory;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
    /**
     * Implemented by the concrete subclass, which is expected to store the value in handler.
     */
    public abstract void setHandler(@Nullable BookDetailViewModel.HeaderItemViewModel handler);
    @Nullable
    public BookDetailViewModel.HeaderItemViewModel getHandler() {
        return handler;
    }
    /**
     * Chains to the two-argument overload with the default component, which inflates with no
     * parent and attachToRoot false.
     */
    @NonNull
    public static BookDetailHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the deprecated four-argument overload; root is attached to only when
     * attachToRoot is true.
     */
    @NonNull
    public static BookDetailHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated, yet it is still the target of the non-deprecated overload above; the
     * caller's component is passed through unchanged.
     */
    @Deprecated
    @NonNull
    public static BookDetailHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.header_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static BookDetailHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.header_detail, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of creating one, using the default component.
     */
    public static BookDetailHeaderBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookDetailHeaderBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind for header_detail is cast to this type.
        return (BookDetailHeaderBinding2)bind(component, view, R.layout.header_detail);
    }
}
