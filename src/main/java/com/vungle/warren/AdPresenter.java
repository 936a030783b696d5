/*
 * Declares the contract for a presenter that loads full-screen and native ads, renders an ad into
 * a FullAdWidget, saves its state into a Bundle and is finally destroyed. Each load or render call
 * reports through its own callback type, which receives a presenter-and-view pair together with a
 * nullable VungleException.
 */
package com.vungle.warren;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.ui.Pager;
import com.vungle.warren.ui.PresenterDelegate;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.FullAdContract;
import com.vungle.warren.ui.contract.NativeAdContract;
import com.vungle.warren.ui.state.StateResolver;
import com.vungle.warren.ui.view.FullAdView;
import com.vungle.warren.ui.view.FullAdWidget;

public interface AdPresenter {

    void loadAd(Context context, @NonNull AdRequest adRequest, @Nullable AdConfig adConfig,
                @NonNull PresenterDelegate adView,
                @NonNull FullAdCallback adCallback);

    void loadNativeAd(@NonNull Context context, @NonNull NativeAdLayout nativeAdLayout,
                      @NonNull AdRequest adRequest, @Nullable AdConfig adConfig,
                      @NonNull NativeAdCallback adCallback);

    /**
     * Accepts a Bundle that may be null and an optional StateResolver, and reports through the
     * general AdContract callback rather than the full-screen or native one.
     */
    void renderAd(@NonNull Context context, @NonNull AdRequest adRequest, @NonNull FullAdWidget webView,
                  @Nullable StateResolver resolver, @NonNull PresenterDelegate presenterDelegate,
                  @NonNull Pager pager, @Nullable final Bundle savedInstanceState,
                  @NonNull AdCallback adCallback);

    void saveState(Bundle outState);

    void destroy();

    interface FullAdCallback {
        void onResult(@NonNull Pair<FullAdContract.Presenter, FullAdView> fullAdPair,
                      @Nullable VungleException exception);
    }

    interface NativeAdCallback {
        void onResult(@NonNull Pair<NativeAdContract.Presenter, NativeAdContract.View> fullAdPair,
                      @Nullable VungleException exception);
    }

    /**
     * The three callbacks differ only in the contract types inside the pair, which is annotated
     * non-null even when an exception is passed.
     */
    interface AdCallback {
        void onResult(@NonNull Pair<AdContract.Presenter, AdContract.View> fullAdPair,
                      @Nullable VungleException exception);
    }
}
