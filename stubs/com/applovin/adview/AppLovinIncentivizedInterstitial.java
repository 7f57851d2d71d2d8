package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Stand-in for the AppLovin service's rewarded ad (not served here): it shows nothing on screen.
 * preload readies an ad while hasVideo is on; show displays it, uses it up and hides it.
 */
public class AppLovinIncentivizedInterstitial {

    /** Whether the service has an ad to offer. */
    public static boolean hasVideo = true;
    AppLovinAd ad;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    /** The load listener, which the app passes as null, is not called. */
    public void preload(Object loadListener) {
        if (hasVideo) {
            ad = new AppLovinAd() { };
        }
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /** The reward and playback listeners, which the app passes as null, are not called. */
    public void show(Context context, Object rewardListener, Object playbackListener, AppLovinAdDisplayListener listener) {
        if (ad == null) {
            return;
        }
        AppLovinAd shown = ad;
        ad = null;
        // Both fire at once, before show returns; the real SDK calls adHidden only when the user
        // closes the ad.
        listener.adDisplayed(shown);
        listener.adHidden(shown);
    }
}
