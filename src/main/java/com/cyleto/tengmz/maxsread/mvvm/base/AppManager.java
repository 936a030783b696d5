package com.cyleto.tengmz.maxsread.mvvm.base;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * App-wide activity control.
 */
public class AppManager {
    /**
     * One instance for the whole app, made when the class loads.
     */
    private static final AppManager instance = new AppManager();

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * Closes every open activity, which leaves the app.
     */
    public void exitApp() {
        ActivityUtils.finishAllActivities();
    }
}
