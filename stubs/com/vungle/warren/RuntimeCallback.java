// Stand-in for Vungle's internal RuntimeCallback (not served): named by the tree's AtomicHolder.
package com.vungle.warren;

public interface RuntimeCallback {
}
