// Stand-in for Vungle (not served): initialisation completes, but no ad is ever served; loads and plays report that through their callbacks on the main thread.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public class Vungle {
    private static volatile boolean initialized;

    public static void init(String appId, Context context, InitCallback callback, VungleSettings settings) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            callback.onSuccess();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE)));
    }

    public static void playAd(String placementId, AdConfig settings, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE)));
    }
}
