// Stand-in for AppLovin SDK AppLovinMediationProvider (not served).
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
