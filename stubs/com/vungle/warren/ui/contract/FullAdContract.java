// Stand-in for Vungle's internal ui.contract.FullAdContract (not served): named by the tree's AdPresenter.
package com.vungle.warren.ui.contract;

public interface FullAdContract {
    interface Presenter extends AdContract.Presenter {
    }
}
