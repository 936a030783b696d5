/*
 * Binds the it_sc_topic layout to a BookItemViewModel and exposes its thirteen views directly: a
 * card, a CircleView avatar, icon and badge images, an info container and eight text views. The
 * views are fixed in final fields at construction, while the model can be swapped through the
 * subclass's setViewModel and read back with getViewModel. The static factories either inflate the
 * layout or attach to an existing view, and default to the library's global component.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.mutils.utils.CircleView;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

/**
 * 书籍收藏 书单收藏
 *
 */
public abstract class ItScTopicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleView avatarView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subText;

  /**
   * This is the same model type the bookshelf grid item uses, so one BookItemViewModel can drive
   * either layout.
   */
  @Bindable
  protected BookItemViewModel viewModel;

  /**
   * Argument order must match the order in which the concrete subclass passes the located views;
   * swapping two TextViews would still compile but bind the wrong view.
   */
  protected ItScTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircleView avatarView, ImageView iconImage, ImageView badgeImage,
      LinearLayout infoLayout, TextView nameText, TextView authorText, TextView descText,
      TextView countText, TextView dateText, TextView tagText, TextView statusText,
      TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatarView = avatarView;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.authorText = authorText;
    this.descText = descText;
    this.countText = countText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.subText = subText;
  }

  @Nullable
  public BookItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BookItemViewModel viewModel);

  @NonNull
  public static ItScTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItScTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItScTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.it_sc_topic and casts the base class's result; with attachToRoot true the
    // view is also added to root.
    return (ItScTopicBinding)inflateInternal(inflater, R.layout.it_sc_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItScTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the XML root are not resolved until the
    // caller adds the view.
    return (ItScTopicBinding)inflateInternal(inflater, R.layout.it_sc_topic, null, false, component);
  }

  public static ItScTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItScTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from it_sc_topic instead of inflating a new one.
    return (ItScTopicBinding)bind(component, view, R.layout.it_sc_topic);
  }
}
