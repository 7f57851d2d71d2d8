package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for the Unity Ads service (not served here): it plays no real video. A placement is
 * ready once the service is initialized while hasVideo is on; show plays it through the listener.
 */
public class UnityAds {

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { SHOW_ERROR }

    /** Whether the service has a video to offer. */
    public static boolean hasVideo = true;
    static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static IUnityAdsListener getListener() {
        return listener;
    }

    public static boolean isReady(String placementId) {
        return listener != null && hasVideo;
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
            return;
        }
        // Start and finish fire before show returns, whereas the real service reports them as the
        // video plays.
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
