// Stand-in for Vungle's internal ui.PresenterDelegate (not served): named by the tree's AdPresenter.
package com.vungle.warren.ui;

public interface PresenterDelegate {
}
