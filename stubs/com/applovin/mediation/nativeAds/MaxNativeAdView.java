// Stand-in for AppLovin MAX MaxNativeAdView (not served): the view of a loaded native ad; none is ever loaded.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
