/*
 * Runs the app's startup system-init request and spreads its result through the app. `init` logs
 * whether the network is up, then subscribes to `NetWorkApi`'s `sysInitThread`. On success the
 * response's `SysInitBean` goes to `BApp`, `ReadingManager` and `UserManager`, and its non-empty
 * host and config strings are saved in `PreferenceHelper` under fixed keys. On failure it works
 * from the `SysInitBean` that `BApp` already holds, asks `NetWorkApi` to `updateHost`, and records
 * the error message through `OpenUtils.setAppInitInfo`.
 */
package com.cyleto.tengmz.maxsread.init;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.cyleto.tengmz.maxsread.BApp;
import com.cyleto.tengmz.maxsread.util.common.PreferenceHelper;
import com.cyleto.tengmz.maxsread.gather.entity.MyChannelResp;
import com.cyleto.tengmz.maxsread.gather.entity.SysConfBean;
import com.cyleto.tengmz.maxsread.gather.entity.SysInitBean;
import com.cyleto.tengmz.maxsread.gather.entity.SysInitResp;
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi;
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.UserManager;
import com.cyleto.tengmz.maxsread.mutils.utils.MLog;
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 进行App初始化
 */
public class AppInitializer {


    /**
     * Returns as soon as the request is subscribed. The connectivity check only writes a log line;
     * the request is sent whether or not a network is reported.
     */
    public static void init(){
        if (NetworkUtils.isConnected()) {
            MLog.e("=============>>> 网络访问正常");
        } else {
            MLog.e("=============>>> 网络访问异常");
        }

        // The anonymous subscriber gets the outcome through `onSuccess`, `onFail` and `onFinish`.
        // Each override calls `super` first, so `SimpleEasySubscriber`'s own handling still runs
        // before the code here.
        NetWorkApi.getInstance().sysInitThread().subscribe(new SimpleEasySubscriber<SysInitResp>() {
            @Override
            public void onFinish(boolean isSuccess, @Nullable SysInitResp data, @Nullable Throwable t) {
                super.onFinish(isSuccess, data, t);
                // The first-launch call in `OpenUtils` is made only when the request succeeded.
                if (isSuccess) {
                    OpenUtils.INSTANCE.getFirst_launch();
                }
                MLog.e("==========>>> 初始化 " + isSuccess);
            }

            @Override
            public void onSuccess(SysInitResp resp) {
                super.onSuccess(resp);
                // A null response skips everything, including the `setAppInitInfo` call. A
                // response with a null result skips the applying but still records the init info.
                if (resp != null) {
                    final SysInitBean sysInitBean = resp.getResult();
                    if (sysInitBean != null) {
                        BApp.getInstance().applySysInit(sysInitBean);
                        ReadingManager.setSysInitBean(sysInitBean);
                        // Login happens only when the bean carries login info.
                        if (sysInitBean.getDenglu_info() != null)
                            UserManager.INSTANCE.userLogin(sysInitBean.getDenglu_info());
                        if (sysInitBean.getDenglu_info() != null)
                            UserManager.INSTANCE.saveUserInfo(sysInitBean.getYonghu_info());
                        if (sysInitBean.getWeek_yuedu_time() != null)
                            ReadingManager.setReadtime(sysInitBean.getWeek_yuedu_time());
                        // Each config string is written only when it is non-empty, so a blank
                        // field in the response leaves the value saved earlier under that key in
                        // place.
                        if (sysInitBean.getXitong_peizhi() != null) {
                            SysConfBean sysConfBean = sysInitBean.getXitong_peizhi();
                            if (!TextUtils.isEmpty(sysConfBean.getOncheck_version())) {
                                PreferenceHelper.getInstance().putString("is_channel", sysConfBean.getOncheck_version());
                            }
                            if (!TextUtils.isEmpty(sysConfBean.getHost_main())) {
                                PreferenceHelper.getInstance().putString("host_main_api", sysConfBean.getHost_main());
                            }
                            if (!TextUtils.isEmpty(sysConfBean.getHost_main_backup())) {
                                PreferenceHelper.getInstance().putString("host_main_backup", sysConfBean.getHost_main_backup());
                            }
                            if (!TextUtils.isEmpty(sysConfBean.getHost_static())) {
                                PreferenceHelper.getInstance().putString("host_static", sysConfBean.getHost_static());
                            }
                            if (!TextUtils.isEmpty(sysConfBean.getHost_ads())) {
                                PreferenceHelper.getInstance().putString("host_ads", sysConfBean.getHost_ads());
                            }
                            if (!TextUtils.isEmpty(sysConfBean.getHost_statistic())) {
                                PreferenceHelper.getInstance().putString("host_statistic", sysConfBean.getHost_statistic());
                            }
                            if (!TextUtils.isEmpty(sysConfBean.getXw_appid())) {
                                PreferenceHelper.getInstance().putString("xw_appid", sysConfBean.getXw_appid());
                            }
                            if (!TextUtils.isEmpty(sysConfBean.getXw_appsecret())) {
                                PreferenceHelper.getInstance().putString("xw_appsecret", sysConfBean.getXw_appsecret());
                            }
                        }
                        if (sysInitBean.getPingdao_info() != null) {
                            // The channel list is wrapped in a fresh `MyChannelResp` whose result
                            // is that list, because `setBookCityTitleCache` takes the response
                            // type.
                            MyChannelResp bean = new MyChannelResp();
                            bean.setResult(resp.getResult().getPingdao_info());
                            ReadingManager.setBookCityTitleCache(bean);
                        }
                        // The cost-chapter request runs only when `app_pay_type` equals 4.
                        // `onFail` makes the same check against the bean `BApp` holds, so this
                        // request can be made on either path.
                        if (sysInitBean.getXitong_peizhi() != null && sysInitBean.getXitong_peizhi().getApp_pay_type() == 4) {
                            OpenUtils.INSTANCE.apiGetCostChapters();
                        }
                    }
                    OpenUtils.INSTANCE.setAppInitInfo("正常");
                }
            }

            @NotNull
            @Override
            public Class<SysInitResp> getClassType() {
                return SysInitResp.class;
            }

            @Override
            public void onFail(@NotNull String errorMsg) {
                super.onFail(errorMsg);
                MLog.e("==========>>> 初始化 " + errorMsg);
                // This bean may be null, in which case no cost-chapter request is made.
                SysInitBean bean = BApp.getInstance().getSysInitBean();
                if (bean != null && bean.getXitong_peizhi() != null) {
                    if (bean.getXitong_peizhi().getApp_pay_type() == 4) {
                        OpenUtils.INSTANCE.apiGetCostChapters();
                    }
                }
                // The host is updated before the error message is stored as the init info.
                NetWorkApi.getInstance().updateHost();
                OpenUtils.INSTANCE.setAppInitInfo(errorMsg);
            }
        });
    }
}
