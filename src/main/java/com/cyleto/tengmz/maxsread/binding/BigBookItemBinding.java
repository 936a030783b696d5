/*
 * Binds one grid item view to an AdViewModel3. The constructor maps five views from the layout,
 * passes the card, image and name views to the BookrackGridAdBinding parent, and keeps the root
 * layout and cover image itself. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then runs
 * just the work they select: the root gets the view model's current-view command, and the cover
 * gets a placeholder drawable on a full rebind.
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
import androidx.databinding.ViewDataBinding;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.core.binding.adapter.image.ImageBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.pageui.bvms.AdViewModel3;

public class BigBookItemBinding extends BookrackGridAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.ivRecommend, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }

    // 0x1: view model, 0x2: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final ImageView cover;

    public BigBookItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array (indices 0 to 4) that the private
        // constructor reads by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BigBookItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is the local observable field count, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, so the view no longer carries it
        // after mapping.
        this.root.setTag(null);
        this.cover = (ImageView) bindings[1];
        this.cover.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass sets both the root command
        // and the placeholder cover.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, but 0x2 alone satisfies both the 0x3
                // and 0x2 checks in executeBindings, so no update is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 2 is the only one accepted; any other ID returns false so the caller can
        // tell nothing was set.
        if (2 == variableId) {
            setViewModel((AdViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reruns the root command binding but not the cover, whose branch checks 0x2
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any change notification is ignored and triggers
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelItemCommand = null;
        AdViewModel3 viewModel = this.mViewModel;

        // Mask 0x3 covers a new view model (0x1) or a full rebind (0x2); with a null view model
        // the command stays null and null is passed to the root.
        if ((dirtyFlags & 0x3L) != 0) {
                viewModelItemCommand = (viewModel != null) ? viewModel.getCurrentView() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.onViewCommand(this.root, viewModelItemCommand);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A null URL with the big_book_normal resource shows the placeholder; this does not
            // depend on the view model, so it runs on a full rebind only.
            ImageBindingAdapter.setImageUrl(this.cover, null, R.drawable.big_book_normal);
        }
    }
}
