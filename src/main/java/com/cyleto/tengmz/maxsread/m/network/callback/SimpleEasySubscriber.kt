package com.cyleto.tengmz.maxsread.m.network.callback

/**
 * EasySubscriber whose callbacks do nothing, so a caller overrides only the ones it needs;
 * getClassType stays for each caller to give.
 */
abstract class SimpleEasySubscriber<T> : EasySubscriber<T>() {
    override fun onStart() {
    }

    /**
     * Override to use the result; by default it is dropped silently.
     */
    override fun onSuccess(t: T) {
    }

    override fun onFail(reason: String) {
    }

    override fun onFinish(success: Boolean, t: T?, e: Throwable?) {
    }
}
