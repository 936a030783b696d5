// Stand-in for Vungle Banners (not served): banners never load, so none can play.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public class Banners {
    public static void loadBanner(String placementId, AdConfig.AdSize adSize, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE)));
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return false;
    }

    /** No banner is ever loaded, so there is none to hand out: the callback hears why. */
    public static VungleBanner getBanner(String placementId, AdConfig.AdSize adSize, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE)));
        return null;
    }
}
