package com.cyleto.tengmz.maxsread;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cyleto.tengmz.maxsread.pageui.bViews.loading.CustomDg;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the pages without data binding: sets the layout, the status bar, then initView and
 * initData; holds the loading dialog.
 *
 * Pages override hooks under two sets of names; each hook of one set calls its twin of the other:
 * layoutId/getLayoutId, initView/initViews, isPageName/getPageName, setStatusBar/initImmersionBar.
 */
public abstract class BActivity extends AppCompatActivity {
    public CustomDg loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the hooks run, so initView and initData may already show the loading
        // dialog.
        loadingDialog = new CustomDg(this);
        // Pages with @Subscribe methods get greenrobot's events without registering themselves.
        if (hasSubscribers()) {
            EventBus.getDefault().register(this);
        }
        // Runs after registration, so events posted while initView and initData run already reach
        // the page.
        setContentView(layoutId());
        setStatusBar();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a page that registered in onCreate is unregistered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private boolean hasSubscribers() {
        for (java.lang.reflect.Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public int layoutId() {
        return getLayoutId();
    }

    /**
     * 0 is no layout, so every page overrides this or layoutId.
     */
    public int getLayoutId() {
        return 0;
    }

    public void initView() {
        initViews();
    }

    public void initViews() {
    }

    public void initData() {
    }

    public String isPageName() {
        return getPageName();
    }

    public String getPageName() {
        // Defaults to the simple class name of the page.
        return getClass().getSimpleName();
    }

    public void setStatusBar() {
        initImmersionBar();
    }

    /**
     * Light status bar: white, dark icons, content below it.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this).reset()
                .navigationBarEnable(false)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Both checks let show and dismiss be called repeatedly, whatever the dialog's state.
     */
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Records a user action on a page for the statistics.
     */
    public void onTrackEvent(String page, String action) {
        // Here it only logs, under the tag TrackEvent, the page and the action joined by " - ".
        Log.d("TrackEvent", page + " - " + action);
    }

    public void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE and GONE both count as not visible.
     */
    public boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public int getColorCompat(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    /**
     * Returns the color value, not a resource id, just as getColorCompat does.
     */
    public int getColorRes(int colorRes) {
        return getColorCompat(colorRes);
    }
}
