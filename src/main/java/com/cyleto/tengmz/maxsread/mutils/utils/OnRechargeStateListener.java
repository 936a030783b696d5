package com.cyleto.tengmz.maxsread.mutils.utils;

import com.android.billingclient.api.Purchase;

/**
 * Billing callbacks: onPaySuccess carries the completed purchase, onState reports other response
 * codes.
 */
public interface OnRechargeStateListener {
    /**
     * 支付状态回调
     *
     * @param responseCode 支付返回码
     * @param purchase     支付结果等
     * @param message      支付回调消息
     */
    void onPaySuccess(int responseCode, Purchase purchase, String message);

    /**
     * 支付状态回调
     *
     * @param responseCode 支付返回码
     */
    void onState(int responseCode);
}
