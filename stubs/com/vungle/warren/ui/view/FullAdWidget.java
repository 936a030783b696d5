// Stand-in for Vungle's internal ui.view.FullAdWidget (not served): named by the tree's AdPresenter.
package com.vungle.warren.ui.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class FullAdWidget extends RelativeLayout {
    public FullAdWidget(Context context) {
        super(context);
    }
}
