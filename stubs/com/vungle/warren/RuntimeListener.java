// Stand-in for Vungle's internal RuntimeListener (not served): named by the tree's AtomicHolder.
package com.vungle.warren;

public interface RuntimeListener {
}
