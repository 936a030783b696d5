/*
 * Binds a book list item. The book record of a BookItemViewModel supplies two cover images and
 * three texts. Its click-tag string and item-click command go to the root ConstraintLayout, an
 * Integer field sets one image's visibility, and five tag commands go to five TextViews. Three
 * observable fields sit in slots 0 to 2, and onFieldChange maps their changes to bits 0x1, 0x2 and
 * 0x4, while setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears
 * the bits under the lock, then updates only the views whose mask intersects them.
 */
package com.cyleto.tengmz.maxsread.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.mutils.utils.CircleView;
import com.cyleto.tengmz.maxsread.pageui.bvms.BookItemViewModel;

/**
 * 处理View和ViewModel的绑定代码
 */
public class BookItemBinding6 extends ItScTopicBinding {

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
        // llTags and cardView have ids but no expressions, so they land at indices 12 and 13,
        // which the private constructor reads as the LinearLayout and the CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTags, 12);
        sViewsWithIds.put(R.id.cardView, 13);
    }
    /**
     * bindings[0], the item's root, which receives the item-click command with the click-tag
     * string.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * 待刷新的绑定标记：0x1 书籍字段，0x2 文本字段，0x4 可见性字段，0x8 viewModel，0x10 全部
     */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Book item binding.
     *
     * @param bindingComponent binding component
     * @param rootView rootView
     */
    public BookItemBinding6(@Nullable
    DataBindingComponent bindingComponent, @NonNull
    View rootView) {
        // Fourteen slots, indices 0 to 13: the twelve views read at 0 to 11 plus the two listed in
        // sViewsWithIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, sIncludes, sViewsWithIds));
    }

    /**
     * 书籍字段变化时标记刷新
     *
     * @param field 可观察字段
     * @param fieldId 变化的属性id，0 表示全部属性
     * @return 是否已处理
     */
    private boolean onChangeBookField(ObservableField<Books.Book> field, int fieldId) {
        // Bit 0x1 lies only in mask 0x19, so a new Book value refreshes the two images and the
        // three texts and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 可见性字段变化时标记刷新
     *
     * @param field 可观察字段
     * @param fieldId 变化的属性id，0 表示全部属性
     * @return 是否已处理
     */
    private boolean onChangeCountField(ObservableField<Integer> field, int fieldId) {
        // This handler serves slot 2, the Integer field from getPlayVisibility. Bit 0x4 is tested
        // by mask 0x1c, which re-reads that field and resets badgeImage's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 文本字段变化时标记刷新
     *
     * @param field 可观察字段
     * @param fieldId 变化的属性id，0 表示全部属性
     * @return 是否已处理
     */
    private boolean onChangeTitleField(ObservableField<String> field, int fieldId) {
        // Bit 0x2 lies in mask 0x1a, so a change re-reads getClickTag and getOnItemClick and
        // re-applies the root click binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        // The initial value -1 sets every bit, so this reports pending work until the first
        // executeBindings clears the flags.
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
            // 0x10 is part of every mask used in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c),
            // so one call refreshes every view.
            mDirtyFlags = 0x10L;
        }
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
        // Only id 2 is recognised; other ids return false and leave the model unchanged. A
        // non-null obj that is not a BookItemViewModel fails at the cast.
        if (2 == variableId) {
            setViewModel((BookItemViewModel) obj);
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
        // The cases follow the slot passed to updateRegistration: 0 for getBook, 1 for getClickTag
        // and 2 for getPlayVisibility. The casts are unchecked.
        switch(localFieldId) {
            case 0 :
                return onChangeBookField((ObservableField<Books.Book>)ioServiceOne, box);
            case 1 :
                return onChangeTitleField((ObservableField<String>)ioServiceOne, box);
            case 2 :
                return onChangeCountField((ObservableField<Integer>)ioServiceOne, box);
        }
        return false;
    }

    /**
     * 将前端的View和数据结合
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a field change during the
        // pass sets new bits for a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once into a local, so every block of this pass uses the same view model.
        final BookItemViewModel itinfoViewModel = this.viewModel;

        // 观察对象的值
        String observableFieldThreeBookCover = null;
        // 观察对象的值
        String observableFieldThreeBookName = null;
        // 观察对象的值
        String observableFieldThreeString = null;
        // 观察对象的值
        String observableFieldThreeAuthorName = null;
        // 观察对象的值
        Books.Book observableFieldThree = null;
        // 观察对象的值
        String observableFieldThreeBookBrief = null;

        BindingCommand<View> itinfoOnClickTagBtnItinfoViewModel;
        BindingCommand<View> itinfoOnClickUpdateItinfoViewModelUncheckItemViewModel;
        // Unlike the other commands, this one starts as null and is assigned only inside the 0x1a
        // block, so no else branch has to reset it.
        BindingCommand<View> itinfoOnClickRootItinfoViewModel = null;
        Integer itinfoViewModelPlayVisibilityGet = null;
        // Stays 0 unless mask 0x1c is hit, and it is applied only under that same mask.
        int itinfoViewModelPlayVisibilityUnboxed = 0;
        BindingCommand<View> itinfoOnClickExtraBtnItinfoViewModel;
        BindingCommand<View> itemBottomfunItemViewModelOnClickDateItinfoViewModel;
        BindingCommand<View> itinfoOnClickItemItinfoViewModel;

        // With zero flags, the else branch only satisfies Java's definite-assignment rule for the
        // five commands; no apply block below runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 is 0x8|0x10, because the tag commands depend only on the view model. Index to
            // view, as applied below: 0 countText, 1 dateText, 2 tagText, 3 statusText, 4 subText.
            if ((dirtyFlags & 0x18L) != 0) {
                if (itinfoViewModel != null) {
                    // 操作对象的值
                    itinfoOnClickTagBtnItinfoViewModel = itinfoViewModel.getTagCommand(2);
                    itinfoOnClickUpdateItinfoViewModelUncheckItemViewModel = itinfoViewModel.getTagCommand(3);
                    itinfoOnClickItemItinfoViewModel = itinfoViewModel.getTagCommand(0);
                    itinfoOnClickExtraBtnItinfoViewModel = itinfoViewModel.getTagCommand(4);
                    itemBottomfunItemViewModelOnClickDateItinfoViewModel = itinfoViewModel.getTagCommand(1);
                } else {
                    itinfoOnClickTagBtnItinfoViewModel = null;
                    itinfoOnClickUpdateItinfoViewModelUncheckItemViewModel = null;
                    itinfoOnClickItemItinfoViewModel = null;
                    itinfoOnClickExtraBtnItinfoViewModel = null;
                    itemBottomfunItemViewModelOnClickDateItinfoViewModel = null;
                }
            } else {
                itinfoOnClickTagBtnItinfoViewModel = null;
                itinfoOnClickUpdateItinfoViewModelUncheckItemViewModel = null;
                itinfoOnClickItemItinfoViewModel = null;
                itinfoOnClickExtraBtnItinfoViewModel = null;
                itemBottomfunItemViewModelOnClickDateItinfoViewModel = null;
            }
            // 0x19 is 0x1|0x8|0x10. If either the field or its Book is null, all four strings stay
            // null and reach the adapters as null.
            if ((dirtyFlags & 0x19L) != 0) {
                // 观察对象的值
                ObservableField<Books.Book> itinfoObservableFieldThree = null;
                // This field is registered in slot 0 whether or not it is null; with null, the old
                // listener in that slot is dropped.
                if (itinfoViewModel != null) {
                    itinfoObservableFieldThree = itinfoViewModel.getBook();
                }
                // MVVM-Binding将某个Field绑定到当前ViewModelBinding中
                updateRegistration(0, itinfoObservableFieldThree);
                if (itinfoObservableFieldThree != null) {
                    observableFieldThree = itinfoObservableFieldThree.get();
                }
                // Only four of the Book's fields are read; the apply block for 0x19 decides which
                // view shows each one.
                if (observableFieldThree != null) {
                    observableFieldThreeAuthorName = observableFieldThree.author_name;
                    observableFieldThreeBookBrief = observableFieldThree.book_brief;
                    observableFieldThreeBookCover = observableFieldThree.book_cover;
                    observableFieldThreeBookName = observableFieldThree.book_name;
                }
            }
            // 0x1a is 0x2|0x8|0x10; getOnItemClick is read together with the tag field, so it is
            // also refreshed when only the tag string changes.
            if ((dirtyFlags & 0x1aL) != 0) {
                // 观察对象的值
                ObservableField<String> itinfoObservableFieldThree = null;
                if (itinfoViewModel != null) {
                    itinfoObservableFieldThree = itinfoViewModel.getClickTag();
                    // 操作对象的值
                    itinfoOnClickRootItinfoViewModel = itinfoViewModel.getOnItemClick();
                }
                // MVVM-Binding将某个Field绑定到当前ViewModelBinding中
                updateRegistration(1, itinfoObservableFieldThree);

                if (itinfoObservableFieldThree != null) {
                    observableFieldThreeString = itinfoObservableFieldThree.get();
                }
            }
            // 0x1c is 0x4|0x8|0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                // 观察对象的值
                ObservableField<Integer> itinfoObservableFieldTwo = null;
                if (itinfoViewModel != null) {
                    itinfoObservableFieldTwo = itinfoViewModel.getPlayVisibility();
                }
                // MVVM-Binding将某个Field绑定到当前ViewModelBinding中
                updateRegistration(2, itinfoObservableFieldTwo);
                // If the field or its value is null, the Integer stays null and safeUnbox yields
                // 0, which is View.VISIBLE, so the badge shows.
                if (itinfoObservableFieldTwo != null) {
                    itinfoViewModelPlayVisibilityGet = itinfoObservableFieldTwo.get();
                }

                // 字段的值直接作为可见性使用
                itinfoViewModelPlayVisibilityUnboxed = safeUnbox(itinfoViewModelPlayVisibilityGet);
            }
        } else {
            // Reached only when dirtyFlags is 0; these assignments exist for definite assignment
            // and are never applied.
            itinfoOnClickTagBtnItinfoViewModel = null;
            itinfoOnClickUpdateItinfoViewModelUncheckItemViewModel = null;
            itinfoOnClickExtraBtnItinfoViewModel = null;
            itemBottomfunItemViewModelOnClickDateItinfoViewModel = null;
            itinfoOnClickItemItinfoViewModel = null;
        }

        // Both images get book_cover with 0 as the third argument. Then nameText shows
        // author_name, authorText shows book_brief and descText shows book_name.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBindingAdapter.setImageUrl(this.avatarView
                    , observableFieldThreeBookCover
                    , 0
            );
            ImageBindingAdapter.setImageUrl(this.iconImage
                    , observableFieldThreeBookCover
                    , 0
            );
            TextViewBindingAdapter.setText(this.nameText, observableFieldThreeAuthorName);
            TextViewBindingAdapter.setText(this.authorText, observableFieldThreeBookBrief);
            TextViewBindingAdapter.setText(this.descText, observableFieldThreeBookName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The unboxed integer is used directly as the visibility constant.
            this.badgeImage.setVisibility(itinfoViewModelPlayVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The root gets the item-click command, with the click-tag string as the fourth
            // argument; both are null when there is no view model.
            ViewBindingAdapter.onClickCommand(mRootLayout
                    , itinfoOnClickRootItinfoViewModel
                    , false
                    , observableFieldThreeString
            );
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each TextView gets the getTagCommand result for its index, or null when the view
            // model is null.
            ViewBindingAdapter.onViewCommand(countText
                    , itinfoOnClickItemItinfoViewModel
            );
            ViewBindingAdapter.onViewCommand(dateText
                    , itemBottomfunItemViewModelOnClickDateItinfoViewModel
            );
            ViewBindingAdapter.onViewCommand(tagText
                    , itinfoOnClickTagBtnItinfoViewModel
            );
            ViewBindingAdapter.onViewCommand(statusText
                    , itinfoOnClickUpdateItinfoViewModelUncheckItemViewModel
            );
            ViewBindingAdapter.onViewCommand(subText
                    , itinfoOnClickExtraBtnItinfoViewModel
            );

        }
    }

    /**
     * 设置viewModel
     *
     * @param viewModel view model
     */
    @Override
    public void setViewModel(@Nullable
    BookItemViewModel viewModel) {
        // Stored before bit 0x8 is set, so the rebind requested below reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 2 matches the only id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 创建数据绑定 View-ViewModel
     *
     * @param bindings 布局中按位置取出的控件
     */
    private BookItemBinding6(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Local field count 3 matches slots 0 to 2. Indices passed: 13, 1, 10, 11 and 12, then
        // TextViews at 2, 4, 3 and 5 to 9. Indices 4 and 3 go in that order, so any reordering
        // must keep it.
        super(bindingComponent, v, 3, (CardView) bindings[13], (CircleView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
// 获取布局或其控件，另外参数[0]表示Layout的根节点即根布局
        this.avatarView.setTag(null);
        // Each bound view's tag is cleared once it is held; index 0, the root, is the only view
        // this class stores itself.
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.authorText.setTag(null);
        this.descText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.tagText.setTag(null);
        this.statusText.setTag(null);
        this.subText.setTag(null);

        // 给根视图设置绑定标记
        setRootTag(v);
        // 重置variables
        invalidateAll();
    }


}
