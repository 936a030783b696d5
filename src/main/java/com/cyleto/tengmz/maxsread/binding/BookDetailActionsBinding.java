/*
 * Binds the book detail bottom action bar: three LinearLayouts and the base binding's TextViews
 * get click commands and text from a BookDetailViewModel. Two observable string fields of the view
 * model are registered in slots 0 and 1, and onFieldChange turns their change callbacks into dirty
 * bits. setViewModel, invalidateAll and field changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose mask matches them. The public constructor collects seven views with mapBindings, and
 * the private constructor picks them out by index.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.core.binding.adapter.view.ViewBindingAdapter;
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail.BookDetailViewModel;

/**
 * 处理View和ViewModel的绑定代码
 */
public class BookDetailActionsBinding extends ItDetailBottomfun1Binding {

    /**
     * The Includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The Views with ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // 有id但没有绑定表达式的控件及其在绑定数组中的位置
    static {
        // Only tvRead is listed, at index 6, so mapBindings puts it in the array slot that the
        // private constructor reads as bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRead,6);
    }
    // views
    @NonNull
    private final LinearLayout mLayoutOne;
    /**
     * Taken from bindings[2]; it receives the command from getJoinShuJiaCommand together with the
     * self-view string.
     */
    @NonNull
    private final LinearLayout mLayoutTwo;
    /**
     * Taken from bindings[5]; it receives getCommandRead through onClickCommand with a null fourth
     * argument.
     */
    @NonNull
    private final LinearLayout mLayoutThree;
    /**
     * 待刷新的绑定标记：0x1 标签字段，0x2 文本字段，0x4 viewModel，0x8 全部
     */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Book detail actions binding.
     *
     * @param bindingComponent binding component
     * @param rootView rootView
     */
    public BookDetailActionsBinding(@Nullable
    DataBindingComponent bindingComponent, @NonNull
    View rootView) {
        // Seven slots (indices 0 to 6) are filled from the inflated tree, and the delegating
        // constructor then reads them by index.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
    }

    /**
     * 文本字段变化时标记刷新
     *
     * @param field 可观察字段
     * @param fieldId 变化的属性id，0 表示全部属性
     * @return 是否已处理
     */
    private boolean onChangeFieldTwo(ObservableField<String> field, int fieldId) {
        // Bit 0x2 is tested only through mask 0xe in executeBindings, so this change refreshes
        // shelfText alone; any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标签字段变化时标记刷新
     *
     * @param field 可观察字段
     * @param fieldId 变化的属性id，0 表示全部属性
     * @return 是否已处理
     */
    private boolean onChangeFieldOne(ObservableField<String> field, int fieldId) {
        // Bit 0x1 falls in mask 0xd but not in 0xc or 0xe, so a change re-applies the three
        // onClickCommand bindings with the new string and leaves shelfText and the 0xc commands
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 是否存在未更新到View的数据
     *
     * @return pending bindings
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags start at -1 (every bit set), so this reports pending work until the first
        // executeBindings clears them; the lock matches the writers' lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 标记全部绑定需要刷新
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone lies inside every mask (0xf, 0xd,
            // 0xc, 0xe), so the next pass re-reads every command and field and refreshes every
            // view.
            mDirtyFlags = 0x8L;
        }
        // Called after the lock is released, once the flag is stored, so the rebind sees the new
        // bit.
        requestRebind();
    }

    /**
     * 设置viewModel
     *
     * @param variableId variable Id
     * @param obj        viewmodel
     * @return variable set succ
     */
    @Override
    public boolean setVariable(int variableId, @Nullable
    Object obj) {
        boolean variableSet = true;
        // Id 2 is the only id handled. A null obj clears the view model, and a non-null obj of
        // another type fails at the cast.
        if (2 == variableId) {
            setViewModel((BookDetailViewModel) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 分发可观察字段的变化
     *
     * @param localFieldId 可观察字段的位置
     * @param ioServiceOne    可观察字段
     * @param box    变化的属性id
     * @return changed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object ioServiceOne,
                                    int box) {
        // Slot numbers match the first argument of updateRegistration in executeBindings: 0 is the
        // getSelfView field and 1 is the getTvJoinBookShelf field; any other slot returns false.
        switch(localFieldId) {
            case 0 :
                return onChangeFieldOne((ObservableField<String>)ioServiceOne, box);
            case 1 :
                return onChangeFieldTwo((ObservableField<String>)ioServiceOne, box);
        }
        return false;
    }

    /**
     * 将前端的View和数据结合
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a change that arrives while
        // views are being updated sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once into a local, so every branch of this pass uses the same view model instance.
        final BookDetailViewModel itinfoViewModel = this.viewModel;

        // 观察对象的值
        String itinfoObservableFieldThreeitinfoViewModelUncheckItemViewModelObservableFieldOneString = null;
        // 观察对象的值
        String itinfoObservableFieldTwoGet = null;

        BindingCommand<View> itinfoOnClickCollectionBtnItinfoViewModel;
        BindingCommand<Object> itinfoOnClickShelfBtnItinfoViewModelUncheckItemViewModel;
        BindingCommand<View> itemBottomfunItemViewModelOnClickCatalogItinfoViewModel;
        BindingCommand<View> itemBottomfunItemViewModelOnClickPlayerItinfoViewModelUncheckItemViewModel;
        BindingCommand<View> itemBottomfunItemViewModelOnClickReadItinfoViewModelUncheckItemViewModel;
        // Mask 0xf covers every bit. When the flags are 0, the else branch only satisfies Java's
        // definite-assignment rule, since no apply block below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. Example: flags 0x2 (only the shelf text changed) skip this block
            // and fall to the else, so the three commands are not re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                // 观察对象的值
                ObservableField<String> itinfoObservableFieldThree = null;
                if (itinfoViewModel != null) {
                    itinfoObservableFieldThree = itinfoViewModel.getSelfView();
                    itinfoOnClickCollectionBtnItinfoViewModel = itinfoViewModel.getJoinShuJiaCommand();
                    itemBottomfunItemViewModelOnClickReadItinfoViewModelUncheckItemViewModel = itinfoViewModel.getMianAD();
                    itemBottomfunItemViewModelOnClickCatalogItinfoViewModel = itinfoViewModel.getCommandPlayer();
                } else {
                    itinfoOnClickCollectionBtnItinfoViewModel = null;
                    itemBottomfunItemViewModelOnClickReadItinfoViewModelUncheckItemViewModel = null;
                    itemBottomfunItemViewModelOnClickCatalogItinfoViewModel = null;
                }
                // MVVM-Binding将某个Field绑定到当前ViewModelBinding中
                updateRegistration(0, itinfoObservableFieldThree);

                if (itinfoObservableFieldThree != null) {
                    itinfoObservableFieldThreeitinfoViewModelUncheckItemViewModelObservableFieldOneString = itinfoObservableFieldThree.get();
                }
            } else {
                itemBottomfunItemViewModelOnClickReadItinfoViewModelUncheckItemViewModel = null;
                itinfoOnClickCollectionBtnItinfoViewModel = null;
                itemBottomfunItemViewModelOnClickCatalogItinfoViewModel = null;
            }
            // 0xc is 0x4|0x8: getViewPlayer and getCommandRead depend only on the view model, so a
            // field change alone never re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (itinfoViewModel != null) {
                    // 操作对象的值
                    itemBottomfunItemViewModelOnClickPlayerItinfoViewModelUncheckItemViewModel = itinfoViewModel.getViewPlayer();
                    itinfoOnClickShelfBtnItinfoViewModelUncheckItemViewModel = itinfoViewModel.getCommandRead();
                } else {
                    itemBottomfunItemViewModelOnClickPlayerItinfoViewModelUncheckItemViewModel = null;
                    itinfoOnClickShelfBtnItinfoViewModelUncheckItemViewModel = null;
                }
            } else {
                itemBottomfunItemViewModelOnClickPlayerItinfoViewModelUncheckItemViewModel = null;
                itinfoOnClickShelfBtnItinfoViewModelUncheckItemViewModel = null;
            }
            // 0xe is 0x2|0x4|0x8. No else branch is needed here because
            // itinfoObservableFieldTwoGet already starts as null.
            if ((dirtyFlags & 0xeL) != 0) {
                // 观察对象的值
                ObservableField<String> itinfoObservableFieldTwo = null;
                if (itinfoViewModel != null) {
                    itinfoObservableFieldTwo = itinfoViewModel.getTvJoinBookShelf();
                }
                // MVVM-Binding将某个Field绑定到当前ViewModelBinding中
                updateRegistration(1, itinfoObservableFieldTwo);

                if (itinfoObservableFieldTwo != null) {
                    itinfoObservableFieldTwoGet = itinfoObservableFieldTwo.get();
                }
            }
        } else {
            itemBottomfunItemViewModelOnClickReadItinfoViewModelUncheckItemViewModel = null;
            itinfoOnClickCollectionBtnItinfoViewModel = null;
            itemBottomfunItemViewModelOnClickCatalogItinfoViewModel = null;
            itemBottomfunItemViewModelOnClickPlayerItinfoViewModelUncheckItemViewModel = null;
            itinfoOnClickShelfBtnItinfoViewModelUncheckItemViewModel = null;
        }

        // mLayoutOne receives two bindings: onViewCommand here with getViewPlayer, and
        // onClickCommand in the 0xd block with getCommandPlayer. On a full pass both run, in this
        // order.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.onViewCommand(mLayoutOne
                    , itemBottomfunItemViewModelOnClickPlayerItinfoViewModelUncheckItemViewModel
            );
            // Unlike the three bindings in the 0xd block, this one gets null as the fourth
            // argument instead of the self-view string.
            ViewBindingAdapter.onClickCommand(mLayoutThree
                    , itinfoOnClickShelfBtnItinfoViewModelUncheckItemViewModel
                    , false
                    , null
            );

        }
        // All three bindings get the same self-view string as the fourth argument; it stays null
        // when the view model or its field is null.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.onClickCommand(mLayoutOne
                    , itemBottomfunItemViewModelOnClickCatalogItinfoViewModel
                    , false
                    , itinfoObservableFieldThreeitinfoViewModelUncheckItemViewModelObservableFieldOneString
            );
            ViewBindingAdapter.onClickCommand(mLayoutTwo
                    , itinfoOnClickCollectionBtnItinfoViewModel
                    , false
                    , itinfoObservableFieldThreeitinfoViewModelUncheckItemViewModelObservableFieldOneString
            );
            ViewBindingAdapter.onClickCommand(addText
                    , itemBottomfunItemViewModelOnClickReadItinfoViewModelUncheckItemViewModel
                    , false
                    , itinfoObservableFieldThreeitinfoViewModelUncheckItemViewModelObservableFieldOneString
            );
        }
        // A null value, from a missing view model or field, is passed straight to setText.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.shelfText, itinfoObservableFieldTwoGet);
        }
    }

    /**
     * 设置viewModel
     *
     * @param viewModel view model
     */
    @Override
    public void setViewModel(@Nullable
    BookDetailViewModel viewModel) {
        // The field is stored before the bit is set, so the rebind requested below reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 2 is the same id that setVariable accepts. The rebind that follows picks up
        // bit 0x4, which lies in masks 0xd, 0xc and 0xe.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 创建数据绑定 View-ViewModel
     *
     * @param bindings 布局中按位置取出的控件
     */
    private BookDetailActionsBinding(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Local field count 2 matches slots 0 and 1 used in executeBindings. The views passed are
        // at indices 0, 3, 4 and 6; index 6 is tvRead from sViewsWithIds.
        super(bindingComponent, v, 2, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
// 获取布局或其控件，另外参数[0]表示Layout的根节点即根布局
        this.container.setTag(null);
        // bindings[1], [2] and [5] are held only in this class; each view's tag is set to null
        // once the view is stored.
        this.mLayoutOne = (LinearLayout) bindings[1];
        this.mLayoutOne.setTag(null);
        this.mLayoutTwo = (LinearLayout) bindings[2];
        this.mLayoutTwo.setTag(null);
        this.mLayoutThree = (LinearLayout) bindings[5];
        this.mLayoutThree.setTag(null);
        this.shelfText.setTag(null);
        this.addText.setTag(null);

        // 给根视图设置绑定标记
        setRootTag(v);
        // 重置variables
        invalidateAll();
    }


}
