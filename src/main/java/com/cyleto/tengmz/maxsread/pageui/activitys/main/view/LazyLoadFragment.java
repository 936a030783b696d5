/*
 * Base fragment that defers data loading until both its view exists and its user-visible hint is
 * true. onCreateView and setUserVisibleHint both route through dispatchLazyLoad. That method calls
 * onLazyLoad while the fragment is visible, and onLazyInvisible when it is hidden after a load.
 * onDestroyView clears both flags, so a recreated view loads again. Subclasses supply the layout,
 * the load hook and initData, and read child views through findView.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class LazyLoadFragment extends Fragment {
    protected boolean isViewCreated = false; // 界面是否已创建完成
    protected boolean isLoaded = false;        // 是否已加载数据
    private View rootView;
    protected final String TAG = "LazyLoadFragment";

    // 返回该fragment需要显示的layout文件
    protected abstract int getLayoutId();

    // 加载要显示的数据
    protected abstract void onLazyLoad();

    // 初始化数据，在onActivityCreated()中调用，此时onCreateView()已执行
    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        isViewCreated = true;
        // Covers the case where the visible hint arrived before the view existed, when the earlier
        // dispatch returned early.
        dispatchLazyLoad();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are cleared so that a later onCreateView passes the isViewCreated check and
        // loads again.
        isViewCreated = false;
        isLoaded = false;
    }

    // 每当Fragment对用户可见或不可见时就会触发该方法
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchLazyLoad();
    }

    // 在该方法中进行懒加载的条件判断
    private void dispatchLazyLoad() {
        if (!isViewCreated) {
            return;
        }
        // onLazyLoad runs on every visible dispatch, not only the first; isLoaded only decides
        // whether a hidden dispatch calls onLazyInvisible.
        if (getUserVisibleHint()) {
            onLazyLoad();
            isLoaded = true;
        } else if (isLoaded) {
            onLazyInvisible();
        }
    }

    /**
     * 在Fragment可见后不可见时调用该方法
     */
    protected void onLazyInvisible() {

    }

    protected View getRootView(){
        return rootView;
    }

    /**
     * Uses rootView, which is null before onCreateView, so it only works once the view exists; T
     * is inferred from the caller's assignment.
     */
    protected <T extends View> T findView(int id) {
        View v = getRootView();
        return v.findViewById(id);
    }

    protected void showToast(String msg){
        // Null or empty messages are skipped, so no blank toast appears.
        if(!TextUtils.isEmpty(msg)){
            Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
        }
    }
}
