package com.cyleto.tengmz.maxsread.mvvm.base;

import androidx.annotation.NonNull;

/**
 * Item view model of a list with several item kinds; the type picks the item layout.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
