// Stand-in for Vungle's internal ui.view.FullAdView (not served): named by the tree's AdPresenter.
package com.vungle.warren.ui.view;

import com.vungle.warren.ui.contract.AdContract;

public interface FullAdView extends AdContract.View {
}
