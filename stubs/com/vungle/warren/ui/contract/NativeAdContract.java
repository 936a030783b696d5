// Stand-in for Vungle's internal ui.contract.NativeAdContract (not served): named by the tree's AdPresenter.
package com.vungle.warren.ui.contract;

public interface NativeAdContract {
    interface Presenter extends AdContract.Presenter {
    }

    interface View extends AdContract.View {
    }
}
