// Stand-in for Vungle VungleBanner (not served): the view of a playable banner; none is ever handed out.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class VungleBanner extends FrameLayout {
    public VungleBanner(Context context) {
        super(context);
    }
}
