// Stand-in for Vungle VungleException (not served): why an ad did not load or play.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int NO_SERVE = 1;

    public VungleException(int code) {
        super(code == NO_SERVE ? "No advertisements are available to serve" : "Vungle error " + code);
    }
}
