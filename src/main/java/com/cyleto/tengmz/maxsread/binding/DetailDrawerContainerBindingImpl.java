/*
 * Fills the detail drawer views from a BookDetailViewModel and keeps them current. A call to
 * setViewModel, or a change in one of four observables registered from the model, sets a bit in
 * mDirtyFlags and requests a rebind. The four observables are the catalog list, two text fields
 * and the cover rotation. executeBindings then takes and clears the bits under the lock and
 * refreshes only the views those bits touch. Bits 0x1, 0x2, 0x4 and 0x8 belong to the list,
 * chapter-info text, order text and rotation; 0x20 belongs to the model and 0x40 to invalidateAll.
 * Either of the last two re-reads every observable, but only 0x40 re-adds the item decoration.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;
import com.zhy.android.percent.support.PercentLinearLayout;

public class DetailDrawerContainerBindingImpl extends DetailDrawerContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llLayout, 5);
    }
    /**
     * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll narrows
     * it to 0x40.
     */
    private long mDirtyFlags = -1L;


    public DetailDrawerContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 for views found through binding tags, and 5 for llLayout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailDrawerContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching the four updateRegistration indices used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (PercentLinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // contentLayout is the one mapped view whose tag is not cleared; it was located by id
        // rather than by a binding tag.
        this.coverImage.setTag(null);
        this.drawerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.nameText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-rebind bit. Every mask in executeBindings includes 0x40, so
                // all views are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to the adapter variable and id 2 to the view model. The same id 2 is what
        // setViewModel passes to notifyPropertyChanged.
        if (1 == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setViewModel((BookDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ItemBinding) {
        this.itemBinding = ItemBinding;
    }

    @Override
    public void setViewModel(@Nullable BookDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 makes the next executeBindings re-read all model-derived values.
            // notifyPropertyChanged(2) then tells listeners on this binding that its viewModel
            // variable changed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 list, 1
        // chapter-info text, 2 order text, 3 rotation. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRotation((ObservableField<Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        // fieldId 0 is the whole-object change these observables report. Other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRotation(ObservableField<Float> ViewModelRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits inside the lock means a change that arrives while the views
        // are updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        BookDetailViewModel viewModel = this.viewModel;
        float viewModelRotationGet = 0f;
        BindingCommand<Object> viewModelWidgetClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelRotation = null;
        BindingCommand<View> viewModelRvClick = null;

        // 0x6f covers the four observable bits, the model bit and the full bit. When none is set,
        // no model value is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: a new item in the catalog list sets 0x1. Since 0x1 & 0x61 is nonzero, the
            // list and item binding are re-read and the adapter is reset, while the text and
            // rotation blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getCatalogObservableList();
                    }
                    // Passing a null list, as happens when the model is null, drops the listener
                    // in slot 0; a new list replaces the old registration.
                    updateRegistration(0, viewModelItems);
            }


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getChapterInfo();
                    }
                    updateRegistration(1, viewModelTitle);


                    // A null field leaves the text null for the setText call below.
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getOrderText();
                    }
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rotation
                        viewModelRotation = viewModel.getRotation();
                    }
                    updateRegistration(3, viewModelRotation);


                    if (viewModelRotation != null) {
                        // read viewModel.rotation.get()
                        viewModelRotationGet = ViewDataBinding.safeUnbox(viewModelRotation.get());
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.widgetClick
                        viewModelWidgetClick = viewModel.getSortListenerCommand();
                        // read viewModel.rvClick
                        viewModelRvClick = viewModel.getViewCatalogRv();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // View.setRotation exists from API 11, hence the guard.
                if(ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.coverImage.setRotation(viewModelRotationGet);
                }
        }
        // Click commands are rebound only when the model itself changes or everything is
        // invalidated, since no observable feeds them.
        if ((dirtyFlags & 0x60L) != 0) {

            // The same sort command is attached to both the cover image and the name text.
            ViewBindingAdapter.onClickCommand(this.coverImage, viewModelWidgetClick, false, null);
            ViewBindingAdapter.onViewCommand(this.recyclerView, viewModelRvClick);
            ViewBindingAdapter.onClickCommand(this.nameText, viewModelWidgetClick, false, null);
        }
        // Gated on 0x40 alone, which only invalidateAll sets. A divider decoration is therefore
        // added on a full invalidate, not when the model or its fields change.
        if ((dirtyFlags & 0x40L) != 0) {

            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, RecyclerViewBindingAdapter.divider());
        }
        if ((dirtyFlags & 0x61L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Order text goes to nameText and chapter-info text goes to authorText, following the
        // model getters read above.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.authorText, viewModelTitleGet);
        }
    }
}
