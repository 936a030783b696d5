package com.cyleto.tengmz.maxsread.mvvm.base;

import androidx.annotation.NonNull;

/**
 * View model of one list item, holding the page's view model.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
