/*
 * Holds typed references to the views of the book detail header layout (header_detail_5) along
 * with a bindable header item view model, and supplies factory methods that create or attach such
 * a binding. The view references are final and set once by the constructor, so callers can reach
 * each view directly without looking it up by id. Both inflate paths end in
 * ViewDataBinding.inflateInternal and both bind paths end in ViewDataBinding.bind, each with the
 * header_detail_5 layout id. Because setBookDetail is abstract, how the model reaches the views is
 * decided by the concrete class those factories return.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

public abstract class BookDetailHeaderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Subclasses write this field in setBookDetail. The getter below just returns it, so it stays
     * null until a model is set.
     */
    @androidx.databinding.Bindable
    protected BookDetailViewModel.HeaderItemViewModel bookDetail;
    @androidx.annotation.Nullable
    public BookDetailViewModel.HeaderItemViewModel getBookDetail() {
        return this.bookDetail;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind. Passing null is
     * allowed by the annotation.
     */
    public abstract void setBookDetail(@androidx.annotation.Nullable BookDetailViewModel.HeaderItemViewModel bookDetail);

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCover;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivHeart;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivMore;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRate;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llComment;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llShare;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llDownload;
    @androidx.annotation.NonNull
    public final android.widget.RatingBar ratingBar;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlBottom;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCollect;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivShare;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthor;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCategory;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvStatus;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvWords;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScore;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvIntro;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCount;
    @androidx.annotation.NonNull
    public final android.view.View viewTop;
    @androidx.annotation.NonNull
    public final android.view.View viewDivider;
    @androidx.annotation.NonNull
    public final android.view.View viewBottom;
    @androidx.annotation.NonNull
    public final android.view.View viewMiddle;
    @androidx.annotation.NonNull
    public final android.view.View viewLine;
    /**
     * The super call receives the local field count, which tells ViewDataBinding how many
     * observable slots to reserve. The remaining arguments are stored in the order given, so a
     * subclass must pass views in exactly this parameter order or fields will point at the wrong
     * widgets.
     */
    protected BookDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivHeart
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivMore
        , android.widget.LinearLayout llRate
        , android.widget.LinearLayout llComment
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout llDownload
        , android.widget.RatingBar ratingBar
        , android.widget.RelativeLayout rlBottom
        , android.widget.ImageView ivCollect
        , android.widget.ImageView ivShare
        , android.widget.TextView tvTitle
        , android.widget.TextView tvAuthor
        , android.widget.TextView tvCategory
        , android.widget.TextView tvStatus
        , android.widget.TextView tvWords
        , android.widget.TextView tvScore
        , android.widget.TextView tvIntro
        , android.widget.TextView tvCount
        , android.view.View viewTop
        , android.view.View viewDivider
        , android.view.View viewBottom
        , android.view.View viewMiddle
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivCover = ivCover;
        this.ivHeart = ivHeart;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.llRate = llRate;
        this.llComment = llComment;
        this.llShare = llShare;
        this.llDownload = llDownload;
        this.ratingBar = ratingBar;
        this.rlBottom = rlBottom;
        this.ivCollect = ivCollect;
        this.ivShare = ivShare;
        this.tvTitle = tvTitle;
        this.tvAuthor = tvAuthor;
        this.tvCategory = tvCategory;
        this.tvStatus = tvStatus;
        this.tvWords = tvWords;
        this.tvScore = tvScore;
        this.tvIntro = tvIntro;
        this.tvCount = tvCount;
        this.viewTop = viewTop;
        this.viewDivider = viewDivider;
        this.viewBottom = viewBottom;
        this.viewMiddle = viewMiddle;
        this.viewLine = viewLine;
    }

    @androidx.annotation.NonNull
    public static BookDetailHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, so no custom binding
        // component needs to be passed in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BookDetailHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates header_detail_5 into root, attaching only when attachToRoot is
        // true. The cast assumes the library creates a BookDetailHeaderBinding for this layout; if
        // the layout were mapped to another class, this line would throw ClassCastException.
        return ((BookDetailHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyleto.tengmz.maxsread.R.layout.header_detail_5, root, attachToRoot, component));
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BookDetailHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with a null parent and no attach, so the new view tree has no parent when it is
        // returned.
        return ((BookDetailHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cyleto.tengmz.maxsread.R.layout.header_detail_5, null, false, component));
    }
    @androidx.annotation.NonNull
    public static BookDetailHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookDetailHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Attaches a binding to a view that already exists instead of inflating one; the view must
        // come from header_detail_5 for the cast to succeed.
        return ((BookDetailHeaderBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.cyleto.tengmz.maxsread.R.layout.header_detail_5));
    }
    public static BookDetailHeaderBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
