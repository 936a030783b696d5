// Stand-in for Vungle's internal ui.state.StateResolver (not served): named by the tree's AdPresenter.
package com.vungle.warren.ui.state;

public interface StateResolver {
}
