// Stand-in for Vungle's internal RuntimeConfig (not served): named by the tree's AtomicHolder.
package com.vungle.warren;

public class RuntimeConfig {
}
