/*
 * Abstract binding for the at_usetting layout that exposes twelve views as public final fields:
 * two CheckBoxes, a container LinearLayout, a TitleView, two TextViews and six UsettingsItemView
 * rows, plus one UsettingViewModel variable. A concrete subclass passes the views into the
 * protected constructor and implements setViewModel. The static bind and inflate methods hand
 * R.layout.at_usetting to ViewDataBinding and cast the binding it builds to this type.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingViewModel;
import com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingsItemView;
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView;

public abstract class UsettingBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBoxFirst;
    @NonNull
    public final CheckBox checkBoxSecond;
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final UsettingsItemView itemFirst;
    @NonNull
    public final UsettingsItemView itemSecond;
    @NonNull
    public final UsettingsItemView itemThird;
    @NonNull
    public final UsettingsItemView itemFourth;
    @NonNull
    public final UsettingsItemView itemFifth;
    @NonNull
    public final UsettingsItemView itemSixth;
    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns this field as it
     * is.
     */
    @Bindable
    protected UsettingViewModel viewModel;
    /**
     * Parameter order differs from the field order: titleText comes third, before containerLayout,
     * titleView and summaryText. A subclass must pass its views in exactly this sequence; the two
     * TextViews, the two CheckBoxes and the six item views share types, so a swap among them still
     * compiles but wires the wrong view to the field.
     */
    protected UsettingBinding(Object component, View root, int localFieldCount, CheckBox checkBoxFirst,
                               CheckBox checkBoxSecond,TextView titleText,
                           LinearLayout containerLayout,
                           TitleView titleView,
                           TextView summaryText,
                           UsettingsItemView itemFirst,
                           UsettingsItemView itemSecond,
                           UsettingsItemView itemThird,
                           UsettingsItemView itemFourth,
                           UsettingsItemView itemFifth,
                           UsettingsItemView itemSixth) {
        // localFieldCount is the number of observable slots the subclass will register; this class
        // itself registers none.
        super(component, root, localFieldCount);
       this.checkBoxFirst = checkBoxFirst;
       this.checkBoxSecond = checkBoxSecond;
       this.titleText = titleText;
       this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.summaryText = summaryText;
        this.itemFirst =itemFirst;
        this.itemSecond =itemSecond;
        this.itemThird =itemThird;
        this.itemFourth =itemFourth;
        this.itemFifth =itemFifth;
        this.itemSixth =itemSixth;
    }

    public static UsettingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UsettingBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view has to come from at_usetting, because the returned binding is cast to this
        // class.
        return (UsettingBinding) ViewDataBinding.bind(component, view, R.layout.at_usetting);
    }

    @NonNull
    public static UsettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through inflateNoAttach, so the root is returned detached from any parent.
        return inflateNoAttach(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UsettingBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        // With attach true the inflated root is added to root; with false, root only supplies
        // layout params.
        return inflateWithComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UsettingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        return (UsettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.at_usetting, root, attach, component);
    }

    @Deprecated
    @NonNull
    public static UsettingBinding inflateNoAttach(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns the root view without layout params from any
        // parent.
        return (UsettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.at_usetting, null, false, component);
    }

    public abstract void setViewModel(@Nullable UsettingViewModel ViewModel);

    @Nullable
    public UsettingViewModel getViewModel() {
        return viewModel;
    }

}
