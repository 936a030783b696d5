// Stand-in for AppLovin MAX MaxAd (not served): a loaded ad; none is ever loaded.
package com.applovin.mediation;

public interface MaxAd {
}
