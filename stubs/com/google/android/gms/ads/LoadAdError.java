// Stand-in for Google Mobile Ads (not served): a load error; the stand-ins only ever report no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
