package com.applovin.sdk;

/**
 * Stand-in for the AppLovin service's display listener (not served here).
 */
public interface AppLovinAdDisplayListener {

    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
