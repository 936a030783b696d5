package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

/**
 * Binding base for it_book_s_info, a single book summary card. It holds the views and the bound
 * BookItemViewModel.
 */
public abstract class BookSummaryInfoBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView coverImage;
    @androidx.annotation.NonNull
    public final ImageView statusImage;
    @androidx.annotation.NonNull
    public final ImageView ratingImage;
    @androidx.annotation.NonNull
    public final LinearLayout infoLayout;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView authorText;
    @androidx.annotation.NonNull
    public final TextView categoryText;
    @androidx.annotation.NonNull
    public final TextView wordCountText;
    @androidx.annotation.NonNull
    public final TextView updateText;
    @androidx.annotation.NonNull
    public final TextView introText;
    @androidx.annotation.NonNull
    public final TextView tagText;
    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.NonNull
    public final View topDivider;
    @androidx.annotation.NonNull
    public final View bottomDivider;
    @androidx.databinding.Bindable
    protected BookItemViewModel viewModel;
    /**
     * The view order must match the order the subclass reads from the mapped bindings array.
     * Swapping two views of the same type would still compile but bind the wrong view.
     */
    protected BookSummaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverImage, ImageView statusImage, ImageView ratingImage, LinearLayout infoLayout,
        ImageView iconImage, TextView titleText, TextView authorText, TextView categoryText,
        TextView wordCountText, TextView updateText, TextView introText, TextView tagText,
        CardView cardView, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.statusImage = statusImage;
        this.ratingImage = ratingImage;
        this.infoLayout = infoLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.authorText = authorText;
        this.categoryText = categoryText;
        this.wordCountText = wordCountText;
        this.updateText = updateText;
        this.introText = introText;
        this.tagText = tagText;
        this.cardView = cardView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @androidx.annotation.Nullable
    public BookItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses decide which views are refreshed when the view model changes.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable BookItemViewModel viewModel);

  /**
   * This method is deprecated.
   * @param view The view to bind
   * @param component The binding component
   * @return The binding
   */
  @Deprecated
  public static BookSummaryInfoBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from it_book_s_info. Any other layout fails here.
    return (BookSummaryInfoBinding) ViewDataBinding.bind(component, view, R.layout.it_book_s_info);
  }

  /**
   * Binds the view with the default component.
   * @param view The view to bind
   * @return The binding
   */
  public static BookSummaryInfoBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the app-wide default binding component, so custom binding adapters configured there
    // still apply.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @param inflater The inflater used to inflate the view
   * @param component The binding component
   * @return The binding
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static BookSummaryInfoBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Returns a detached view. The caller is responsible for adding it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_book_s_info, null, false, component);
  }

  /**
   * Inflates the view with the default component.
   * @param inflater The inflater used to inflate the view
   * @return The binding
   */
  @androidx.annotation.NonNull
  public static BookSummaryInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @param inflater The inflater used to inflate the view
   * @param parent The parent for the LayoutParams
   * @param attachToParent Whether the view is attached to the parent
   * @param component The binding component
   * @return The binding
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static BookSummaryInfoBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // With attachToParent true, the inflated root is added to the parent immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.it_book_s_info, parent, attachToParent, component);
  }

  /**
   * Inflates the view into a parent with the default component.
   * @param inflater The inflater used to inflate the view
   * @param parent The parent for the LayoutParams
   * @param attachToParent Whether the view is attached to the parent
   * @return The binding
   */
  @androidx.annotation.NonNull
  public static BookSummaryInfoBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
