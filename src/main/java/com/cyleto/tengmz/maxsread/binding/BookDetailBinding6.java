/*
 * Binds the book detail screen to a BookDetailViewModel. It sets click commands on the title and
 * header views, view commands on toolbarLayout and errorLayout, and a scroll command, divider and
 * item list on the RecyclerView. It also sets the title text and the visibility, click command and
 * tag of backButton. Four observable slots track the template text field, the view tag field, the
 * share visibility field and the item list, each feeding one dirty bit through onFieldChange,
 * while setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings snapshots the bits and
 * reads from the model, then applies to the views, only for the groups whose mask contains a set
 * bit.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BookDetailBinding6 extends DetailMainContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llLayout, 12);
        sViewsWithIds.put(R.id.rlTitle, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.header, 16);
        sViewsWithIds.put(R.id.rlTitle2, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final TextView tvTitleLeft;
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final TextView tvTitleRight;
    @NonNull
    private final ImageView ivShare;
    // runtime
    private long mDirtyFlags = -1;

    public BookDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BookDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, one for each field or list registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[14]
            , (com.scwang.smart.refresh.header.WaterDropHeader) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags mapBindings used to locate each expression view.
        this.toolbarLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitleLeft = (android.widget.TextView) bindings[11];
        this.tvTitleLeft.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[7];
        this.ivBack.setTag(null);
        this.tvTitleRight = (android.widget.TextView) bindings[8];
        this.tvTitleRight.setTag(null);
        this.ivShare = (android.widget.ImageView) bindings[9];
        this.ivShare.setTag(null);
        this.errorLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.coverImage.setTag(null);
        this.shareButton.setTag(null);
        this.backButton.setTag(null);
        this.titleView.setTag(null);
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
        synchronized(this) {
                // 0x40 lies inside every mask tested in executeBindings, so the first pass sets
                // every binding, including the item decoration that runs on 0x40 alone.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes the adapter and id 2 the model; any other id returns false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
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
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable BookDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 belongs to every model-reading mask (0x60, 0x61, 0x62, 0x64, 0x68), so a new
            // model refreshes every group except the 0x40-only item decoration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the template
        // text field, 1 the view tag field, 2 the share visibility field, 3 the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                // A list reports every change with fieldId 0, so adding, removing or replacing an
                // item sets 0x8 and re-runs the adapter binding.
                return onChangeModelItems((ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers below sets its own bit (0x1, 0x2, 0x4, 0x8) only for fieldId 0,
     * the whole-value change, and returns true to ask for a rebind.
     */
    private boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelItems(ObservableList ModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and zeroed together under the lock, so a change raised while this pass
            // runs lands in a fresh set of bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleName = null;
        java.lang.String modelViewTagGet = null;
        int modelVisibilityGetX0 = 0;
        ObservableList ModelMainItems1 = null;
        ItemBinding ModelMainItemBinding1 = null;
        BindingCommand viewModelViewBottomContainerTemplate = null;
        BindingCommand<Object> ModelCommandBack = null;
        BindingCommand<Object> ModelHomeClickCommand = null;
        BindingCommand<View> ModelViewNetError = null;
        BindingCommand<Object> ModelNoNetRefreshCommand = null;
        BindingCommand<RecyclerViewBindingAdapter.ScrollData> ModelScrollCommand = null;
        BindingCommand<View> ModelCommandShareDg = null;
        BookDetailViewModel viewModel = this.viewModel;

        // 0x6f is the union of 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40, every bit that leads to some
        // read from the model.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Example: a change of the template text field sets 0x1; 0x1 & 0x61 = 0x1 re-reads the
            // text, while 0x1 & 0x60 = 0 leaves the bottom container command unread and unapplied.
            if ((dirtyFlags & 0x61L) != 0) {
                BookDetailViewModel.DetailTemplate template = null;
                ObservableField<String> viewModelTemplateTitleName = null;
                if (viewModel != null) {
                    // read viewModel.template
                    template = viewModel.getDetailTemplate();
                }
                if ((dirtyFlags & 0x60L) != 0 && template != null) {
                    // read viewModel.template.viewBottomContainer
                    viewModelViewBottomContainerTemplate = template.getViewBottomContainer();
                }
                if (template != null) {
                    // read viewModel.template.titleName
                    viewModelTemplateTitleName = template.getBookText();
                }
                // Slot 0 follows whichever text field the current template returns, dropping the
                // listener when the model, template or field is null.
                updateRegistration(0, viewModelTemplateTitleName);
                if (viewModelTemplateTitleName != null) {
                    modelTitleName = viewModelTemplateTitleName.get();
                }
            }

            // These commands depend only on the model, so they are read on 0x20 or 0x40 and
            // applied under the same 0x60 mask below; a field change alone never pushes their null
            // defaults to views.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                ModelCommandBack = viewModel.getCommandBack();
                ModelHomeClickCommand = viewModel.getHomeClickCommand();
                ModelViewNetError = viewModel.getViewNetError();
                ModelNoNetRefreshCommand = viewModel.getNoNetRefreshCommand();
                ModelScrollCommand = viewModel.getScrollCommand();
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> modelViewTag = null;
                if (viewModel != null) {
                    // read viewModel.viewTag
                    modelViewTag = viewModel.getSelfView();
                    // The share command is read under the 0x62 mask, so a view tag change alone
                    // also refreshes which command the back button runs.
                    ModelCommandShareDg = viewModel.getCommandShareDg();
                }
                updateRegistration(1, modelViewTag);
                if (modelViewTag != null) {
                    modelViewTagGet = modelViewTag.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Integer> modelVisibility = null;
                if (viewModel != null) {
                    modelVisibility = viewModel.isShowShare();
                }
                updateRegistration(2, modelVisibility);
                // safeUnbox turns a missing model, field or value into 0, which setVisibility
                // treats as View.VISIBLE.
                modelVisibilityGetX0 = ViewDataBinding.safeUnbox(modelVisibility != null ? modelVisibility.get() : null);
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    ModelMainItemBinding1 = viewModel.getMainItemBinding();
                    ModelMainItems1 = viewModel.getObservableList();
                }
                // Registered even when the list is null, which removes the listener from any
                // previous list.
                updateRegistration(3, ModelMainItems1);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Two commands each serve two views: ModelCommandBack goes to ivBack and coverImage,
            // ModelHomeClickCommand to ivShare and shareButton, so changing either getter affects
            // both views.
            ViewBindingAdapter.onViewCommand(this.toolbarLayout, viewModelViewBottomContainerTemplate);
            ViewBindingAdapter.onClickCommand(this.tvTitleLeft, ModelNoNetRefreshCommand, false, null);
            ViewBindingAdapter.onClickCommand(this.ivBack, ModelCommandBack, false, null);
            ViewBindingAdapter.onClickCommand(this.ivShare, ModelHomeClickCommand, false, null);
            ViewBindingAdapter.onViewCommand(this.errorLayout, ModelViewNetError);
            RecyclerViewBindingAdapter.onScrollChangeCommand(this.recyclerView, ModelScrollCommand, null);
            ViewBindingAdapter.onClickCommand(this.coverImage, ModelCommandBack, false, null);
            ViewBindingAdapter.onClickCommand(this.shareButton, ModelHomeClickCommand, false, null);
        }
        // Both title views show the same template text; a null model, template or field sets them
        // to null.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleRight, modelTitleName);
            TextViewBindingAdapter.setText(this.titleView, modelTitleName);
        }
        // Runs only on invalidateAll, since 0x40 is the only bit in this mask.
        if ((dirtyFlags & 0x40L) != 0) {
            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, RecyclerViewBindingAdapter.divider());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Re-run on a list change (0x8), a new model or invalidation, passing null for the
            // adapter and the remaining options.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ModelMainItemBinding1, ModelMainItems1, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The integer comes straight from the slot 2 field, so it must hold a View visibility
            // constant.
            this.backButton.setVisibility(modelVisibilityGetX0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Applied under 0x62, the same mask that reads both the tag and the share command, so
            // neither reaches backButton as an unread null.
            ViewBindingAdapter.onClickCommand(this.backButton, ModelCommandShareDg, false, modelViewTagGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.template.titleName
        flag 1 (0x2L): viewModel.viewTag
        flag 2 (0x4L): viewModel.adIfBdVisible
        flag 3 (0x8L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
