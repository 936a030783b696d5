/*
 * onCreateView only inflates the layout; all wiring happens in onViewCreated. There the view model
 * is fetched by the fragment's second type argument, bound, made a lifecycle observer and given
 * its event observers, and then initViews runs. Unlike BaseAt, there is no hook to supply a view
 * model. The event observers use the view lifecycle, so they stop with the view and are added
 * again when the view is rebuilt.
 */
package com.cyleto.tengmz.maxsread.mvvm.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyleto.tengmz.maxsread.BR;
import com.cyleto.tengmz.maxsread.pageui.bViews.loading.CustomDg;


/**
 * Base of the data-bound fragments: inflates the layout through data binding, makes the view
 * model from the second type argument, binds it, and carries out what the view model asks.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private CustomDg loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to this fragment, so a rebuilt view gets the same view model
        // while the fragment lives.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get((Class<VM>) BaseViewModel.modelClassOf(getClass()));
        binding.setVariable(getBindingVariableId(), viewModel);
        // The binding follows the view's lifecycle, while the next line ties the view model to the
        // fragment's own lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initViews();
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uiChange = viewModel.getUIChange();
        // The dialog uses the fragment's context and is built once. show() is called whether or
        // not it is already showing.
        uiChange.showDialogEvent.observe(getViewLifecycleOwner(), v -> {
            if (loadingDialog == null) {
                loadingDialog = new CustomDg(requireContext());
            }
            loadingDialog.show();
        });
        uiChange.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
        uiChange.startActivityEvent.observe(getViewLifecycleOwner(), start -> {
            Intent intent = new Intent(requireContext(), start.clz);
            if (start.bundle != null) {
                intent.putExtras(start.bundle);
            }
            startActivity(intent);
        });
        // A finish request closes the whole host activity, not just this fragment.
        uiChange.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
    }

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public int getBindingVariableId() {
        return BR.viewModel;
    }

    public void initViews() {
    }

    public Drawable getResDrawable(int drawableRes) {
        return ContextCompat.getDrawable(requireContext(), drawableRes);
    }
}
