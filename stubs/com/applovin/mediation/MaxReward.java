// Stand-in for AppLovin MAX MaxReward (not served): the reward of a rewarded ad; none is ever granted.
package com.applovin.mediation;

public interface MaxReward {
}
