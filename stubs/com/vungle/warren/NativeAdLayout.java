// Stand-in for Vungle NativeAdLayout (not served): named by the tree's AdPresenter.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
