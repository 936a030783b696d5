/*
 * Concrete binding that shows an ad from an AdViewModel2: the image URL and text come from the
 * AdBean inside an ObservableField, and taps on the root ConstraintLayout run the view model's
 * item-click command together with the view model's own title string. Changes are tracked in
 * mDirtyFlags, bit 1 for the title field (slot 0), bit 2 for the ad field (slot 1), bit 4 for a
 * new view model and bit 8 for a full invalidate. executeBindings takes and clears the flags, then
 * rebinds only the views whose masks overlap, so a title change never reloads the image.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.gather.entity.AdBean;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel2;

public class BookrackAdBindingImpl extends BookrackGridAdBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final ImageView imageView;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts cardView at index 3; the private constructor passes bindings[3] to the superclass
        // together with the TextView at bindings[2].
        sparseIntArray.put(R.id.cardView, 3);
    }

    public BookrackAdBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 is the size of the bindings array, indices 0 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private BookrackAdBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 2 observable slots, matching the two updateRegistration calls in executeBindings.
        super(component, root, 2, (CardView) bindings[3], (TextView) bindings[2]);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.tvAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeAdBean(ObservableField<AdBean> adBean, int fieldId) {
        // Only a set() on the ad field (id 0) counts; bit 2 falls in mask 14, rerunning the image
        // and ad text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 falls only in mask 13, so a new title rebinds the click handler but not
                // the image or text.
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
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
            // Bit 8 alone suffices because every mask in executeBindings contains it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((AdViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's title field and slot 1 the ad field, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAdBean((ObservableField<AdBean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock so changes arriving mid-bind set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<AdBean> adBean = null;
        AdBean adBeanGet = null;
        // Holds the AdBean's own title, shown in tvAd, while titleGet holds the view model's title
        // field, passed to the click binding.
        String title = null;
        String titleGet = null;
        String imgUrl = null;
        AdViewModel2 viewModel = this.viewModel;
        ObservableField<String> title2 = null;
        BindingCommand<View> viewClick = null;

        if ((dirtyFlags & 15L) != 0) {


            if ((dirtyFlags & 13L) != 0) {

                if (viewModel != null) {
                    // read title
                    title2 = viewModel.getTitle();
                    // read click command
                    viewClick = viewModel.getOnItemClickCommand();
                }
                // With a null view model title2 is null and slot 0's listener is unregistered.
                updateRegistration(0, title2);


                if (title2 != null) {
                    // read title.get()
                    titleGet = title2.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {

                if (viewModel != null) {
                    // read adBean
                    adBean = viewModel.getAd();
                }
                // Only the ObservableField is watched; the AdBean inside it is not registered
                // here, so the views pick up a different ad only when a new value is set on the
                // field.
                updateRegistration(1, adBean);


                if (adBean != null) {
                    // read adBean.get()
                    adBeanGet = adBean.get();
                }


                // With no ad set, title and imgUrl stay null and are still passed on below, so
                // tvAd is cleared and the image adapter gets a null URL.
                if (adBeanGet != null) {
                    // read adBean.get().getTitle()
                    title = adBeanGet.getTitle();
                    // read adBean.get().getImg_url()
                    imgUrl = adBeanGet.getImg_url();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 13L) != 0) {

            // Example: a title change sets bit 1; 1 & 13 is 1, so this line reruns with the new
            // titleGet, while 1 & 14 is 0 and the image and text are left as they are.
            ViewBindingAdapter.onClickCommand(this.containerLayout, viewClick, false, titleGet);
        }
        if ((dirtyFlags & 14L) != 0) {

            ImageBindingAdapter.setImageUrl(this.imageView, imgUrl, R.drawable.big_book_normal);
            TextViewBindingAdapter.setText(this.tvAd, title);
        }
    }

    @Override
    public void setViewModel(@Nullable AdViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Announces the change under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
