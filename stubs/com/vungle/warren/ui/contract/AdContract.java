// Stand-in for Vungle's internal ui.contract.AdContract (not served): named by the tree's AdPresenter.
package com.vungle.warren.ui.contract;

public interface AdContract {
    interface Presenter {
    }

    interface View {
    }
}
