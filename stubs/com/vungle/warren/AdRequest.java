// Stand-in for Vungle's internal AdRequest (not served): named by the tree's AdPresenter.
package com.vungle.warren;

public class AdRequest {
}
