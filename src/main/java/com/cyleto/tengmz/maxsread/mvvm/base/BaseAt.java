/*
 * onCreate runs a fixed order: binding and view model first, then the view-model event observers,
 * then the initParam, initView, initData and initViewObservable hooks. Every hook therefore sees
 * binding and viewModel already set. The view model observes the activity's lifecycle and sends
 * its requests through UIChangeLiveData. This activity turns those requests into a loading dialog,
 * a started activity or finish(). The loading dialog is built on first use and reused for the rest
 * of the page's life.
 */
package com.cyleto.tengmz.maxsread.mvvm.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyleto.tengmz.maxsread.BR;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.bViews.loading.CustomDg;
import com.gyf.immersionbar.ImmersionBar;


/**
 * Base of the data-bound pages: sets the layout through data binding, makes the view model (the
 * second type argument, unless createViewModel gives one), binds it, and carries out what the view
 * model asks (loading dialog, new page, close).
 *
 * Pages override hooks under two sets of names; each hook of one set calls its twin of the other:
 * initContentView/getLayoutId, initVariableId/getVariableId, isPageName/getPageName, and
 * initParam -> initImmersionBar -> initStatusBar for the status bar.
 */
public abstract class BaseAt<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Set in initViewDataBinding before any hook runs, so subclasses can use both fields from
     * initParam onward.
     */
    protected V binding;
    protected VM viewModel;
    private CustomDg loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before registerUIChangeLiveDataCallBack, which reads viewModel.
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initParam();
        initView();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        // The layout id comes from initContentView, which by default forwards to getLayoutId.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        // A null from createViewModel falls back to ViewModelProvider, keyed by the page's second
        // type argument. The cast is unchecked because modelClassOf returns Class<?>.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get((Class<VM>) BaseViewModel.modelClassOf(getClass()));
        }
        // The layout variable is BR.viewModel unless getVariableId is overridden.
        binding.setVariable(initVariableId(), viewModel);
        // With the activity as lifecycle owner, LiveData bound in the layout updates views while
        // the page is active.
        binding.setLifecycleOwner(this);
        // Registering the view model as an observer is what makes its @OnLifecycleEvent methods
        // run.
        getLifecycle().addObserver(viewModel);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uiChange = viewModel.getUIChange();
        uiChange.showDialogEvent.observe(this, v -> showLoading());
        uiChange.dismissDialogEvent.observe(this, v -> hideLoading());
        // A request without a bundle starts the target with no extras; one with a bundle copies it
        // into the intent.
        uiChange.startActivityEvent.observe(this, start -> {
            if (start.bundle == null) {
                startActivity(start.clz);
            } else {
                startActivity(start.clz, start.bundle);
            }
        });
        uiChange.finishEvent.observe(this, v -> finish());
    }

    public int initContentView(Bundle savedInstanceState) {
        return getLayoutId(savedInstanceState);
    }

    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    public int initVariableId() {
        return getVariableId();
    }

    public int getVariableId() {
        return BR.viewModel;
    }

    public VM createViewModel() {
        return null;
    }

    /**
     * The default chain ends in initStatusBar, so a page overrides initStatusBar to change only
     * its bars, or initParam to skip the chain.
     */
    public void initParam() {
        initImmersionBar();
    }

    public void initImmersionBar() {
        initStatusBar();
    }

    /**
     * Light status bar: white, dark icons, content below it.
     */
    public void initStatusBar() {
        // reset() drops settings left by an earlier call before the new ones are applied.
        ImmersionBar.with(this).reset()
                .navigationBarEnable(false)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public String isPageName() {
        return getPageName();
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * The base reports 0 for every page that does not override this.
     */
    public int getPageType() {
        return 0;
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(new Intent(this, clz).putExtras(bundle));
    }

    public void showLoading() {
        showLoadingWithText("");
    }

    public void showLoadingWithText(String text) {
        // The dialog is built once per page. setText runs on every call, so a dialog already on
        // screen still shows the newest text.
        if (loadingDialog == null) {
            loadingDialog = new CustomDg(this);
        }
        loadingDialog.setText(text);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Lets go of what the base holds for the page (the loading dialog).
     */
    public void releaseBase() {
        // Dismisses a dialog on screen before the reference is dropped. The next showLoading
        // builds a new dialog.
        hideLoading();
        loadingDialog = null;
    }

    public int getResColor(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }
}
