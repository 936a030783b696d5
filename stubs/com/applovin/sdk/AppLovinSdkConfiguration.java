// Stand-in for AppLovin SDK AppLovinSdkConfiguration (not served): what initialisation hands back.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
