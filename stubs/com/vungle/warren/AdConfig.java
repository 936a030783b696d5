// Stand-in for Vungle AdConfig (not served): play options and banner sizes.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        BANNER
    }
}
