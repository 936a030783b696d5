// Stand-in for AppLovin MAX MaxError (not served): why an ad did not load or show.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
