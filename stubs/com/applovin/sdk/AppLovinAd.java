package com.applovin.sdk;

/**
 * Stand-in for an AppLovin ad (the service is not served here).
 */
public interface AppLovinAd {
}
